/*
 * Runs HTTP GET requests through TaskExecutor and reports the body or a failure reason to an
 * optional HttpCallback from inside that task. get treats only status 200 as success and reports
 * any other status as its number in text. getWithHeaders first parses a JSON header string and
 * adds those headers, and it relies on getInputStream throwing for error statuses instead of
 * checking the code. Both read the body line by line, rejoin it with CRLF, and release the reader,
 * connection and stream in finally.
 */
package com.drabevia.sdk.mduisdk.net;

import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.TaskExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 请求类
 */
public class HttpHelper {

    /**
     * The callback may be null and is invoked on whatever thread TaskExecutor runs the task on,
     * not necessarily the UI thread.
     */
    public static void get(final String uri, final HttpCallback httpCallback) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                BufferedReader reader = null;
                StringBuffer sbf = null;
                try {
                    // A malformed URL or failed connection lands in the catch, which passes
                    // e.getMessage() on; that message may be null.
                    URL url = new URL(uri);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    // 在读取到数据之前的等待超时，比如网络问题，读不到数据
                    conn.setReadTimeout(15*1000);

                    // Both connect and read are bounded at 15 seconds, so a stalled request ends
                    // in onFailure instead of hanging the worker.
                    conn.setConnectTimeout(15*1000);
                    // 设置以Get方式提交数据
                    conn.setRequestMethod("GET");
                    conn.setUseCaches(false);

                    conn.setRequestProperty("Connection", "Keep-Alive");
                    // getResponseCode sends the request and waits for the status line.
                    int code = conn.getResponseCode();
                    // For a non-200 reply the failure text is just the code, e.g. "404".
                    String txt = "" + code;
                    if(code == HttpURLConnection.HTTP_OK){
                        is = conn.getInputStream();//获取输入流
                        if(is != null){
                            sbf = new StringBuffer();
                            reader = new BufferedReader(new InputStreamReader(is));
                            String line = null;
                            // readLine strips line ends and each line gets "\r\n" appended, so a
                            // body of "ok" is delivered as "ok\r\n".
                            while ((line = reader.readLine())!=null) {
                                sbf.append(line);
                                sbf.append("\r\n");
                            }
                            // onSuccess runs inside the try, so an exception thrown by the
                            // callback is caught and reported again through onFailure.
                            if (httpCallback != null){
                                httpCallback.onSuccess(sbf.toString());
                            }
                        } else {
                            if (httpCallback != null) {
                                httpCallback.onFailure("response null");
                            }
                        }
                    } else {
                        if (httpCallback != null){
                            httpCallback.onFailure(txt);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (httpCallback != null){
                        httpCallback.onFailure(e.getMessage());
                    }
                } finally {
                    if(reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if(is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * headerJson is parsed on the caller's thread; if parsing throws, the request is never
     * scheduled and the callback is never called.
     */
    public static void getWithHeaders(final String url, final String headerJson, final HttpCallback callback) {
        try {
            final Map<String, String> headers = HttpUtil.parseJsonToMap(headerJson);
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    BufferedReader reader = null;
                    StringBuffer sbf = null;
                    try {
                        URL u = new URL(url);
                        conn = (HttpURLConnection) u.openConnection();
                        conn.setDoInput(true);
                        conn.setReadTimeout(15*1000);
                        conn.setConnectTimeout(15*1000);
                        conn.setRequestMethod("GET");
                        conn.setUseCaches(false);
                        conn.setRequestProperty("Connection", "Keep-Alive");

                        // 添加自定义headers
                        for (String key : headers.keySet()) {
                            // setRequestProperty replaces earlier values for the same key, so a
                            // "Connection" entry in the JSON overrides Keep-Alive.
                            conn.setRequestProperty(key, headers.get(key));
                        }

                        is = conn.getInputStream();


                            // No status check is made: for codes of 400 or above
                            // HttpURLConnection's getInputStream throws, which reaches onFailure,
                            // while other non-200 bodies are reported as success.
                            if (is == null) {
                                if (callback != null) callback.onFailure("response null");
                                return;
                            }
                            sbf = new StringBuffer();
                            reader = new BufferedReader(new InputStreamReader(is));
                            String line;
                            while ((line = reader.readLine()) != null) {
                                sbf.append(line).append("\r\n");
                            }
                            if (callback != null) callback.onSuccess(sbf.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) callback.onFailure(e.getMessage());
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (conn != null) conn.disconnect();
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only failures that happen before scheduling end up here, and they are printed
            // without reaching the callback.
            e.printStackTrace();
        }
    }
}
