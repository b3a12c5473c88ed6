/*
 * Stand-in for the ad service the mduisdk SDK calls (ad.sdkvendor.example, its test host and
 * log.sdkvendor.example): answers the endpoints of AdApi, AdUrlBuilder and the SDK's init from
 * in-memory data seeded from adserver.json beside it. It has no server of its own: the app's
 * stand-in (stubserver.AppServer) hands it each request none of its routes takes, so the SDK reaches
 * it through the one app.server setting (HttpUtil). Encrypted GET queries (the
 * "m" parameter) are decrypted with the SDK's CryptoConfig key. Finishing a task marks it done for
 * that user and credits its coins; a second finish is refused.
 */
package com.drabevia.adserver;

import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AdServer {
    /** One request as the server understood it: path and (decrypted) parameters. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }
    }

    public final JsonObject data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    /** cuid -> ids of finished tasks */
    private final Map<String, Set<Integer>> doneTasks = new HashMap<>();
    /** cuid -> coins earned */
    private final Map<String, Integer> coins = new HashMap<>();

    public AdServer() throws IOException {
        InputStream in = AdServer.class.getResourceAsStream("adserver.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public synchronized int coins(String cuid) {
        Integer c = coins.get(cuid);
        return c == null ? 0 : c;
    }

    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equals(ex.getRequestMethod())) {
            parseQuery(readBody(ex.getRequestBody()), params);
        }
        if (params.containsKey("m")) {
            parseQuery(decrypt(params.remove("m")), params);
        }
        requests.add(new Request(ex.getRequestMethod(), path, params));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");

        if (path.startsWith("/h5/") || path.startsWith("/news/")) {
            send(ex, "text/html", page(path, base));
            return;
        }
        if (path.startsWith("/logstores/")) {
            send(ex, "image/gif", "");
            return;
        }
        JsonObject resp;
        switch (path.endsWith("/") ? path.substring(0, path.length() - 1) : path) {
            case "/api/ads/appinit":
                resp = appInit(params, base);
                break;
            case "/api/ads/ad_packages":
                resp = ok("ok");
                resp.add("data", data.get("ad_packages"));
                break;
            case "/api/cps/outsidetasks":
                resp = ok("ok");
                resp.add("data", newsList(params.get("cuid"), base));
                break;
            case "/api/cps/outsidetaskok":
                resp = finishTask(params.get("cuid"), params.get("taskId"));
                break;
            case "/api/anti/url":
                resp = antiUrl(params.get("url"), base);
                break;
            case "/api/xwzv/getads":
                resp = ok("ok");
                resp.add("data", data.get("ads"));
                break;
            case "/api/cpa/yylist":
            case "/api/cps/outsidetask":
            case "/api/yyz/accesspos":
            case "/api/dd/index":
            case "/api/dd/crash":
            case "/api/cpa/monitor":
            case "/api/wxs/share":
            case "/api/ads/addrecord":
            case "/api/ads/monitor":
            case "/api/tb618/orderok":
                resp = ok("ok");
                break;
            default:
                send(ex, 404, "text/plain", "not found");
                return;
        }
        send(ex, "application/json;charset=utf-8", resp.toString());
    }

    private JsonObject appInit(Map<String, String> params, String base) {
        JsonObject apps = data.getAsJsonObject("apps");
        String appId = params.get("cid");
        if (appId == null || !apps.has(appId) || !apps.get(appId).getAsString().equals(params.get("appkey"))) {
            JsonObject resp = new JsonObject();
            resp.addProperty("code", 0);
            resp.addProperty("msg", "appid or appkey invalid");
            return resp;
        }
        JsonObject d = new JsonObject();
        d.addProperty("cfg_url", base + "/h5/yyz/tasklist.html");
        d.addProperty("feedback_url", base + "/h5/yyz/feedback.html");
        d.addProperty("pos_id", data.get("pos_id").getAsInt());
        d.addProperty("wx_app_id", data.get("wx_app_id").getAsString());
        JsonObject pos = new JsonObject();
        pos.addProperty("1", base + "/h5/yyz/news.html");
        d.add("pos_urls", pos);
        JsonObject resp = ok("init success");
        resp.add("data", d);
        return resp;
    }

    private synchronized JsonObject newsList(String cuid, String base) {
        Set<Integer> done = doneTasks.containsKey(cuid) ? doneTasks.get(cuid) : Collections.<Integer>emptySet();
        JsonObject news = data.getAsJsonObject("news");
        String unit = news.get("unit").getAsString();
        int total = 0;
        int earned = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int id = task.get("taskId").getAsInt();
            int price = priceOf(task);
            total += price;
            if (done.contains(id)) {
                earned += price;
            }
            task.addProperty("status", done.contains(id) ? 1 : 0);
            task.addProperty("url", base + task.get("url").getAsString());
            list.add(task);
        }
        JsonObject d = new JsonObject();
        d.addProperty("dadi_url", base + news.get("dadi_url").getAsString());
        d.addProperty("total", total + unit);
        d.addProperty("todo_points", total - earned);
        d.addProperty("done_points", earned);
        d.addProperty("outside_task_textsize", news.get("textsize").getAsInt());
        d.add("list", list);
        return d;
    }

    private synchronized JsonObject finishTask(String cuid, String taskId) {
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (String.valueOf(task.get("taskId").getAsInt()).equals(taskId)) {
                Set<Integer> done = doneTasks.computeIfAbsent(cuid, k -> new HashSet<>());
                if (!done.add(task.get("taskId").getAsInt())) {
                    JsonObject resp = new JsonObject();
                    resp.addProperty("code", 0);
                    resp.addProperty("msg", "任务已完成，请勿重复领取");
                    return resp;
                }
                coins.put(cuid, coins(cuid) + priceOf(task));
                JsonObject resp = ok("领取成功");
                JsonObject d = new JsonObject();
                d.addProperty("price", task.get("price").getAsString());
                d.addProperty("coins", coins(cuid));
                resp.add("data", d);
                return resp;
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        resp.addProperty("msg", "任务不存在");
        return resp;
    }

    private JsonObject antiUrl(String url, String base) {
        JsonObject d = new JsonObject();
        d.addProperty("anti", 0);
        for (JsonElement e : data.getAsJsonArray("anti_urls")) {
            if (url != null && url.contains(e.getAsString())) {
                d.addProperty("anti", 1);
                d.addProperty("jumpurl", base + data.get("warn_page").getAsString());
            }
        }
        JsonObject resp = ok("ok");
        resp.add("data", d);
        return resp;
    }

    /** A plain page; the task list offers each task through the midong bridge. */
    private String page(String path, String base) {
        StringBuilder sb = new StringBuilder("<html><head><meta charset='utf-8'><title>");
        if (path.equals("/h5/yyz/tasklist.html")) {
            sb.append("金币任务</title></head><body><h3>金币任务</h3>");
            for (JsonElement e : data.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("url", base + t.get("url").getAsString());
                t.addProperty("taskType", String.valueOf(t.get("task_type").getAsInt()));
                t.addProperty("url_monito", t.get("url_monitor").getAsInt());
                sb.append("<p><button onclick='midong.openYyzOutsideTask(JSON.stringify(").append(t)
                        .append("))'>").append(t.get("name").getAsString()).append(" +")
                        .append(t.get("price").getAsString()).append("</button></p>");
            }
            sb.append("<p><button onclick='midong.openNewsEarnTask(1,\"xwz\")'>看资讯赚金币</button></p>");
        } else {
            sb.append(path).append("</title></head><body><p>").append(path);
        }
        return sb.append("</body></html>").toString();
    }

    private static int priceOf(JsonObject task) {
        String digits = task.get("price").getAsString().replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static JsonObject ok(String msg) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 1);
        resp.addProperty("msg", msg);
        return resp;
    }

    private static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance(CryptoConfig.getTransformation());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoConfig.AES_KEY.getBytes(), CryptoConfig.getAlgorithm()));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception e) {
                into.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException {
        send(ex, 200, type, body);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        } else {
            ex.close();
        }
    }
}
