/*
 * Declares what a web page can call on the app through a WebView bridge. It has getters for token,
 * user, device and location data, and void commands for sharing, navigation, the top bar, payment,
 * cache clearing, timers, login, shop and gift actions. Every method carries @JavascriptInterface,
 * but an implementation must repeat the annotation on its own overrides, as KDJavaScript does.
 * Parameter names play no part in overriding or in how page JavaScript calls these methods, so
 * names such as gruid here and param in KDJavaScript make no difference.
 */
package com.dh.flash.game.js.SimulateKDM3G;

import android.webkit.JavascriptInterface;

/**
 * WebView的js交互
 */
public interface KDJavaScriptInterface {

    /**
     * android访问网页调用该接口，secheme：代表jssdk版本
     */
    @JavascriptInterface
    String getKDToken(String secheme);
    /**
     *  创建桌面快捷方式
     */
    @JavascriptInterface
    void createDesktop(String name);
    /**
     * 桌面快捷方式是否已经存在
     */
    @JavascriptInterface
    boolean hasDesktop(String name);

    /**
     * android访问网页调用该接口，获取当前保存的token的sec
     */
    @JavascriptInterface
    String getKDTokenSecheme();

    /**
     * android访问网页调用该接口，获取当前用户的Uid
     */
    @JavascriptInterface
    String getKDUid();

    /**
     * android访问网页调用该接口，获取当前用户的昵称
     */
    @JavascriptInterface
    String getKDName();

    /**
     * android访问网页调用该接口，获取当前用户的头像地址
     */
    @JavascriptInterface
    String getKDAvatar();

    /**
     * android访问网页调用该接口，获取当前用户的签名数据
     */
    @JavascriptInterface
    String getKDSign();

    /**
     * android访问网页调用该接口，获取设备唯一ID
     */
    @JavascriptInterface
    String getKDIMei();


    /**
     * android访问网页调用该接口，获取版本信息
     */
    @JavascriptInterface
    String getKDVersion();

    /**
     * android访问网页调用该接口，获取用户注册的用户性别
     */
    @JavascriptInterface
    int getKDUserSex();
    /**
     * android访问网页调用该接口，获取用户所在的省信息
     */
    @JavascriptInterface
    String getKDProvince();

    /**
     * android访问网页调用该接口，获取用户所在的市信息
     */
    @JavascriptInterface
    String getKDCity();

    /**
     * android访问网页调用该接口，获取用户所在的区县信息
     */
    @JavascriptInterface
    int getKDAreaId();

    /**
     * android访问网页调用该接口，需要分享到聊天室或朋友圈
     * title分享到聊天室的title
     * desc  分享到聊天室的desc
     * url   分享到聊天室的url
     * image 分享图
     */
    @JavascriptInterface
    void callKDShareToFriend(String title, String desc,
                             String url, String image, String pomt,
                             int flag);

    /**
     * android访问网页调用该接口，新开页面呼出分享视图
     */
    @JavascriptInterface
    void openShareFn(String url, String type);

    /**
     * android访问网页调用该接口，呼出用户用户个人信息页面
     */
    @JavascriptInterface
    void callOpenUserInfoView(String uid);

    /**
     * android访问网页调用该接口，需要获取页面内容
     */
    @JavascriptInterface
    void getHtml(String tel_name);
    /**
     * android访问网页调用该接口，需要获取某个标签的属性
     */
    @JavascriptInterface
    void getURLDescription(String tel);


    /**
     * android访问网页调用该接口，需要将Web页层级加一层，方便其他页面跳回
     */
    @JavascriptInterface
    void openNewWebView(String url);

    /**
     * android访问网页调用该接口，关闭上一层的View
     */
    @JavascriptInterface
    void callCloseCurPage();

    /**
     * android访问网页调用该接口，通知关闭标题栏
     */
    @JavascriptInterface
    void callCloseKDTopBar();

    /**
     * android访问网页调用该接口，通知呼出标题栏
     */
    @JavascriptInterface
    void callOpenKDTopBar();

    /**
     * android访问网页调用该接口，android进行充值请求，传入充值订单串，充值金额，充值类型
     */
    @JavascriptInterface
    void callKDM3GPay(String orderuri, int money, int chargeType);

    /**
     * android访问网页调用该接口，清除webview缓存
     */
    @JavascriptInterface
    void cleanKdCache();

    /**
     * android访问网页调用该接口，android定时器
     */
    @JavascriptInterface
    void callClockFn(long time, String callbackName, String gruid);

    /**
     * android访问网页调用该接口，android初始化WevView
     */
    @JavascriptInterface
    void initWebview(int initType);
    /**
     * Takes no arguments. This declaration and every one after it return void, so the page gets no
     * value back from any of them and cannot learn from the call whether the app acted.
     */
    @JavascriptInterface
    void gotoKdTjl();
    /**
     * 登录接口
     */
    @JavascriptInterface
    void openLoginPage();
    /**
     * 商城充值接口
     */
    @JavascriptInterface
    void goShop();
    /**
     * H5 游戏调用APP 接口
     */
    @JavascriptInterface
    void kdAppCallback(String gama);
    /**
     * H5 游戏调用APP 接口
     */
    @JavascriptInterface
    void openAPP(String download , String txt);

    /**
     *  GM游戏打开红包界面
     */
    @JavascriptInterface
    void openGiftsPage(String txt);

    /**
     * GM游戏分享接口
     */
    @JavascriptInterface
    void redGift(String title, String txt, String url, String img, String id);
}
