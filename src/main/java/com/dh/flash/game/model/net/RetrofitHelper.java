package com.dh.flash.game.model.net;

import c.b0;
import c.c_2;
import c.d_2;
import c.t;
import c.w;
import c.z;

import com.dh.flash.game.app.Constants;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static w okHttpClient = null;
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
                w.b_2 httpClientBuilder = new w.b_2();
                File cacheFile = new File(Constants.PATH_CACHE);
                c_2 cache = new c_2(cacheFile, 1024 * 1024 * 50);
                t mCacheInterceptor = new t() {
                    @Override
                    public b0 intercept(t.a_2 chain) throws IOException {

                        z request = chain.request();
                        int tryCount = 0;
                        if (!SystemUtils.isNetworkConnected()) {
                            z.b_2 builder1 = request.m();
                            builder1.h(d_2.m);  // 仅使用缓存
                            request = builder1.g();
                        }
                        b0 response = chain.a(request);
                        while (!response.d0() && tryCount < 3) {
                            LOG.logW("RetrofitHelper", "interceptRequest is not successful - :{}" + tryCount);
                            tryCount++;
                            response = chain.a(request); // retry the same request
                        }
                        if (SystemUtils.isNetworkConnected()) {
                            int maxAge = 0;
                            b0.b_2 builder = response.g0();
                            builder.u("Cache-Control", "public, max-age=" + maxAge);
                            builder.B("Pragma");
                            builder.o();
                        } else {
                            int maxStale = 60 * 60 * 24 * 28;
                            // max-stale 外部设定过期时间
                            b0.b_2 builder1 = response.g0();
                            builder1.u("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                            builder1.B("Pragma");
                            builder1.o();
                        }
                        return response;
                    }

                };
                httpClientBuilder.b(mCacheInterceptor);
                httpClientBuilder.a(mCacheInterceptor);
                httpClientBuilder.d(cache);
                httpClientBuilder.e(10, TimeUnit.SECONDS); // 设置超时
                httpClientBuilder.g(20, TimeUnit.SECONDS);
                httpClientBuilder.j(20, TimeUnit.SECONDS);
                httpClientBuilder.h(true); // 错误重连
                okHttpClient = httpClientBuilder.c();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
