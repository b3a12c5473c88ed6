package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.js.GetInfo.GetSetShareOperateMap;
import com.dh.flash.game.js.GetInfo.GetSetToolBarOperation;
import com.dh.flash.game.js.PostInfo.OpenShareFunctionOption;
import com.dh.flash.game.model.bean.CommentOneItemInfo;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.HackyImagePagerInfo;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.ChoosePrefectureActivity;
import com.dh.flash.game.ui.activitys.CommentActivity;
import com.dh.flash.game.ui.activitys.CommentDetailsActivity;
import com.dh.flash.game.ui.activitys.HackyViewPagerActivity;
import com.dh.flash.game.ui.activitys.InviteShareFriendActivity;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivityLandscape;
import com.dh.flash.game.ui.activitys.MyGameRecordActivity;
import com.dh.flash.game.ui.activitys.PostDetailsActivity;
import com.dh.flash.game.ui.activitys.MyMoreAttentionActivity;
import com.dh.flash.game.ui.activitys.PrefectureDetailsActivity;
import com.dh.flash.game.ui.activitys.PublishPostActivity;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.VideoInfoActivity;
import com.dh.flash.game.ui.activitys.VideoListActivity;
import com.dh.flash.game.ui.activitys.FunctionFindActivity;
import com.dh.flash.game.ui.activitys.FunctionMoreActivity;
import com.dh.flash.game.ui.activitys.ThemeSetActivity;
import com.dh.flash.game.ui.activitys.HistoryActivity;
import com.dh.flash.game.ui.activitys.WebViewItemActivity;
import com.dh.flash.game.ui.activitys.WebViewItemGameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转
 */
public class JumpUtil {

    /**
     * 欢迎页进入主界面
     */
    public static void WelcomeGo2MainActivity(Context context) {
        Go2MainActivity(context);
    }

    public static void Go2MainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 短信登录页，webViewInfo为登录后要回到的页面（可为null）
     */
    public static void goToSmsLoginActivity(Context context, WebViewInfo webViewInfo) {
        Intent intent = new Intent(context, SMSLoginActivity.class);
        intent.putExtra("webViewInfo", webViewInfo);
        context.startActivity(intent);
    }

    /**
     * 打开网页页面，游戏页用游戏页面打开。isNeedLogin且未登录时先去登录，登录后(SMSLoginView.closePageGotoWebview)再打开；
     * 没有链接的(登录后回到标签页，只带标签)不打开页面，电魂登录页除外
     */
    public static void go2WebViewActivity(Context context, WebViewInfo webViewInfo, boolean isNeedLogin) {
        if (isNeedLogin && !UserManager.getInstance().isLogin) {
            goToSmsLoginActivity(context, webViewInfo);
            return;
        }
        if (webViewInfo.url == null && !webViewInfo.isDHLogin) {
            return;
        }
        boolean isGame = (webViewInfo.isGame != null && webViewInfo.isGame) || HelperUtils.isGameUrl(webViewInfo.url);
        Intent intent = new Intent(context, isGame ? WebViewItemGameActivity.class : WebViewItemActivity.class);
        intent.putExtra("webViewInfo", webViewInfo);
        context.startActivity(intent);
    }

    /**
     * 打开隐藏网页上报一个事件
     */
    public static void uploadOssActivity(Context context, String eventName, String eventObj) {
        Intent intent = new Intent(context, com.dh.flash.game.ui.activitys.HiddenWebViewActivity.class);
        intent.putExtra("eventName", eventName);
        intent.putExtra("eventObj", eventObj);
        context.startActivity(intent);
    }

    /**
     * 发布帖子，prefectureId/prefectureName为预选的专区（0和""为未选）
     */
    public static void go2PublishPostActivity(Context context, int prefectureId, String prefectureName) {
        Intent intent = new Intent(context, PublishPostActivity.class);
        intent.putExtra("prefectureId", prefectureId);
        intent.putExtra("prefectureName", prefectureName);
        context.startActivity(intent);
    }

    /**
     * 选择专区，选中的专区以EventBus（PublishPostActivity.ChoosePrefectureResult）送回
     */
    public static void go2ChoosePrefectureActivity(Context context) {
        Intent intent = new Intent(context, ChoosePrefectureActivity.class);
        context.startActivity(intent);
    }

