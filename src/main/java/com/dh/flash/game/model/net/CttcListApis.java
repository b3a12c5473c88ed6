package com.dh.flash.game.model.net;

import com.dh.flash.game.model.bean.CodeResult;
import com.dh.flash.game.model.bean.CommitAppInfoBody;
import com.dh.flash.game.ui.activitys.MainActivity;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CttcListApis {

    /**
     * 上传手机信息接口
     * @param ov 系统版本
     * @param cv 版本号
     * @param imei 设备标识
     * @param os 系统类型
     * @param w 屏幕宽
     * @param h 屏幕高
     */
    @GET("upactive")
    Observable<MainActivity.commitResult> commitPhoneInfo(@Query("channel") String channel, @Query("appid") String appid, @Query("imei") String imei,
                                                @Query("os") int os, @Query("w") int w, @Query("h") int h,
                                                @Query("cv") int cv, @Query("subver") String subver, @Query("ov") String ov,
                                                @Query("model") String model);

    /**
     * 上传安装列表接口
     * @param uid 用户id
     * @param channel 渠道
     * @param ov 系统版本
     * @param cv 版本号
     * @param imei 设备标识
     * @param w 屏幕宽
     * @param h 屏幕高
     */
    @POST("appdata")
    Observable<CodeResult> commitPhoneAppsInfoList(@Body CommitAppInfoBody body, @Query("uid") String uid, @Query("channel") int channel,
                                                       @Query("md") String md, @Query("ov") String ov, @Query("cv") int cv,
                                                       @Query("imei") String imei,@Query("os") int os, @Query("w") int w,
                                                       @Query("h") int h);

    String HOST = "https://stats.playhub.example/";
}
