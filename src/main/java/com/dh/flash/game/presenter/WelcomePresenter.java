/*
 * Drives the welcome screen. On construction it picks one of three paths from first-run flags and
 * whether the app was launched from the desktop: a privacy prompt, a first-launch logo, or the
 * cached start-up image followed by a timed jump to the main screen. Alongside this it requests
 * the app configuration and saves it to the local Realm store as a config record, an sdwad record
 * and bottom tabs, then recomputes the global login requirement from the first stored tab. Timers
 * are Rx subscriptions passed to addSubscrebe, and the flag set by gotoAdvertisement stops a
 * pending jump to main.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.AppConfigInfo;
import com.dh.flash.game.model.bean.AppConfigTabInfo;
import com.dh.flash.game.model.bean.GetAppConfigInfo;
import com.dh.flash.game.model.bean.SdwadBean;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.WelcomeContract;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.google.gson.Gson;
import com.mob.MobSDK;

import rx.Observable;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomePresenter extends RxPresenter implements WelcomeContract.Presenter {


    private static final String TAG = "WelcomePresenter";
    /**
     * Fallback delay in milliseconds, used when the cached config has no positive showTime; it is
     * static and not final, so it is shared by every instance.
     */
    private static int COUNT_DOWN_TIME = 2000;
    WelcomeContract.View mView;
    private Context mContext;
    private boolean isComeFromDesk;
    /**
     * Only gotoAdvertisement sets this, and nothing in this class clears it, so once it is set no
     * later countdown reaches jumpToMain.
     */
    private boolean isGotoAdvertisement = false;//是否正在跳转广告页

    public WelcomePresenter(WelcomeContract.View view, Context context, boolean isComeFromDesk) {
        mContext = context;

        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        this.isComeFromDesk = isComeFromDesk;
        // The whole flow starts from the constructor, so the view must already accept showPrivacy,
        // showContent, showFirstLogo and jumpToMain calls when the presenter is built.
        getWelcomeData();
    }

    /**
     * 检查版本并获取应用配置
     */
    private void checkAppVersionAndGetAppConfig() {
        // Without a network connection no request is made, and whatever config was stored before
        // stays in place.
        if (SystemUtils.checkNet(mContext)) {
            // Stays empty for a logged-out user; otherwise it holds the user id as text.
            String phnumsid = "";
            if (UserManager.getInstance().isLogin) {
                phnumsid = "" + UserManager.getInstance().user.getId();
            }
            //获取app配置信息
            addSubscrebe(RetrofitHelper.getGameListApi()
                    .getAppConfigInfo("" + App.gameChannelId, "1396987728"
                            , phnumsid, DeviceIdUtils.getOneImei(mContext), 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext)
                            , SystemUtils.getVersionCode(mContext), SystemUtils.getVersion(mContext), SystemUtils.getPhoneOSVERSION(), SystemUtils.getAppPublicChannel(mContext), SystemUtils.getPhoneModel(), SystemUtils.getGameMainGid(mContext), App.promotionID)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetAppConfigInfo>() {
                        @Override
                        public void call(GetAppConfigInfo s) {
                            // A null response is ignored and leaves the stored data as it is.
                            if (s != null) {
                                // If any copy or save step throws, the exception is logged and the
                                // remaining steps, including resetLoginPage, are skipped.
                                try {
                                    LOG.logI("WelcomePresenter", "appconfig.result=" + new Gson().toJson(s));

                                    // A new AppConfigInfo is filled from the response and saved;
                                    // the two gameVersion fields are set only when the response
                                    // has a gameVersion block.
                                    AppConfigInfo info = new AppConfigInfo();
                                    info.setId(s.getId());
                                    info.setHxw(s.getHxw());
                                    info.setBottomBg(s.getBottomBg());
                                    info.setLoadingImg(s.getLoadingImg());
                                    info.setShowTime(s.getShowTime());
                                    info.setStartUpLink(s.getStartUpLink());
                                    info.setNextStartUpImg(s.getNextStartUpImg());
                                    info.setStartUpImg(s.getStartUpImg());
                                    if (s.getGameVersion() != null) {
                                        info.setGameVersion_gameId(s.getGameVersion().getGameId());
                                        info.setGameVersion_mode(s.getGameVersion().getGameVersion());
                                    }
                                    RealmHelper.getInstance().saveAppConfigInfo(info);
                                    //闪电玩
                                    RealmHelper.getInstance().deleteSdwadBeanConfigTabInfo();
                                    if (s.getSdwad() != null) {
                                        SdwadBean sdwad = new SdwadBean();
                                        sdwad.setHome(s.getSdwad().getHome());
                                        sdwad.setIcon0(s.getSdwad().getIcon0());
                                        sdwad.setIcon1(s.getSdwad().getIcon1());
                                        sdwad.setIndex(s.getSdwad().getIndex());
                                        sdwad.setUrl(s.getSdwad().getUrl());
                                        sdwad.setLogin(s.getSdwad().getLogin());
                                        RealmHelper.getInstance().addSdwadBeanTabInfo(sdwad);
                                    }
                                    //更新底部按钮配置
                                    if (s.getBottomBtn() != null && s.getBottomBtn().size() > 0) {
                                        RealmHelper.getInstance().deleteAppConfigTabInfo();
                                        // In ad game mode the whole response goes to RealmHelper,
                                        // which builds the tabs itself.
                                        if (App.isAdGameMode) {
                                            RealmHelper.getInstance().addAdGameAppConfigTab(s);
                                        } else {
                                            for (int i = 0; i < s.getBottomBtn().size(); i++) {
                                                AppConfigTabInfo tab = new AppConfigTabInfo();
                                                // numId is the button's position in the response, so
                                                // the third button gets 2.
                                                tab.setNumId(i);
                                                tab.setId(s.getBottomBtn().get(i).getId());
                                                tab.setIcon0(s.getBottomBtn().get(i).getIcon0());
                                                tab.setIcon1(s.getBottomBtn().get(i).getIcon1());
                                                tab.setUrl(s.getBottomBtn().get(i).getUrl());
                                                tab.setLogin(s.getBottomBtn().get(i).getLogin());
                                                RealmHelper.getInstance().addAppConfigTabInfo(tab);
                                            }
                                        }
                                    }
                                    LOG.logI("WelcomePresenter", "Subscription");
                                    // Recomputed after the new tabs are saved, so the login rule
                                    // follows the fresh first tab.
                                    resetLoginPage();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LOG.logE("WelcomePresenter", "更新AppConfigError:" + e.toString());
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed request is only logged; stored config is unchanged and any
                            // running timers continue.
                            LOG.logE("getAppConfigInfo", "请求APP配置信息失败");
                        }
                    }));

        }
    }

    /**
     * Returns a one-item list holding the path of the launch image bundled in the app assets.
     */
    private List<String> getImgData() {
        List<String> images = new ArrayList<>();
        images.add("file:///android_asset/launch.png");
        return images;
    }


    //根据第一个底部标签是否需要登录，重置全局的登录要求
    private void resetLoginPage() {
        LOG.logI("WelcomePresenter", "App.resetLoginPage.allNeedLogin1=" + App.allNeedLogin);
        // Cleared first so that an empty tab list, or a first tab whose login value is not 1,
        // removes a requirement set earlier.
        App.allNeedLogin = false;
        List<AppConfigTabInfo> infoList = RealmHelper.getInstance().getAppConfigTabInfoList();
        if (infoList != null && infoList.size() > 0 && infoList.get(0).getLogin() == 1) {
            App.allNeedLogin = true;
        }
        LOG.logI("WelcomePresenter", "App.resetLoginPage.allNeedLogin2=" + App.allNeedLogin);
    }

    /**
     * 底部显示跳过 倒计时
     */
    private void showSkipBottom(int time) {
        // Recursion ends here: showSkipBottom(3) shows 3, then 2 after one second, then 1, and the
        // call with 0 returns without touching the view.
        if (time <= 0) return;
        mView.setSkipTime(time);
        // Held in a final local so the anonymous timer callback can pass the next value.
        final int t = time - 1;
        addSubscrebe(Observable.timer(1000, TimeUnit.MILLISECONDS).compose(RxUtil.<Long>rxSchedulerHelper()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                showSkipBottom(t);
            }
        }));
    }

    /**
     * time毫秒后跳转到主界面，正在跳转广告页时不跳转
     */
    private void startCountDown(int time) {
        addSubscrebe(Observable.timer(time, TimeUnit.MILLISECONDS).compose(RxUtil.<Long>rxSchedulerHelper()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Checked when the timer fires, not when it is started, so calling
                // gotoAdvertisement at any point before the delay ends stops the jump.
                if (isGotoAdvertisement) return;
                mView.jumpToMain();
                // After the jump, a logged-out user under a global login requirement triggers a
                // fresh config request.
                if (!UserManager.getInstance().isLogin && App.allNeedLogin) {
                    checkAppVersionAndGetAppConfig();
                }

            }
        }));
    }


    /**
     * 上传激活的行为到oss
     */
    private void uploadOasActive() {
        // Sends the fixed event name APP_activate with the promotion id as text.
        JumpUtil.uploadOssActivity(mContext, "APP_activate", App.promotionID + "");

    }

    @Override
    public void getWelcomeData() {

        //首次打开app时提交mobSDK隐私授权结果
        if (SystemUtils.isFirstOpenAppSubmitMobSDK(mContext)) {
            MobSDK.submitPolicyGrantResult(true);
        }

        // On the privacy path this method starts neither a timer nor the config request.
        if (SystemUtils.isFirstOpenAppRequestPermissions(mContext, false)) {
            mView.showPrivacy();
        } else if (!isComeFromDesk) {
            // On this first-launch path the activation is uploaded and the config requested, but
            // no cached start-up image is shown.
            if (SystemUtils.isFirstOpenAppScrollAdImage(mContext)) {
                MobSDK.submitPolicyGrantResult(true);//集成初始化mobsdk
                uploadOasActive();
                if (SystemUtils.isTroublePublicChannel(SystemUtils.getAppPublicChannel(mContext))) {//检测是否是部分问题渠道
                    //问题渠道不显示首次启动页，短暂延时后进入主界面
                    startCountDown(500);
                } else {

                    // No countdown starts here, so leaving the logo depends on the view.
                    mView.showFirstLogo();

                }
                checkAppVersionAndGetAppConfig();
            } else {
                LOG.logI("WelcomePresenter", "getWelcomeData");
                checkAppVersionAndGetAppConfig();
                // The config request above finishes asynchronously, so this and the read below use
                // data saved by an earlier successful response.
                resetLoginPage();
                //获取启动页信息
                AppConfigInfo infoPage = RealmHelper.getInstance().getAppConfigInfo();
                // A cached image must exist and be non-empty; otherwise main opens at once with no
                // timer.
                if (infoPage != null && infoPage.getStartUpImg() != null && infoPage.getStartUpImg().length() > 0) {
                    mView.showContent(infoPage.getStartUpImg(), infoPage.getStartUpLink(), false);
                    // With showTime of 0 or less no skip counter starts and main opens after the
                    // default COUNT_DOWN_TIME.
                    if (infoPage.getShowTime() > 0) {
                        // showTime counts seconds: a value of 3 jumps after 3000 ms while the skip
                        // counter shows 3, 2 and 1.
                        startCountDown(infoPage.getShowTime() * 1000);
                        showSkipBottom(infoPage.getShowTime());
                    } else {
                        startCountDown(COUNT_DOWN_TIME);
                    }
                } else {
                    mView.jumpToMain();
                }

            }
        }

    }

    @Override
    public void gotoAdvertisement() {
        // Only sets the flag; this presenter does no navigation to the advertisement itself.
        isGotoAdvertisement = true;
    }
}
