package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.dh.flash.game.app.App;
import com.dh.flash.game.js.GetInfo.GetSetShareOperateMap;
import com.dh.flash.game.js.GetInfo.GetSetToolBarOperation;
import com.dh.flash.game.js.PostInfo.OpenShareFunctionOption;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.PublishPostActivity;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.WebViewItemActivity;
import com.dh.flash.game.ui.activitys.WebViewItemGameActivity;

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
     * 打开网页页面，游戏页用游戏页面打开
     */
    public static void go2WebViewActivity(Context context, WebViewInfo webViewInfo, boolean isShowMoreBtn) {
        webViewInfo.isShowMoreBtn = isShowMoreBtn;
        boolean isGame = (webViewInfo.isGame != null && webViewInfo.isGame) || HelperUtils.isGameUrl(webViewInfo.url);
        Intent intent = new Intent(context, isGame ? WebViewItemGameActivity.class : WebViewItemActivity.class);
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

    /**
     * 分享及更多功能界面(底部弹出)，横屏页面用横屏的界面
     * 占位(shell, issue 3)：分享界面进入构建后由分享的开发者改为类引用
     */
    public static void goToShareOrFunctionActivity(Context context, GetSetToolBarOperation toolBarOperation, GetSetShareOperateMap shareOperateMap,
                                                   OpenShareFunctionOption option, Boolean isLandscape, Boolean isGamePage, String gameName) {
        Intent intent = new Intent();
        intent.setClassName(context, isLandscape != null && isLandscape
                ? "com.dh.flash.game.ui.activitys.MultifunctionalShareActivityLandscape"
                : "com.dh.flash.game.ui.activitys.MultifunctionalShareActivity");
        intent.putExtra("getSetToolBarOperation", toolBarOperation);
        intent.putExtra("getSetShareOperateMap", shareOperateMap);
        intent.putExtra("openShareFunctionOption", option);
        intent.putExtra("isGamePage", isGamePage != null && isGamePage);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    /**
     * 邀请好友分享界面，data为网页传来的邀请数据(json)
     * 占位(shell, issue 3)：邀请界面进入构建后由分享的开发者改为类引用
     */
    public static void goToInviteShareFriendActivity(Context context, String data, String activityId, int callbackId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.InviteShareFriendActivity");
        intent.putExtra("data", data);
        intent.putExtra("activityId", activityId);
        intent.putExtra("callbackId", callbackId);
        context.startActivity(intent);
    }

    /**
     * 关闭邀请好友分享界面
     * 占位(shell, issue 3)：邀请界面进入构建后由分享的开发者改为类引用
     */
    public static void closeInviteShareActivity(Context context) {
        try {
            App.getInstance().finishOneActivity(Class.forName("com.dh.flash.game.ui.activitys.InviteShareFriendActivity"));
        } catch (ClassNotFoundException e) {
            LOG.logI("JumpUtil", "InviteShareFriendActivity not in the build");
        }
    }

    /**
     * 调试模式下的测试页
     * 占位(shell, issue 3)：调试面板(issue 4)进入构建后由其开发者改为类引用
     */
    public static void go2MyForTestActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dh.flash.game.ui.activitys.MyForTestActivity");
        context.startActivity(intent);
    }
}
