/*
 * Connects the game to the login and payment SDKs as one platform channel, reading its settings
 * from the framework's metadata Bundle. init must run first: it stores the Activity and callback,
 * configures the login SDK, starts the optional QQ, WeChat and Sina channels and sets up the
 * floating widget. login, pay, logout and exit each overwrite the shared mActivity and
 * mDhsdkCallback, and the inner listener classes report through whichever callback was stored
 * last, as an action code (0 init, 1 login, 2 pay, 4 logout) plus a status (0 success, 1 failure).
 * Lifecycle events are passed on to an optional custom channel set by updateUnion.
 */
package com.dh.platform.channel.dianhun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.utils.DHHttpUtils;
import com.dh.loginsdk.DHLoginSDKHelper;
import com.dh.loginsdk.entities.LoginReturn;
import com.dh.loginsdk.entities.LoginSDKConfig;
import com.dh.loginsdk.listener.LoginListening;
import com.dh.paysdk.DHPaySDKHelper;
import com.dh.paysdk.entities.CPayInfo;
import com.dh.paysdk.entities.PayCallBackInfo;
import com.dh.paysdk.entities.PayCallBackType;
import com.dh.paysdk.entities.PayInfo;
import com.dh.paysdk.exception.DHException;
import com.dh.paysdk.listening.PayListening;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.channel.qq.DHPlatform2qq;
import com.dh.platform.channel.sina.DHPlatform2sina;
import com.dh.platform.channel.wechat.DHPlatform2wechat;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.dh.platform.widget.floatview.FloatWidget;
import com.dh.server.DHUrl;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 内容摘要:对接平台-登陆、支付、初始化集成类
 */
public class DHPlatform2dianhun extends IDHPlatformUnion {

    /**
     * Stays -1 until init reads dh_appId; the floating widget click sends this static value, while
     * pay reads its own local copy.
     */
    private static int appId = -1;

    private static DHPlatform2dianhun mDHPlatform2dianhun;

    /**
     * Replaced by every entry call, so the login and pay listeners always use the most recently
     * stored Activity.
     */
    public Activity mActivity;

    /**
     * Replaced by every entry call; a pending login or pay result goes to whichever callback was
     * stored last, not necessarily the one passed with that request.
     */
    public IDHSDKCallback mDhsdkCallback;

    private IDHSDKCallback mFloatCallback;

    /**
     * 自定义渠道
     */
    private IDHPlatformUnion mUnion;

    /**
     * Set from dh_center during init and checked by showFloat and hideFloat before they touch the
     * widget.
     */
    private boolean showCenter = true;

    static {
        // Created eagerly in the static initializer, so getInstance always returns this same
        // object and never null.
        mDHPlatform2dianhun = new DHPlatform2dianhun();
    }

    private DHPlatform2dianhun() {

    }

    public static DHPlatform2dianhun getInstance() {
        return mDHPlatform2dianhun;
    }

    public void updateUnion(IDHPlatformUnion union) {
        mUnion = union;
    }

    @Override
    public String sdkVersion() {
        return DHLoginSDKHelper.getInstance().getVersion();
    }

    @Override
    public void init(Activity activity, IDHSDKCallback callback) {
        mActivity = activity;
        mDhsdkCallback = callback;
        //取配置信息
        Bundle metaData = DHFramework.getInstance().getConf(mActivity).DATA;
        // Bundle.getInt returns 0 when the key is absent, so a missing dh_appId gives 0 here
        // rather than keeping -1.
        appId = metaData.getInt("dh_appId");

        String appKey = metaData.getString("dh_appKey");
        String regCode = metaData.getString("dh_regCode");
        boolean isCP = metaData.getBoolean("isCP", false);
        int mainChannel = metaData.getInt("dh_mainchannel");
        int secoChannel = metaData.getInt("dh_secochannel");


        /**初始化登录直接引用配置信息**/
        LoginSDKConfig cfg = DHLoginSDKHelper.getInstance().getLoginSDKConfig();
        // Tourist login is offered only when isCP is false; isCP defaults to false when absent.
        cfg.setShowTourist(!isCP);
        cfg.setAppId(appId);
        cfg.setAppKey(appKey);
        cfg.setRegCode(regCode);
        // Channel numbers are passed as strings, e.g. 12 becomes "12"; a missing key gives "0".
        cfg.setMainChannel("" + mainChannel);
        cfg.setSecoChannel("" + secoChannel);

        //调用登录初始化接口
        DHLoginSDKHelper.getInstance().setLoginConfig(mActivity, cfg);

        // channelId:qq wechat sina 这三个channelid > 0 说明选用其中一个或者多个接入
        if (metaData.getInt("qq_channelId") > 0) {
            // Each extra channel starts only when its id is above 0, and is given a null callback,
            // so its init result is not reported here.
            DHPlatform2qq.getInstance().init(mActivity, null);
        }

        if (metaData.getInt("wechat_channelId") > 0) {
            DHPlatform2wechat.getInstance().init(mActivity, null);
        }

        if (metaData.getInt("sina_channelId") > 0) {
            DHPlatform2sina.getInstance().init(mActivity, null);
        }

        // Defaults to true, so the widget is used unless dh_center is set to false.
        showCenter = metaData.getBoolean("dh_center", true);
        if (showCenter) {
            //初始化悬浮球视图
            FloatWidget.getInstance(activity).init(activity, new FloatViewClickListener());
        }

        //显示悬浮球
        showFloat(activity);

        // Reported synchronously once all setup above has run: action 0, status 0.
        mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
    }

