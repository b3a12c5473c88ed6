package com.dh.flash.game.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.DebugTool.DebugFunction;
import com.dh.flash.game.component.DebugTool.DevTool;
import com.dh.flash.game.component.DebugTool.DevToolFragment;
import com.dh.flash.game.component.cpl.CommonUtils;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.component.cpl.DownloadUtils;
import com.dh.flash.game.component.x5utils.X5WebView;
import com.dh.flash.game.component.x5utils.config.CacheExtensionConfig;
import com.dh.flash.game.js.GetInfo.GetInfoCreateDesktop;
import com.dh.flash.game.js.GetInfo.GetInfoDefault;
import com.dh.flash.game.js.GetInfo.GetInfoOpenNewWebView;
import com.dh.flash.game.js.GetInfo.GetJSCodeEntity;
import com.dh.flash.game.js.GetInfo.GetSetShareOperate;
import com.dh.flash.game.js.GetInfo.GetSetShareOperateMap;
import com.dh.flash.game.js.GetInfo.GetSetToolBarOperation;
import com.dh.flash.game.js.GetInfo.InviteFriendEntity;
import com.dh.flash.game.js.GetInfo.SaveWebDataEntity;
import com.dh.flash.game.js.GetInfo.ShareOneOperationInfo;
import com.dh.flash.game.js.PostInfo.OpenShareFunctionOption;
import com.dh.flash.game.js.PostInfo.PostInfoAppInfo;
import com.dh.flash.game.js.PostInfo.PostInfoResultMsg;
import com.dh.flash.game.js.PostInfo.PostInfoUserInfo;
import com.dh.flash.game.model.bean.DHLoginUrlReturn;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.JSNotifyToAPPInfo;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.bean.UserInitResult;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.MainItemContract;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.ui.activitys.WebViewItemActivity;
import com.dh.flash.game.ui.activitys.WebViewItemGameActivity;
import com.dh.flash.game.utils.AppInfoHelper;
import com.dh.flash.game.utils.ClipboardManagerUtil;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.HelperUtils;
import com.dh.flash.game.utils.JSCallbackResultUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.ShortcutUtils;
import com.dh.flash.game.utils.SimpleDataHelperUtils;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.dh.flash.game.wxapi.WXEntryActivity;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**

 * 主页内部根View，
 */

public class MainItemView extends RootView implements MainItemContract.View{
    private static String TAG = MainItemView.class.getSimpleName();
    /**
     * Set only in setPresenter, where Preconditions.checkNotNull throws at once if a null
     * presenter is passed.
     */
    private MainItemContract.Presenter mPresenter;
    private ViewGroup mViewParent;

    /**
     * Per-page identity that most EventBus subscribers compare with the id carried by an event, so
     * that only the page an event targets reacts. setPresenter copies it from WebViewInfo, or
     * fills it with HelperUtils.getUUID() when none was given, so it is never empty once a page is
     * loaded.
     */
    private String activityId="";

    /**
     * Kept whole because closeActivity and closePage read its isDHLogin and url later to decide
     * where the user lands after this page closes.
     */
    private WebViewInfo webViewInfo;

    @BindView(R.id.title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.top_bar)
    RelativeLayout rlTopBar;//顶部状态条

    @BindView(R.id.title_name)
    TextView tvTitleName; //title
    @BindView(R.id.myProgressBar)
    ProgressBar myBar; //进度

    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage; //显示错误信息
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage; //加载页面出错的弹窗

    /**
     * Not bound by ButterKnife: initView creates it in code and adds it to R.id.container, so it
     * exists before initEvent and initData configure it.
     */
    X5WebView infoWebView; //X5

    @BindView(R.id.rl_close)
    RelativeLayout rlClosePage; //关闭按钮
    @BindView(R.id.rl_more_btn)
    RelativeLayout rlMoreBtn; //更多按钮

    /**
     * Pending single-Uri callback from the openFileChooser overloads; onActivityResult hands it
     * one Uri or null and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser; onActivityResultAboveL fills it and then
     * clears it, so each chooser request is answered at most once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * title and url start empty, and setPresenter replaces them only with non-empty values;
     * refreshWebView falls back to url when the web view has nothing loaded.
     */
    private String title = "";
    private String url = "";

    /**
     * These Boolean options are copied from WebViewInfo only when the matching field there is
     * non-null; otherwise they keep the false defaults set here.
     */
    private Boolean isFullScreen = false; //是否全屏
    private Boolean isCPLH5 = false; //是否CPL H5
    /**
     * The page opts in to these two reminders by calling sdw goBackstage and recoverBackstage;
     * nothing here ever sets them back to false.
     */
    private Boolean isShowAppGoBackStage =false;//是否APP切到后台显示提醒
    private Boolean isShowAppRecoverBackStage =false;//是否APP从后台恢复显示提醒
    /**
     * Lets setStageRunningState send the recover reminder only when the previous state was
     * background, not on every foreground event.
     */
    private Boolean lastStateIsInBackStage =false;//保存上一次app是否是在后台
    private Boolean setWebTitle = true;
    /**
     * Starts as HelperUtils.isGameUrl(url) in setPresenter and can later be set by a notifyToAPP
     * "isGame" call; it is passed to the share and function screen.
     */
    private Boolean isGamePage = false;//是否是游戏页
    /**
     * Written by notifyToAPP from the page's "show" argument.
     */
    private Boolean isShowClosePageDialog = false;//是否显示关闭相关弹窗
    private Boolean isDHLogin =false;//是否使用DH登录
    private Boolean isShowMoreBtn = false;//是否显示分享及功能按钮
    private Boolean isLandscape = false;//是否开启横屏
    private boolean isAllowPullDownRefresh=false;///是否可以下拉刷新
    /**
     * Fixed at true, so the Alipay branch of shouldOverrideUrlLoading always calls
     * uploadPayData2ByteDanceSDK before checking for the app.
     */
    private final boolean usePayAuto = true; //是否使用自动检测网页支付
    private NiftyDialogBuilder dialogBuilder;

    /**
     * Page tag for tab pages. Any non-empty value other than "noUserAgent" hides the title bar in
     * setTitleHeight, and the tag-based subscribers (double-click refresh, back press, come back
     * and leave) match events against it.
     */
    private String tag="";//标志TAG
    /**
     * -1 means no login request is waiting. The openLogin call from the page stores its callbackId
     * here, and openLoginCallback answers that id.
     */
    private int openLoginCallbackId =-1;//唤醒App登录，判断是否登录成功，成功后回调的CallbackId

    /**
     * Non-null only in debug model (see showDebugWindow); onConsoleMessage forwards page console
     * output to it only then.
     */
    private DevTool.Builder debugBuilder;

    /**
     * Time of the last accepted double-click refresh, used to ignore repeats within 3000 ms.
     */
    private long lastRefreshTime = 0;//上一次双击刷新的时间

    /**
     * Progress value read just before each animation and used as its start value, so the bar
     * animates from where it is now.
     */
    int currentBarProgress = 0;
    /**
     * True from the first 100% report until the fade-out animation ends; while true, later 100%
     * reports only animate progress instead of starting a second fade.
     */
    boolean isAnimStart = false;

    /**
     * Both constructors go through init, so a view inflated from XML is set up the same way as one
     * created in code.
     */
    public MainItemView(Context context) {
        super(context);
        init();
    }

    public MainItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /*
 初始化方法
  */
    private void init() {
        // mContext is taken from getContext() and cast to Activity in many places below, so this
        // view must be hosted directly by an Activity context.
        mContext = getContext();
        // Registers every @Subscriber method below. Several of them use infoWebView, which
        // initView creates just after this.
        EventBus.getDefault().register(this);
        // The layout must be inflated before ButterKnife.bind, or every @BindView field would stay
        // null; initView then needs the container view this layout supplies.
        LinearLayout.inflate(mContext, R.layout.fragment_main_item_view, this);
        unbinder = ButterKnife.bind(this);
        // initView has to run before initEvent and initData, because both attach listeners,
        // clients and settings to infoWebView.
        initView();
        initEvent();
        // mActive is what isActive reports to the presenter.
        mActive = true;
        dialogBuilder = NiftyDialogBuilder.getInstance(mContext);
        // initData sets the user agent and the chrome client; setPresenter later reads that user
        // agent when the tag is "noUserAgent".
        initData();
        // Runs last and creates debugBuilder only when SystemUtils reports debug model.
        showDebugWindow();
    }


    private void initData(){
        // Every "MQQBrowser" token is removed from the engine's user agent, and "Shandw
        // channelName=<channel>" is appended with no separator; for example "A MQQBrowser/1 B"
        // with channel "c1" becomes "A /1 BShandw channelName=c1".
        String kernelUserAgent = infoWebView.getSettings().getUserAgentString();
        String ua = kernelUserAgent.replace("MQQBrowser", "");//移除MQQBrowser标识
        infoWebView.getSettings().setUserAgentString(ua+"Shandw channelName="+App.channelName);
        String str = infoWebView.getSettings().getUserAgentString();
        LOG.logI(TAG, "uaResult" + str);
        //将以下文件类型移出缓存列表
        CacheExtensionConfig.removeGlobalExtension("js");
        // These calls go through the CacheExtensionConfig class rather than an instance, so the
        // change is not confined to infoWebView. They take js, html, htm, conf, css, xml and txt
        // out of the cached extension list.
        CacheExtensionConfig.removeGlobalExtension("html");
        CacheExtensionConfig.removeGlobalExtension("htm");
        CacheExtensionConfig.removeGlobalExtension("conf");
        CacheExtensionConfig.removeGlobalExtension("css");
        CacheExtensionConfig.removeGlobalExtension("xml");
        CacheExtensionConfig.removeGlobalExtension("txt");
        infoWebView.setBackgroundColor(getResources().getColor(R.color.line_gary));

        //注册在JS中调用的方法
        infoWebView.addJavascriptInterface(new JavascriptInterfaceImpl(), "sdwsdk");
        // Just before this, JavascriptInterfaceImpl is exposed to page scripts under the name
        // "sdwsdk", so a page calls, for example, sdwsdk.getDeviceIds().
        infoWebView.setDrawingCacheEnabled(true);
        // chromeClient is a field initialised where it is declared, so it is already built when
        // init reaches this point.
        infoWebView.setWebChromeClient(chromeClient);
        LOG.logI(this.getClass().getName(), "WEBVIEW.url=" + url, "dev");
    }


