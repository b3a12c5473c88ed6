/*
 * Drives the splash screen and the first-run privacy prompt as the view side of WelcomeContract.
 * The presenter set through setPresenter calls showPrivacy, showFirstLogo, showContent,
 * setSkipTime and jumpToMain, and the view calls back through getWelcomeData and
 * gotoAdvertisement. Agreeing to the prompt reloads app config, may request storage and
 * phone-state permissions, then loads welcome data; declining exits the app. Leaving the screen
 * goes either to SMS login or to the main activity. mContext is cast to WelcomeActivity wherever
 * activity calls are needed.
 */
package com.dh.flash.game.ui.view;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.component.WelcomeScrollLayout;
import com.dh.flash.game.component.cpl.CommonUtils;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.WelcomeContract;
import com.dh.flash.game.ui.activitys.WelcomeActivity;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.SystemUtils;
import com.google.common.base.Preconditions;
import com.mob.MobSDK;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbacks.CheckRequestPermissionsListener;

public class WelcomeView extends RootView implements WelcomeContract.View {
    @BindView(R.id.iv_welcome_bg)
    ImageView ivWelcomeBg;
    @BindView(R.id.WelcomeScrollLayout)
    WelcomeScrollLayout mScrollLayout;

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    @BindView(R.id.rl_user_protocol)
    RelativeLayout rlUserProtocol;

    @BindView(R.id.tv_protocol_info)
    TextView tvProtocolInfo;
    @BindView(R.id.tv_skip_time)
    TextView tvSkipTime;
    private final String TAG = "WelcomeView";
    private WelcomeContract.Presenter mPresenter;
    /**
     * Set on the first enterHome() and never reset, so later skip or start taps do nothing.
     */
    private boolean isGoMain = false;

