/*
 * Bridge object whose @JavascriptInterface methods a WebView page calls to read login settings and
 * device data, manage locally stored users, close the dialog and start recommended, KdLoginManager
 * or third-party logins. Methods forward to the DHLoginSDKHelper instance, UserDatabase,
 * PlayerSessionManager or a platform singleton, using the context given at construction. Objects
 * and lists reach the page as Gson JSON strings, and an empty string means nothing was found.
 * WebView invokes these methods on its own background thread, not the UI thread.
 */
package com.dh.loginsdk.web.javascript;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.JavascriptInterface;

import com.common.android.app.utils.PackageUtils;
import com.dh.callback.IDHSDKCallback;
import com.dh.compat.SdkVersion;
import com.dh.emulatorsdk.PlayerSessionManager;
import com.dh.framework.utils.DHAndroidUtils;
import com.dh.loginsdk.DHLoginSDKHelper;
import com.dh.loginsdk.login.KdLoginManager;
import com.dh.loginsdk.db.UserDatabase;
import com.dh.loginsdk.db.entities.UserInfo;
import com.dh.loginsdk.entities.AppPackInfo;
import com.dh.platform.channel.dianhun.DHPlatform2dianhun;
import com.dh.platform.channel.qq.DHPlatform2qq;
import com.dh.platform.channel.sina.DHPlatform2sina;
import com.dh.platform.channel.wechat.DHPlatform2wechat;
import com.google.gson.Gson;

import java.util.List;

public class JavaScriptInterface {

    /**
     * Context used for every database, package and resource lookup made by this bridge.
     */
    private Context appContext;

    public JavaScriptInterface(Context context) {
        appContext = context;
    }

    @JavascriptInterface
    public String getLoginConfig() {
        // Blank channels are filled from ChannelUtils during this call, so the JSON carries the
        // channels actually in effect.
        return DHLoginSDKHelper.getInstance().getLoginSDKConfig().toJson(appContext);
    }
    
    @JavascriptInterface
    public String getUniqueValue() {
        return DHLoginSDKHelper.getInstance().getUniqueValue(appContext);
    }
  
    @JavascriptInterface
    public String getSDKVersion() {
        // Same value that DHLoginSDKHelper.getVersion returns.
        return SdkVersion.DH_LOGINSDK_VERSION;
    }

    @JavascriptInterface
    public void closeWebView() {
        // Dismisses with false, and does nothing if no dialog has been created yet.
        DHLoginSDKHelper.getInstance().closeDialog();
    }

    // 查询所有用户
    @JavascriptInterface
    public String findUser() {
        List<UserInfo> user = UserDatabase.getInstance().findAllUsers(appContext);
        // A null result becomes an empty string, while an empty list becomes the JSON text [], so
        // the page sees two different forms of no users.
        return user != null ? new Gson().toJson(user) : "";
    }

    // 根据id查询用户
    @JavascriptInterface
    public String findUserById(String uid) {
        UserInfo info = UserDatabase.getInstance().findUserById(appContext, uid);
        return info != null ? new Gson().toJson(info) : "";
    }

    @JavascriptInterface
    public boolean addUser(String uid, String name, String token) {
        UserInfo user = new UserInfo();
        user.setUid(uid);
        user.setUname(name);
        user.setToken(token);
        // Stores the current epoch milliseconds as the record's time.
        user.setTime(System.currentTimeMillis());
        return UserDatabase.getInstance().addUser(appContext, user);
    }

    // 根据id删除用户
    @JavascriptInterface
    public void deleteUser(String uid) {
        UserDatabase.getInstance().deleteUser(appContext, uid);
    }

    // 删除所有用户
    @JavascriptInterface
    public void deleteAllUser() {
        UserDatabase.getInstance().deleteAllUsers(appContext);
    }

    // 获取推荐的账号
    @JavascriptInterface
    public String getTjlAccounts() {
        List<String> accounts = DHLoginSDKHelper.getInstance().getTjlAccounts();
        // A null list, which the helper returns when no dialog exists, becomes an empty string.
        return accounts == null ? "" : new Gson().toJson(accounts);
    }

    // 根据uid登录
    @JavascriptInterface
    public void quickTjlLogin(String uid) {
        DHLoginSDKHelper.getInstance().quickTjlLogin(uid);
    }

    @JavascriptInterface
    public void kdLogin() {
        KdLoginManager.getInstance().startLogin(appContext);
    }

    @JavascriptInterface
    public String getAppInfoByPackageName(String packageName) {
        // Returns an empty string when PackageUtils finds no package; otherwise JSON with the
        // package name, version name and version code.
        PackageInfo packageInfo = PackageUtils.getPackageInfo(appContext,packageName);
        String result = "";
        if (packageInfo != null) {
            AppPackInfo pi = new AppPackInfo();
            pi.setPackageName(packageInfo.packageName);
            pi.setVersionName(packageInfo.versionName);
            pi.setVersionCode(packageInfo.versionCode);
            result = pi.toJson();
        }
        return result;
    }

    // 获取在线模拟器
    @JavascriptInterface
    public void getOnLinePlayer() {
        PlayerSessionManager.getInstance().getOnLinePlayer(appContext);
    }

    // 获取模拟器玩家会话
    @JavascriptInterface
    public void getPlayerSession(int sid) {
        PlayerSessionManager.getInstance().getPlayerSession(appContext, sid);
    }
    
    // 检查是否安装微信
    @JavascriptInterface
    public boolean checkWeiXinEnvironment() {
    	// True when the package with this fixed name is installed, as reported by DHAndroidUtils.
    	return DHAndroidUtils.isPackegeInstalled(appContext, "com.tencent.mm");
    }

    /**
     * Meant to run after one of the three login methods has chosen a platform through updateUnion.
     * On status 0 it closes the login dialog with true and forwards the same request code, status
     * and data to DHPlatform2dianhun's stored mDhsdkCallback; any other status is not forwarded
     * from here.
     */
    private void unionLogin() {
        DHPlatform2dianhun.getInstance().unionLogin(new IDHSDKCallback() {

            @Override
            public void onDHSDKResult(int requestCode, int status, String data) {
                if (status == 0) {// 登录统一化成功
                    // 关闭登录窗口并回调结果
                    DHLoginSDKHelper.getInstance().getDialogLoginHelper().dismissDialog(true);
                    DHPlatform2dianhun.getInstance().mDhsdkCallback.onDHSDKResult(requestCode, status, data);
                }
            }
        });

    }

    @JavascriptInterface
    public void QQLogin() {
        // The three third-party logins differ only in which platform instance they pass to
        // updateUnion before calling unionLogin.
        DHPlatform2dianhun.getInstance().updateUnion(DHPlatform2qq.getInstance());
        unionLogin();
    }

    @JavascriptInterface
    public void WeiXinLogin() {
        DHPlatform2dianhun.getInstance().updateUnion(DHPlatform2wechat.getInstance());
        unionLogin();
    }

    @JavascriptInterface
    public void WeiBoLogin() {
        DHPlatform2dianhun.getInstance().updateUnion(DHPlatform2sina.getInstance());
        unionLogin();
    }

    // 获取屏幕密度
    @JavascriptInterface
    public float getDensity() {
        // Density scale factor of the context's display, where 160 dpi is 1.0, so a 320 dpi screen
        // gives 2.0.
        return appContext.getResources().getDisplayMetrics().density;
    }

    @JavascriptInterface
    public boolean isLoginOut() {
		// Starts false, turns true on logout and false again after the next OpenLogin success.
		return DHLoginSDKHelper.USER_NEED_LOGIN;
    	
    }
}
