/*
 * Part of the stand-in for the app's own server (see AppServer): the app configuration, the
 * pictures and the web pages that the configuration names.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class ConfigRoutes {
    static void register(final AppServer server) {
        // 应用配置：启动图、底部标签
        server.route("/appconfig", request -> server.section("appconfig"));
        // 数据里图片地址 {server}/img/<颜色>.png 是一张该颜色的纯色图
        for (final String color : new String[]{"2196F3", "F44336", "4CAF50", "FF9800", "9C27B0", "607D8B"}) {
            server.route("/img/" + color + ".png", request -> AppServer.png(Integer.parseInt(color, 16)));
        }
        // 数据里的网页 {server}/page/<名字>
        JsonObject pages = server.section("pages");
        for (final String name : pages.keySet()) {
            final String html = pages.get(name).getAsString();
            server.route("/page/" + name, request -> new AppServer.Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
        }
    }
}
