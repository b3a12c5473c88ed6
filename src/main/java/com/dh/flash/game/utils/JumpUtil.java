package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.dh.flash.game.model.bean.HackyImagePagerInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.ChoosePrefectureActivity;
import com.dh.flash.game.ui.activitys.CommentActivity;
import com.dh.flash.game.ui.activitys.MyMoreAttentionActivity;
import com.dh.flash.game.ui.activitys.PrefectureDetailsActivity;
import com.dh.flash.game.ui.activitys.PublishPostActivity;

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
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.MainActivity");
        context.startActivity(intent);
    }

    /**
     * 短信登录页，webViewInfo为登录后要回到的页面（可为null）
     */
    public static void goToSmsLoginActivity(Context context, WebViewInfo webViewInfo) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.SMSLoginActivity");
        intent.putExtra("webViewInfo", webViewInfo);
        context.startActivity(intent);
    }

    /**
     * 打开网页页面，游戏页用游戏页面打开
     */
    public static void go2WebViewActivity(Context context, WebViewInfo webViewInfo, boolean isShowMoreBtn) {
        webViewInfo.isShowMoreBtn = isShowMoreBtn;
        Intent intent = new Intent();
        intent.setClassName(context, webViewInfo.isGame != null && webViewInfo.isGame
                ? "com.dh.flash.game.ui.activitys.WebViewItemGameActivity"
                : "com.dh.flash.game.ui.activitys.WebViewItemActivity");
        intent.putExtra("webViewInfo", webViewInfo);
        context.startActivity(intent);
    }

    /**
     * 打开隐藏网页上报一个事件
     */
    public static void uploadOssActivity(Context context, String eventName, String eventObj) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.HiddenWebViewActivity");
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
     * 帖子详情页（帖子详情页尚未并入时按类名启动）
     */
    public static void go2PostDetailsActivity(Context context, String postId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.PostDetailsActivity");
        intent.putExtra("postId", postId);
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
     * 我关注的专区页
     */
    public static void go2MyMoreAttentionActivity(Context context) {
        context.startActivity(new Intent(context, MyMoreAttentionActivity.class));
    }

    /**
     * 举报页：reportId为被举报的帖子或评论，isReportComment为true时举报的是评论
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
     * 看大图（看图页尚未并入时按类名启动）
     */
    public static void go2HackyViewPagerActivity(Context context, int currentItem, List<String> imageUrls) {
        HackyImagePagerInfo info = new HackyImagePagerInfo();
        info.setCurrentItemNum(currentItem);
        info.setImageUrls(imageUrls);
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.HackyViewPagerActivity");
        intent.putExtra("hackyImagePagerInfo", info);
        context.startActivity(intent);
    }
}