    public WelcomeView(Context context) {
        super(context);
        // Both constructors call init() to inflate and bind before any presenter callback can
        // reach the views.
        init();
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void callUserProtocol(boolean agree) {
        // Runs before the agree check, so it executes whether the user accepts or declines.
        SystemUtils.isFirstOpenAppRequestPermissions(mContext, true);
        if (agree) {
            //同意用户协议，调用数据重新加载
            App.getInstance().initConfig();
            // Ad-game mode and one named channel skip the permission request and load data at
            // once.
            if (App.isAdGameMode) {
                rlUserProtocol.setVisibility(GONE);
                mPresenter.getWelcomeData();
            } else {
                if (App.channelName.equals("douyin")) {
                    rlUserProtocol.setVisibility(GONE);
                    mPresenter.getWelcomeData();
                    // This early return also skips the MobSDK consent call below.
                    return;
                }
                String[] array = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Both callbacks hide the prompt and load data, so refusing a permission does not
                // stop the welcome flow.
                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(array), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        rlUserProtocol.setVisibility(GONE);
                        mPresenter.getWelcomeData();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        rlUserProtocol.setVisibility(GONE);
                        mPresenter.getWelcomeData();
                    }
                });
            }
            // Reached on every agree path except the channel return above, and may run before the
            // asynchronous permission result arrives.
            MobSDK.submitPolicyGrantResult(true);
        } else {
            App.getInstance().exitApp();
        }
    }

    private void enterHome() {
        if (isGoMain) {
            return;
        }
        isGoMain = true;

        JumpUtil.WelcomeGo2MainActivity(mContext);
        ((WelcomeActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Matches by substring. Network, network-state or Wi-Fi permissions get the network label,
     * phone state gets its own label, and anything else keeps the storage label set as the
     * default.
     */
    private String getPermissionChinese(String permission) {
        String name = "读写手机存储";
        if (permission.contains(Manifest.permission.INTERNET) || permission.contains(Manifest.permission.ACCESS_NETWORK_STATE) || permission.contains(Manifest.permission.ACCESS_WIFI_STATE)) {
            name = "访问网络";
        } else if (permission.contains(Manifest.permission.READ_PHONE_STATE)) {
            name = "获取手机状态";
        }
        return name;
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.activity_welcome_view, this);
        // The returned unbinder is kept in the inherited field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this);
        mActive = true;
        // Both the prompt and the background image start hidden until showPrivacy or showContent
        // reveals them.
        rlUserProtocol.setVisibility(GONE);
        ivWelcomeBg.setVisibility(GONE);
    }

    /**
     * 关闭欢迎页面
     */
    @Override
    public void closeWelcomeActivity() {
        // Skips finishing when no context is attached.
        if (mContext != null) {
            ((WelcomeActivity) mContext).finish();
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void jumpToMain() {
        LOG.logI(TAG, "App.allNeedLogin=" + App.allNeedLogin);
        // Login is forced only when allNeedLogin is true and no user is logged in. For example,
        // allNeedLogin=true and isLogin=false opens SMS login and leaves isGoMain false.
        if (!UserManager.getInstance().isLogin && App.allNeedLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
        } else {
            enterHome();
        }
    }

    @OnClick({R.id.tv_user_protocol, R.id.tv_privacy_server, R.id.rl_skip, R.id.btn_no, R.id.rl_startBtn, R.id.startBtn, R.id.btn_agree, R.id.tv_third_list, R.id.tv_privacy_child})
    public void onClick(View v) {
        // Skip and both start controls share jumpToMain, the agree and decline buttons map to
        // callUserProtocol, and the four text links open fixed pages in a browser.
        switch (v.getId()) {
            case R.id.rl_skip:
            case R.id.startBtn:
            case R.id.rl_startBtn:
                jumpToMain();
                break;
            case R.id.btn_no:
                callUserProtocol(false);
                break;
            case R.id.btn_agree:
                callUserProtocol(true);
                break;
            case R.id.tv_user_protocol:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/2c43b1db349a2f47eb59671b7e90760e");
                break;
            case R.id.tv_privacy_server:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/9a151ad8b518ca6c0d5561ff7a925b0e");
                break;
            case R.id.tv_third_list:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/41f5952d51fd0fa547bfafca7407e125");
                break;
            case R.id.tv_privacy_child:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/a7edf3a98be620c3e996b3d19e71de8d");
                break;
        }
    }


    @Override
    public void setSkipTime(int second) {
        // Builds the label text from the count, so second=3 ends the text with " 3".
        String showString = "跳过 " + second;
        tvSkipTime.setText(showString);
    }

    @Override
    public void showContent(String imgUrl, String url, boolean showWeb) {
        // In web mode only the skip row is hidden; the image stays hidden from init().
        if (showWeb) {
            rlSkip.setVisibility(GONE);
        } else {
            //展示图片
            ivWelcomeBg.setVisibility(VISIBLE);
            rlSkip.setVisibility(VISIBLE);
            ImageLoader.load(mContext, imgUrl, ivWelcomeBg);
            // The image becomes clickable only with a non-null, non-empty url.
            if (url != null && url.length() > 0) {
                ivWelcomeBg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Notifies the presenter before opening the web page, then finishes the
                        // welcome activity so Back does not return to it.
                        mPresenter.gotoAdvertisement();
                        WebViewInfo webViewInfo = new WebViewInfo();
                        webViewInfo.url = url;
                        JumpUtil.go2WebViewActivity(getContext(), webViewInfo, false);
                        ((WelcomeActivity) mContext).finish();
                        ((WelcomeActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        EventUtil.showToast(mContext, errorMsg);
    }

    /**
     * 显示第一个logo加载背景
     */
    @Override
    public void showFirstLogo() {
        mScrollLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showPrivacy() {
        rlUserProtocol.setVisibility(VISIBLE);
        // The prompt text variant is picked by SystemUtils.isNoInstallPermission().
        if (SystemUtils.isNoInstallPermission()) {
            tvProtocolInfo.setText(R.string.user_privacy_protocol_no_install);
        } else {
            tvProtocolInfo.setText(R.string.user_privacy_protocol);
        }
    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        // checkNotNull throws NullPointerException for a null presenter, so mPresenter is never
        // set to null here.
        mPresenter = Preconditions.checkNotNull(presenter);
    }
}
