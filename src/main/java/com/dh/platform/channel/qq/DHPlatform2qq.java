/*
 * Adapts QQ login through the Tencent SDK to the platform's union interface, using one instance
 * created when the class loads. init reads the app id from the framework config and creates the
 * shared Tencent client. login starts the SDK's authorization, and its result comes back through
 * onActivityResult into loginListener. The listener checks the token, expiry and openid, stores
 * them on the client and passes them to loginCheck, which asks the platform server to verify them
 * before reporting. Each outcome goes to the most recently stored IDHSDKCallback: the first
 * argument marks the operation (0 init, 1 login, 2 pay, 3 exit) and the second is 0 for success or
 * 1 for failure.
 */
package com.dh.platform.channel.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHTextUtils;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.callback.LoginResultCallback;
import com.dh.platform.callback.OrderResultCallback;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class DHPlatform2qq extends IDHPlatformUnion {
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * activity and callback fields below.
     */
    private static DHPlatform2qq mDHPlatform2qq = new DHPlatform2qq();
    private Activity mActivity;
    private IDHSDKCallback mDhsdkCallback;
    /**
     * Static and assigned only in init, so login and the listener depend on init having run first.
     */
    private static Tencent mTencent;

    private DHPlatform2qq() {
    }

    public static DHPlatform2qq getInstance() {
        return mDHPlatform2qq;
    }

    @Override
    public String sdkVersion() {
        return "r5756";
    }

    @Override
    public void init(final Activity activity, final IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;
        Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
        // Concatenating with an empty string turns a missing qq_appId into the text "null" rather
        // than a null reference.
        String appId = "" + bundle.getString("qq_appId");
        mTencent = Tencent.createInstance(appId, activity);
        if (this.mDhsdkCallback != null) {
            this.mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
        }
    }

    @Override
    public void login(Activity activity, IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;

        // A still-valid session is logged out first, so both branches end in a fresh authorization
        // with the "all" scope, and the caller always gets a newly verified token.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this.mActivity, "all", loginListener);
            Log.d("SDKQQAgentPref, FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            mTencent.logout(this.mActivity);
            mTencent.login(this.mActivity, "all", loginListener);
        }
    }

    /**
     * Sends the token and openid as a JSON object to the platform's verifyLogin under the channel
     * id from the qq_channelId config entry. On success the whole DHPlatformLoginResult is
     * serialised with Gson and passed with code 0; a serialisation exception or a server failure
     * reports code 1.
     */
    public void loginCheck(String access_token, String openid) {
        JsonObject jobj = new JsonObject();
        jobj.addProperty("access_token", access_token);
        jobj.addProperty("openid", openid);

        String chn = "qq_channelId";
        // Bundle.getInt returns 0 when the key is missing, so an unconfigured channel id is sent
        // as 0.
        int channelId = DHFramework.getInstance().getConf(mActivity).DATA.getInt(chn);
        DHPlatform.getInstance().getSDKCfg().verifyLogin(mActivity, channelId, "", jobj,
                new LoginResultCallback() {
                    @Override
                    public void onResult(DHPlatformLoginResult result) {
                        Gson gson = new Gson();
                        try {
                            String jsonResult = gson.toJson(result);
                            // The null checks matter because onDestroy clears the callback while a
                            // verification may still be in flight.
                            if (mDhsdkCallback != null) {
                                mDhsdkCallback.onDHSDKResult(1, 0, jsonResult);
                            }
                        } catch (Exception e) {
                            Log.d(e.getLocalizedMessage());
                            if (mDhsdkCallback != null) {
                                mDhsdkCallback.onDHSDKResult(1, 1, "login exception:" + e.getLocalizedMessage());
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
    }

    @Override
    public void pay(final Activity activity, final DHPlatformPayInfo info, final IDHSDKCallback callback) {

        // Stored so that the order failure handler below reports to this caller.
        this.mActivity = activity;
        this.mDhsdkCallback = callback;

        // Creates the order through the platform config; a failure reports operation code 2 with
        // the server's error text.
        DHPlatform.getInstance().getSDKCfg().createOrder(activity, info, new OrderResultCallback() {
            @Override
            public void onResult(DHPlatformOrderResult result) {
            }

            @Override
            public void onFailed(int statusCode, String errorContent) {
                if (mDhsdkCallback != null) {
                    mDhsdkCallback.onDHSDKResult(2, 1, errorContent);
                }
            }
        });
    }

    @Override
    public void exit(Activity activity, IDHSDKCallback callback) {
        this.mActivity = activity;
        this.mDhsdkCallback = callback;

        // Exit needs no Tencent call and is confirmed at once with operation code 3.
        callback.onDHSDKResult(3, 0,
                "exit game");
    }

    @Override
    public void onDestroy(Activity activity) {
        // Once these are cleared, later SDK or server results pass through the null checks without
        // reaching any caller.
        this.mActivity = null;
        this.mDhsdkCallback = null;
    }

    @Override
    public void onActivityResult(final Activity activity, final int requestCode,
                                 final int resultCode, final Intent data) {
        // Only these two request codes are routed to the Tencent SDK; any other activity result is
        // ignored.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

    /**
     * Handles the login response after BaseUiListener has screened out null and empty responses.
     */
    private IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            Log.d("SDKQQAgentPref, AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            try {
                // JSONObject.getString throws when a key is missing, which lands in the catch
                // below and reports a login error instead of the empty-value message.
                String access_token = values.getString("access_token");
                String expires_in = values.getString("expires_in");
                String openid = values.getString("openid");
                if (!DHTextUtils.isEmpty(access_token) && !DHTextUtils.isEmpty(expires_in)
                        && !DHTextUtils.isEmpty(openid)) {
                    // Storing the token and openid on the shared client lets isSessionValid in the
                    // next login see this session.
                    mTencent.setAccessToken(access_token, expires_in);
                    mTencent.setOpenId(openid);

                    loginCheck(access_token, openid);
                    // Returning here leaves loginCheck's callbacks to report the outcome
                    // asynchronously.
                    return;
                } else {
                    if (mDhsdkCallback != null) {
                        mDhsdkCallback.onDHSDKResult(1, 1,
                                "qq login fail: token, openId or expires is null");
                    }
                }
            } catch (Exception e) {
                new DHException(e).log();
                if (mDhsdkCallback != null) {
                    mDhsdkCallback.onDHSDKResult(1, 1, "qq login error: " + e.getLocalizedMessage());
                }
            }

        }
    };

    /**
     * Common screening for Tencent SDK callbacks: subclasses override doComplete to receive only
     * non-empty JSON responses, while errors and cancellation are reported with operation code 1,
     * the login code.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                if (mDhsdkCallback != null) {
                    mDhsdkCallback.onDHSDKResult(1, 1, "qq sdk reponse null");
                }
                return;
            }
            JSONObject json = (JSONObject) response;
            // An empty JSON object is treated like a null response, so doComplete only sees a
            // response with at least one key.
            if (json != null && json.length() == 0) {
                if (mDhsdkCallback != null) {
                    mDhsdkCallback.onDHSDKResult(1, 1, "qq sdk reponse null");
                }
                return;
            } else {
                Log.d("qq reponse success: " + response.toString());
                doComplete((JSONObject) response);
            }
        }

        /**
         * The default does nothing, so a subclass that does not override it drops successful
         * responses.
         */
        protected void doComplete(JSONObject values) {
        }

        @Override
        public void onError(UiError e) {
            // errorDetail is logged and also passed to the caller as the failure message.
            Log.d("qq operate error: " + e.errorDetail);
            if (mDhsdkCallback != null) {
                mDhsdkCallback.onDHSDKResult(1, 1, "qq operate error: " + e.errorDetail);
            }
        }

        @Override
        public void onCancel() {
            Log.d("qq operate cancel");
            if (mDhsdkCallback != null) {
                mDhsdkCallback.onDHSDKResult(1, 1, "qq operate cancel");
            }
        }
    }
}
