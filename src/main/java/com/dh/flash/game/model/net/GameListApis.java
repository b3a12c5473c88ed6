package com.dh.flash.game.model.net;

import com.dh.flash.game.model.bean.AppUpdateInfo;
import com.dh.flash.game.model.bean.CommentPostBody;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.GameDetailsGetGiftRes;
import com.dh.flash.game.model.bean.GameDetailsInfo;
import com.dh.flash.game.model.bean.GetAppConfigInfo;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;
import com.dh.flash.game.model.bean.GetImageCheckInfo;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.model.bean.GetPrefectureHomeInfo;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.MyGameRecordInfo;
import com.dh.flash.game.model.bean.PublishPostBody;
import com.dh.flash.game.model.bean.PublishPostResult;
import com.dh.flash.game.model.bean.ReportCommentBody;
import com.dh.flash.game.model.bean.ThumbUpBody;
import com.dh.flash.game.model.bean.UserInitResult;
import com.dh.flash.game.ui.activitys.CommentActivity;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GameListApis {

    // 帖子点赞接口
    @POST("ncpr")
    Observable<DefaultResult> postThumbUp(@Body ThumbUpBody body, @Query("uid") String uid, @Query("fl") int fl,
                                        @Query("sec") long sec, @Query("token") String token, @Query("channel") int channel,
                                         @Query("os") int os, @Query("imei") String imei, @Query("w") int w,
                                         @Query("h") int h);

    // 游戏详情页面获取接口
    @GET("gameinfo")
    Observable<GameDetailsInfo> getGameDetails(@Query("channel") String channel, @Query("gid") String gid);
    // 游戏详情页面获取接口
    @GET("gameinfo")
    Observable<GameDetailsInfo> getGameDetails(@Query("channel") String channel, @Query("gid") String gid,
                                             @Query("token") String token, @Query("uid") String uid,
                                             @Query("sec") String sec);

    // 游戏详情页面获取领取礼包接口
    @GET("getgift")
    Observable<GameDetailsGetGiftRes> getGameGift(@Query("channel") String channel, @Query("gid") String gid,
                                              @Query("id") String id, @Query("token") String token,
                                              @Query("uid") String uid, @Query("sec") String sec);

    // 上报应用激活
    @GET("sdwJiSu/ad/appActive")
    Observable<DefaultResult> uploadAppActive(@Query("channel") int channel, @Query("uid") String uid, @Query("token") String token,
                                       @Query("sec") String sec, @Query("fl") String fl, @Query("tgId") String tgId);

    // 发表主题接口
    @POST("ctnote")
    Observable<PublishPostResult> publishPost(@Body PublishPostBody body, @Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                  @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                                  @Query("imei") String imei, @Query("w") int w, @Query("h") int h);

    // 发表评论接口
    @POST("ccnote")
    Observable<CommentActivity.CommentPostResult> postCommentPost(@Body CommentPostBody body, @Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                     @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                   @Query("imei") String imei, @Query("w") int w, @Query("h") int h);

    // 举报评论/删除评论
    @POST("opcmd")
    Observable<DefaultResult> reportCommentOrDelete(@Body ReportCommentBody body, @Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                          @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                          @Query("imei") String imei, @Query("w") int w, @Query("h") int h);

    // 举报帖子/删除帖子
    @POST("opnote")
    Observable<DefaultResult> reportPostOrDelete(@Body ReportCommentBody body, @Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                          @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                          @Query("imei") String imei, @Query("w") int w, @Query("h") int h);

    // 获取应用更新信息
    @GET("checkver")
    Observable<AppUpdateInfo> checkAppVersion(@Query("channel") String channel, @Query("appid") String appid, @Query("uid") String uid,
                                          @Query("imei") String imei, @Query("os") int os, @Query("w") int w,
                                          @Query("h") int h, @Query("codever") int codever, @Query("ver") String ver,
                                          @Query("osver") String osver, @Query("subver") String subver,
                                          @Query("model") String model);

    /**
     * 用户登录状态校验[极速版]
     */
    @GET("sdwJiSu/platform/checkSpeedInit")
    Observable<UserInitResult> checkSpeedInit(@Query("channel") String channel, @Query("uid") String uid, @Query("sec") String sec,
                                                      @Query("fl") String fl, @Query("token") String token, @Query("rfid") String rfid,
                                                      @Query("imei") String imei, @Query("tgId") int tgId);

    /**
     * 获取应用配置信息
     */
    @GET("appconfig")
    Observable<GetAppConfigInfo> getAppConfigInfo(@Query("channel") String channel, @Query("appid") String appid, @Query("uid") String uid,
                                                         @Query("imei") String imei, @Query("os") int os, @Query("w") int w,
                                                         @Query("h") int h, @Query("codever") int codever, @Query("ver") String ver,
                                                         @Query("osver") String osver, @Query("subver") String subver,
                                                         @Query("model") String model, @Query("gid") String gid, @Query("tgId") int tgId);

    // 首页获取接口
    @GET("main")
    Observable<HomeGameRes> getHomePage(@Query("channel") String channel, @Query("token") String token,
                                                            @Query("uid") String uid, @Query("sec") String sec,
                                                            @Query("page") int page);
    // 首页获取接口
    @GET("main")
    Observable<HomeGameRes> getHomePageNoParameter(@Query("channel") String channel, @Query("page") int page);

    // 我的游戏页面接口
    @GET("usergame")
    Observable<MyGameRecordInfo> getMyGameRecord(@Query("channel") String channel, @Query("uid") String uid,
                                          @Query("token") String token, @Query("type") int type, @Query("sec") String sec, @Query("page") int page);

    /**
     * 社区帖子列表
     */
    @GET("notelist")
    Observable<GetCommunityHomeInfo> getCommunityHomeInfo(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                        @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                        @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                        @Query("type") String type, @Query("page") int page, @Query("cst") long cst,
                                        @Query("time") long time);

    /**
     * 单个社区详情页面
     */
    @GET("notelist")
    Observable<GetCommunityHomeInfo> getCommunityInfoByOne(@Query("tg")String tg, @Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                         @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                         @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                         @Query("page") int page, @Query("cst") long cst, @Query("time") long time);

    // 帖子详情页面接口
    @GET("noteinfo")
    Observable<GetPostDetailsInfo> getPostDetailsInfo(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                           @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                                           @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                                           @Query("id") String id, @Query("flag") int flag, @Query("cuid") long cuid,
                                                           @Query("cid") String cid, @Query("page") String page);

    // 帖子详情页面接口
    @GET("noteinfo")
    Observable<GetPostDetailsInfo> getPostDetailsInfoNoCid(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                               @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                               @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                               @Query("id") String id, @Query("flag") int flag, @Query("cuid") long cuid,
                                               @Query("page") String page);


    // 专区首页获取接口
    @GET("topicinfo")
    Observable<GetPrefectureHomeInfo> getPrefectureHomeInfo(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                               @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                                     @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                                     @Query("id") int id, @Query("time") long time, @Query("page") int page);

    // 专区详情页面接口
    @GET("topiclist")
    Observable<GetPrefectureDetailsInfo> getPrefectureDetailsInfo(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                                        @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                                                        @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                                           @Query("type") int type, @Query("page") int page);

    // 获取图片上传的token
    @GET("pltimgtoken")
    Observable<GetImageCheckInfo> getImageUploadToken(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                        @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                               @Query("imei") String imei, @Query("w") int w, @Query("h") int h);

    // 关注(或者取关)话题/专区
    @GET("attopic")
    Observable<DefaultResult> attentionTopicOrCancel(@Query("uid") String uid, @Query("fl") int fl, @Query("sec") long sec,
                                                   @Query("token") String token, @Query("channel") int channel, @Query("os") int os,
                                                   @Query("imei") String imei, @Query("w") int w, @Query("h") int h,
                                              @Query("id") int id, @Query("type") int type);


    String HOST = "https://platform.playhub.example/";
}
