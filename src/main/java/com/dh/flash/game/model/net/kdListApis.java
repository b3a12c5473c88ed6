/*
 * Retrofit declaration of a GET on index.php that sends five query parameters, c, m, os, type and
 * page, and returns the reply as an Observable of HomeGameRes.
 */
package com.dh.flash.game.model.net;

import com.dh.flash.game.model.bean.HomeGameRes;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface kdListApis {


    String HOST = "https://news-app.m3guo.com/";
    @GET("index.php")
    Observable<HomeGameRes> getNewsInfo(
            @Query("c") String c,
            @Query("m") String m,
            @Query("os") String os,
            @Query("type") String id,
            @Query("page") int page

    );

}
