/*
 * Stand-in for the app's own server (the hosts in GameListApis, FlashPlayApis, kdListApis,
 * RetrofitHelper, ImageUploader, NetResource), which can't be had here. A JDK HttpServer on a free
 * loopback port keeps its data in memory, seeded from data.json beside it ("{server}" in the
 * seed stands for this server's own address), and answers each endpoint the app calls from that
 * data and the request. Endpoints are registered by path by the *Routes classes beside it.
 * The app is pointed at it by the system property app.server (see RetrofitHelper.redirect).
 * A request for a path no route takes goes to the ad service's stand-in it holds (AdServer), so
 * the coin-task SDK, sent here by the same property, reaches that one.
 */
package stubserver;

import com.drabevia.adserver.AdServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class AppServer {
    /** One endpoint: its answer to a request, turned into JSON unless it is a Reply. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** A request as the routes see it. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> query = new HashMap<>();
        public byte[] body = new byte[0];

        public String param(String name) {
            return query.get(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject bodyJson() {
            return JsonParser.parseString(bodyText()).getAsJsonObject();
        }
    }

    /** A raw answer: bytes of a given type. */
    public static class Reply {
        final String type;
        final byte[] bytes;

        public Reply(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    public final AdServer ads = new AdServer();
    private final HttpServer server;

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String seed;
        try (InputStream in = AppServer.class.getResourceAsStream("data.json")) {
            seed = new String(readAll(in), StandardCharsets.UTF_8);
        }
        data = JsonParser.parseString(seed.replace("{server}", url())).getAsJsonObject();
        ConfigRoutes.register(this);
        LoginRoutes.register(this);
        PublishRoutes.register(this);
        PostRoutes.register(this);
        RecommendRoutes.register(this);
        CommunityRoutes.register(this);
        ShareRoutes.register(this);
        VideoRoutes.register(this);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port and points the app at it. */
    public static AppServer start() throws IOException {
        AppServer s = new AppServer();
        System.setProperty("app.server", s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a route; answers the one it replaces (null if none), so a route can hand on to it. */
    public Route route(String path, Route route) {
        return routes.put(path, route);
    }

    public JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            ads.handle(exchange);
            return;
        }
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                request.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        request.body = readAll(exchange.getRequestBody());
        int status = 200;
        Reply reply;
        try {
            Object answer;
            synchronized (this) {
                answer = route.answer(request);
            }
            reply = answer instanceof Reply ? (Reply) answer
                    : new Reply("application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            status = 500;
            reply = new Reply("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(status, reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** A small PNG of one solid colour, for the pictures the data names. */
    public static Reply png(int rgb) throws IOException {
        int size = 48;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new Reply("image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, content.length);
        out.write(t);
        out.write(content);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(content);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
