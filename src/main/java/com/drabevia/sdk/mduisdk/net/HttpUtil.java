package com.drabevia.sdk.mduisdk.net;

import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.TaskExecutor;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * SDK请求工具：所有请求在TaskExecutor线程执行，回调也在该线程。
 * 设置系统属性app.server（如http://127.0.0.1:8080）时，请求改发到该地址，路径和参数不变。
 */
public class HttpUtil {
    private static final int TIMEOUT = 15 * 1000;

    public static void get(final String url, final String tag, final HttpCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                request("GET", url, null, null, tag, callback);
            }
        });
    }

    public static void postForm(final String url, final Map<String, String> params, final String tag, final HttpCallback callback) {
        final String body = encodeForm(params);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                request("POST", url, body, headers, tag, callback);
            }
        });
    }

    public static void postJson(final String url, final String json, final String headerJson, final HttpCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = parseJsonToMap(headerJson);
                headers.put("Content-Type", "application/json;charset=UTF-8");
                request("POST", url, json == null ? "" : json, headers, "postJson", callback);
            }
        });
    }

    public static void postMap(final String url, final String json, final String headerJson, final HttpCallback callback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = parseJsonToMap(headerJson);
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                request("POST", url, encodeForm(parseJsonToMap(json)), headers, "postMap", callback);
            }
        });
    }

    /**
     * 把JSON对象字符串转为键值表；空串或非法JSON得到空表
     */
    public static Map<String, String> parseJsonToMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.optString(key));
            }
        } catch (Exception e) {
            FileLogger.error("HttpUtil", "parseJsonToMap Exception:" + e.getMessage());
        }
        return map;
    }

    /**
     * app.server设置时，替换协议、主机和端口
     */
    static String resolve(String url) {
        String server = System.getProperty("app.server");
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            URL u = new URL(url);
            String file = u.getFile();
            if (server.endsWith("/")) {
                server = server.substring(0, server.length() - 1);
            }
            return server + (file.startsWith("/") ? file : "/" + file);
        } catch (Exception e) {
            return url;
        }
    }

    private static String encodeForm(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                try {
                    sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
                } catch (Exception e) {
                    sb.append(entry.getKey()).append("=").append(value);
                }
            }
        }
        return sb.toString();
    }

    private static void request(String method, String url, String body, Map<String, String> headers, String tag, HttpCallback callback) {
        HttpURLConnection conn = null;
        String response = null;
        String error = null;
        try {
            conn = (HttpURLConnection) new URL(resolve(url)).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                response = readAll(conn.getInputStream());
            } else {
                error = "" + code;
            }
        } catch (Exception e) {
            error = "" + e.getMessage();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // 回调放在try之外，回调自身的异常不会被当作请求失败
        if (error == null) {
            FileLogger.info("HttpUtil", tag + " response:" + response);
            if (callback != null) {
                callback.onSuccess(response);
            }
        } else {
            FileLogger.error("HttpUtil", tag + " failed:" + error);
            if (callback != null) {
                callback.onFailure(error);
            }
        }
    }

    private static String readAll(InputStream is) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        is.close();
        return out.toString("UTF-8");
    }
}
