/*
 * Drives a login screen: it requests SMS verification codes with a one-minute resend countdown,
 * and logs in by SMS code, QQ or WeChat. Every login path calls a backend through RetrofitHelper,
 * runs the request on the io scheduler and handles the reply on the main thread. A result of 1
 * leads into loginCheckInit, which makes a second, signed init request, and only its success calls
 * loginSuccess to navigate and broadcast events. The presenter registers itself with EventBus when
 * it is built and reacts to tagged events that close the loading dialog, close the page or carry a
 * WeChat auth code. smsLogin signs and sends resultSecTime, which stays 0 until a code request has
 * returned result 1.
 */
package com.dh.flash.game.presenter;

import android.content.Context;
import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.SMSVerification;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;
import com.dh.flash.game.model.bean.UserInitResult;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.SMSLoginContract;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.WelcomeActivity;
import com.dh.flash.game.ui.view.SMSLoginView;
import com.dh.flash.game.utils.ClipboardManagerUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;
import com.drabevia.sdk.mduisdk.e_2;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The view and presenter are bound to each other in the constructor. Every network callback below
 * reaches the view through mView, so the view object must outlive any request still in flight.
 */
public class SMSLoginPresenter extends RxPresenter implements SMSLoginContract.Presenter {
    private static final String TAG = "SMSLoginPresenter";
    final SMSLoginContract.View mView;
    /**
     * Resend lockout of 60,000 ms, counted down on screen in whole seconds.
     */
    private static final long INTERVAL_TIME = 1000 * 60;//计时器时间
    private Handler mHandler;
    /**
     * Set only from a code-request response whose result is 1. smsLogin both sends it and mixes it
     * into its sign.
     */
    private int resultSecTime;
    private int dhLoginTime;
    private String dhToken;
    private int channel;
    private String dhLoginUrl;
    private String imeiStr;
    private int phoneNum;
    private WebViewInfo webViewInfo;
    /**
     * EventBus tag posted with an empty string from most end points of the login flows;
     * closeLoadingDialog subscribes to it.
     */
    public static final String CloseLoadingDialog = "Close_Loading_Dialog";
    private Context mContext;

    /**
     * EventBus registration happens here, so tagged events reach this instance from construction
     * onward.
     */
    public SMSLoginPresenter(SMSLoginContract.View view, WebViewInfo webViewInfo, Context context) {
        this.mView = StringUtils.checkNotNull(view);
        // Gives the view its back-reference so its user actions can call the presenter.
        mView.setPresenter(this);
        EventBus.getDefault().register(this);
        this.webViewInfo = webViewInfo;
        this.mContext = context;
        initData();
    }

    /**
     * mContext must already be assigned because getOneImei reads it. new Handler() with no
     * arguments binds to the current thread's Looper, so the presenter must be constructed on a
     * thread that has one, normally the main thread.
     */
    private void initData() {
        mHandler = new Handler();
        // The channel id is copied once. Later changes to App.gameChannelId are not seen by this
        // presenter.
        channel = App.gameChannelId;
        imeiStr = DeviceIdUtils.getOneImei(mContext);
    }

    /**
     * 是否关闭loading发消息
     */
    @Subscriber(tag = CloseLoadingDialog)
    public void closeLoadingDialog(String data) {
        // The payload is ignored. Any post under this tag, including the empty strings posted
        // below, closes the dialog.
        mView.closeLoadingDialog();
    }

    /**
     * 关闭登录界面
     */
    @Subscriber(tag = "close_login_page")
    public void closeLoginPage(int isClose) {
        // isClose is not checked. Any post under close_login_page closes the page.
        mView.closePage();
    }

