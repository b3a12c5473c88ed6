/*
 * Central entry point of the login SDK: one lazily created instance holds the login configuration
 * and a single reusable login dialog helper, and every call that opens, scripts, closes or queries
 * the login UI goes through that dialog. OpenLogin and OpenJSText either build a new dialog or
 * rebind the existing one to the caller's activity, then show it if it is not already visible. The
 * static USER_NEED_LOGIN flag is set by logout, cleared by a successful OpenLogin, and read by the
 * web page through the JavaScript bridge. Device information is gathered on a worker thread and
 * delivered on the activity's UI thread.
 */
package com.dh.loginsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.dh.compat.SdkVersion;
import com.dh.loginsdk.login.DialogLoginHelper;
import com.dh.loginsdk.entities.DeviceInfo;
import com.dh.loginsdk.entities.LoginReturn;
import com.dh.loginsdk.entities.LoginSDKConfig;
import com.dh.loginsdk.listener.GetDeviceInfoListening;
import com.dh.loginsdk.listener.LoginListening;
import com.dh.loginsdk.utils.DeviceUtils;
import com.dh.loginsdk.utils.UniqueCodeUtils;
import com.dh.logsdk.log.Log;

import java.util.List;

public class DHLoginSDKHelper {
    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static DHLoginSDKHelper instance;
    /**
     * Starts as an empty LoginSDKConfig so getLoginSDKConfig returns an object before
     * setLoginConfig is called; setLoginConfig replaces it outright rather than merging values.
     */
    private LoginSDKConfig loginConfig;
    /**
     * Null until the first OpenLogin or OpenJSText; while it is null the getters, closeDialog,
     * getTjlAccounts and quickTjlLogin do nothing or return null.
     */
    private DialogLoginHelper loginDialog;

    /**
     * True after logout and false again after an OpenLogin success; the web page reads it through
     * isLoginOut.
     */
    public static boolean USER_NEED_LOGIN = false;


    private DHLoginSDKHelper() {
        loginConfig = new LoginSDKConfig();
        Log.d(" new create DHLoginSDKHelper");
    }

    // 获取DHLoginSDKHelper单例
    public static DHLoginSDKHelper getInstance() {
        if (instance == null)
            instance = new DHLoginSDKHelper();
        return instance;
    }

    // 登录SDK版本号
    public String getVersion() {
        return SdkVersion.DH_LOGINSDK_VERSION;
    }

    // 设置登录参数
    public void setLoginConfig(Context context, LoginSDKConfig config) {
        // The context argument is not used; the given object is stored by reference, so later
        // changes the caller makes to it show up here and in getLoginConfig JSON.
        loginConfig = config;
    }

    public LoginSDKConfig getLoginSDKConfig() {
        return loginConfig;
    }

    // 调用登录
    public void OpenLogin(Activity activity, LoginListening listening) {
        // The caller's listener is wrapped so the logout flag is cleared before success is
        // forwarded; a null listener is allowed and the callbacks are then dropped.
        doLogin(activity, new LoginListening() {
            @Override
            public void OnFailure(int ErrorCode, String ErrorMsg) {
                if (listening != null) {
                    listening.OnFailure(ErrorCode, ErrorMsg);
                }
            }

            @Override
            public void OnSuccess(LoginReturn ret) {
                DHLoginSDKHelper.USER_NEED_LOGIN = false;
                
                if (listening != null) {
                    listening.OnSuccess(ret);
                }
            }
        });
    }

    private void doLogin(Activity activity, LoginListening listening) {
        // A new dialog is built when none exists or the old one reports it is not available;
        // otherwise the old one is reused and pointed at the new activity and listener, so the
        // most recent caller receives the result.
        if (loginDialog == null || (loginDialog != null && !loginDialog.isAvailable())) {
            loginDialog = DialogLoginHelper.create(activity, listening);
        } else {
            loginDialog.rebind(activity, listening);
        }
        // Showing is skipped when the dialog is already visible, so a second OpenLogin while it is
        // open only swaps the activity and listener.
        if (!loginDialog.isShowing()) {
            loginDialog.showDialog();
        }
    }