    private void initView() {
        // The web view is created with a null AttributeSet and stretched to MATCH_PARENT in both
        // directions inside the container.
        infoWebView = new X5WebView(mContext, null);
        mViewParent = (ViewGroup) findViewById(R.id.container);
        mViewParent.addView(infoWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /*
     * 文件上传
     */
    private void openImageChooserActivity() {
        // Asks for any openable image with request code 128. The result does not come back here:
        // it arrives through the "ActivityResult" EventBus event in onActivityResult, which checks
        // that same code.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        ((Activity)mContext).startActivityForResult(Intent.createChooser(i, "Image Chooser"), 128);
    }


    /**
     * Wipes every cookie in android.webkit's CookieManager, not in the X5 one the web view
     * imports; createInstance is called first for the older cookie-sync API.
     */
    public static void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * Collects the Retrofit login subscriptions so finishPage can cancel them all at once; under
     * RxJava 1, anything added after unsubscribe is cancelled at once.
     */
    protected CompositeSubscription mCompositeSubscription;

    /**
     * Time of the first close press in single-game mode, read by closeActivity's double-press
     * exit.
     */
    private Long firstBackTime = 0L;

    /**
     * Creates the composite lazily on the first request, so unSubscribe has to allow for it still
     * being null.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }


    /**
     * Cancels pending network calls so their callbacks never touch a finished page; called from
     * finishPage.
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }


    /**
     * Builds the result/msg object that Gson serialises into the payload for
     * JSCallbackResultUtil.sendCallbackResult; result 1 means success, 0 failure and 2 cancel, as
     * used throughout this class.
     */
    private PostInfoResultMsg MessageToJsonObj(int result, String msg) {
        PostInfoResultMsg resultMsg = new PostInfoResultMsg();
        resultMsg.setResult(result);
        resultMsg.setMsg(msg);
        return resultMsg;
    }

    /*
  JS接口实现类
   */
    class JavascriptInterfaceImpl {
        /**
         * Methods exposed to page scripts under the "sdwsdk" name. Bridge calls do not arrive on
         * the UI thread, which is why the methods that start activities or show toasts post to
         * runOnUiThread first.
         */
        @JavascriptInterface
        public int checkAppInstalled(String packageName){
            // Returns 1 or 0 rather than a boolean, so the script gets a plain number.
            boolean isAppInstalled = CommonUtils.isAppInstalled(mContext,packageName);
            int res = isAppInstalled?1:0;
            LOG.logI(TAG,"checkAppInstalled = "+isAppInstalled);
            return res;
        }
        /**
         * Validation happens on the UI thread: an empty url shows a toast and stops. Otherwise
         * DownloadUtils receives this view's handler, so its progress messages (what == 1) are
         * passed back to the page as sdwCplOnProgress calls.
         */
        @JavascriptInterface
        public void downloadAndInstall(final String url,final String packageName){
            LOG.logI(TAG,"downloadAndInstall = "+packageName);
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LOG.logI(TAG,"downloadAndInstall2 = "+packageName);
                    if(TextUtils.isEmpty(url)){
                        MyToast.showToast(mContext,"下载地址为空");
                        return;
                    }
                    DownloadUtils.startDownload((Activity) mContext,url,packageName, handler);
                }
            });
        }
        /**
         * Returns DeviceIdUtils' JSON string to the script directly, without any callbackId round
         * trip.
         */
        @JavascriptInterface
        public String getDeviceIds(){
            String str = DeviceIdUtils.getDeviceIdsJson(mContext);
            LOG.logI(TAG,"getDeviceIds.str = "+str);
            return str;
        }
        /**
         * Opens another installed app by package name; an empty name only shows a toast.
         */
        @JavascriptInterface
        public void openApp(final String packageName){
            LOG.logI(TAG,"openApp = "+packageName);
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LOG.logI(TAG,"openApp1 = "+packageName);
                    if(TextUtils.isEmpty(packageName)){
                        MyToast.showToast(mContext,"包名为空");
                        return;
                    }
                    // The "opening" toast shows before the lookup. getLaunchIntentForPackage
                    // returns null for a package with no launchable activity, and the setFlags
                    // call then throws, which the catch turns into the "app does not exist" toast.
                    try{
                        MyToast.showToast(mContext,"即将打开应用...");
                        //获取程序的启动intent
                        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                        // NEW_TASK starts the other app in its own task; RESET_TASK_IF_NEEDED and
                        // REORDER_TO_FRONT bring an existing task forward instead of stacking a
                        // second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                    }catch (Exception ex){
                        ex.printStackTrace();
                        MyToast.showToast(mContext,"该应用不存在！请稍后再试");
                    }
                }
            });
        }
        /**
         * Hands the url to whatever activity handles ACTION_VIEW for it. An empty url only shows a
         * toast, and a failure such as no handler is only printed.
         */
        @JavascriptInterface
        public void openBrowser(final String url){
            LOG.logI(TAG,"openBrowser = "+url);
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LOG.logI(TAG,"openBrowser1 = "+url);
                        if(TextUtils.isEmpty(url)){
                            MyToast.showToast(mContext,"传入的地址为空");
                            return;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });
        }
    }
    /*
    WebView的WebChromeClient
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        private View xprogressvideo;
        private Bitmap xdefaltvideo;

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        // Handles target="_blank" and window.open. A throwaway WebView, never attached to the
        // layout, is given to the engine through the WebViewTransport. Its client catches the
        // first navigation and loads that url in infoWebView instead, so new-window links open in
        // this same page.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {//target="_blank"的处理
            LOG.logI(TAG, "拦截打开新窗口的请求，改为跳转Url");
            // The throwaway WebView uses the calling view's context; its shouldOverrideUrlLoading
            // returns true, so it never loads anything itself.
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    infoWebView.loadUrl(url);
                    return true;
                }
            });
            WebView.WebViewTransport mTransport = (WebView.WebViewTransport) resultMsg.obj;
            mTransport.setWebView(newWebView);
            // sendToTarget hands the transport back to the engine; returning true then confirms
            // that a window was provided.
            resultMsg.sendToTarget();
            return true;

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (myBar != null) {
                // Example: with the bar at 40 and a report of 70, startProgressAnimation animates
                // 40 to 70 over 300 ms.
                currentBarProgress = myBar.getProgress();
                // Reaching 100 starts the 1500 ms fade only once. setProgress(100) runs first, so
                // startDismissAnimation receives 100, and its update formula 100 + (100 - 100) *
                // fraction keeps the bar full while it fades. Further 100% reports during the fade
                // go to startProgressAnimation.
                if (newProgress >= 100) {
                    if (!isAnimStart) {
                        isAnimStart = true;
                        myBar.setProgress(newProgress);
                        startDismissAnimation(myBar.getProgress());
                    } else {
                        startProgressAnimation(newProgress);
                    }
                } else {
                    startProgressAnimation(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * 设置响应js 的Console信息
         *
         * @param consoleMessage
         * @return
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Console lines are handled only when the debug tool exists; otherwise nothing is
            // logged and the call goes straight to super.
            if (debugBuilder != null) {
                //具体报错信息
                String message = consoleMessage.message();
                //报错信息所在行数
                int lineNumber = consoleMessage.lineNumber();
                //报错文件路径
                String sourceId = consoleMessage.sourceId();
                // The first %s slot is filled from consoleMessage.message(), the same text as the
                // message itself.
                String level = consoleMessage.message();
                String logMessage = String.format("[%s][WebView] sourceID: %s lineNumber: %n message: %s", level, sourceId, lineNumber, message);
                LOG.logI(TAG, String.format("[%s][WebView] sourceID: %s lineNumber: %n message: %s", level, sourceId, lineNumber, message));
                // onlyShowWarning is switched by the debug window's two filter buttons. When it is
                // true, only lines containing the case-sensitive text "WARNING" reach the
                // on-screen log, while LOG.logI above still gets every line.
                if (onlyShowWarning) {
                    if (logMessage.contains("WARNING")) {
                        debugBuilder.getTool().log(logMessage);
                    }
                } else {
                    debugBuilder.getTool().log(logMessage);
                }
            }
            return super.onConsoleMessage(consoleMessage);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        // Returning true tells the engine the app will call filePathCallback later, which
        // onActivityResultAboveL does. fileChooserParams is not read.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView arg0, String arg1) {
            try {
                LOG.logI(TAG, "onReceivedTitle.titleStr:"+arg1);
                //404错误检测
                if(arg1 != null && arg1.contains("404") && !arg1.contains("www")) {
                    showLocalErrorHtml("404", "未找到资源");
                }else{
                    // Otherwise a non-empty page title replaces the title bar text, except on the
                    // page configured with the title "开服列表", which keeps its configured title.
                    if (arg1!=null&&arg1.length() > 0&&!title.equals("开服列表")) {
                        tvTitleName.setText(arg1);//设置webView的标题
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                LOG.logE(TAG,"onReceivedTitle.error:"+e.toString());
            }

        }

        @Override  //显示网页全屏播放视频时要显示的view
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
        }
    };
    /*
    webview客户端的监听
     */

    private boolean isGoBackLoadUrl=false;
    /**
     * Wires the error overlay, long press and the WebViewClient. The client reads isGoBackLoadUrl,
     * which goBack sets, so that onPageFinished can tell a back step from an ordinary load.
     */
    protected void initEvent() {

        // Tapping the error overlay reloads first and then hides it; if the reload fails again,
        // onReceivedError shows it once more.
        rlErrorPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshWebView();
                rlErrorPage.setVisibility(GONE);
            }
        });
        //防止webview中长按能复制文本
        infoWebView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press keeps the web view from starting text selection or
                // copying.
                return true;
            }
        });
        // The client below decides, for each navigation and request, whether the page loads
        // normally or is handed to another screen or app.
        infoWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LOG.logD(TAG, "onPageFinished.url=" + url, "dev");
                // The close button is shown only while the page has history to go back through, so
                // the first page shows only the back control.
                if (infoWebView !=null && infoWebView.canGoBack()) {
                    if(rlClosePage!=null) rlClosePage.setVisibility(VISIBLE);
                }else{
                    if(rlClosePage!=null) rlClosePage.setVisibility(GONE);
                }
                // After a back step that lands on a game url (one containing both "gid=" and
                // "channel="), the page is reloaded rather than left in its history state; for
                // example "...?gid=5&channel=9" reloads, while "...?gid=5" does not.
                if(isGoBackLoadUrl && isGameUrl(url)){
                    refreshWebView();
                }
                // Cleared on every finished page, so only the first load after a back step is
                // treated as one.
                isGoBackLoadUrl = false;
                super.onPageFinished(view, url);
            }

            // Used only on CPL H5 pages. The request itself always goes on normally through super;
            // matching URLs also cause an extra request in the background.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (isCPLH5) {

                    String url = request.getUrl().toString();
                    LOG.logD(TAG, "shouldInterceptRequest.webResourceRequest.url===" + url);

                    // Matches the fixed platform path over both http and https.
                    // MD5Utils.getUpgiUrl builds the extra request's URL from the original url and
                    // the device-id JSON.
                    if (url.startsWith("https://platform.gameportal.example/pltupgi") || url.startsWith("http://platform.gameportal.example/pltupgi")) {
                        String urlResult = MD5Utils.getUpgiUrl(url,DeviceIdUtils.getDeviceIdsJson(mContext));
                        // ExtraRequestTask copies the intercepted request's headers, so the extra
                        // call carries the same headers as the page's own request.
                        new ExtraRequestTask(view,request).execute(urlResult);
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }

            /*
            加载页面开始
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LOG.logD(TAG, "onPageStarted::url=" + url, "dev");
                // Each new page undoes the previous fade, which left the bar GONE with alpha 0, by
                // making it visible and opaque again.
                if (myBar != null) {
                    myBar.setVisibility(VISIBLE);
                    myBar.setAlpha(1F);
                }
            }

            // Checks run from top to bottom and the first match wins, so their order decides, for
            // example, that the WeChat Pay checkout prefix opens a payment page before the general
            // WeChat Pay host branch further down is reached.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                LOG.logI(TAG, "shouldOverrideUrlLoading.url=" + url);
                // The three payment-page prefixes are opened in a separate web view activity
                // titled 支付页面 instead of in this page, and this page stays open.
                if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {//微信支付页
                    WebViewInfo webIpj = new WebViewInfo();
                    webIpj.title = "支付页面";
                    webIpj.url = url;
                    JumpUtil.go2WebViewActivity(mContext, webIpj, false);
                    return true;

                } else if (url.startsWith("https://mclient.alipay.com/cashier/mobilepay")) {//支付宝支付页
                    WebViewInfo webIp = new WebViewInfo();
                    webIp.title = "支付页面";
                    webIp.url = url;
                    JumpUtil.go2WebViewActivity(mContext, webIp, false);
                    return true;
                } else if (url.startsWith("https://q.lakala.com/r/") ) {//拉卡拉支付页
                    WebViewInfo webIp = new WebViewInfo();
                    webIp.title = "支付页面";
                    webIp.url = url;
                    JumpUtil.go2WebViewActivity(mContext, webIp, false);
                    return true;
                }else if (url.startsWith("sdw://")) {
                    String str = url.substring("sdw://".length());
                    handleJSMethod(str);
                    return true;
                } else if (isDHLogin && url.contains("www.gameportal.example/login/dhlogin.html?mod=callbackLogin")) {
                    LOG.logD(TAG, "电魂登录");
                    gotoDHLogin(url);
                    return true;
                }else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {//检测微信支付，支付宝支付
                    LOG.logD(TAG, "检测到pay链接:" + url);
                    Boolean isCanOpen = false;
                    Boolean isWeChat = false;
                    try{
                        if (url.startsWith("weixin://wap/pay?")) {
                            LOG.logD(TAG, "选择微信");
                            isWeChat=true;
                            isCanOpen = SystemUtils.isInstalled(mContext, "com.tencent.mm");
                        } else {
                            LOG.logD(TAG, "选择支付宝");

                            // usePayAuto is always true, so every Alipay url goes through
                            // uploadPayData2ByteDanceSDK before the install check.
                            if (usePayAuto)
                            {
                                uploadPayData2ByteDanceSDK(url);
                            }

                            // Either of the two Alipay package names counts as installed.
                            isCanOpen = SystemUtils.isInstalled(mContext, "com.alipay.android.app")
                                    || SystemUtils.isInstalled(mContext, "com.eg.android.AlipayGphone");

                        }
                        if (isCanOpen){//存在
                            LOG.logD(TAG,"存在并唤起");
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            mContext.startActivity(intent); //启动支付应用
                            // finishPage runs right after the hand-off, so when the user returns
                            // from the payment app this page and its web view are already gone.
                            finishPage();
                        }else  if (!isCanOpen&&isWeChat){
                            MyToast.showToast(mContext, "客官，请先安装微信哦~");
                        }
                        return true;
                    }catch (Exception e) {
                        // Any failure while launching, for example no activity able to take the
                        // url, becomes a toast that names the payment app that was chosen.
                        e.printStackTrace();
                        if (isWeChat) {
                            MyToast.showToast(mContext, "客官，请先安装微信哦~");
                        } else {
                            MyToast.showToast(mContext, "客官，请先安装支付宝哦~");
                        }
                        return true;
                    }
                }else if(url.startsWith("http://qm.qq.com") || url.startsWith("mqqwpa://im/chat")){
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    LOG.logI(TAG,"跳转qq  url="+url);
                    return true;
                }else if (url.endsWith(".apk") || url.endsWith(".jpg")
                        || url.endsWith(".jpeg") || url.endsWith(".png")
                        || url.endsWith(".gif") || url.endsWith(".bmp")) {
                    // The test is a suffix test only, so "a.png?x=1" does not match. Matching .apk
                    // or image urls first ask for confirmation, and the view intent starts only on
                    // the positive button.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提   示")
                            .setMessage("检测到下载程序，确认下载吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    mContext.startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    return true;
                }

                else if (url.endsWith(".3gp") || url.endsWith(".mp4") || url.endsWith(".flv")) {
                    // Video suffixes go straight to an external viewer with no confirmation.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
                else if (url.startsWith("https://wx.tenpay.com")  ) {
                    // 微信支付页面需要带上Referer才能打开
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // Reached only by WeChat Pay host urls outside the checkout prefix handled
                    // above; they are loaded here with a fixed Referer header.
                    extraHeaders.put("Referer", "http://www.gameportal.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }else if (shouldOverrideUrlLoadingByApp(infoWebView, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }



            // Legacy error callback. It shows the overlay with text such as "code:-6;x" for
            // errorCode -6 and description "x".
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LOG.logE("errorcode", "errorCode=" + errorCode);
                LOG.logE("errorcode", "description=" + description);
                showLocalErrorHtml(errorCode + "", description);
            }

        });
    }
    /**
     * 非http链接尝试交给其他app打开
     * @param webView
     * @param url
     * @return
     */
    private boolean shouldOverrideUrlLoadingByApp(X5WebView webView, String url) {
        // http, https and ftp urls return false so the web view loads them itself. Any other
        // scheme is parsed with Intent.URI_INTENT_SCHEME, which also reads the intent: syntax.
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
            return false;
        }

        // 处理自定义scheme.
        final Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException ex) {
            LOG.logD(TAG, "URISyntaxException: " + ex.getLocalizedMessage());
            return false;
        }
        // Clearing the component means the system picks the target from the intent's action and
        // data, not from a class named inside the url.
        intent.setComponent(null);
        // true is returned only when an activity actually started; a parse failure or no matching
        // activity returns false, so the caller falls back to super.
        try {
            mContext.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            LOG.logD(TAG, "ActivityNotFoundException: " + ex.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Makes the overlay visible and fills its text, for example ("404", "未找到资源") becomes
     * "code:404;未找到资源".
     */
    private void showLocalErrorHtml(String errorCode, String description) {
        rlErrorPage.setVisibility(VISIBLE);
        String msgTemp="";
        String msg = "code:" + errorCode + ";" + description;
        // An empty errorCode leaves the overlay text empty, even when a description was given.
        if(errorCode.length()==0){
            msg=msgTemp;
        }else{
            msg=msg;
        }
        tvErrorMessage.setText(msg);
    }

    /**
     * ButterKnife routes the four bound views here: back, close, the more button, and the title
     * bar.
     */
    @OnClick({R.id.rl_back, R.id.rl_close, R.id.rl_more_btn,R.id.title_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                goBack();
                break;
            case R.id.rl_close:
                closeActivity();
                break;
            case R.id.rl_more_btn:
                GetSetShareOperateMap map = new GetSetShareOperateMap();
                map.setMap(getSetShareOperateMap);
                // The desktop-shortcut title falls back to the page title when the page never set
                // one through createDesktop with isSet.
                if(openShareFunctionOption.getDeskTitle()==null || openShareFunctionOption.getDeskTitle().length()==0){
                    openShareFunctionOption.setDeskTitle(title);
                }
                // setShareToolBarOperation is null until the page calls onSetToolBarOperation, and
                // that null is passed on as it is; the page's onShowToolBar call repeats this same
                // branch.
                JumpUtil.goToShareOrFunctionActivity(mContext, setShareToolBarOperation,map,openShareFunctionOption,isLandscape,isGamePage,tvTitleName.getText().toString());
                break;
            case R.id.title_bar:
                // A tap on the title bar opens the test screen only when AppInfoHelper reports
                // that debug pattern is set.
                boolean isSet = AppInfoHelper.isSetDebugPattern(mContext,false);
                if(isSet){
                    JumpUtil.go2MyForTestActivity(mContext);
                }
                break;
        }

    }
    /**
     * Steps back through web history when possible; otherwise the whole page closes.
     */
    private void goBack(){
        if(infoWebView!=null && infoWebView.canGoBack()){
            infoWebView.goBack();
            // Set after goBack so the next onPageFinished can reload a game page reached this way.
            isGoBackLoadUrl =true;
        }else{
            // closeActivity may finish the activity; the keyboard is hidden afterwards using
            // whatever view still has focus.
            closeActivity();
            closeSoftInput();
        }
    }

    /**
     * Hides the keyboard only if some view has focus; any exception, such as a context that is not
     * an Activity, is caught and printed.
     */
    private void closeSoftInput(){
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            /**隐藏软键盘**/
            if (imm != null && ((Activity)mContext).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity)mContext).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the host window's FLAG_FULLSCREEN; setTitleHeight calls it for full-screen pages and
     * handleJSMethod for requestFullScreen.
     */
    private void setFullScreen() {
        //请求全屏
        ((Activity)mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * true ORs FLAG_TRANSLUCENT_STATUS into the window flags and false ANDs it out with the
     * complement; all other flags are kept.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean b) {
        Window win = ((Activity)mContext).getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (b) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }



    /**
     * Undoes setFullScreen: FLAG_FULLSCREEN is masked out of the attributes, and
     * FLAG_LAYOUT_NO_LIMITS is cleared as well.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = ((Activity)mContext).getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity)mContext).getWindow().setAttributes(attrs);
        ((Activity)mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


    }

    /**
     * ObjectAnimator drives ProgressBar.setProgress through the "progress" property name, starting
     * from the currentBarProgress snapshot taken in onProgressChanged.
     */
    private void startProgressAnimation(int newProgress) {
        //语义：创建一个动画，两个参数view是作用对象，
        // 从currentBarProgress 到增加到newProgress的值 变化的是progress这个属性
        // 动画的效果
        ObjectAnimator animator = ObjectAnimator.ofInt(myBar, "progress", currentBarProgress, newProgress);
        // Each animation is 300 ms with deceleration; a new report starts a new animator without
        // cancelling one that is still running.
        animator.setDuration(300);
        /*
        DecelerateInterpolator意思是减速的插值器，在一开始的地运动的快，后来慢慢的变慢，
        这样让人眼感觉是很舒服的感觉，大多数的界面变化都是这种方式的。
         */
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }


    /**
     * Fades the bar out over 1500 ms while pushing its progress from the given value toward 100.
     */
    private void startDismissAnimation(final int progress) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(myBar, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500);  // 动画时长
        anim.setInterpolator(new DecelerateInterpolator());     // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // For example, with progress 60 and fraction 0.5 the bar shows 60 + 40 * 0.5 = 80.
                float fraction = valueAnimator.getAnimatedFraction();      // 0.0f ~ 1.0f
                if (myBar != null) {
                    // myBar is checked for null because the callback can run after the bound views
                    // are released.
                    myBar.setProgress((int) (progress + (100 - progress) * fraction));
                }
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (myBar != null) {
                    // On the end of the fade the bar is reset to 0 and hidden, and isAnimStart is
                    // cleared so the next page load can fade again.
                    myBar.setProgress(0);
                    myBar.setVisibility(GONE);
                    isAnimStart = false;
                }
            }

        });
        anim.start();
    }


    /**
     * 关闭当前页面
     */
    private void closeActivity() {
        // First case: the user is not logged in and App.allNeedLogin is set. The SMS login screen
        // opens and this page is destroyed.
        if (!UserManager.getInstance().isLogin&&App.allNeedLogin){
            JumpUtil.goToSmsLoginActivity(mContext,null);
            finishPage();
        }else if(MainActivity.isSingleGame){
             long secondBackTime = System.currentTimeMillis();
             if(secondBackTime - firstBackTime > 1500) {//第一次按下返回键
                 EventUtil.showToast(mContext, "再按一次退出");
                 firstBackTime = secondBackTime;
             } else{
                 App.getInstance().exitApp();
             }
        }
        else {
            // Unless this is a DH-login page that is still logged out, the main screen is started
            // if it is not running, or otherwise told through "Finish_Welcome"; the page finishes
            // either way.
            if(webViewInfo==null || webViewInfo.isDHLogin==false || UserManager.getInstance().isLogin){
                if(!App.getInstance().hasActivity(MainActivity.class.getName())){
                    JumpUtil.Go2MainActivity(mContext);
                }else{
                    EventBus.getDefault().post("", "Finish_Welcome");
                }
            }
            finishPage();
        }
    }

    /**
     * 登录完成后关闭当前页面
     */
    private void closePage(){
        // Runs after a successful login. Unlike finishPage, it does not destroy the web view or
        // cancel subscriptions.
        WebViewInfo webViewInfo=this.webViewInfo;
        if(webViewInfo!=null && webViewInfo.isDHLogin && webViewInfo.url!=null && webViewInfo.url.length()>0){
            // Clearing the flag before reopening makes the new page's setPresenter load
            // webViewInfo.url directly instead of starting DH login again; this changes the shared
            // WebViewInfo object itself.
            webViewInfo.isDHLogin=false;
            JumpUtil.go2WebViewActivity(mContext,webViewInfo,true);
        }else if(!App.getInstance().hasActivity(MainActivity.class.getName())){
            JumpUtil.Go2MainActivity(mContext);
        }
        //关闭当前页面
        if (mContext instanceof WebViewItemActivity) {
            ((WebViewItemActivity) mContext).finish();
        }else if (mContext instanceof WebViewItemGameActivity) {
            ((WebViewItemGameActivity) mContext).finish();
        }
    }

    /**
     * 销毁webView并关闭当前页面
     */
    private void finishPage() {
        // Tears down the web view before the activity finishes: child views removed, history and
        // form data cleared, then destroy; any exception is printed, and finishing still goes
        // ahead.
        if (infoWebView != null) {
            try {
                infoWebView.removeAllViews();
                infoWebView.clearHistory();
                infoWebView.clearFormData();
                infoWebView.destroy();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only these two activity types are finished; in any other host the activity stays open
        // with the web view already destroyed.
        if (mContext instanceof WebViewItemActivity) {
            ((WebViewItemActivity) mContext).finish();
        } else if (mContext instanceof WebViewItemGameActivity) {
            ((WebViewItemGameActivity) mContext).finish();
        }
        // Cancels pending login requests so their callbacks do not run against a finished page.
        unSubscribe();
    }


    /**
     * Removes depth first, because File.delete only removes empty directories. For a plain file,
     * the last delete runs a second time and just returns false.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {//判断文件是否存在
            if (file.isFile()) {//判断是否是文件
                file.delete();//删除文件
            } else if (file.isDirectory()) {//否则如果它是一个目录
                File[] files = file.listFiles();//声明目录下所有的文件 files[];
                // Each child is handled by the same method, so nested directories are emptied
                // before their parent's final delete.
                for (int i = 0; i < files.length; i++) {//遍历目录下所有的文件
                    deleteFile(files[i]);//把每个文件用这个方法进行迭代 递归调用
                }
            }
            file.delete();//删除文件夹
        }
    }


    /**
     * 清除过期的缓存
     *
     * @param dir
     * @param numDays long 当前系统时间
     */
    private int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    //递归删除目录中的子目录下
                    if (child.isDirectory()) {
                        // Subdirectories are cleared first and then tested by the age check below
                        // like any file; an old directory is removed only if it ended up empty.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // 删除过期文件
                    if (child.lastModified() < numDays) {
                        // Only successful deletes are counted, so the result is the number of
                        // entries removed at every depth.
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception stops the loop but keeps the count reached so far.
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * Plain substring tests anywhere in the url: "...?gid=5&channel=9" is true, "...?gid=5" is
     * false. setPresenter uses HelperUtils.isGameUrl instead.
     */
    private boolean isGameUrl(String url) {
        return url.contains("gid=") && url.contains("channel=");
    }

    /**
     * Reloads what is on screen, falling back to the configured url when the view shows
     * about:blank or has no url yet.
     */
    private void refreshWebView() {
        if (infoWebView != null) {
            String currentUrl = infoWebView.getUrl();
            // about:blank is handled first because it is a non-empty url that reload would only
            // reload as blank.
            if ("about:blank".equals(currentUrl)) {
                infoWebView.loadUrl(url);
                return;
            }
            // A null or empty current url means nothing was ever loaded, so url (possibly "") is
            // loaded instead.
            if (currentUrl != null && currentUrl.length() != 0) {
                infoWebView.reload();
                LOG.logI(TAG, "infowebviewinfowebview.tag=" + tag + "=reload=" + infoWebView.getUrl());
            } else {
                LOG.logI(TAG, "infowebviewinfowebview.tag=" + tag + "=url=" + url);
                infoWebView.loadUrl(url);
                LOG.logI(TAG, "infowebviewinfowebview.tag=" + tag + "=getUrl=" + infoWebView.getUrl());
            }
        }
    }

    /**
     * Main entry after construction. Options are copied from info first, because setTitleHeight
     * and the loading steps below read them.
     */
    @Override
    public void setPresenter(MainItemContract.Presenter presenter,WebViewInfo info) {
        // checkNotNull throws at once on a null presenter, before any other option is applied.
        this.mPresenter = Preconditions.checkNotNull(presenter);
        webViewInfo =info;
        if(info !=null){

            // Strings are taken only when non-empty, so a blank tag, title or url keeps the empty
            // default.
            if(info.tag!=null && info.tag.length()>0){
                tag = info.tag;
            }

            if(info.title!=null && info.title.length()>0){
                title = info.title;
            }


            if(info.url!=null && info.url.length()>0){
                url = info.url;
            }
            // Computed right after url is settled, so it reflects the url that will actually be
            // loaded.
            isGamePage = HelperUtils.isGameUrl(url);


            // Boolean options are copied only when non-null, which leaves the false defaults in
            // place otherwise.
            if(info.isFullScreen!=null ){
                isFullScreen = info.isFullScreen;
            }
            if(info.isCPLH5!=null ){
                isCPLH5 = info.isCPLH5;
            }
            if(info.isDHLogin!=null ){
                isDHLogin = info.isDHLogin;
            }

            if(info.isShowMoreBtn!=null ){
                isShowMoreBtn = info.isShowMoreBtn;
            }

            if(info.isLandscape!=null ){
                isLandscape = info.isLandscape;
            }

            if(info.activityId!=null && info.activityId.length()>0){
                activityId = info.activityId;
            }

            // In debug model, the page tag becomes the debug window's title, so several windows
            // can be told apart.
            if (tag!=null && tag.length()>0 && debugBuilder!=null){
                debugBuilder.getTool().setTopTitle(tag);
            }

            // "noUserAgent" removes the "Shandw" text that initData appended; "...BShandw
            // channelName=c1" becomes "...B channelName=c1".
            if (tag!=null && tag.equals("noUserAgent")){
                String userAgent = infoWebView.getSettings().getUserAgentString();
                String str = userAgent.replace("Shandw","");
                infoWebView.getSettings().setUserAgentString(str);
            }
        }
        // Guarantees a unique id, so events filtered by activityId still reach this page when the
        // caller gave none.
        if(activityId.isEmpty()){
            activityId = HelperUtils.getUUID();
        }
        // Must follow the copying above, because it reads tag, isFullScreen and isShowMoreBtn.
        setTitleHeight();

        if (title != null && title.length() > 0) {
            tvTitleName.setText(title);
        }

        // DH-login pages load the login url fetched from the server instead of url. The activity
        // id is handed to openShareFunctionOption only in the else branch.
        if (isDHLogin) {
            getDHLoginUrl();
        }
        else{
            LOG.logI(TAG,"URL="+url);
            // WeChat Pay host urls carry the same fixed Referer as in shouldOverrideUrlLoading.
            if(url.startsWith("https://wx.tenpay.com")){
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "http://www.gameportal.example");
                infoWebView.loadUrl(url, extraHeaders);
            }else{
                infoWebView.loadUrl(url);
            }
            // The share options carry this page's activityId; addShortcut compares it when the
            // toolbar asks for a desktop shortcut.
            openShareFunctionOption.setActivityId(activityId);
        }
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Reports the mActive flag set at the end of init's layout steps.
     */
    @Override
    public boolean isActive() {
        return mActive;
    }

    /**
     * DH登录：解析登录回调参数并校验
     * @param url
     */
    private void gotoDHLogin(String url){
        // decomposeUrl turns the callback url's query into a Bundle; uid, token, username, time,
        // timestamp and sign are sent on with device details to getDHLoginReturn.
        Bundle bundle = StringUtils.decomposeUrl(url);
        bundle.getString("uid");
        String token = bundle.getString("token");
        String id = bundle.getString("uid");
        String nick = bundle.getString("username");
        String time = bundle.getString("time");
        String checkSign = bundle.getString("timestamp");
        String sign = bundle.getString("sign");

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can show toasts and change views.
        int promotionID = App.promotionID;
        String imei = DeviceIdUtils.getOneImei(mContext);
        int verCode = SystemUtils.getVersionCode(mContext);
        int width = SystemUtils.getPhoneWidth(mContext);
        int height = SystemUtils.getPhoneHeight(mContext);
        String model = SystemUtils.getPhoneModel();
        String os = SystemUtils.getPhoneOSVERSION();
        // Registered through addSubscrebe, so finishPage cancels it if the page closes first.
        addSubscrebe(RetrofitHelper.getFlashPlayApi()
                .getDHLoginReturn(App.gameChannelId,1396987728,token,
                        id,nick,time,checkSign,sign,model, os, verCode, imei,1,width,height, SMSLoginView.invitedCode,promotionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ThirdAuthorizeLoginReturn>() {
                    @Override
                    public void call(ThirdAuthorizeLoginReturn talr) {
                        // A null response is ignored without any message.
                        if (talr != null) {
                            try {
                                // Only result 1 moves on to loginCheckInit; any other result shows
                                // login_error.
                                if (talr.getResult() == 1) {
                                    loginCheckInit(talr,false,SMSLoginView.invitedCode);
                                } else {
                                    MyToast.showToast(mContext, getResources().getString(R.string.login_error));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                // If loginCheckInit throws, the page is closed through closePage.
                                closePage();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing failure only shows connect_server_error, and the
                        // page stays on the login url.
                        MyToast.showToast(mContext, getResources().getString(R.string.connect_server_error));
                    }
                }));
    }

    /**
     * Second login step: exchanges the DH login result for an app session through checkSpeedInit,
     * then stores the user locally.
     */
    private void loginCheckInit(final ThirdAuthorizeLoginReturn loginRes,boolean isFromReg,String invitedCode) throws Exception {
        if (loginRes != null && loginRes.getResult() == 1) {
            final long curTime = TimeUtils.getcurrentTimeSec();
            // The leading "" makes + join the parts as text instead of adding numbers; for example
            // channel 12, id 345, time 1000 and token "abc" give "123451000abc" before MD5.
            String midkey = "" + App.gameChannelId + loginRes.getId() + curTime + loginRes.getToken();
            String token = MD5Utils.getMd5(midkey);

            int promotionID = App.promotionID;
            String imei = DeviceIdUtils.getOneImei(mContext);
            // Also registered for cancellation through addSubscrebe, and its result is handled on
            // the main thread.
            addSubscrebe(RetrofitHelper.getGameListApi()
                    .checkSpeedInit(App.gameChannelId + "", loginRes.getId() + "", curTime + "", loginRes.getFl() + "",token,invitedCode,imei,promotionID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<UserInitResult>() {
                        @Override
                        public void call(UserInitResult urr) {
                            try {
                                LOG.logI(TAG, "init.result:" + new Gson().toJson(urr));
                                // Only result 1 creates the local user; anything else shows the
                                // server's result code and message.
                                if (urr != null && urr.getResult() == 1) {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setId(loginRes.getId());
                                    userInfo.setToken(loginRes.getToken());
                                    userInfo.setNick(loginRes.getNick());
                                    userInfo.setSex(loginRes.getSex());

                                    // The avatar is copied only when the init data is present and
                                    // its avatar is non-empty; any exception here is caught and
                                    // logged by the surrounding try.
                                    if (urr.getData() != null) {
                                        if (!urr.getData().getAvatar().isEmpty()) {
                                            userInfo.setAvatar(urr.getData().getAvatar());
                                        }
                                    }
                                    userInfo.setCity(loginRes.getCity());
                                    userInfo.setFl(loginRes.getFl());
                                    userInfo.setProvince("");
                                    userInfo.setPromotionID(loginRes.getTgId());
                                    // UserManager now holds this user, so later getUserInfo calls
                                    // from the page get logged-in data.
                                    UserManager.getInstance().init(mContext, userInfo);
                                    MyToast.showToast(mContext, mContext.getResources().getString(R.string.login_success));
                                    // Login_Success tells other screens that a login happened.
                                    EventBus.getDefault().post("", "Login_Success");
                                    // reloadWebView has no id filter, so every registered
                                    // MainItemView reloads, this one included.
                                    EventBus.getDefault().post("", reloadWebView);
                                    EventBus.getDefault().post(-1, closeLoginPage);
                                    ClipboardManagerUtil.clearClipboardCodeOfInvited(mContext);
                                    // closePage either reopens the original DH target url or goes
                                    // to the main screen, and then finishes this activity.
                                    closePage();
                                }else{
                                    MyToast.showToast(mContext, "登录失败："+urr.getResult()+"_"+urr.getMsg());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                LOG.logE(TAG,"checkError:"+e.toString());
                            }

                        }
                    },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Failure is only logged, so the user stays on the page
                                    // without a message.
                                    LOG.logE("checkError","check init error");
                                }
                            }));
        }
    }

    /**
     * 请求DH登录URL
     */
    private void getDHLoginUrl(){
        // Requests the DH login page address; the token is an MD5 of a fixed key string, the
        // device IMEI and the current seconds.
        long timeSec = TimeUtils.getcurrentTimeSec();
        // The same seconds value goes into both the token and the request, so the server can check
        // them against each other.
        String token = MD5Utils.getMd5("YOUR_DH_SIGN_KEY" + DeviceIdUtils.getOneImei(mContext) + timeSec);
        addSubscrebe(RetrofitHelper.getFlashPlayApi()
                .getDHLoginUrl(App.gameChannelId,1396987728,token,
                        timeSec, SystemUtils.getPhoneModel(),SystemUtils.getPhoneOSVERSION(),
                        SystemUtils.getVersionCode(mContext),DeviceIdUtils.getOneImei(mContext),1,
                        SystemUtils.getPhoneWidth(mContext),SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DHLoginUrlReturn>() {
                    @Override
                    public void call(DHLoginUrlReturn returnInfo) {
                        // A null response leaves the page blank, with no message.
                        if (returnInfo != null) {
                            String Token = returnInfo.getToken();
                            int times = returnInfo.getTime();
                            // For example, loginurl "L", token "t1" and time 99 give
                            // "L?token=t1&time=99&regurl=&denycallbackurl=".
                            String DHLoginUrl = returnInfo.getLoginurl()+"?token=" + Token + "&time="
                                    + times + "&regurl=&denycallbackurl=";
                            // That page later navigates to the dhlogin callback url, which
                            // shouldOverrideUrlLoading sends to gotoDHLogin.
                            infoWebView.loadUrl(DHLoginUrl);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyToast.showToast(mContext, getResources().getString(R.string.connect_server_error));
                    }
                }));
    }

    /**
     * Static nested class, so it keeps no reference to this view; the webView argument is accepted
     * but not stored.
     */
    static class ExtraRequestTask extends AsyncTask<String, Void, Void> {
        private final WebResourceRequest webResourceRequest;
        public ExtraRequestTask(WebView webView,WebResourceRequest webResourceRequest) {
            // Only the request is kept, because its headers are replayed on the extra call.
            this.webResourceRequest = webResourceRequest;
        }

        /**
         * Under execute(), AsyncTask's default serial executor runs these tasks one after another
         * on a background thread.
         */
        @Override
        protected Void doInBackground(String... params) {
            String url = params[0];
            try {
                URL urlObj = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
                // Waits up to 10 s to connect and 40 s for each read.
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(40_000);
                // Copies every header of the intercepted request, so the extra GET looks like the
                // page's own.
                for (Map.Entry<String, String> header : webResourceRequest.getRequestHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // getResponseCode is what actually sends the request; an error status then makes
                // getInputStream throw, which the catch below handles.
                int responseCode = connection.getResponseCode();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                StringBuilder response = new StringBuilder();
                // Reads the whole body to the end, so the response is fully received.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
            } catch (Exception e) {
                // Failures are only printed; nothing is reported back to the page.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Clears the X5 web view cache; the page reaches this through the clearAPPCache bridge call.
     */
    public void clearWebViewCache(){
        infoWebView.clearCache();
    }

    /**
     * Creates the on-screen debug console only in debug model, and needs mContext to be an
     * Activity.
     */
    private void showDebugWindow() {
        // Five buttons are added: full window, small window, clear, show all messages, and
        // warnings only.
        if (SystemUtils.isDebugModel(mContext)){
            debugBuilder = new DevTool.Builder((Activity) mContext);
            debugBuilder.addFunction(new DebugFunction("全屏") {
                @Override
                public String call() throws Exception {
                    debugBuilder.getTool().setFullScreen();
                    return "";
                }
            })
                    .addFunction(new DebugFunction("小屏") {
                        @Override
                        public String call() throws Exception {
                            debugBuilder.getTool().setSmallWindow();
                            return "";
                        }
                    })
                    .addFunction(new DebugFunction("清屏") {
                        @Override
                        public String call() throws Exception {
                            debugBuilder.getTool().cleanMessage();
                            return "Ready......";
                        }
                    })
                    .addFunction(new DebugFunction("所有信息") {
                        @Override
                        public String call() throws Exception {
                            // The last two buttons switch the filter that onConsoleMessage applies
                            // before logging to this window.
                            onlyShowWarning = false;
                            return "显示所有信息......";
                        }
                    }).addFunction(new DebugFunction("警告信息") {
                        @Override
                        public String call() throws Exception {
                            onlyShowWarning = true;
                            return "只显示警告......";
                        }
                    });
            // build() runs only after all the functions and the dark theme are set.
            debugBuilder.setTheme(DevToolFragment.DevToolTheme.DARK).build();

        }
    }

    private void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }

    /**
     * Starts false, so every console line is shown until the warnings-only button is pressed.
     */
    private boolean onlyShowWarning = false;
    private void uploadPayData2ByteDanceSDK(String orderInfo){
    }


    /*
    切换前后台时通知网页
     */
    @Subscriber(tag = "stage_running_state")
    public void setStageRunningState(WebViewItemActivity.StageState pageState) {
        // Ignores state events that carry another page's activityId.
        if(activityId.equals(pageState.activityId)==false) return;
        // States 1 and 3 mark the app as in the background, 0 marks a return to the foreground,
        // and 2 clears the mark without notifying. For example, 3 then 0 calls goBackstage and
        // then recoverBackstage, while 1 then 0 calls only recoverBackstage.
        switch (pageState.stateId){
            case 1:
                lastStateIsInBackStage=true;
                break;
            case 0:
                // recoverBackstage is called only after a background state and only if the page
                // opted in.
                if(lastStateIsInBackStage && isShowAppRecoverBackStage){
                    JSCallbackResultUtil.UseJSMethod(infoWebView, "recoverBackstage");
                    LOG.logI(TAG, "调用js，后台回到了前台");
                }
                lastStateIsInBackStage=false;
                break;
            // State 2 resets the background mark silently, so a following 0 sends no recover call.
            case 2:
                lastStateIsInBackStage=false;
                break;
            case 3:
                // goBackstage is called only if the page opted in through the goBackstage bridge
                // call.
                if(isShowAppGoBackStage){
                    JSCallbackResultUtil.UseJSMethod(infoWebView, "goBackstage");
                    LOG.logI(TAG, "调用js，到了后台");
                }
                lastStateIsInBackStage=true;
                break;
            default:
                break;
        }

    }

    /**
     * Lays out the title bar and the top strip from the copied options. Later steps can undo
     * earlier ones, so the order of the checks sets the final visibility.
     */
    private void setTitleHeight() {
        // In ad-game mode, the top strip is set to the status-bar height with a white background.
        if (App.isAdGameMode){
            //设置顶部状态条高度
            ViewGroup.LayoutParams params = rlTopBar.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.height = SystemUtils.getStatusBarHeight();
            rlTopBar.setLayoutParams(lp);
            rlTopBar.setBackgroundColor(Color.WHITE);
            rlTopBar.setVisibility(VISIBLE);
        }
        // Tab pages (any tag other than "noUserAgent") hide the title bar and return, so the
        // full-screen, more-button and single-game steps never apply to them.
        if(tag.length()>0 && !tag.equals("noUserAgent") ){//首页标签页不显示标题栏
            rlTitleBar.setVisibility(GONE);
            return;
        }
        // Below KitKat, the title bar is forced to 48 dp with no padding.
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            if(rlTitleBar!=null){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
                params.height = ScreenUtil.dip2px(mContext, 48);
                rlTitleBar.setLayoutParams(params);
                rlTitleBar.setPadding(0, 0, 0, 0);
            }
        }
        // Full-screen pages set the window flag and hide the title bar.
        if(isFullScreen==true){//全屏时隐藏标题栏
            setFullScreen();
            if (rlTitleBar.getVisibility() == View.VISIBLE) {
                rlTitleBar.setVisibility(GONE);
            }
        }
        // The more button follows isShowMoreBtn exactly: shown when true, hidden otherwise.
        if(isShowMoreBtn==true){
            if(rlMoreBtn.getVisibility()== View.GONE){
                rlMoreBtn.setVisibility(VISIBLE);
            }
        }else{
            rlMoreBtn.setVisibility(View.GONE);
        }
        // The top strip is hidden here and shown again only by the single-game or promotion
        // branches below.
        rlTopBar.setVisibility(GONE);
        // Single-game mode replaces the title bar with a strip of status-bar height.
        if(MainActivity.isSingleGame){//单游戏模式
            rlTitleBar.setVisibility(GONE);
            //设置顶部状态条高度
            ViewGroup.LayoutParams params = rlTopBar.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.height =  SystemUtils.getStatusBarHeight();
            rlTopBar.setLayoutParams(lp);
            rlTopBar.setVisibility(VISIBLE);
        }
        // For this promotion id, the title bar is hidden and the top strip shown.
        if(App.promotionID==2006){
            if(rlTitleBar.getVisibility()==VISIBLE){
                rlTitleBar.setVisibility(GONE);
            }
            rlTopBar.setVisibility(VISIBLE);
        }

    }

    /**
     * Result of a shortcut request made through ShortcutUtils.addShortcut; results for other pages
     * are ignored.
     */
    @Subscriber(tag = checkWebviewDesktop)
    public void checkDesktop(ShortcutUtils.AddShortcutResult res) throws InterruptedException {
        if(res.activityId.equals(activityId)==false) return;
        // Waits 200 ms on the subscriber's thread before asking whether the shortcut now exists.
        Thread.sleep(200);
        int callbackId = res.callbackId;
        String title =res.title;
        boolean hasShortCut = ShortcutUtils.hasShortcut(mContext, title);
        // Existence is checked by the shortcut title, and success answers the page with result 1.
        if (hasShortCut){
            MyToast.showToast(mContext, "快捷方式创建成功");
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, "{\"result\":1,\"msg\":\"创建成功\"}");
        }else{
            // Failure shows the settings dialog only on models not excluded by isCanNotCreatePhone
            // and while AppInfoHelper still allows it; otherwise a toast.
            if(isCanNotCreatePhone()==false && AppInfoHelper.isFirstSetAppCreateDesk(mContext,false)){
                showCreateDeskNotice();
            }else{
                MyToast.showToast(mContext, "已经尝试发送到桌面，如果未能找到我，就是被拒绝啦~");
            }
            // On every failure path the page gets result 0.
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, "{\"result\":0,\"msg\":\"创建失败\"}");
        }
    }

    /**
     * 是否是不在系统浏览器创建桌面面的手机型号
     * @return
     */
    private boolean isCanNotCreatePhone(){
        // Matches when the phone model contains an entry, case-sensitive; the list has one entry,
        // "ONEPLUS".
        List<String> list = new ArrayList<>();
        list.add("ONEPLUS");
        String phoneBrand = SystemUtils.getPhoneModel();
        for(String name:list){
            // Returns at the first match, so the order of the list does not change the result.
            if(phoneBrand.contains(name)){
                return true;
            }
        }
        return false;
    }
    /**
     * Share-toolbar settings built up from the page's createDesktop (isSet) and setQQLink calls,
     * and passed to the share and function screen.
     */
    private OpenShareFunctionOption openShareFunctionOption = new OpenShareFunctionOption();
    /**
     * 分享回来
     * @param opsResult
     */
    @Subscriber(tag = shareCallbackMultifunction)
    public void shareCallbackMultifunction(MultifunctionalShareActivity.ShareResult opsResult) {
        // A null result is ignored.
        if(opsResult==null) return;
        // Ignored when the result belongs to another page or carries a negative result or callback
        // id.
        if(activityId.equals(opsResult.activityId)==false || opsResult.result<0 || opsResult.callbackId<0) return;
        Gson gson = new Gson();
        // Results other than 0, 1 or 2 keep this default text while still sending their own result
        // number.
        String msg = "分享成功";
        switch (opsResult.result){
            case 0:
                msg = "分享失败";
                break;
            case 1:
                msg = "分享成功";
                break;
            case 2:
                msg = "取消分享";
                break;
        }
        // After answering the page, the invite-share screen is closed whatever the result.
        JSCallbackResultUtil.sendCallbackResult(infoWebView, opsResult.callbackId, gson.toJson(MessageToJsonObj(opsResult.result, msg)));
        //邀请分享成功要关闭邀请页面
        JumpUtil.closeInviteShareActivity(mContext);
    }
    /**
     * 分享到指定平台
     *
     * @param context  上下文
     * @param platform 要分享到的平台
     * @param silent   是否需要显示编辑页
     */
    public void shareToPlatform(Context context, String platform, boolean silent, String title, String desc, String imgUrl, String link,final int callbackId) {
        // Shares one item through OnekeyShare and reports the outcome to the page's callbackId.
        final String url = link;
        // Page target names map to ShareSDK platform names: "AppMessage" to WeChat friends,
        // "Timeline" to Moments, "QQ" to QQ; any other value is passed to setPlatform as it
        // stands.
        switch (platform) {
            case "AppMessage": {
                platform = Wechat.NAME;//微信联系人
                // The WeChat targets store this page's ids in WXEntryActivity's static fields, so
                // the WeChat callback can later address this page.
                WXEntryActivity.ActivityId = activityId;
                WXEntryActivity.CallbackId = callbackId;
            }
            break;
            case "Timeline": {
                platform = WechatMoments.NAME;//微信朋友圈
                WXEntryActivity.ActivityId = activityId;
                WXEntryActivity.CallbackId = callbackId;
            }
            break;
            case "QQ": {
                platform = QQ.NAME;//qq好友
            }
            break;
            default: {

            }
            break;
        }
        OnekeyShare oks = new OnekeyShare();
        // silent is inverted: handleJSMethod passes false, which turns on OnekeyShare's silent
        // mode.
        oks.setSilent(!silent);
        // setPlatform is skipped for null, so a null target leaves the platform choice to
        // OnekeyShare.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode(false);
        // Authorisation skips single sign-on through installed clients.
        oks.disableSSOWhenAuthorize();//关闭SSO授权
        //分享标题
        oks.setTitle(title);
        //标题链接
        oks.setTitleUrl(url);
        //分享文本
        oks.setText(desc);
        oks.setImageUrl(imgUrl);//分享网络图片

        //分享链接
        oks.setUrl(url);
        oks.setSite("游戏盒子");
        oks.setSiteUrl(url);

        oks.setVenueName("游戏盒子");

        oks.setVenueDescription(desc);

        // Every outcome sends a result to the page (1 success, 0 failure, 2 cancel) together with
        // a matching toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Gson gson = new Gson();
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "分享成功")));
                MyToast.showToast(mContext,"分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyToast.showToast(mContext,"分享失败");
                Gson gson = new Gson();
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, "分享失败")));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Gson gson = new Gson();
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(2, "取消分享")));
                MyToast.showToast(mContext,"取消分享");
            }
        });
