// Stands in for afinal's net.tsz.afinal.FinalHttp (afinal is not served by any registry). Requests
// go through OkHttp 3 on a worker thread, retried on I/O errors, and their results are delivered to
// the AjaxCallBack on the main thread, as afinal does. getHttpClient returns an Apache
// DefaultHttpClient holding the configured cookie store, which the OkHttp requests read and fill.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FinalHttp {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "FinalHttp");
        t.setDaemon(true);
        return t;
    });
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    private final DefaultHttpClient httpClient = new DefaultHttpClient();
    private int timeout = 10 * 1000;
    private int maxRetries = 5;
    private String charset;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void configRequestExecutionRetryCount(int count) {
        this.maxRetries = count;
    }

    /** null keeps the charset the reply names (UTF-8 when it names none). */
    public void configCharset(String charSet) {
        this.charset = charSet;
    }

    public void configCookieStore(CookieStore cookieStore) {
        httpClient.setCookieStore(cookieStore);
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public static String getUrlWithQueryString(String url, AjaxParams params) {
        if (params != null) {
            url += (url.contains("?") ? "&" : "?") + params.getParamString();
        }
        return url;
    }

    public <T> void get(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        send(new Request.Builder().url(getUrlWithQueryString(url, params)).get().build(), callBack);
    }

    public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
        RequestBody body = RequestBody.create(FORM, params == null ? "" : params.getParamString());
        send(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private <T> void send(final Request request, final AjaxCallBack<T> callBack) {
        if (callBack != null) {
            callBack.onStart();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .cookieJar(new StoreCookieJar(httpClient.getCookieStore()))
                .build();
        EXECUTOR.execute(() -> {
            IOException last = null;
            for (int i = 0; i <= maxRetries; i++) {
                try (Response response = client.newCall(request).execute()) {
                    byte[] bytes = response.body().bytes();
                    Charset cs = charset != null ? Charset.forName(charset)
                            : response.body().contentType() != null && response.body().contentType().charset() != null
                            ? response.body().contentType().charset() : Charset.forName("UTF-8");
                    final String content = new String(bytes, cs);
                    final int code = response.code();
                    if (code >= 300) {
                        final HttpResponseException error = new HttpResponseException(code, response.message());
                        deliver(main, callBack, () -> callBack.onFailure(error, code, content));
                    } else {
                        deliver(main, callBack, () -> callBack.onSuccess((T) content));
                    }
                    return;
                } catch (IOException e) {
                    last = e;
                }
            }
            final IOException error = last;
            deliver(main, callBack, () -> callBack.onFailure(error, 0, error.getMessage()));
        });
    }

    private static void deliver(Handler main, AjaxCallBack<?> callBack, Runnable result) {
        if (callBack != null) {
            main.post(result);
        }
    }

    /** Sends the cookies of the Apache store with each request and keeps the ones a reply sets. */
    private static class StoreCookieJar implements CookieJar {
        private final CookieStore store;

        StoreCookieJar(CookieStore store) {
            this.store = store;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie c : cookies) {
                BasicClientCookie cookie = new BasicClientCookie(c.name(), c.value());
                cookie.setDomain(c.domain());
                cookie.setPath(c.path());
                store.addCookie(cookie);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<Cookie>();
            for (org.apache.http.cookie.Cookie c : store.getCookies()) {
                if (c.getDomain() == null || url.host().endsWith(c.getDomain())) {
                    cookies.add(new Cookie.Builder().name(c.getName()).value(c.getValue())
                            .domain(url.host()).build());
                }
            }
            return cookies;
        }
    }
}