    /**
     * Only sets the flag; the activity and listener are not used and no callback is made.
     */
    public void logout(Activity activity, LoginListening listening) {
        DHLoginSDKHelper.USER_NEED_LOGIN = true;
    }

    public LoginListening getLoginListening() {
        LoginListening LoginListenings = null;
        if (loginDialog != null) {
            LoginListenings = loginDialog.getLoginListening();
        }
        return LoginListenings;
    }

    public Handler getLoginHandler() {
        Handler handler = null;
        if (loginDialog != null) {
            handler = loginDialog.getHandler();
        }
        return handler;
    }

    public DialogLoginHelper getDialogLoginHelper() {
        DialogLoginHelper dialoglogin = null;
        if (loginDialog != null) {
            dialoglogin = loginDialog;
        }
        return dialoglogin;
    }

    // 调用指定js方法
    public void OpenJSText(Activity activity, String JsText) {
        // Same create-or-rebind rule as doLogin, but with a null listener.
        if (loginDialog == null || (loginDialog != null && !loginDialog.isAvailable())) {
            loginDialog = DialogLoginHelper.create(activity, null);
        } else {
            loginDialog.rebind(activity, null);
        }
        // If the dialog is already showing, the script is not passed on and the call has no
        // further effect.
        if (!loginDialog.isShowing()) {
            loginDialog.showWithScript(true,"Open Js API", JsText);
        }
    }

    public void closeDialog() {
        if (loginDialog != null) {
            // Passes false to dismissDialog, whereas unionLogin in the JavaScript bridge passes
            // true after a successful union login.
            loginDialog.dismissDialog(false);
        }
    }

    // 获取推荐的账号
    public List<String> getTjlAccounts() {
        // Returns null rather than an empty list when no dialog exists; the JavaScript bridge
        // turns that null into an empty string.
        if (loginDialog != null) {
            return loginDialog.getTjlAccounts();
        } else {
            return null;
        }
    }

    // 使用推荐账号快速登录
    public void quickTjlLogin(String accountId) {
        if (loginDialog != null) {
            loginDialog.quickTjlLogin(accountId);
        }
    }

    /**
     * 获取设备信息
     * @deprecated
     */
    @Deprecated
    public void getDeviceinfo(Activity activity, GetDeviceInfoListening listening) {
        final Activity fa = activity;
        // Collection runs off the calling thread and the result is posted back through
        // runOnUiThread, so OnSuccess runs on the activity's UI thread; OnFailure is never called.
        Thread gdTask = new Thread(new Runnable() {

            @Override
            public void run() {
                final DeviceInfo data = new DeviceInfo();

                // 获取设备型号
                data.setDeviceMode(DeviceUtils.getDeviceName());
                // 获取设备网络
                data.setDeviceNetWorkType(DeviceUtils.getNetworkType(fa));
                // 获取设备SIM卡
                data.setDeviceSIM(DeviceUtils.getSimInfo(fa));
                // 获取设备屏幕DPI
                data.setDeviceDPI(DeviceUtils.getDpi(fa));
                // 设备操作系统名称
                data.setDeviceOSName("Android");
                // 设备操作系统版本
                data.setDeviceOSVersion(Build.VERSION.RELEASE);
                // 获取设备唯一码
                data.setDeviceUniqueCode(getUniqueValue(fa));

                // With a null listener the info is still collected, then discarded.
                if (listening != null) {
                    fa.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            listening.OnSuccess(data);
                        }
                    });
                }
            }
        });

        gdTask.start();
    }

    /**
     * Delegates to UniqueCodeUtils; the web page reaches the same value through the bridge's
     * getUniqueValue.
     */
    public String getUniqueValue(Context context) {
        String unique = null;
        unique = UniqueCodeUtils.getUniqueCode(context);
        return unique;
    }
}
