/*
 * Adapts Weibo login through the Weibo SDK to the platform's union interface, using one instance
 * created when the class loads. init only reads the app key, redirect URL and scope from the
 * framework config, falling back to a default redirect URL and the "all" scope. login lazily
 * builds the shared AuthInfo and SsoHandler and starts authorization. The SDK's answer arrives
 * through onActivityResult in AuthListener, which parses the token and, when the session is valid,
 * sends it to the platform server for verification before reporting. Outcomes go to the most
 * recent IDHSDKCallback with operation code 1 for login and 3 for exit, and second argument 0 for
 * success or 1 for failure.
 */
package com.dh.platform.channel.sina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHTextUtils;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.callback.LoginResultCallback;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DHPlatform2sina extends IDHPlatformUnion {
    private static DHPlatform2sina mDHPlatform2sina = new DHPlatform2sina();
    private Activity mActivity;
    private IDHSDKCallback mDhsdkCallback;
    /**
     * These SDK objects are static and built lazily in login, so they are reused across calls
     * until onDestroy clears them.
     */
    private static AuthInfo mAuthInfo;
    private static SsoHandler mSsoHandler;
    private static Oauth2AccessToken mAccessToken;
    /**
     * Empty defaults make checkSsoInit reload the config if login runs before init.
     */
    private static String appKey = "";
    private static String redirectUrl = "";
    private static String scope = "";

    private DHPlatform2sina() {
    }

    public static DHPlatform2sina getInstance() {
        return mDHPlatform2sina;
    }

    @Override
    public String sdkVersion() {
        return "3.1.4";
    }

    @Override
    public void init(final Activity activity, final IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;
        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        appKey = bundle.getString("sina_appKey");
        // Bundle.getString with a default uses the default only when the key is absent or maps to
        // null.
        redirectUrl = bundle.getString("sina_redirectUrl", "https://api.weibo.com/oauth2/default.html");
        scope = bundle.getString("sina_scope", "all");

        if (this.mDhsdkCallback != null) {
            this.mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
        }
    }


    /**
     * Reloads the three config values when any of them is empty or either SDK object is missing.
     * The SDK objects themselves are built in login, so this step only provides the strings they
     * are created from.
     */
    private void checkSsoInit() {
        if (DHTextUtils.isEmpty(appKey)
                || DHTextUtils.isEmpty(redirectUrl)
                || DHTextUtils.isEmpty(scope)
                || mAuthInfo == null
                || mSsoHandler == null) {
            Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
            appKey = bundle.getString("sina_appKey");
            redirectUrl = bundle.getString("sina_redirectUrl", "https://api.weibo.com/oauth2/default.html");
            scope = bundle.getString("sina_scope", "all");
        }
    }

    @Override
    public void login(Activity activity, IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;

        checkSsoInit();

        // Built once and reused, so AuthInfo and SsoHandler stay bound to the activity of the
        // first login until onDestroy resets them.
        if (mAuthInfo == null) {
            mAuthInfo = new AuthInfo(this.mActivity, appKey, redirectUrl, scope);
        }
        if (mSsoHandler == null) {
            mSsoHandler = new SsoHandler(this.mActivity, mAuthInfo);
        }

        // A new listener is made for each call; the result reaches it when onActivityResult
        // forwards to authorizeCallBack.
        mSsoHandler.authorize(new AuthListener());
    }

    @Override
    public void pay(Activity activity, DHPlatformPayInfo info, IDHSDKCallback callback) {

    }

    @Override
    public void exit(Activity activity, IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;

        // Exit needs no Weibo call and is confirmed at once with operation code 3.
        callback.onDHSDKResult(3, 0,
                "exit game");
    }

    @Override
    public void onDestroy(Activity activity) {
        this.mActivity = null;
        this.mDhsdkCallback = null;
        // Clearing these statics forces the next login to rebuild the SDK objects with that call's
        // activity.
        this.mAuthInfo = null;
        this.mSsoHandler = null;
        this.mAccessToken = null;
    }

    @Override
    public void onActivityResult(final Activity activity, final int requestCode,
                                 final int resultCode, final Intent data) {
        // Every request code is forwarded. The handler is null before the first login or after
        // onDestroy, and then the result is ignored.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Receives the Weibo authorization result and turns it into a platform login report.
     */
    private class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            Log.d("onComplete: " + (values != null ? values.toString() : "no values"));
            // parseAccessToken builds the token from the returned bundle. When the session it
            // holds is not valid, the bundle's code entry is reported instead.
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            String code = "";
            if (mAccessToken != null) {
                if (mAccessToken.isSessionValid()) {
                    // verify the Weibo token with the server before reporting login success
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("refreshToken", mAccessToken.getRefreshToken());
                    // The expiry, held as epoch milliseconds, is sent as local-time text in
                    // yyyy-MM-dd HH:mm:ss form.
                    jobj.addProperty("expirationDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(mAccessToken.getExpiresTime())));
                    jobj.addProperty("userID", mAccessToken.getUid());
                    jobj.addProperty("accessToken", mAccessToken.getToken());

                    String chn = "sina_channelId";
                    // Bundle.getInt returns 0 when sina_channelId is missing, so an unconfigured
                    // channel id is sent as 0.
                    int channelId = DHFramework.getInstance().getConf(mActivity).DATA.getInt(chn);
                    DHPlatform.getInstance().getSDKCfg().verifyLogin(mActivity, channelId, "",
                            jobj, new LoginResultCallback() {
                                @Override
                                public void onResult(DHPlatformLoginResult result) {
                                    Gson gson = new Gson();
                                    try {
                                        String jsonResult = gson.toJson(result);
                                        // The null check matters because onDestroy can clear the
                                        // callback before the server answers.
                                        if (mDhsdkCallback != null) {
                                            mDhsdkCallback.onDHSDKResult(1, 0, jsonResult);
                                        }
                                    } catch (Exception e) {
                                        new DHException(e).log();
                                        if (mDhsdkCallback != null) {
                                            mDhsdkCallback.onDHSDKResult(1, 1,
                                                    "login exception:" + e.getLocalizedMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(int statusCode, String errorContent) {
                                    if (mDhsdkCallback != null) {
                                        mDhsdkCallback.onDHSDKResult(1, 1, errorContent);
                                    }
                                }
                            });

                } else {
                    // The message lists the package-name and signature mismatches under which the
                    // SDK returns a code instead of a valid token.
                    code = values.getString("code");
                    if (mDhsdkCallback != null) {
                        mDhsdkCallback.onDHSDKResult(1, 1, "oauth failed, code:" + code
                                        + ", 以下几种情况，您会收到 Code: \n"
                                        + " 1. 您未在平台上注册的应用程序的包名与签名;\n"
                                        + " 2. 您注册的应用程序包名与签名不正确;\n"
                                        + " 3. 您在平台上注册的包名和签名与您当前测试的应用的包名和签名不匹配;");
                    }
                }
            } else {
                // When no token object could be parsed, the raw bundle text is reported as the
                // failure message.
                if (mDhsdkCallback != null) {
                    mDhsdkCallback.onDHSDKResult(1, 1, values.toString());
                }
            }


        }

        @Override
        public void onCancel() {
            Log.d("onCancel");
            // Cancellation is reported as a failed login with operation code 1.
            if (mDhsdkCallback != null) {
                mDhsdkCallback.onDHSDKResult(1, 1, "user cancel");
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // The exception's localized message is logged and also passed to the caller as the
            // failure text.
            Log.d(e.getLocalizedMessage());
            if (mDhsdkCallback != null) {
                mDhsdkCallback.onDHSDKResult(1, 1, e.getLocalizedMessage());
            }
        }
    }


}
