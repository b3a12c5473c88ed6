package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.PublishPostActivity;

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
        Intent intent = new Intent(context, SMSLoginActivity.class);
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
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.ChoosePrefectureActivity");
        context.startActivity(intent);
    }
}