    /**
     * 帖子详情页
     */
    public static void go2PostDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        intent.putExtra("postId", id);
        context.startActivity(intent);
    }

    /**
     * 评论详情页（楼中楼）：titleTag为楼层文案，hostUserId为该楼层评论者id，postId为帖子id
     */
    public static void go2CommentDetailsActivity(Context context, GetPostDetailsInfo.ListBeanX data, String titleTag, long hostUserId, String postId) {
        CommentOneItemInfo commentOneItemInfo = new CommentOneItemInfo();
        commentOneItemInfo._id = data.get_id();
        commentOneItemInfo.pId = data.getPId();
        commentOneItemInfo.pUid = data.getPUid();
        commentOneItemInfo.tid = data.getTid();
        commentOneItemInfo.ct = data.getCt();
        commentOneItemInfo.uid = data.getUid();
        commentOneItemInfo.vCc = data.getVCc();
        commentOneItemInfo.vPc = data.getVPc();
        commentOneItemInfo.time = data.getTime();
        Intent intent = new Intent(context, CommentDetailsActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("titleTag", titleTag);
        intent.putExtra("hostUserId", hostUserId);
        intent.putExtra("commentOneItemInfo", commentOneItemInfo);
        context.startActivity(intent);
    }

    /**
     * 发表评论或回复：pid为回复的评论id（评论帖子时为空），puid为被回复的用户id，id为帖子id
     */
    public static void go2CommentActivity(Context context, String pid, long puid, String id, String hintStr) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("isReport", false);
        intent.putExtra("pid", pid);
        intent.putExtra("puid", puid);
        intent.putExtra("id", id);
        intent.putExtra("hintStr", hintStr);
        context.startActivity(intent);
    }

    /**
     * 举报帖子或评论：isReportComment为true举报评论，false举报帖子
     */
    public static void go2CommentActivity(Context context, String reportId, String hintStr, boolean isReportComment) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("isReport", true);
        intent.putExtra("reportId", reportId);
        intent.putExtra("hintStr", hintStr);
        intent.putExtra("isReportComment", isReportComment);
        context.startActivity(intent);
    }

    /**
     * 查看大图，currentItemNum为打开时显示的图片序号
     */
    public static void go2HackyViewPagerActivity(Context context, int currentItemNum, List<String> imageUrls) {
        HackyImagePagerInfo info = new HackyImagePagerInfo();
        info.setCurrentItemNum(currentItemNum);
        info.setImageUrls(new ArrayList<>(imageUrls));
        Intent intent = new Intent(context, HackyViewPagerActivity.class);
        intent.putExtra("hackyImagePagerInfo", info);
        context.startActivity(intent);
    }

    /**
     * 视频详情页
     */
    public static void go2VideoInfoActivity(Context context, VideoInfo videoInfo) {
        Intent intent = new Intent(context, VideoInfoActivity.class);
        intent.putExtra("videoInfo", videoInfo);
        context.startActivity(intent);
    }

    /**
     * 底部弹出的分享与功能页，横屏页面用横屏版
     */
    public static void goToShareOrFunctionActivity(Context context, GetSetToolBarOperation getSetToolBarOperation,
                                                   GetSetShareOperateMap getSetShareOperateMap,
                                                   OpenShareFunctionOption openShareFunctionOption,
                                                   Boolean isLandscape, Boolean isGamePage, String gameName) {
        Intent intent = new Intent(context, Boolean.TRUE.equals(isLandscape)
                ? MultifunctionalShareActivityLandscape.class : MultifunctionalShareActivity.class);
        intent.putExtra("getSetToolBarOperation", getSetToolBarOperation);
        intent.putExtra("getSetShareOperateMap", getSetShareOperateMap);
        intent.putExtra("openShareFunctionOption", openShareFunctionOption);
        intent.putExtra("isGamePage", Boolean.TRUE.equals(isGamePage));
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    /**
     * 专区详情页
     */
    public static void go2PrefectureDetailsActivity(Context context, int prefectureId, String prefectureName) {
        Intent intent = new Intent(context, PrefectureDetailsActivity.class);
        intent.putExtra("prefectureId", prefectureId);
        intent.putExtra("prefectureName", prefectureName);
        context.startActivity(intent);
    }

    /**
     * 邀请好友的海报分享页，data为网页传来的json
     */
    public static void goToInviteShareFriendActivity(Context context, String data, String activityId, int callbackId) {
        Intent intent = new Intent(context, InviteShareFriendActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("activityId", activityId);
        intent.putExtra("callbackId", callbackId);
        context.startActivity(intent);
    }

    /**
     * 我玩过的游戏，需要登录用户，未登录时去登录
     */
    public static void go2MyGameRecordActivity(Context context) {
        if (!UserManager.getInstance().isLogin) {
            goToSmsLoginActivity(context, null);
            return;
        }
        context.startActivity(new Intent(context, MyGameRecordActivity.class));
    }

    /**
     * 首页"找片"：分类与发现
     */
    public static void Go2FindMovieActivity(Context context) {
        context.startActivity(new Intent(context, FunctionFindActivity.class));
    }

    /**
     * 首页"扫一扫"：应用里没有扫码页面，只记日志
     */
    public static void Go2CaptureActivity(Context context) {
        LOG.logI("JumpUtil", "no capture screen in this version");
    }

    /**
     * 首页"影视"：分类、发现与我的
     */
    public static void Go2MovieActivity(Context context) {
        context.startActivity(new Intent(context, FunctionMoreActivity.class));
    }

    /**
     * 连续点击标题打开的测试页：测试页不在这一版的构建里，只记日志
     */
    public static void go2MyForTestActivity(Context context) {
        LOG.logI("JumpUtil", "no test screen in this version");
    }

    /**
     * 我关注的专区页
     */
    public static void go2MyMoreAttentionActivity(Context context) {
        context.startActivity(new Intent(context, MyMoreAttentionActivity.class));
    }

    /**
     * 关闭邀请好友的海报分享页
     */
    public static void closeInviteShareActivity(Context context) {
        App.getInstance().finishOneActivity(InviteShareFriendActivity.class);
    }

    /**
     * 栏目视频列表页：catalogId为栏目id，title为栏目名
     */
    public static void go2VideoListActivity(Context context, String catalogId, String title) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 主题设置页
     */
    public static void go2ThemeSetActivity(Context context) {
        context.startActivity(new Intent(context, ThemeSetActivity.class));
    }

    /**
     * 收藏与看过的视频
     */
    public static void go2HistoryActivity(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }
}
