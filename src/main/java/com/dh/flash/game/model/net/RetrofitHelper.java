package com.dh.flash.game.model.net;

import com.dh.flash.game.app.Constants;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static OkHttpClient okHttpClient = null;
    private static VideoApis videoApi;
    private static CttcListApis cttcListApis;
    private static GameListApis gameListApis;
    private static FlashPlayApis flashPlayApisApis;
    private static kdListApis kdListApis;

    public static CttcListApis getCttcListApi() {
        initOkHttp();
        if (cttcListApis == null) {
            cttcListApis = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(CttcListApis.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(CttcListApis.class);
        }
        return cttcListApis;
    }

    public static FlashPlayApis getFlashPlayApi() {
        initOkHttp();
        if (flashPlayApisApis == null) {
            flashPlayApisApis = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(FlashPlayApis.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(FlashPlayApis.class);
        }
        return flashPlayApisApis;
    }


    public static GameListApis getGameListApi() {
        initOkHttp();
        if (gameListApis == null) {
            gameListApis = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(GameListApis.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(GameListApis.class);

        }
        return gameListApis;
    }

    public static kdListApis getKDApi() {
        initOkHttp();
        if (kdListApis == null) {
            kdListApis = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl("https://news-app.newsportal.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(kdListApis.class);

        }
        return kdListApis;
    }

    public static VideoApis getVideoApi() {
        initOkHttp();
        if (videoApi == null) {
            videoApi = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl("http://api.svipmovie.com/front/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(VideoApis.class);

        }
        return videoApi;
    }

    private static void initOkHttp() {
        try {
            if (okHttpClient == null) {
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                File cacheFile = new File(Constants.PATH_CACHE);
                Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
                Interceptor mCacheInterceptor = new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {

                        Request request = chain.request();
                        int tryCount = 0;
                        if (!SystemUtils.isNetworkConnected()) {
                            Request.Builder builder1 = request.newBuilder();
                            builder1.cacheControl(CacheControl.FORCE_CACHE);  // 仅使用缓存
                            request = builder1.build();
                        }
                        Response response = chain.proceed(request);
                        while (!response.isSuccessful() && tryCount < 3 && chain.connection() == null) {
                            LOG.logW("RetrofitHelper", "interceptRequest is not successful - :{}" + tryCount);
                            tryCount++;
                            response = chain.proceed(request); // retry the same request
                        }
                        if (SystemUtils.isNetworkConnected()) {
                            int maxAge = 0;
                            Response.Builder builder = response.newBuilder();
                            builder.header("Cache-Control", "public, max-age=" + maxAge);
                            builder.removeHeader("Pragma");
                            response = builder.build();
                        } else {
                            int maxStale = 60 * 60 * 24 * 28;
                            // max-stale 外部设定过期时间
                            Response.Builder builder1 = response.newBuilder();
                            builder1.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                            builder1.removeHeader("Pragma");
                            response = builder1.build();
                        }
                        return response;
                    }

                };
                httpClientBuilder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder().url(redirect(chain.request().url().toString())).build());
                    }
                });
                httpClientBuilder.addNetworkInterceptor(mCacheInterceptor);
                httpClientBuilder.addInterceptor(mCacheInterceptor);
                httpClientBuilder.cache(cache);
                httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS); // 设置超时
                httpClientBuilder.readTimeout(20, TimeUnit.SECONDS);
                httpClientBuilder.writeTimeout(20, TimeUnit.SECONDS);
                httpClientBuilder.retryOnConnectionFailure(true); // 错误重连
                okHttpClient = httpClientBuilder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 系统属性app.server（如 http://127.0.0.1:8080）设置时，把请求的主机换成它，路径与参数不变
     */
    public static String redirect(String url) {
        String server = System.getProperty("app.server");
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        HttpUrl to = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (from == null || to == null) {
            return url;
        }
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
