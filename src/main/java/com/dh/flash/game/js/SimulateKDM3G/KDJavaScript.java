/*
 * Implements every KDJavaScriptInterface method on one object, which the class comment describes
 * as the bridge the WebView page calls into. Each void method has an empty body. Each getter
 * returns a fixed value: null for strings, 0 for ints, and false for hasDesktop. The one exception
 * is getKDTokenSecheme, which returns the mTokenSecheme field. No call order is required. The
 * @JavascriptInterface annotation is repeated on each override because Java does not inherit
 * method annotations from an interface, and the WebView exposes only annotated methods to the
 * page.
 */
package com.dh.flash.game.js.SimulateKDM3G;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * 3G游APP开启WEBView，加载页面，页面js代码和app端之间回调接口
 */
public class KDJavaScript implements KDJavaScriptInterface {
    /**
     * Starts as null, and nothing in this class assigns it, so getKDTokenSecheme hands the page
     * null.
     */
    private String mTokenSecheme = null;
    private Context mContext = null;

    /**
     * Only stores the context; the object needs no further setup before a WebView can call it.
     */
    public KDJavaScript(Context context) {
        mContext = context;
    }

    /**
     * android访问网页调用该接口，secheme：代表jssdk版本
     */
    @Override
    @JavascriptInterface
    public String getKDToken(String secheme) {
        // The secheme argument is not read, so every caller gets null whatever jssdk version it
        // passes. Like every bridge method, this runs on a WebView background thread, so any code
        // here that touches views must post its work to the main thread.
        return null;
    }
    /**
     *  创建桌面快捷方式
     */
    @Override
    @JavascriptInterface

    public void createDesktop(String kd_web_data_catch) {

    }
    /**
     * 桌面快捷方式是否已经存在
     */
    @JavascriptInterface
    @Override
    public boolean hasDesktop(String kd_web_data_catch) {
        // Answers false for any name, so a page that checks first always sees no shortcut present.
        return false;
    }

    /**
     * android访问网页调用该接口，获取当前保存的token的sec
     */
    @Override
    @JavascriptInterface
    public String getKDTokenSecheme() {
        // Returns the field as it stands, and it stays null for this object's whole life.
        return mTokenSecheme;
    }

    /**
     * android访问网页调用该接口，获取当前用户的Uid
     */
    @Override
    @JavascriptInterface
    public String getKDUid() {

        // Like the other profile getters that follow, this returns null without reading any stored
        // user data.
        return null;
    }

    /**
     * android访问网页调用该接口，获取当前用户的昵称
     */
    @Override
    @JavascriptInterface
    public String getKDName() {

        return null;
    }

    /**
     * android访问网页调用该接口，获取当前用户的头像地址
     */
    @Override
    @JavascriptInterface
    public String getKDAvatar() {

        return null;
    }

    /**
     * android访问网页调用该接口，获取当前用户的签名数据
     */
    @Override
    @JavascriptInterface
    public String getKDSign() {

        return null;
    }

    /**
     * android访问网页调用该接口，获取设备唯一ID
     */
    @Override
    @JavascriptInterface
    public String getKDIMei() {
        return null;
    }


    /**
     * android访问网页调用该接口，获取版本信息
     */
    @Override
    @JavascriptInterface
    public String getKDVersion() {

        return null;
    }

    /**
     * android访问网页调用该接口，获取用户注册的用户性别
     */
    @Override
    @JavascriptInterface
    public int getKDUserSex() {

        // Returns the int default 0 unconditionally.
        return 0;
    }
    /**
     * android访问网页调用该接口，获取用户所在的省信息
     */
    @Override
    @JavascriptInterface
    public String getKDProvince() {
        return null;
    }

    /**
     * android访问网页调用该接口，获取用户所在的市信息
     */
    @Override
    @JavascriptInterface
    public String getKDCity() {

        return null;
    }

    /**
     * android访问网页调用该接口，获取用户所在的区县信息
     */
    @Override
    @JavascriptInterface
    public int getKDAreaId() {

        return 0;
    }

    /**
     * android访问网页调用该接口，需要分享到聊天室或朋友圈
     * title分享到聊天室的title
     * desc  分享到聊天室的desc
     * url   分享到聊天室的url
     * image 分享图
     */
    @Override
    @JavascriptInterface
    public void callKDShareToFriend(String title, String desc,
                                    String url, String image, String pomt,
                                    int flag) {

    }

    /**
     * android访问网页调用该接口，新开页面呼出分享视图
     */
    @Override
    @JavascriptInterface
    public void openShareFn(String url_, String type) {

    }

    /**
     * android访问网页调用该接口，呼出用户用户个人信息页面
     */
    @Override
    @JavascriptInterface
    public void callOpenUserInfoView(String uid) {

    }

    /**
     * android访问网页调用该接口，需要获取页面内容
     */
    @Override
    @JavascriptInterface
    public void getHtml(String value) {

    }
    /**
     * android访问网页调用该接口，需要获取某个标签的属性
     */
    @Override
    @JavascriptInterface
    public void getURLDescription(String url) {

    }


    /**
     * android访问网页调用该接口，需要将Web页层级加一层，方便其他页面跳回
     */
    @Override
    @JavascriptInterface
    public void openNewWebView(String url) {

    }

    /**
     * android访问网页调用该接口，关闭上一层的View
     */
    @Override
    @JavascriptInterface
    public void callCloseCurPage() {

    }

    /**
     * android访问网页调用该接口，通知关闭标题栏
     */
    @Override
    @JavascriptInterface
    public void callCloseKDTopBar() {

    }

    /**
     * android访问网页调用该接口，通知呼出标题栏
     */
    @Override
    @JavascriptInterface
    public void callOpenKDTopBar() {

    }

    /**
     * android访问网页调用该接口，android进行充值请求，传入充值订单串，充值金额，充值类型
     */
    @Override
    @JavascriptInterface
    public void callKDM3GPay(String orderUrl, int money, int chargeType) {

    }

    /**
     * android访问网页调用该接口，清除webview缓存
     */
    @Override
    @JavascriptInterface
    public void cleanKdCache() {

    }

    /**
     * android访问网页调用该接口，android定时器
     */
    @Override
    @JavascriptInterface
    public void callClockFn(long time, String callback, String param) {

    }

    /**
     * android访问网页调用该接口，android初始化WevView
     */
    @Override
    @JavascriptInterface
    public void initWebview(int type) {

    }
    /**
     * Takes no arguments and has an empty body, so a call from the page returns at once with no
     * effect.
     */
    @Override
    @JavascriptInterface
    public void gotoKdTjl() {

    }
    /**
     * 登录接口
     */
    @JavascriptInterface
    @Override
    public void openLoginPage() {

    }
    /**
     * 商城充值接口
     */
    @JavascriptInterface
    @Override
    public void goShop() {

    }
    /**
     * H5 游戏调用APP 接口
     */
    @JavascriptInterface
    @Override
    public void kdAppCallback(String gama) {

    }
    /**
     * H5 游戏调用APP 接口
     */
    @JavascriptInterface
    @Override
    public void openAPP(String download , String txt) {

    }

    /**
     *  GM游戏打开红包界面
     */
    @JavascriptInterface
    @Override
    public void openGiftsPage(String txt) {
    }

    /**
     * GM游戏分享接口
     */
    @JavascriptInterface
    @Override
    public void redGift(String title, String txt, String url, String img, String id) {

    }
}
