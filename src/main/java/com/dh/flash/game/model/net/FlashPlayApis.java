package com.dh.flash.game.model.net;

import com.dh.flash.game.model.bean.DHLoginUrlReturn;
import com.dh.flash.game.model.bean.SMSVerification;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlashPlayApis {

    /**
     * 获取登录地址【DH 渠道】
     */
    @GET("dhlogin")
    Observable<DHLoginUrlReturn> getDHLoginUrl(@Query("channel") int channel, @Query("appId") int appId, @Query("token") String token,
                                             @Query("time") long time, @Query("md") String md, @Query("ov") String ov,
                                             @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                             @Query("w") int w, @Query("h") int h);

    /**
     * 登录结果获取【DH 渠道】
     */
    @GET("sdwDHAuth")
    Observable<ThirdAuthorizeLoginReturn> getDHLoginReturn(@Query("channel") int channel, @Query("appId") int appId, @Query("token") String token,
                                              @Query("uid") String uid, @Query("username") String username, @Query("time") String time,
                                              @Query("timestamp") String timestamp,
                                              @Query("sign") String sign, @Query("md") String md, @Query("ov") String ov,
                                              @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                              @Query("w") int w, @Query("h") int h, @Query("rfid") String rfid,
                                              @Query("tgId") int tgId);

    /**
     * 发送短信验证码
     * @param mobile 手机号码
     */
    @GET("telcode")
    Observable<SMSVerification> getSMSVerification(@Query("channel") int channel, @Query("phone") String mobile, @Query("time") long time,
                                             @Query("sign") String sign, @Query("date") String date,
                                             @Query("md") String md, @Query("ov") String ov,
                                             @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                             @Query("w") int w, @Query("h") int h);

    /**
     * 短信验证码登录
     */
    @GET("sdwPhoneAuth")
    Observable<ThirdAuthorizeLoginReturn> smsVerificationLogin(@Query("channel") int channel, @Query("time") long time,
                                             @Query("sign") String sign,
                                             @Query("md") String md, @Query("ov") String ov,
                                             @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                             @Query("w") int w, @Query("h") int h, @Query("rfid") String rfid,
                                             @Query("tgId") int tgId);

    /**
     * 登录结果获取【QQ 渠道】
     * @param openid qq开发平台提供
     * @param access_token qq开发平台提供
     */
    @GET("sdwQQAuth")
    Observable<ThirdAuthorizeLoginReturn> getQQAuthorizeLoginInfo(@Query("channel") int channel, @Query("appid") String appid, @Query("openid") String openid, @Query("access_token") String access_token,
                                              @Query("md") String md, @Query("ov") String ov,
                                              @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                              @Query("w") int w, @Query("h") int h, @Query("rfid") String rfid,
                                              @Query("tgId") int tgId);

    /**
     * 登录结果获取【微信 渠道】
     * @param code 微信第三方开发平台提供
     */
    @GET("sdwWXAuth")
    Observable<ThirdAuthorizeLoginReturn> getWeChatAuthorizeLoginInfo(@Query("channel") int channel, @Query("appid") String appid, @Query("code") String code,
                                                         @Query("md") String md, @Query("ov") String ov,
                                                         @Query("cv") int cv, @Query("imei") String imei, @Query("os") int os,
                                                         @Query("w") int w, @Query("h") int h, @Query("rfid") String rfid,
                                                         @Query("tgId") int tgId);

    String HOST = "https://auth.playhub.example/";
}
