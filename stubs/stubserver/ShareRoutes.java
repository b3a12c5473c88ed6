/*
 * Part of the stand-in for the app's own server (see AppServer): the web pages that use the app's
 * share, invite, desktop-shortcut and download commands (sdw://… links and the sdwsdk interface),
 * seeded from the "share" section of data.json, and the app package they download.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ShareRoutes {
    static void register(final AppServer server) {
        final JsonObject share = server.section("share");
        // 网页 {server}/page/<名字>
        JsonObject pages = share.getAsJsonObject("pages");
        for (final String name : pages.keySet()) {
            final String html = pages.get(name).getAsString();
            server.route("/page/" + name, request -> new AppServer.Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
        }
        // 下载的安装包 {server}/apk/<名字>：一个带清单的zip
        for (final com.google.gson.JsonElement apk : share.getAsJsonArray("apks")) {
            final String name = apk.getAsString();
            server.route("/apk/" + name, request -> {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(name.getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new AppServer.Reply("application/vnd.android.package-archive", bytes.toByteArray());
            });
        }
    }
}