    /**
     * Disables the send button, starts a client-side countdown on mHandler and fires the code
     * request in parallel. The countdown runs whether the request succeeds or fails.
     */
    @Override
    public void getVerificationCode(final String phone, String phoneCode) {
        try {
            mView.setSendBtnState(false);
            // Captured once, so each tick computes the remaining time from elapsed wall-clock time
            // rather than by counting ticks. A late tick therefore still shows the right value.
            final long mStartTime = System.currentTimeMillis();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mView && mView != null) {
                        long spendTime = System.currentTimeMillis() - mStartTime;
                        //计算剩余时间
                        long leftTime = INTERVAL_TIME - spendTime;
                        // Integer division truncates. For example, after 12,300 ms spent, leftTime
                        // is 47,700 and the text is "47s". With 100 ms left it shows "0s" and
                        // schedules one more tick.
                        String text = (leftTime / 1000) + "s";
                        if (leftTime > 0) {
                            mView.setTimeText(text);
                            // Re-posting this same Runnable every 200 ms keeps the tick chain
                            // alive until the minute is up.
                            mHandler.postDelayed(this, 200);
                        } else {
                            // At or past zero the text is cleared and the button re-enabled, and
                            // no further tick is posted.
                            mView.setTimeText("");
                            mView.setSendBtnState(true);
                        }
                    }
                }
            }, 200);

            // The date string and the second timestamp are both sent and both go into the sign, so
            // each must be computed once and reused for both.
            String dataStr = TimeUtils.getFormatDate("yyyyMMdd");
            long timeSecond = TimeUtils.getcurrentTimeSec();
            String signStr = md5Sign(phone, timeSecond, dataStr);
            // Besides the signed fields, the request carries device model, OS version, app version
            // code, IMEI, a literal 1 and screen size. Results are observed on the main thread so
            // the callbacks can touch the view.
            addSubscrebe(RetrofitHelper.getFlashPlayApi().getSMSVerification(channel, phone, timeSecond,
                    signStr, dataStr, SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext), imeiStr, 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<SMSVerification>() {
                        @Override
                        public void call(SMSVerification res) {
                            // Replies that arrive after the view is no longer active are dropped.
                            if (null != res && mView.isActive()) {
                                LOG.logI("getVerificationCode", "短信验证返回结果res：" + res.getResult());
                                // Only a successful reply stores the server time for smsLogin.
                                // Every result, successful or not, is shown through
                                // showGetVerificationResult with the server message.
                                if (res.getResult() == 1) {
                                    resultSecTime = res.getTime();
                                }
                                mView.showGetVerificationResult(res.getResult(), res.getMsg());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a network error the countdown keeps running, so the user still
                            // waits out the minute before resending.
                            mView.connectNetFailed();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates, with no separators, the literal prefix, the yyyyMMdd date, the channel in
     * decimal, the IMEI, the phone and the timestamp, then returns the MD5 of that string.
     * Changing the order or any field changes the sign.
     */
    private String md5Sign(String phoneNum, long timestamp, String dateFormat) {
        String sign = "SDW" + dateFormat + channel
                + imeiStr + phoneNum + timestamp;
        LOG.logI(TAG, "sign：" + sign);
        return MD5Utils.getMd5(sign);
    }

    /**
     * When the presenter holds a WebViewInfo, that same instance is flagged isDHLogin and passed
     * on. The flag therefore stays set on the object that loginCheckInit later hands to the view.
     */
    @Override
    public void gotoDHLogin(Context context) {
        WebViewInfo info = new WebViewInfo();
        if (null != webViewInfo) {
            info = webViewInfo;
        }
        info.isDHLogin = true;
        JumpUtil.go2WebViewActivity(context, info, false);
    }

    @Override
    public void loginQQ(Context context) {
        // The context is not used; QQ authorization goes straight to ShareSDK.
        showQQAuthorizeLogin();
    }

    @Override
    public void loginWeibo(final Context context) {
    }

    /**
     * channel is an int but the next operand is a String, so + concatenates: channel, IMEI, phone,
     * resultSecTime and the code, in that order, then MD5. The phone and the code are not passed
     * as separate arguments; they reach the request only through this sign.
     */
    @Override
    public void smsLogin(String phone, String verification) {
        String signStr = MD5Utils.getMd5(channel + imeiStr + phone + resultSecTime + verification);
        addSubscrebe(RetrofitHelper.getFlashPlayApi().smsVerificationLogin(channel, resultSecTime,
                signStr, SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext), imeiStr, 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), SMSLoginView.invitedCode, App.promotionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res)-> {
                    // Results and errors are routed to the shared handlers below.
                    onSmsLoginResult(res);
                }, (throwable)->{
                    onConnectFailed(throwable);
                }));

    }

    @Subscriber(tag = "WeChatLogin")
    public void weChatLoginReturn(String code) {
        // An empty code stops here before any request is made.
        if (code.isEmpty()) return;
        try {
            addSubscrebe(RetrofitHelper.getFlashPlayApi().getWeChatAuthorizeLoginInfo(channel, "YOUR_WECHAT_APP_ID",
                    code, SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext), imeiStr, 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), SMSLoginView.invitedCode, App.promotionID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ThirdAuthorizeLoginReturn>() {
                        @Override
                        public void call(ThirdAuthorizeLoginReturn res) {
                            if (null != res) {
                                LOG.logI(TAG, "res. weChat.返回结果res" + res.getResult());
                                // When the view is inactive nothing further happens in this
                                // callback.
                                if (mView.isActive()) {
                                    // Result 1 goes on to the init check with isSmsLogin false, so
                                    // open_login_callback is not posted for WeChat logins.
                                    if (res.getResult() == 1) {
                                        try {
                                            loginCheckInit(res, false, SMSLoginView.invitedCode);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            EventBus.getDefault().post("", CloseLoadingDialog);
                                        }
                                    } else {
                                        // Any other result shows the server message and closes the
                                        // loading dialog.
                                        mView.showGetVerificationResult(res.getResult(), res.getMsg());
                                        EventBus.getDefault().post("", CloseLoadingDialog);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.connectNetFailed();
                            EventBus.getDefault().post("", CloseLoadingDialog);

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post("", CloseLoadingDialog);
        }

    }

    /**
     * Same shape as the WeChat exchange, but sends the QQ user id and access token taken from the
     * ShareSDK authorization.
     */
    private void qqLoginReturn(String userID, String token) {
        try {
            addSubscrebe(RetrofitHelper.getFlashPlayApi().getQQAuthorizeLoginInfo(channel, "YOUR_QQ_APP_ID",
                    userID, token, SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext), imeiStr, 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), SMSLoginView.invitedCode, App.promotionID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ThirdAuthorizeLoginReturn>() {
                        @Override
                        public void call(ThirdAuthorizeLoginReturn res) {
                            if (null != res) {
                                LOG.logI(TAG, "res.qq.name" + res.getId());
                                if (mView.isActive()) {
                                    if (res.getResult() == 1) {
                                        try {
                                            loginCheckInit(res, false, SMSLoginView.invitedCode);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            EventBus.getDefault().post("", CloseLoadingDialog);
                                        }
                                    } else {
                                        mView.showGetVerificationResult(res.getResult(), res.getMsg());
                                        EventBus.getDefault().post("", CloseLoadingDialog);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.connectNetFailed();
                            EventBus.getDefault().post("", CloseLoadingDialog);

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post("", CloseLoadingDialog);
        }
    }

    private void weiboLoginReturn(String token, String UserID) {
    }

    private void setCollectState() {
    }

    private void showQQAuthorizeLogin() {
        String QQPlatform = QQ.NAME;
        Platform qq = ShareSDK.getPlatform(QQPlatform);
        // Without a QQ platform instance the method returns without touching the loading dialog.
        if (qq == null) {
            return;
        }
        // Any existing authorization is removed first, so every call goes through a fresh
        // authorization and onComplete gets fresh credentials.
        if (qq.isAuthValid()) {
            qq.removeAccount(true);
            LOG.logI(TAG, QQPlatform + "平台已经授权过");
        }
        qq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                throwable.printStackTrace();
                LOG.logI(TAG, "onError");
                EventBus.getDefault().post("", CloseLoadingDialog);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
                try {
                    LOG.logI(TAG, "QQ.授权onComplete");
                    Gson gson = new Gson();
                    // Exports the platform's stored data as JSON and maps it by field name onto
                    // QQReturn. Only userID and token are read, and they are passed on to the
                    // backend.
                    QQReturn res = gson.fromJson(platform.getDb().exportData(), QQReturn.class);
                    qqLoginReturn(res.getUserID(), res.getToken());
                } catch (Exception e) {
                    // A parse or request-setup failure is only printed here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                EventBus.getDefault().post("", CloseLoadingDialog);
                LOG.logI(TAG, "onError");
            }
        });
        qq.SSOSetting(false);
        // Starts the ShareSDK flow whose outcome arrives in the listener set above.
        qq.showUser(null);
    }

    /**
     * Shared handler for the SMS login reply.
     */
    private void onSmsLoginResult(ThirdAuthorizeLoginReturn res) {
        if (null != res && mView.isActive()) {
            LOG.logI("smsLogin", "返回结果res.string：" + res.getResult());
            // Success continues to the init check with isSmsLogin true, which lets that path post
            // 1 to open_login_callback.
            if (res.getResult() == 1) {
                try {
                    loginCheckInit(res, true, SMSLoginView.invitedCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post("", CloseLoadingDialog);
                }
            } else {
                // Failure posts 2 to open_login_callback, pairing with the 1 posted after a
                // successful init.
                EventBus.getDefault().post(Integer.valueOf(2), "open_login_callback");
                mView.showGetVerificationResult(res.getResult(), res.getMsg());
                EventBus.getDefault().post("", CloseLoadingDialog);
            }
        }
        // Posted on every call, including a null reply or an inactive view.
        EventBus.getDefault().post("", CloseLoadingDialog);
    }

    private void onConnectFailed(Throwable throwable) {
        // The throwable is not inspected; the view gets a generic connection failure.
        mView.connectNetFailed();
        EventBus.getDefault().post("", CloseLoadingDialog);
    }


    /**
     * Gson target for the exported QQ platform data. Field names must match the exported keys,
     * because Gson maps by name and unmatched keys are skipped.
     */
    private class QQReturn {
        private int expiresIn;
        private long expiresTime;
        private String gender;
        private String icon;
        private String iconQzone;
        private String nickname;
        private String pay_token;
        private String pf;
        private String pfkey;
        private String secret;
        private String secretType;
        private String token;
        private String userID;

        public int getExpiresIn() {
            return expiresIn;
        }

        public long getExpiresTime() {
            return expiresTime;
        }

        public String getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconQzone() {
            return iconQzone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPay_token() {
            return pay_token;
        }

        public String getPf() {
            return pf;
        }

        public String getPfkey() {
            return pfkey;
        }

        public String getSecret() {
            return secret;
        }

        public String getSecretType() {
            return secretType;
        }

        public String getToken() {
            return token;
        }

        public String getUserID() {
            return userID;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setExpiresTime(long expiresTime) {
            this.expiresTime = expiresTime;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconQzone(String iconQzone) {
            this.iconQzone = iconQzone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPay_token(String pay_token) {
            this.pay_token = pay_token;
        }

        public void setPf(String pf) {
            this.pf = pf;
        }

        public void setPfkey(String pfkey) {
            this.pfkey = pfkey;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setSecretType(String secretType) {
            this.secretType = secretType;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }

    /**
     * Holds credential and profile fields for a Weibo account in the same Gson-mapped style, with
     * counters kept as strings.
     */
    private class weiboReturn {
        private int expiresIn;
        private long expiresTime;
        private String favouriteCount;
        private String followerCount;
        private String gender;
        private String icon;
        private String nickname;
        private String refresh_token;
        private String resume;
        private String secret;
        private String secretType;
        private String shareCount;
        private String snsUserUrl;
        private String snsregat;
        private String token;
        private String userID;

        public int getExpiresIn() {
            return expiresIn;
        }

        public long getExpiresTime() {
            return expiresTime;
        }

        public String getFavouriteCount() {
            return favouriteCount;
        }

        public String getFollowerCount() {
            return followerCount;
        }

        public String getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getResume() {
            return resume;
        }

        public String getSecret() {
            return secret;
        }

        public String getSecretType() {
            return secretType;
        }

        public String getShareCount() {
            return shareCount;
        }

        public String getSnsUserUrl() {
            return snsUserUrl;
        }

        public String getSnsregat() {
            return snsregat;
        }

        public String getToken() {
            return token;
        }

        public String getUserID() {
            return userID;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setExpiresTime(long expiresTime) {
            this.expiresTime = expiresTime;
        }

        public void setFavouriteCount(String favouriteCount) {
            this.favouriteCount = favouriteCount;
        }

        public void setFollowerCount(String followerCount) {
            this.followerCount = followerCount;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setSecretType(String secretType) {
            this.secretType = secretType;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public void setSnsUserUrl(String snsUserUrl) {
            this.snsUserUrl = snsUserUrl;
        }

        public void setSnsregat(String snsregat) {
            this.snsregat = snsregat;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }


    /**
     * 检测建立连接初始化
     */
    private void loginCheckInit(final ThirdAuthorizeLoginReturn res, final boolean isSmsLogin, String invitedUserId) throws Exception {
        // Only a result of 1 starts the init check; otherwise this does nothing. Exceptions thrown
        // while setting up the request propagate to the callers, which print them and close the
        // loading dialog.
        if (res != null) {
            if (res.getResult() == 1) {
                // The loading dialog is shown before the init request so it covers the wait.
                mView.showLoadingDialog();
                long timeSecond = TimeUtils.getcurrentTimeSec();
                // The empty string turns the expression into a string from the start. The id and
                // timestamp are therefore appended as text rather than added to channel. The token
                // is only inside the sign, not sent on its own.
                String mdStr = MD5Utils.getMd5(channel + "" + res.getId() + timeSecond + res.getToken());
                // Every argument is converted to a string with + "", including getFl, before going
                // to the game-list API.
                addSubscrebe(RetrofitHelper.getGameListApi().checkSpeedInit(channel + "", res.getId() + "",
                        timeSecond + "", res.getFl()+"", mdStr, invitedUserId,imeiStr, App.promotionID).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserInitResult>() {
                            @Override
                            public void call(UserInitResult userInitResult) {
                                try {
                                    // Success needs a non-null reply with result 1.
                                    if (userInitResult != null && userInitResult.getResult() == 1) {
                                        String icon = "";
                                        // The avatar is optional; an empty string is passed when
                                        // the reply has no data.
                                        if (userInitResult.getData() != null) {
                                            icon = userInitResult.getData().getAvatar();
                                        }
                                        // The view receives the login data before loginSuccess
                                        // checks UserManager's login state and navigates, so this
                                        // order is kept.
                                        mView.loginResult(res, webViewInfo, icon);
                                        loginSuccess();
                                        // Only SMS logins post 1 here; QQ and WeChat logins skip
                                        // it.
                                        if (isSmsLogin) {
                                            EventBus.getDefault().post(Integer.valueOf(1), "open_login_callback");
                                        }
                                        mView.closePageGotoWebview(webViewInfo);
                                        EventBus.getDefault().post("", CloseLoadingDialog);
                                    } else {
                                        // Shows the numeric result and server message joined by an
                                        // underscore.
                                        MyToast.showToast(mContext, "登录失败：" + userInitResult.getResult() + "_" + userInitResult.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LOG.logE(TAG, "checkError:" + e.toString());
                                }
                                // Posted after both branches, so the dialog closes whether or not
                                // the init check succeeded.
                                EventBus.getDefault().post("", CloseLoadingDialog);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable userInitResult) {
                                // An init error is only logged and the dialog closed; the view
                                // shows no message.
                                LOG.logE("checkError", "check init error");
                                EventBus.getDefault().post("", CloseLoadingDialog);
                            }
                        }));
            }
        }
    }

    private void loginSuccess() {
        // Only when UserManager reports a login is the user id, as a string, passed with the IMEI
        // to the SDK call below. Both of its callbacks only log.
        if (UserManager.getInstance().isLogin) {
            com.drabevia.sdk.mduisdk.a_2.f(mContext).i(mContext, "YOUR_MDAD_APP_ID", UserManager.getInstance().user.getId() + "", "YOUR_MDAD_APP_KEY", imeiStr, new e_2() {
                @Override
                public void onFailure(String s) {
                    LOG.logI(TAG, "愉悦赚初始化失败：" + s);
                }

                @Override
                public void onSuccess(String s) {
                    LOG.logI(TAG, "愉悦赚初始化成功：" + s + "-uid=" + UserManager.getInstance().user.getId());
                }
            });
        }
        if (webViewInfo != null) {
            String tag = webViewInfo.tag;
            // A WebViewInfo tagged goMainViewPager asks, through Goto_Tab_Page, for the main tab
            // page.
            if (tag != null && tag.equals("goMainViewPager")) {
                EventBus.getDefault().post("", "Goto_Tab_Page");
            }
        }
        // A welcome screen still on the stack is finished, so back navigation does not return to
        // it.
        if (App.getInstance().hasActivity(WelcomeActivity.class.getName())) {
            App.getInstance().finishOneActivity(WelcomeActivity.class);
        }
        // MainActivity is started only when none exists, which avoids a second copy on the stack.
        if (!App.getInstance().hasActivity(MainActivity.class.getName())) {
            JumpUtil.Go2MainActivity(mContext);
        }
        EventBus.getDefault().post("", "Login_Success");
        // The invite code has already been sent with the login request, so it is cleared from the
        // clipboard.
        ClipboardManagerUtil.clearClipboardCodeOfInvited(mContext);
    }

}