    @Override
    public void login(Activity activity, IDHSDKCallback callback) {
        // The widget stays hidden while the login SDK is open; DHSDKLoginCallback shows it again
        // on both success and failure.
        mActivity = activity;
        mDhsdkCallback = callback;

        //隐藏悬浮球
        hideFloat(mActivity);

        //调用登录接口
        DHLoginSDKHelper.getInstance().OpenLogin(mActivity, new DHSDKLoginCallback());
    }

    @Override
    public void logout(Activity activity, IDHSDKCallback callback) {
        mActivity = activity;
        mDhsdkCallback = callback;

        //退出登录，清除登录数据
        DHPlatform.getInstance().getSDKCfg().e();
        // The platform's stored state is handled before the login SDK logs out, and logout success
        // (action 4) is reported without waiting for any result.
        DHLoginSDKHelper.getInstance().logout(mActivity, null);
        mDhsdkCallback.onDHSDKResult(4, 0, "login out success!");
    }

    @Override
    public void pay(Activity activity, DHPlatformPayInfo dhPayInfo, IDHSDKCallback callback) {
        mActivity = activity;
        mDhsdkCallback = callback;

        Bundle metaData = DHFramework.getInstance().getConf(mActivity).DATA;
        // Read again on every payment; this local appId hides the static field.
        int appId = metaData.getInt("dh_appId");
        boolean isCP = metaData.getBoolean("isCP", false);
        // Defaults to false when absent; passed to the pay SDK as its test flag.
        boolean isOr = metaData.getBoolean("dh_eng");
        int mainChannel = metaData.getInt("dh_mainchannel");
        int secoChannel = metaData.getInt("dh_secochannel");

        DHPaySDKHelper.getInstance().setSDKTest(isOr);

        // 支付入口
        if (isCP) {
            //CP支付逻辑
            CPayInfo cpPayInfo = new CPayInfo();
            // CP path: uses the Pay call with a CPayInfo carrying the amount and the game's own
            // order id.
            cpPayInfo.setAppId(appId);
            cpPayInfo.setAmount(dhPayInfo.getPrice());
            cpPayInfo.setUid(dhPayInfo.getUid());
            cpPayInfo.setCpOrderId(dhPayInfo.getCpOrderId());
            cpPayInfo.setMemo(dhPayInfo.getMemo());
            cpPayInfo.setMainChannel(mainChannel);
            cpPayInfo.setSecoChannel(secoChannel);

            try {
                DHPaySDKHelper.getInstance().Pay(mActivity, new DHSDKPayCallback(), cpPayInfo);
            } catch (DHException e) {
                //通用类异常处理
                new com.dh.framework.exception.DHException(e).log();
                // A pay SDK exception is logged and reported at once as a pay failure (2, 1) with
                // its message.
                mDhsdkCallback.onDHSDKResult(2, 1, e.getLocalizedMessage());
            }

        } else {
            //充值支付逻辑
            PayInfo payInfo = new PayInfo();
            // Numbers are turned into strings by concatenation, e.g. areaId 3 becomes "3".
            String dh_paysdk_areaid = dhPayInfo.getAreaId() + "";
            String dh_paysdk_userid = dhPayInfo.getUid();
            String dh_paysdk_roleid = dhPayInfo.getRoleId() + "";
            String dh_paysdk_price = dhPayInfo.getPrice() + "";

            payInfo.setAppId(appId);
            payInfo.setAreaId(dh_paysdk_areaid);
            payInfo.setUserId(dh_paysdk_userid);
            payInfo.setRoleId(dh_paysdk_roleid);
            payInfo.setPrice(dh_paysdk_price);
            payInfo.setProId(dhPayInfo.getProId());
            payInfo.setProName(dhPayInfo.getProName());
            payInfo.setMemo(dhPayInfo.getMemo());
            payInfo.setMainChannel(mainChannel);
            payInfo.setSecoChannel(secoChannel);

            try {
                DHPaySDKHelper.getInstance().OpenPay(mActivity, new DHSDKPayCallback(), payInfo);
            } catch (DHException e) {
                //通用类异常处理
                new com.dh.framework.exception.DHException(e).log();
                mDhsdkCallback.onDHSDKResult(2, 1, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 第三方调用登录
     *
     * @param callback
     */
    public void unionLogin(IDHSDKCallback callback) {
        // Does nothing, and never calls back, when no custom channel was set; otherwise uses the
        // Activity stored by the last entry call.
        if (mUnion != null) {
            mUnion.login(mActivity, callback);
        }
    }

    @Override
    public void showFloat(Activity activity) {
        if (showCenter) {
            FloatWidget.getInstance(activity).show(activity);
        }
    }

    @Override
    public void hideFloat(Activity activity) {
        if (showCenter) {
            FloatWidget.getInstance(activity).hide();
        }
    }

    @Override
    public void onCreate(Activity activity) {
        if (mUnion != null) {
            mUnion.onCreate(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        if (mUnion != null) {
            mUnion.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (mUnion != null) {
            mUnion.onResume(activity);
        }
        // The widget is shown on every resume and hidden on every pause, after the custom channel
        // has handled the event.
        showFloat(activity);
    }

    @Override
    public void onPause(Activity activity) {
        if (mUnion != null) {
            mUnion.onPause(activity);
        }
        hideFloat(activity);
    }

    @Override
    public void onStop(Activity activity) {
        if (mUnion != null) {
            mUnion.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (mUnion != null) {
            mUnion.onDestroy(activity);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (mUnion != null) {
            mUnion.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void exit(Activity activity, IDHSDKCallback callback) {
        mActivity = activity;
        mDhsdkCallback = callback;

        // Without a custom channel, exit neither acts nor calls back.
        if (mUnion != null) {
            mUnion.exit(mActivity, mDhsdkCallback);
        }
    }

    /**
     * 登录回调类
     */
    private class DHSDKLoginCallback extends LoginListening {

        @Override
        public void OnSuccess(LoginReturn lr) {
            super.OnSuccess(lr);

            //回调登录成功，返回登录后数据
            //显示悬浮球
            showFloat(mActivity);

            // Login fields are written into this shared result object, which
            // FloatViewClickListener later reads to build the passport link.
            DHPlatformLoginResult mresult = DHPlatform.getInstance().getSDKCfg().d();
            mresult.token = lr.getToken();
            // Stored as a string; the widget click compares it with "LoginType_Quick_Visitor" to
            // choose which id and name to send.
            mresult.logintype = "" + lr.getLoginType();
            mresult.guestid = lr.getGuestid();
            mresult.mobileinfo = lr.getMobileInfo();
            mresult.account = lr.getAccount();
            mresult.accountid = lr.getAccountId();
            Gson gson = new Gson();
            try {
                String r = gson.toJson(mresult);
                // The whole result is sent as JSON in the message, action 1, status 0; a
                // serialization error becomes status 1.
                mDhsdkCallback.onDHSDKResult(1, 0, r);
            } catch (Exception e) {
                new com.dh.framework.exception.DHException(e).log();
                mDhsdkCallback.onDHSDKResult(1, 1, "login exception:" + e.getLocalizedMessage());
            }
        }

        @Override
        public void OnFailure(int errCode, String msg) {
            super.OnFailure(errCode, msg);
            //回调登录失败，返回错误信息 msg
            //显示悬浮球
            showFloat(mActivity);

            mDhsdkCallback.onDHSDKResult(1, 1, msg);
        }
    }

    /**
     * 支付回调类
     */
    private class DHSDKPayCallback extends PayListening {

        @Override
        public void OnSuccess(PayCallBackInfo info) {
            super.OnSuccess(info);
            //PayCallBackType.PayCallBackGame 完成订单，PayCallBackType.PayGiveUpOrder 放弃订单
            if (info.getCallBackType() == PayCallBackType.PayCallBackGame) {
                // Completed orders report status 0 and abandoned ones status 1; any other callback
                // type sends no report at all.
                mDhsdkCallback.onDHSDKResult(2, 0, "complete order");
            } else if (info.getCallBackType() == PayCallBackType.PayGiveUpOrder) {
                mDhsdkCallback.onDHSDKResult(2, 1, "give up order");
            }
        }

        @Override
        public void OnFailure(int errCode, String msg) {
            super.OnFailure(errCode, msg);
            //failed 支付失败信息 msg
            mDhsdkCallback.onDHSDKResult(2, 1, msg);
        }
    }

    private class FloatViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Not logged in: the click opens login with the stored Activity and callback instead
            // of the web page.
            DHPlatformLoginResult result = DHPlatform.getInstance().getSDKCfg().d();
            if (result.isLogin()) {
                String userId, userName;
                // Quick-visitor logins are identified by guest id and mobile info; all other types
                // use account id and account name.
                if ("LoginType_Quick_Visitor".equals(result.logintype)) {
                    userId = result.guestid;
                    userName = result.mobileinfo;
                } else {
                    userId = result.accountid;
                    userName = result.account;
                }
                String token = result.token;

                // ConcurrentHashMap throws NullPointerException on a null value, so every field
                // put here must be non-null once logged in.
                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();
                //put params into map
                //appId，userId，userName，token，loginType
                map.put("appid", "" + appId);
                map.put("userid", userId);
                map.put("username", userName);
                map.put("token", token);
                map.put("logintype", result.logintype);
                //jump
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                // The passport URL gets the map appended as its query string and reaches
                // WebViewActivity in the dh_web_url extra.
                intent.putExtra("dh_web_url", DHHttpUtils.getUrlWithQueryString(DHUrl.passportUrl(mActivity), map));
                mActivity.startActivity(intent);
            } else {
                //登录
                login(mActivity, mDhsdkCallback);
            }
        }
    }
}
