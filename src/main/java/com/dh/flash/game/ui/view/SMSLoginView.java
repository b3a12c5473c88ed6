/*
 * Renders the login screen and turns taps into presenter calls, acting as the view half of
 * SMSLoginContract. Construction inflates the layout, binds its widgets and shows a build and
 * channel label. onClick gates the login routes on an agreement tick, which is two image views
 * whose visibility is the state, and most routes also on an invite-code notice, before calling the
 * presenter or the WeChat SDK. The presenter calls back through setTimeText and setSendBtnState to
 * drive the code-send countdown, through the loading-dialog methods, and through loginResult or
 * the close methods to store the user and finish SMSLoginActivity. setPresenter must run before
 * any click that reaches the presenter, or that click throws a NullPointerException.
 */
package com.dh.flash.game.ui.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.LoadingBlackDialogUtils;
import com.dh.flash.game.component.PercentLinearLayout;
import com.dh.flash.game.component.cpl.CommonUtils;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.ImeiInfo;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.SMSLoginContract;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.utils.AppInfoHelper;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JudgeUtils;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.google.common.base.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class SMSLoginView extends RootView implements SMSLoginContract.View
{
    private SMSLoginContract.Presenter mPresenter;

    private static String TAG = "SMSLoginView";
    /**
     * Holds the most recently created loading dialog. Each login path replaces it, so
     * closeLoadingDialog closes only the one held here.
     */
    private Dialog loadingDialog;
    /**
     * Cleared when a code request is sent and set again only by setSendBtnState(true). This stops
     * a second request while the countdown runs.
     */
    private Boolean isCanSend = true;
    /**
     * Static, so the last code read from the invite field outlives this view instance. Every login
     * tap overwrites it, and isShowNotice treats length 0 as having no code.
     */
    public static String invitedCode = "";

    @BindView(R.id.et_phone_number)
    EditText etPhoneNum;

    @BindView(R.id.et_phone_verification_number)
    EditText etPhoneVerification;

    @BindView(R.id.btn_get_phone_verification_number)
    TextView btnGetPhoneVerifcation;

    @BindView(R.id.tv_code)
    TextView tvCode;

     @BindView(R.id.et_invite_code)
    TextView etInvitedCode;

    @BindView(R.id.btn_sms_login)
    Button btnLogin;

    @BindView(R.id.login_weixin)
    ImageView ivWeChatLogin;

    /**
     * Exactly one of this view and iv_checked is visible at any time. iv_checked being visible is
     * the condition every agreement check in onClick tests.
     */
    @BindView(R.id.iv_uncheck)
    ImageView iv_uncheck;

    @BindView(R.id.iv_checked)
    ImageView iv_checked;

    @BindView(R.id.tv_user_service)
    TextView tv_user_service;

    @BindView(R.id.tv_user_privacy)
    TextView tv_user_privacy;

    /**
     * Panel for the extra login routes. initView hides it for some promotion and channel values.
     */
    @BindView(R.id.pll_more_login)
    PercentLinearLayout pll_more_login;

    public SMSLoginView(Context context) {
        super(context);
        init();
    }

    public SMSLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind can find its ids, and
     * initView touches bound fields, so it runs after binding. mContext, unbinder and mActive are
     * fields inherited from RootView.
     */
    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.activity_sms_login_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView(){
        // Joins four values with underscores. For example, version "1.2", channel 5, promotion
        // 1105 and name "a" give "1.2_5_1105_a".
        tvCode.setText(SystemUtils.getVersion(mContext) + "_" + App.gameChannelId+"_" + App.promotionID+"_" + App.channelName);
        iv_uncheck.setVisibility(VISIBLE);
        iv_checked.setVisibility(GONE);
        // The range is inclusive, so promotion 1101 or 1120 hides the panel and 1121 shows it,
        // unless the channel-name test matches.
        if((App.promotionID>=1101&&App.promotionID<=1120)||App.channelName.equals("douyin")){
            pll_more_login.setVisibility(GONE);
        }else{
            pll_more_login.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the invite-code dialog only when ad-game mode is off, the invite code is empty and
     * SystemUtils reports a first notice. Returning true makes the caller abort that tap, so the
     * login goes ahead only on a later tap for which this returns false.
     */
    private boolean isShowNotice(){
        if(!App.isAdGameMode && invitedCode.length() <= 0 && SystemUtils.isFirstNoticeLoginBinding(mContext)){
            new AlertDialog.Builder(mContext)
                    .setTitle("邀请关系提醒")
                    .setMessage("当前邀请码为空哦，任何登录方式，都可以填入邀请码；也可以以后在好友界面中绑定~")
                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                        // The button only dismisses the dialog and does nothing else.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            return true;
        }
        return false;
    }

    @OnClick({R.id.btn_get_phone_verification_number,
            R.id.btn_sms_login,
            R.id.login_weixin,
            R.id.login_qq,
            R.id.login_weibo,
            R.id.tv_icon,
            R.id.login_dh,
            R.id.iv_logo,
            R.id.iv_uncheck,
            R.id.iv_checked,
            R.id.tv_user_service,
            R.id.tv_privacy_child,
            R.id.tv_third_list,
            R.id.tv_user_privacy
    })
    public void onClick(View view) {
        // Clicks on bound ids that have no case here, such as iv_logo and login_weibo, fall
        // through and do nothing.
        switch (view.getId()) {

            case R.id.tv_third_list:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/41f5952d51fd0fa547bfafca7407e125");
                break;
            case R.id.tv_privacy_child:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/a7edf3a98be620c3e996b3d19e71de8d");
                break;
            case R.id.tv_user_service:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/2c43b1db349a2f47eb59671b7e90760e");
                break;
            case R.id.tv_user_privacy:
                CommonUtils.openBrowser(mContext, "https://docs.example/web/#/p/9a151ad8b518ca6c0d5561ff7a925b0e");
                break;
            case R.id.iv_checked:
                iv_uncheck.setVisibility(VISIBLE);
                iv_checked.setVisibility(GONE);
                break;
            case R.id.iv_uncheck:
                iv_uncheck.setVisibility(GONE);
                iv_checked.setVisibility(VISIBLE);
                break;
            case R.id.btn_get_phone_verification_number:
                // The invite code is captured before the agreement check, so even a tap that is
                // rejected updates the static field.
                invitedCode =  etInvitedCode.getText().toString();
                if(iv_checked.getVisibility()!=VISIBLE){
                    MyToast.showToast(mContext,getResources().getString(R.string.please_agree_user_privacy));
                    return;
                }
                String phoneNum = etPhoneNum.getText().toString();
                // A request is sent only when the number passes JudgeUtils and no countdown is
                // running. The flag drops first, so a quick second tap is refused.
                if (JudgeUtils.isPhoneMobileNO(phoneNum) && isCanSend) {
                    isCanSend = false;
                    etPhoneVerification.requestFocus();
                    mPresenter.getVerificationCode(phoneNum,DeviceIdUtils.getOneImei(mContext));
                }else{
                    // Only an invalid number gets a toast. A valid number tapped during the
                    // countdown is ignored without any message.
                    if (!JudgeUtils.isPhoneMobileNO(phoneNum)) {
                        MyToast.showToast(mContext,R.string.please_input_true_phone_number);
                        LOG.logI(TAG,"phoneNum="+phoneNum);
                    }
                }
                break;

            case R.id.btn_sms_login:
                invitedCode = etInvitedCode.getText().toString();
                if(iv_checked.getVisibility()!=VISIBLE){
                    MyToast.showToast(mContext,getResources().getString(R.string.please_agree_user_privacy));
                    return;
                }
                // On this route the agreement check comes before the invite notice, the opposite
                // of the WeChat and QQ routes.
                if(isShowNotice()){
                    return;
                }
                phoneNum = etPhoneNum.getText().toString();
                String verificationCode = etPhoneVerification.getText().toString();
                // The login request goes out first and the loading dialog appears after it; the
                // presenter later closes it through closeLoadingDialog.
                if (JudgeUtils.isPhoneMobileNO(phoneNum) && StringUtils.isEmptyBool(verificationCode)) {
                    mPresenter.smsLogin(phoneNum,verificationCode);
                    loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "登录中...");
                }else{
                    MyToast.showToast(mContext,R.string.please_input_true_phone_verification_number);
                }

                // This special number switches the app into debug mode
                if(phoneNum.equals("11223344556")){
                    // This runs whatever the validation result, so it fires even when the login
                    // above was refused.
                    AppInfoHelper.isSetDebugPattern(mContext,true);
                    MyToast.showToast(mContext,"已开启模式");
                }
                break;

            case R.id.login_weixin:
                invitedCode = etInvitedCode.getText().toString();
                // Here the notice is checked before the agreement, so the dialog can appear even
                // when the box is unticked.
                if(isShowNotice()){
                    return;
                }
                if(iv_checked.getVisibility()!=VISIBLE){
                    MyToast.showToast(mContext,getResources().getString(R.string.please_agree_user_privacy));
                    return;
                }
                loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "授权登录中...");
                // A new API handle is created and the app id registered on every tap before the
                // request is sent. The scope asks for user info, and the reply arrives outside
                // this view.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID",true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
                // Posts the Close_Loading_Dialog event one second later, whether or not the
                // authorization has finished.
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post("","Close_Loading_Dialog");
                    }
                },1000);
                break;

            case R.id.login_qq:
                invitedCode = etInvitedCode.getText().toString();
                if(isShowNotice()){
                    return;
                }
                if(iv_checked.getVisibility()!=VISIBLE){
                    MyToast.showToast(mContext,getResources().getString(R.string.please_agree_user_privacy));
                    return;
                }
                // Starts the QQ login before showing the dialog. A callback that arrives before
                // the dialog exists would find loadingDialog still holding an older value.
                mPresenter.loginQQ(mContext);
                loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "授权登录中...");
                break;

            case R.id.login_dh:
                invitedCode = etInvitedCode.getText().toString();
                if(isShowNotice()){
                    return;
                }
                // This route skips the agreement check and goes straight to the presenter after
                // the notice.
                mPresenter.gotoDHLogin(mContext);
                break;

            case R.id.tv_icon:
                // Set once and never cleared in this class, so only the first tap copies the
                // device id.
                if(isClickIcon)return;
                isClickIcon = true;
                ImeiInfo imeiInfo = DeviceIdUtils.getOneImeiInfo(mContext);
                // The "type:value" text replaces the build label shown in tvCode.
                String textStr = imeiInfo.getType()+":"+imeiInfo.getValue();
                tvCode.setText(textStr);
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(textStr);
                MyToast.showToast(mContext,"设备号已复制到剪贴板");
                break;
        }
    }
    private boolean isClickIcon = false;
    @Override
    public void setPresenter(SMSLoginContract.Presenter presenter) {
        // Guava's checkNotNull throws a NullPointerException on null, so a missing presenter fails
        // here instead of at the first click.
        mPresenter = Preconditions.checkNotNull(presenter);
     }

    /**
     * Fills the field only; the static invitedCode is updated at the next login tap.
     */
    public void setInvitedCode(String code){
        etInvitedCode.setText(code);
    }

    @Override
    public boolean isActive() {
        return mActive;
    }
    @Override
    public void setTimeText(String time) {
        // The null check covers calls that arrive after the bindings are cleared by unbind.
        if(btnGetPhoneVerifcation != null){
            btnGetPhoneVerifcation.setText(time);
        }
    }

    @Override
    public void setSendBtnState(boolean enable) {
        if(btnGetPhoneVerifcation == null){
            return;
        }
        // Only enabling resets isCanSend and the button label. Disabling just greys the text,
        // because onClick already cleared the flag.
        if (enable) {
            isCanSend = true;
            btnGetPhoneVerifcation.setText("获取验证码");
            btnGetPhoneVerifcation.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            btnGetPhoneVerifcation.setTextColor(getResources().getColor(R.color.gray_text_hint));
        }
    }

    @Override
    public void showError(String errorMsg) {
        EventUtil.showToast(mContext, errorMsg);
    }

    @Override
    public void showLoadingDialog() {
        // Returns early when a dialog is already showing, so presenter calls do not stack a second
        // dialog on top of the one shown by onClick.
        if(loadingDialog != null && loadingDialog.isShowing()){
            return;
        }
        loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "授权登录中...");
    }

    @Override
    public void closeLoadingDialog() {
        LoadingBlackDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showGetVerificationResult(int type,String msg) {
        // A null or empty message shows nothing, and the type argument is not used.
        if(msg != null && msg.length() > 0){
            MyToast.showToast(mContext, msg);
        }
    }

    @Override
    public void loginResult(ThirdAuthorizeLoginReturn thirdAuthorizeLoginReturn,WebViewInfo webViewInfo,String openId) {
        // Builds a UserInfo when the return object is present. Otherwise null is passed to
        // UserManager. Any exception prints its trace and finishes the activity.
        try{
            UserInfo userInfo = null;
            if(thirdAuthorizeLoginReturn!=null){
                userInfo = new UserInfo();
                userInfo.setId(thirdAuthorizeLoginReturn.getId());
                userInfo.setToken(thirdAuthorizeLoginReturn.getToken());
                userInfo.setNick(thirdAuthorizeLoginReturn.getNick());
                userInfo.setSex(thirdAuthorizeLoginReturn.getSex());
                // openId takes priority over the returned avatar. A null openId throws here, which
                // lands in the catch block and finishes the page.
                if(!openId.isEmpty()){
                    userInfo.setAvatar(openId);
                }else{
                    userInfo.setAvatar(thirdAuthorizeLoginReturn.getAvatar());
                }
                userInfo.setCity(thirdAuthorizeLoginReturn.getCity());
                userInfo.setProvince("");
                userInfo.setFl(thirdAuthorizeLoginReturn.getFl());
                userInfo.setPromotionID(thirdAuthorizeLoginReturn.getTgId());
                LOG.logI(TAG,"init.result:thirdAuthorizeLoginReturn.getTgId()" +thirdAuthorizeLoginReturn.getTgId());
                if(thirdAuthorizeLoginReturn.getTgId()>0){
                    userInfo.setPromotionID(thirdAuthorizeLoginReturn.getTgId());
                }
            }
            // The user is stored before the success toast and the reload_webView event, so
            // subscribers to that event see the new user.
            UserManager.getInstance().init(mContext,userInfo);
            MyToast.showToast(mContext,mContext.getResources().getString(R.string.login_success));
            EventBus.getDefault().post("","reload_webView");
        }catch (Exception e){
            e.printStackTrace();
            ((SMSLoginActivity)mContext).finish();
        }
    }

    /**
     * Casts without checking, so it assumes the view is hosted by SMSLoginActivity.
     */
    @Override
    public void closePage() {
        ((SMSLoginActivity)mContext).finish();
    }

    @Override
    public void closePageGotoWebview(WebViewInfo webViewInfo) {
        // The web view opens only for a non-null info, but the page is closed either way.
        if(webViewInfo!=null){
            JumpUtil.go2WebViewActivity(mContext,webViewInfo,true);
        }
        LOG.logI(TAG,"closePageGotoWebview");

        // Unlike closePage, this checks the context type before finishing, so another host is left
        // open.
        if(mContext instanceof SMSLoginActivity){
            ((SMSLoginActivity)mContext).finish();
            LOG.logI(TAG,"closePageGotoWebview.finish");
        }
    }

    @Override
    public void connectNetFailed() {
        MyToast.showToast(mContext,mContext.getResources().getString(R.string.connect_server_error));
    }

}