// 启动分享GUI
        oks.show(context);
    }

    /**
     * 复制地标地址
     */
    @Subscriber(tag = copyLinkToClipBoard)
    public void copyLinkToClipBoard(String activityId) {
        // Copies this page's current url when the event's activityId matches; other pages ignore
        // it.
        if(infoWebView!=null && activityId.equals(this.activityId)){
            ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE)).setText(infoWebView.getUrl());
            MyToast.showToast(mContext, "复制成功！");
        }

    }
    /**
     * Replaced whole by each onSetToolBarOperation call; null until the page makes one.
     */
    private GetSetToolBarOperation setShareToolBarOperation;//启用分享和启用功能的最终数据
    /**
     * Keyed by share target, so a later onSetShareOperate for the same target replaces the earlier
     * entry.
     */
    private HashMap<String, GetSetShareOperate> getSetShareOperateMap = new HashMap<String, GetSetShareOperate>();//设置不同分享按钮的返回信息


    /**
     * Answers the page that called openLogin, using the id stored then; nothing happens while no
     * request is pending.
     */
    @Subscriber(tag = openLoginCallback)
    public void openLoginCallback(int result) throws InterruptedException {
        if(openLoginCallbackId ==-1) return;
        // Success and cancel are reported to the page, result 0 sends nothing, and the stored id
        // is kept after answering.
        if(result==1){//成功
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":"+result+",\"msg\":\"登录成功\"}");
        }else if(result==0){//失败

        }else if(result==2){//取消
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":"+result+",\"msg\":\"登录取消\"}");

        }
    }

    public static final String goBackOneWebView = "go_back_one_webview";//回到上一级

    public static final String checkWebviewDesktop = "check_webview_desktop";//返回是否桌面保存成功

    public static final String reloadOneWebView = "reload_one_webView";//刷新单个webview页面的标签
    public static final String reloadWebView = "reload_webView";//刷新页面
    public static final String refreshFirstTab = "reload_first_tab";//刷新首页
    public static final String closeLoginPage = "close_login_page";//关闭登录页面
    public static final String openLoginCallback = "open_login_callback";//唤起登录的回调
    public static final String addShortcut = "add_shortcut";
    public static final String copyLinkToClipBoard = "copy_link_to_clip_board";
    public static final String shareCallbackMultifunction = "share_callback_multifunction";//分享结果回调

    /**
     * 处理sdw://开头的JS调用
     *
     */
    private long lastOpenSharePageTime=0;

    /**
     * Dispatches one bridge call. For "refreshPage#%7B%7D" the '#' sits at index 11, methodName
     * becomes "refreshPage", and the text after '#' goes through StringUtils.StringURLDecoder.
     * Each case reads its own entity from that JSON and, when it replies, uses the page's
     * callbackId.
     */
    private void handleJSMethod(String urlJSMethod) {
        int callbackId = 0;
        String errorMessage = "";
        Gson gson = new Gson();
        try {
            LOG.logI(TAG, "handleJSMethod.url=" + urlJSMethod);
            // A string without '#' makes substring throw; the outer catch then sends nothing,
            // because callbackId is still 0.
            int index = urlJSMethod.indexOf("#");
            String methodName = urlJSMethod.substring(0, index);
            LOG.logI(TAG, "handleJSMethod.methodName=" + methodName);
            String jsonTemp = StringUtils.StringURLDecoder(urlJSMethod.substring(index + 1));
            LOG.logI(TAG, "handleJSMethod.json=" + jsonTemp);
            // An empty payload returns silently, so every call needs some text after '#'.
            if (jsonTemp.length() == 0) return;
            PostInfoAppInfo appInfo = null;
            ShareOneOperationInfo shareOneOperationInfo = null;
            JSNotifyToAPPInfo jsnotify = null;
            // Each case sets callbackId and errorMessage before its risky work, so the outer catch
            // can reply with the right failure text.
            switch (methodName) {
                case "getUserInfo"://获取用户基本信息
                    LOG.logI(TAG, "JS接口：获取用户基本信息");
                    GetInfoDefault userinfo = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = userinfo.getCallbackId();
                    // Without a login, the page gets result 0 with this message.
                    errorMessage = "没有登录";
                    if (UserManager.getInstance().isLogin) {
                        String timestampStr = "" + TimeUtils.getcurrentTimeSec();
                        String idstr =""+UserManager.getInstance().user.getId();
                        String cidstr =""+App.gameChannelId;
                        String outertoken = UserManager.getInstance().user.getToken();
                        // The token is MD5 of channel, user id, current seconds and stored token
                        // joined as text, the same pattern as loginCheckInit.
                        String token = MD5Utils.getMd5(cidstr + idstr + timestampStr + outertoken);
                        PostInfoUserInfo postInfoUserInfo = new PostInfoUserInfo();
                        postInfoUserInfo.setResult(1);
                        postInfoUserInfo.setFl(UserManager.getInstance().user.getFl());
                        postInfoUserInfo.setChannel(App.gameChannelId);
                        postInfoUserInfo.setUid(UserManager.getInstance().user.getId());
                        postInfoUserInfo.setSecheme(timestampStr);
                        postInfoUserInfo.setToken(token);
                        postInfoUserInfo.setOtoken(outertoken);
                        postInfoUserInfo.setPromotionID(UserManager.getInstance().user.getPromotionID());
                        // Only sex 1 or 2 is passed through; any other value is reported as 1.
                        if(UserManager.getInstance().user.getSex()==1 || UserManager.getInstance().user.getSex()==2){
                            postInfoUserInfo.setSex(UserManager.getInstance().user.getSex());
                        }else {
                            postInfoUserInfo.setSex(1);
                        }

                        postInfoUserInfo.setNick(UserManager.getInstance().user.getNick());

                        postInfoUserInfo.setAvatar(UserManager.getInstance().user.getAvatar());
                        LOG.logI(TAG, postInfoUserInfo.getAvatar());
                        // A null province or birthday is sent as "" so the page always gets a
                        // string.
                        if(UserManager.getInstance().user.getProvince()!=null){
                            postInfoUserInfo.setProvince(UserManager.getInstance().user.getProvince());
                        }else{
                            postInfoUserInfo.setProvince("");
                        }
                        if(UserManager.getInstance().user.getBirthday()!=null){
                            postInfoUserInfo.setBirthday(UserManager.getInstance().user.getBirthday());
                        }else{
                            postInfoUserInfo.setBirthday("");
                        }
                        postInfoUserInfo.setCity(UserManager.getInstance().user.getCity());

                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(postInfoUserInfo));
                    } else {
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
                    }
                    break;
                // Always reports result 1 with device, version, network and promotion data; no
                // failure path exists for the page.
                case "getAPPInfo":
                    LOG.logI(TAG, "JS接口：获取APP的信息");
                    GetInfoDefault entity = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = entity.getCallbackId();
                    errorMessage = "获取app信息失败";
                    appInfo = new PostInfoAppInfo();
                    appInfo.setResult(1);
                    appInfo.setImei(DeviceIdUtils.getOneImei(mContext));
                    appInfo.setChannel(App.gameChannelId);
                    appInfo.setModel(SystemUtils.getPhoneModel());
                    appInfo.setOs(SystemUtils.getPhoneOSVERSION());
                    appInfo.setVersion(SystemUtils.getVersion(mContext));
                    appInfo.setVerCode(SystemUtils.getVersionCode(mContext));
                    appInfo.setNetworkType(SystemUtils.GetNetworkType(mContext));
                    appInfo.setPromotionID(App.promotionID);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(appInfo));
                    break;
                // Sets the window flag, hides the title bar, and always reports success.
                case "requestFullScreen"://全屏化APP接口
                    LOG.logI(TAG, "JS接口：全屏化APP接口");
                    GetInfoDefault quanpinEntity = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = quanpinEntity.getCallbackId();
                    errorMessage = "全屏化失败";
                    setFullScreen();
                    String msg = "全屏化成功";
                    int result = 1;
                    rlTitleBar.setVisibility(GONE);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(result, msg)));

                    break;
                // Clears the full-screen flags, shows the title bar again, and reports result 1.
                case "exitFullScreen"://退出全屏APP接口
                    LOG.logI(TAG, "JS接口：退出全屏化APP接口");
                    GetInfoDefault exitFullScreenEntity = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = exitFullScreenEntity.getCallbackId();
                    errorMessage = "退出全屏化失败";
                    quitFullScreen();
                    int result1 = 1;
                    String msg1 = "退出全屏化";
                    rlTitleBar.setVisibility(VISIBLE);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(result1, msg1)));

                    break;
                // Closes the current page; the reply goes out first.
                case "closeWindow"://关闭当前页面接口
                    LOG.logI(TAG, "JS接口：关闭当前页面接口");
                    GetInfoDefault closeWindowEntity = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = closeWindowEntity.getCallbackId();
                    errorMessage = "关闭页面失败";
                    int resultB = 1;
                    String msgB = "关闭页面成功";
                    // Answered before closeActivity, because closing may destroy the web view that
                    // delivers the callback.
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(resultB, msgB)));
                    closeActivity();
                    break;
                case "goBackWindow"://返回上一级页面接口
                    LOG.logI(TAG, "JS接口：返回上一级页面");
                    GetInfoDefault goBackWindowEntity = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = goBackWindowEntity.getCallbackId();
                    errorMessage = "返回上一级页面失败";
                    // Both branches report result 1; only the message tells the page whether a
                    // back step happened.
                    if (infoWebView.canGoBack()) {
                        infoWebView.goBack();
                        int resultBack = 1;
                        String msgBack = "返回上一级页面成功";
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(resultBack, msgBack)));
                    } else {
                        int resultBack = 1;
                        String msgBack = "已经到达最初的起点啦";
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(resultBack, msgBack)));
                    }
                    break;
                case "openWindow"://新开一个页面接口
                    LOG.logI(TAG, "JS接口：新开一个页面");
                    // Opens a new web page activity from the page's arguments, with the title
                    // decoded and the false flag passed to go2WebViewActivity.
                    GetInfoOpenNewWebView InfoOpenNewWebView = gson.fromJson(jsonTemp, GetInfoOpenNewWebView.class);
                    callbackId = InfoOpenNewWebView.getCallbackId();
                    try {
                        WebViewInfo newWebViewInfo = new WebViewInfo();
                        newWebViewInfo.title = StringUtils.StringURLDecoder(InfoOpenNewWebView.getArgs().getTitle());
                        newWebViewInfo.isFullScreen = InfoOpenNewWebView.getArgs().isIsFullScreen();
                        newWebViewInfo.url = InfoOpenNewWebView.getArgs().getLink();
                        newWebViewInfo.isShowMoreBtn = InfoOpenNewWebView.getArgs().isShowMoreBtn();
                        newWebViewInfo.isLandscape = InfoOpenNewWebView.getArgs().isLandscape();
                        newWebViewInfo.isCPLH5 = InfoOpenNewWebView.getArgs().isCPLH5();
                        JumpUtil.go2WebViewActivity(mContext, newWebViewInfo, false);
                        String msg2 = "新开一个页面啦";
                        int result2 = 1;
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(result2, msg2)));
                        // With isClose, this page closes after the new one has been started.
                        if(InfoOpenNewWebView.getArgs().isClose()){
                            closeActivity();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures are reported only when the page supplied a positive callbackId.
                        if (callbackId > 0) {
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, "新开一个页面失败")));
                        }
                    }
                    break;
                case "openWindowNeedLogin"://新开一个页面接口
                    LOG.logI(TAG, "JS接口：新开一个页面,必须登录");
                    // Like openWindow, but passes true to go2WebViewActivity, adds the channel,
                    // and copies neither landscape nor the CPL flag.
                    InfoOpenNewWebView = gson.fromJson(jsonTemp, GetInfoOpenNewWebView.class);
                    callbackId = InfoOpenNewWebView.getCallbackId();
                    try {
                        WebViewInfo newWebViewInfo = new WebViewInfo();
                        newWebViewInfo.title = StringUtils.StringURLDecoder(InfoOpenNewWebView.getArgs().getTitle());
                        newWebViewInfo.isFullScreen = InfoOpenNewWebView.getArgs().isIsFullScreen();
                        newWebViewInfo.url = InfoOpenNewWebView.getArgs().getLink();
                        if (!newWebViewInfo.url.contains("channel=")) {
                            String separator=newWebViewInfo.url.contains("?")?"&":"?";
                            newWebViewInfo.url = newWebViewInfo.url + separator+"channel="+App.gameChannelId;
                        }
                        newWebViewInfo.isShowMoreBtn = InfoOpenNewWebView.getArgs().isShowMoreBtn();
                        JumpUtil.go2WebViewActivity(mContext, newWebViewInfo, true);
                        String msg2 = "新开一个页面啦";
                        int result2 = 1;

                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(result2, msg2)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callbackId > 0) {
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, "新开一个页面失败")));
                        }
                    }
                    break;
                // Only sets the opt-in flags read by setStageRunningState; neither call replies to
                // the page.
                case "goBackstage"://APP切到后台设置提醒接口
                    LOG.logI(TAG, "JS接口：APP切到后台设置提醒");
                    isShowAppGoBackStage=true;
                    break;
                case "recoverBackstage"://APP从后台恢复设置提醒接口
                    LOG.logI(TAG, "JS接口：APP从后台恢复设置提醒");
                    isShowAppRecoverBackStage=true;
                    break;
                case "createDesktop"://APP创建快捷方式接口
                    LOG.logI(TAG, "JS接口：创建桌面快捷");
                    // Creates a desktop shortcut now, or, with isSet, only stores its details for
                    // the toolbar's later shortcut action.
                    GetInfoCreateDesktop infoCreateDesktop = gson.fromJson(jsonTemp, GetInfoCreateDesktop.class);
                    callbackId = infoCreateDesktop.getCallbackId();
                    errorMessage = "创建桌面快捷失败";
                    try {
                        String title = StringUtils.StringURLDecoder(infoCreateDesktop.getArgs().getTitle());
                        String imgUrl = infoCreateDesktop.getArgs().getIcon();
                        String hrefUrl = infoCreateDesktop.getArgs().getLink();
                        LOG.logI(TAG, "JS接口：titleTemp=" + title);
                        //isSet时只保存分享地址、标题、图标等信息，否则直接创建
                        if(infoCreateDesktop.getArgs().isIsSet()){
                            // Stored in openShareFunctionOption and used later by addShortcut when
                            // the toolbar posts this page's option back.
                            openShareFunctionOption.setDeskIcon(imgUrl);
                            openShareFunctionOption.setDeskTitle(title);
                            openShareFunctionOption.setDeskLink(hrefUrl);
                            openShareFunctionOption.setDeskIsFullScreen(infoCreateDesktop.getArgs().isIsFullScreen());
                            openShareFunctionOption.setDeskShowMoreBtn(infoCreateDesktop.getArgs().isShowMoreBtn());
                            openShareFunctionOption.setLandscape(infoCreateDesktop.getArgs().isLandscape());
                        }else{
                            // The outcome comes back asynchronously through the
                            // checkWebviewDesktop event handled by checkDesktop.
                            ShortcutUtils.addShortcut(activityId, infoWebView,callbackId, mContext, title, imgUrl, hrefUrl,infoCreateDesktop.getArgs().isShowMoreBtn(),infoCreateDesktop.getArgs().isIsFullScreen(),infoCreateDesktop.getArgs().isLandscape());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callbackId > 0) {
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
                        }
                    }
                    break;
                // No result message is sent for this call.
                case "appCallJs"://app调用js方法
                    LOG.logI(TAG, "JS接口：调用js播放声音");
                    GetInfoDefault entityC = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId = entityC.getCallbackId();
                    errorMessage = "";
                    // The callbackId itself, as text, is what UseJSMethod receives as the method
                    // to call.
                    JSCallbackResultUtil.UseJSMethod(infoWebView, callbackId + "");
                    break;
                // Types other than "playGame" and "isGame" are ignored.
                case "notifyToAPP"://确认是游戏授权成功的，添加到首页我的记录中
                    LOG.logI(TAG, "JS接口：确认是游戏授权成功的，添加到首页我的记录中");
                    jsnotify= gson.fromJson(jsonTemp, JSNotifyToAPPInfo.class);
                    callbackId=jsnotify.getCallbackId();
                    // "playGame" posts a record to "Update_Recommend", with the name decoded and
                    // the time converted by TimeUtils.
                    if(jsnotify.getArgs().getType().equals("playGame")){
                        HomeRecordOrRecommendInfo homeRecordOrRecommendInfo = new HomeRecordOrRecommendInfo();
                        homeRecordOrRecommendInfo.setGid(jsnotify.getArgs().getId());
                        homeRecordOrRecommendInfo.setIsRecord(true);
                        homeRecordOrRecommendInfo.setGameName(StringUtils.StringURLDecoder(jsnotify.getArgs().getName()));
                        homeRecordOrRecommendInfo.setGameTime(TimeUtils.getGameRecordDateTime(jsnotify.getArgs().getTime()));
                        homeRecordOrRecommendInfo.setImageUrl(jsnotify.getArgs().getIcon());
                        EventBus.getDefault().post(homeRecordOrRecommendInfo, "Update_Recommend");
                    }else if(jsnotify.getArgs().getType().equals("isGame")){
                        // "isGame" marks this as a game page, and takes the show flag for close
                        // dialogs from the page.
                        isGamePage =true;
                        isShowClosePageDialog=jsnotify.getArgs().getShow();
                    }
                    break;
                // Logs the user out locally, then opens SMS login.
                case "openLogin"://唤起APP的登录界面
                    LOG.logI(TAG, "JS接口：唤起APP的登录界面");
                    GetInfoDefault openLoginInfo = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId =openLoginInfo.getCallbackId();
                    errorMessage = "唤起登录失败";
                    // Stored so the openLoginCallback event can answer this call once the login
                    // screen reports back.
                    openLoginCallbackId =callbackId;
                    UserManager.getInstance().clearUserInfo(mContext);
                    JumpUtil.goToSmsLoginActivity(mContext,null);
                    // refreshFirstTab reloads only the page whose tag matches MainActivity's first
                    // tab key.
                    EventBus.getDefault().post("index", refreshFirstTab);
                    break;
                // Same logout steps as openLogin, but no callback is stored.
                case "logout"://退出登录
                    LOG.logI(TAG, "JS接口：退出登录");
                    GetInfoDefault logoutInfo = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    callbackId =logoutInfo.getCallbackId();
                    errorMessage = "退出登录失败";
                    UserManager.getInstance().clearUserInfo(mContext);
                    JumpUtil.goToSmsLoginActivity(mContext,null);
                    EventBus.getDefault().post("index", refreshFirstTab);
                    // Only non-tab pages (empty tag) are closed; tab pages stay under the login
                    // screen.
                    if(tag==null || tag.length()==0){
                        closeActivity();
                    }
                    break;
                // Opens the same share and function screen as the more button, with the same
                // desktop-title fallback.
                case "onShowToolBar"://唤起底部弹出分享多功能界面
                    LOG.logI(TAG, "JS接口：唤起底部弹出分享多功能界面");
                    GetSetShareOperateMap getSetShareOperateMap2 = new GetSetShareOperateMap();
                    getSetShareOperateMap2.setMap(getSetShareOperateMap);
                    if(openShareFunctionOption.getDeskTitle()==null || openShareFunctionOption.getDeskTitle().length()==0){
                        openShareFunctionOption.setDeskTitle(title);
                    }
                    JumpUtil.goToShareOrFunctionActivity(mContext, setShareToolBarOperation,getSetShareOperateMap2,openShareFunctionOption,isLandscape,isGamePage,tvTitleName.getText().toString());
                    break;
                // Switches the main screen's tab, starting the main screen if it is not running,
                // then closes child web views through App.
                case "switchTab"://切换底部TAB标签
                    LOG.logI(TAG, "JS接口：16.切换底部TAB标签");
                    GetInfoDefault tabInfo = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    EventBus.getDefault().post(tabInfo.getArgs(), "Set_Tab_Page");
                    if(!App.getInstance().hasActivity(MainActivity.class.getName())){
                        JumpUtil.Go2MainActivity(mContext);
                    }
                    // closeChildWebView runs after the tab event is posted.
                    App.getInstance().closeChildWebView();
                    break;
                // Same as switchTab, but posts the GetJSCodeEntity so the chosen tab can run code
                // after switching.
                case "switchTabDoJsCode"://切换底部TAB标签,并执行特定代码
                    LOG.logI(TAG, "JS接口：切换底部TAB标签,并执行特定代码");
                    GetJSCodeEntity tabJsCode = gson.fromJson(jsonTemp, GetJSCodeEntity.class);
                    EventBus.getDefault().post(tabJsCode, "Set_Tab_Page_Do_Js");
                    if(!App.getInstance().hasActivity(MainActivity.class.getName())){
                        JumpUtil.Go2MainActivity(mContext);
                    }
                    App.getInstance().closeChildWebView();
                    break;
                case "onSetToolBarOperation"://设置底部的按钮
                    LOG.logI(TAG, "JS接口：18.设置底部工具栏的按钮");
                    // Replaces the whole toolbar configuration; no reply.
                    setShareToolBarOperation = gson.fromJson(jsonTemp, GetSetToolBarOperation.class);
                    break;
                case "onSetShareOperate"://设置分享信息接口
                    LOG.logI(TAG, "JS接口：22.设置分享信息接口");
                    LOG.logI(TAG, "JS接口：json");
                    LOG.logI(TAG, jsonTemp);
                    // Decodes title and desc before storing, so the share screen gets readable
                    // text; no reply is sent.
                    GetSetShareOperate entityOne = gson.fromJson(jsonTemp, GetSetShareOperate.class);
                    entityOne.getArgs().setDesc(StringUtils.StringURLDecoder(entityOne.getArgs().getDesc()));
                    entityOne.getArgs().setTitle(StringUtils.StringURLDecoder(entityOne.getArgs().getTitle()));
                    // A later call for the same target overwrites the earlier one.
                    getSetShareOperateMap.put(entityOne.getArgs().getTarget(), entityOne);
                    entityOne.getCallbackId();
                    break;
                // Starts one share right away; the result goes to this callbackId through
                // shareToPlatform's listener.
                case "onShareOperation"://唤起APP的单个分享界面
                    LOG.logI(TAG, "JS接口：24.唤起APP的单个分享界面");
                    shareOneOperationInfo = gson.fromJson(jsonTemp, ShareOneOperationInfo.class);
                    callbackId =shareOneOperationInfo.getCallbackId();
                    errorMessage = "设置单个分享界面失败";
                    // silent is passed as false, which shareToPlatform turns into setSilent(true).
                    shareToPlatform(mContext, shareOneOperationInfo.getArgs().getTarget(), false, shareOneOperationInfo.getArgs().getTitle(), shareOneOperationInfo.getArgs().getDesc(), shareOneOperationInfo.getArgs().getImgUrl(), shareOneOperationInfo.getArgs().getLink(), callbackId);
                    break;
                // Reached when the string starts with '#', which leaves methodName empty; only a
                // log line results.
                case "":
                    LOG.logI(TAG, "JS接口：");
                    break;
                // No reply is sent.
                case "clearAPPCache"://清除APP的缓存
                    LOG.logI(TAG, "JS接口：8.清除APP的缓存");
                    clearWebViewCache();
                    break;
                case "uploadLogInfo"://上报用户日志信息
                    LOG.logI(TAG, "JS接口：上报用户日志信息");
                    GetInfoDefault entityB = gson.fromJson(jsonTemp, GetInfoDefault.class);
                     // The args value is forwarded as text through its toString().
                     SystemUtils.postMessageToBuyly(entityB.getArgs().toString());
                    break;
                case "setQQLink"://设置qq群号
                    LOG.logI(TAG, "JS接口：设置qq群号");
                    GetInfoDefault getQQQunIno = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    // The group id is stored as the args' toString() text and used by the share
                    // screen.
                    openShareFunctionOption.setQqGroupId(getQQQunIno.getArgs().toString());
                    break;
                case "setClipboard"://复制粘贴板
                    LOG.logI(TAG, "JS接口：复制到粘贴板");
                    GetInfoDefault getInfoDefault = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    // Copies args as text to the system clipboard; no reply.
                    ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    myClipboard.setText(getInfoDefault.getArgs().toString());
                    break;
                case "openYuYueZhuan":
                    LOG.logI(TAG, "JS接口：打开愉悦赚");
                    GetInfoDefault yYuEZhuan = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    // Calls the mduisdk entry point a_2.f with mContext. An args value of
                    // "CommonTaskList" takes j(...); anything else, including no args, takes
                    // k(..., 1).
                    com.drabevia.sdk.mduisdk.a_2.f(mContext).n("金币任务");
                    if(yYuEZhuan!=null && yYuEZhuan.getArgs()!=null && yYuEZhuan.getArgs().toString().equals("CommonTaskList")){
                        com.drabevia.sdk.mduisdk.a_2.f(mContext).j((Activity) mContext);
                    }else{
                        com.drabevia.sdk.mduisdk.a_2.f(mContext).k((Activity) mContext, 1);
                    }
                    break;
                case "appShareSpread":
                    // Calls within 1000 ms of the last accepted one are dropped with no reply; for
                    // example, calls at 5000, 5600 and 6100 ms open twice, because 5600 is 600 ms
                    // after 5000 and 6100 is 1100 ms after it.
                    long timeTemp =System.currentTimeMillis();
                    // The time is recorded only for accepted calls, so dropped calls do not extend
                    // the window.
                    if((timeTemp-lastOpenSharePageTime)<1000) {
                        return;
                    }
                    lastOpenSharePageTime=timeTemp;
                    LOG.logI(TAG, "JS接口：打开分享推广="+jsonTemp);
                    InviteFriendEntity inviteFriendEntity = gson.fromJson(jsonTemp, InviteFriendEntity.class);
                    callbackId = inviteFriendEntity.getCallbackId();
                    try {
                        LOG.logD(TAG, "发起分享页面id="+activityId);
                        // The raw JSON is handed on so the invite screen can read it; missing args
                        // get result 0.
                        if (inviteFriendEntity!=null && inviteFriendEntity.getArgs()!=null){
                            JumpUtil.goToInviteShareFriendActivity(mContext,jsonTemp,activityId,callbackId);
                        }else{
                            errorMessage="分享数据为空";
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callbackId > 0) {
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
                        }
                    }
                    break;
                case "refreshPage":
                    LOG.logI(TAG, "JS接口：刷新当前页");
                    refreshWebView();
                    break;
                case "saveWebData":
                    LOG.logI(TAG, "JS接口：给网页保存数据");
                    SaveWebDataEntity saveWebDataEntity=gson.fromJson(jsonTemp, SaveWebDataEntity.class);
                    // callbackId is reset so a parsing failure still replies to id 0, and a reply
                    // is always sent.
                    callbackId=0;
                    boolean isSave=false;
                    try {
                        callbackId =saveWebDataEntity.getCallbackId();
                        isSave= SimpleDataHelperUtils.saveWebData(mContext,saveWebDataEntity.getArgs().getKey(),saveWebDataEntity.getArgs().getValue());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // isSave stays false on any exception, so the page gets "保存失败".
                    if(isSave){
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "保存成功")));
                    }else{
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, "保存失败")));
                    }
                    break;
                case "getWebData":
                    LOG.logI(TAG, "JS接口：获取网页取数据");
                    SaveWebDataEntity getWebDataEntity =gson.fromJson(jsonTemp, SaveWebDataEntity.class);
                    callbackId=getWebDataEntity.getCallbackId();
                    try {
                        // An empty args text sends no reply; a read error replies only if
                        // callbackId > 0, with an empty message.
                        if (!getWebDataEntity.getArgs().toString().isEmpty()){
                            String saveContent = SimpleDataHelperUtils.loadWebData(mContext,getWebDataEntity.getArgs().getKey());
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, saveContent)));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (callbackId > 0) {
                            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
                        }
                    }
                    break;
                case "setPullDownRefresh":
                    LOG.logI(TAG, "JS接口：18.设置是否可以下拉刷新");
                    GetInfoDefault entityOnea = gson.fromJson(jsonTemp, GetInfoDefault.class);
                    // args must be a JSON boolean; any other type fails the cast in the outer
                    // catch, which sends nothing because callbackId is still 0.
                    Boolean pullDownFresh =(Boolean) entityOnea.getArgs();
                    isAllowPullDownRefresh =pullDownFresh;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures reply only when a positive callbackId was read, with the errorMessage the
            // failing case had set.
            if (callbackId > 0) {
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMessage)));
            }
        }
    }

    /**
     * 返回是否保存到桌面
     */
    private void showCreateDeskNotice() {
        // Shown only from checkDesktop after a failed shortcut. The positive button opens this
        // app's system settings page.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("已经尝试发送到桌面，如果在桌面未能找到图标，请检查系统设置中是否开启“发送到桌面”功能")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        SystemUtils.getAppDetailSettingIntent(mContext);
                    }
                })
                .setNegativeButton("不再提醒", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Passes true, whereas checkDesktop queries with false before showing this
                        // dialog.
                        AppInfoHelper.isFirstSetAppCreateDesk(mContext, true);
                    }
                })
                .show();
    }

    /**
     * The game page switched to a floating window: the current title bar visibility is saved, then
     * the bar is hidden.
     */
    @Subscriber(tag = "Float_Game_Window")
    public void floatGameWindow(WebViewItemGameActivity.EventBusGame eventBusGame) {
        if(eventBusGame.activityId.equals(activityId)){
            // Saved so the return to full size can tell whether the bar was visible before.
            titleBarState = rlTitleBar.getVisibility();
            rlTitleBar.setVisibility(GONE);
        }
    }
    /**
     * 0 equals View.VISIBLE, so the default means the bar is restored.
     */
    private int titleBarState =0;

    @Subscriber(tag = "Float_Game_Window_To_Big")
    public void floatGameWindowToBig(String activityId) {
        if(activityId.equals(this.activityId) ){
            // The bar is shown again only if it was visible before shrinking; GONE or INVISIBLE
            // stays hidden.
            if(titleBarState==0){
                rlTitleBar.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 创建桌面快捷方式
     */
    @Subscriber(tag = addShortcut)
    public void addShortcut(OpenShareFunctionOption option) {
        // The toolbar's add-to-desktop action; the option must carry this page's activityId.
        if (option != null && option.getActivityId().equals(activityId)) {
            // callbackId -1 marks a request made without any JS caller.
            ShortcutUtils.addShortcut(option.getActivityId(), infoWebView, -1, mContext, option.getDeskTitle(),
                    option.getDeskIcon(), option.getDeskLink(), option.isDeskShowMoreBtn(), option.isDeskIsFullScreen(),
                    option.isLandscape());
        }
    }

    /**
     * 执行网页中的js方法
     */
    @Subscriber(tag = "Do_Js_Method")
    public void doJsMethod(GetJSCodeEntity entity) {
        try {
            // Runs the named window function only on the page whose tag equals the target page; a
            // missing args object is caught and printed.
            if (entity.getArgs().getPage().equals(tag)) {
                JSCallbackResultUtil.UseJSMethodWindow(infoWebView, entity.getArgs().getJsName(), entity.getArgs().getJsParam());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 双击刷新
     */
    @Subscriber(tag = "Main_Double_Click_Refresh")
    public void doubleClickRefresh(String pageTag) {
        // Refreshes at most once per 3000 ms for the tagged page; for example, a refresh at 10000
        // ignores 12000 but accepts 13000.
        if (pageTag.equals(tag)) {
            long currentTime = System.currentTimeMillis();
            // lastRefreshTime moves only when a refresh actually happens.
            if (currentTime - lastRefreshTime >= 3000) {
                refreshWebView();
                lastRefreshTime = currentTime;
            }
        }
    }

    @Subscriber(tag = goBackOneWebView)
    public void goBackOneWebView(String activityId) {
        // Runs the same back-or-close logic as the back button.
        if (activityId.equals(this.activityId)) {
            goBack();
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser. A null intent delivers null, which the page
     * reads as a cancel.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multiple picks come through ClipData; for example, two images give an array of two
            // Uris.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            // A single data url replaces any ClipData array built above.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered and cleared, so a later chooser request starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 文件选择结果
     */
    @Subscriber(tag = "ActivityResult")
    public void onActivityResult(WebViewItemActivity.ActivityResult result) {
        // Results that arrive while no chooser is waiting are ignored.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        // Any result other than OK answers both callbacks with null, so the page's file input is
        // released instead of staying busy.
        if (result.resultCode != Activity.RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        // Only request code 128, the one openImageChooserActivity uses, is answered; other codes
        // leave the callbacks waiting.
        if (result.requestCode == 128) {
            Uri uri = result.data != null ? result.data.getData() : null;
            // The array callback takes priority; the single-Uri callback gets data.getData(), or
            // null when there is no intent.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(result.data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        }
    }

    @Subscriber(tag = refreshFirstTab)
    public void refreshFirstTab(String str) {
        // Only the page whose tag equals MainActivity's key for tab 0 reloads.
        String numberTabKey = MainActivity.getNumberTabKey(0);
        if (numberTabKey != null && numberTabKey.length() > 0) {
            if (tag != null && tag.equals(numberTabKey)) {
                refreshWebView();
            }
        }
    }

    @Subscriber(tag = reloadOneWebView)
    public void reloadOneWebView(String activityId) {
        // Reloads only the page with the matching activityId.
        if (infoWebView != null && activityId.equals(this.activityId)) {
            refreshWebView();
        }
    }

    @Subscriber(tag = reloadWebView)
    public void reloadWebView(String str) {
        // No filter: every registered MainItemView refreshes.
        refreshWebView();
    }

    /**
     * 返回键处理
     */
    @Subscriber(tag = "Main_Back_Pressed")
    public void setData(String pageTag) {
        // Back press for tab pages: steps back through web history if possible, otherwise uses the
        // double-press exit.
        if (pageTag.equals(tag)) {
            if (infoWebView != null && infoWebView.canGoBack()) {
                infoWebView.goBack();
            } else {
                long secondBackTime = System.currentTimeMillis();
                // Uses MainActivity.firstTime, shared by all tabs; a second press within 1500 ms
                // posts "Exit_App".
                if (secondBackTime - MainActivity.firstTime > 1500) {
                    EventUtil.showToast(mContext, "再按一次退出");
                    MainActivity.firstTime = secondBackTime;
                } else {
                    EventBus.getDefault().post("", "Exit_App");
                }
            }
        }
    }

    /**
     * 二级页面回来
     */
    @Subscriber(tag = "Web_Come_Back_EventBus")
    public void webComeBackEvent(String pageTag) {
        if (pageTag.equals(tag)) {
            if (infoWebView != null) {
                // Calls the page's window.webComeback through a javascript: url when a
                // second-level page returns to this tab.
                infoWebView.loadUrl("javascript:window.webComeback()");
            }
        }
    }

    /**
     * 二级页面离开
     */
    @Subscriber(tag = "Web_Leave_EventBus")
    public void webLeaveEvent(String pageTag) {
        if (pageTag.equals(tag)) {
            if (infoWebView != null) {
                // Calls window.webLeave when a second-level page opens over this tab.
                infoWebView.loadUrl("javascript:window.webLeave()");
            }
        }
    }

    @Subscriber(tag = "WebViewGoBack")
    public void webViewGoBack(String activityId) {
        // Same back-or-close as the back button, for the matching activityId.
        if (this.activityId.equals(activityId)) {
            goBack();
        }
    }

    /*
    把下载进度回传给网页
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // The handler is created during view construction, so these messages run on the UI thread,
        // where loadUrl is allowed.
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1, download progress from DownloadUtils, is acted on.
            if (msg.what == 1) {
                // Skipped once the host activity is finishing, so no script runs on a page that is
                // closing.
                if (infoWebView != null && !((Activity) mContext).isFinishing()) {
                    // For example, obj "com.x", arg1 50 and arg2 100 give
                    // "javascript:sdwCplOnProgress('com.x',50,100)"; a null obj gives an empty
                    // first argument.
                    String javaScriptString = String.format("javascript:sdwCplOnProgress('%s',%d,%d)",
                            msg.obj != null ? msg.obj.toString() : "", msg.arg1, msg.arg2);
                    LOG.logI(TAG, "javaScriptString = " + javaScriptString);
                    infoWebView.loadUrl(javaScriptString);
                }
            }
            return false;
        }
    });

}
