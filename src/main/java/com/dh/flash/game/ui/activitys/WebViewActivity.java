package com.dh.flash.game.ui.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.component.x5utils.X5WebView;
import com.dh.flash.game.js.GetInfo.GetInfoCreateDesktop;
import com.dh.flash.game.js.GetInfo.GetInfoDefault;
import com.dh.flash.game.js.GetInfo.GetInfoOpenNewWebView;
import com.dh.flash.game.js.PostInfo.PostInfoAppInfo;
import com.dh.flash.game.js.PostInfo.PostInfoResultMsg;
import com.dh.flash.game.js.PostInfo.PostInfoUserInfo;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.JSNotifyToAPPInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.JSCallbackResultUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MenuDialogUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.ShortcutUtils;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.dh.flash.game.utils.TypeChangeUtil;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebViewActivity extends BaseActivity {

    /**
     * Log tag used by most log calls in this class.
     */
    private static final String TAG = "WebViewActivity";

    /**
     * Intent payload read once in getIntentData; its fields seed title, url, isFullScreen and
     * isDHLogin.
     */
    private WebViewInfo webViewInfo;

    @BindView(R.id.info_webview)
    X5WebView infoWebView;
    @BindView(R.id.title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.rl_close)
    RelativeLayout rlClosePage;
    @BindView(R.id.title_name)
    TextView tvTitleName;

    private ProgressBar myBar;

    protected CompositeSubscription mCompositeSubscription;

    /**
     * Assigned to this in initData, before any page loads, so callbacks that build dialogs or
     * query foreground state can rely on it.
     */
    private Context mContext;//上下文
    private String title = "";
    private String url = "";
    /**
     * Read by setTitleHeight during initView; the page can change the window state later through
     * requestFullScreen and exitFullScreen without touching this field.
     */
    private Boolean isFullScreen = false;//全屏样式
    /**
     * Set by the page's goBackstage call; onStop checks it before calling back into the page.
     */
    private Boolean isShowAppGoBackStage = false;//是否需要显示：app从前台切到后台了
    /**
     * Set by the page's recoverBackstage call; onResume calls the page only when this and
     * lastStateIsInBackStage are both true.
     */
    private Boolean isShowAppRecoverBackStage = false;//是否需要显示：app从后台恢复
    /**
     * Carries the background state from onStop to onResume, so the recover call fires only after a
     * real trip to the background.
     */
    private Boolean lastStateIsInBackStage = false;//记录之前app的状态【是否已经在后台】
    /**
     * Cleared in initData when the intent supplies a title, so the title bar keeps that title
     * instead of the page's.
     */
    private Boolean setWebTitle = true;//是否需要使用Web的标题
    /**
     * Set when the page reports type "isGame"; closeActivity then asks for confirmation before
     * finishing.
     */
    private Boolean isGamePage = false;//是否是游戏页面
    private Boolean isShowClosePageDialog = false;//是否需要显示'关闭页面'的Dialog
    private Boolean isDHLogin = false;//是否是点魂登录页面
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it runs on the main looper; the image download thread posts here so its toast shows on the
     * UI thread. Both message types show the bundle's "toastMsg" the same way, and a missing key
     * shows nothing.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            switch (msg.what){
                case MSG_SHOW_TOAST:
                    if(bundle != null && bundle.containsKey("toastMsg")){
                        String toastMsg = bundle.getString("toastMsg");
                        MyToast.showToast(WebViewActivity.this, toastMsg);
                    }
                    break;
                case MSG_SAVE_WEB_IMAGE:
                    if(bundle != null && bundle.containsKey("toastMsg")){
                        String toastMsg = bundle.getString("toastMsg");
                        MyToast.showToast(WebViewActivity.this, toastMsg);
                    }
                    break;
            }
        }
    };
    /**
     * A non-null value means a full-screen video view is on screen; goBack and onHideCustomView
     * use it to return to the normal page.
     */
    private View myView = null; // 这个是H5的视频全屏播放控件
    /**
     * Called once and cleared in onHideCustomView so the player hears about the exit only one
     * time.
     */
    private IX5WebChromeClient.CustomViewCallback myCallback = null; // 这个和上面的是相互关联的

    /**
     * EventBus tag on which openLoginCallback receives the login result code.
     */
    public final static String openLoginCallback = "open_login_callback";


    /**
     * app监听的事件
     */
    // 供窗口设置桌面快捷方式是否成功的检查
    public final static String CheckDesktop = "check_desktop";
    /**
     * EventBus tag names the app can post to.
     */
    public final static String StageRunningState = "stage_running_state";
    public static final String closeLoginPage = "close_login_page";

    /**
     * One dialog builder per activity, created in initData and reused by closeActivity.
     */
    private NiftyDialogBuilder dialogBuilder;

    /**
     * Both constants are Message.what values read by mHandler; both lead to the same toast
     * handling.
     */
    public final static int MSG_SHOW_TOAST = 0;//显示Toast的消息类型
    public final static int MSG_SAVE_WEB_IMAGE = 1;//保存图片的消息类型

    /**
     * Page-level callbacks: progress bar, page title, redirecting new-window requests and leaving
     * full-screen video.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        private View xprogressvideo;
        private Bitmap xdefaltvideo;// 视频的预览图

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LOG.logD("", "zsy onProgressChanged newProgress=" + newProgress);

            // At 100 the bar is hidden; any lower value shows it again if hidden, so a new load
            // after a finished one brings the bar back.
            if (newProgress == 100) {
                myBar.setVisibility(View.GONE);// 加载完网页进度条消失
            } else {
                if (myBar.getVisibility() == View.GONE) {// 开始加载网页时显示进度条
                    myBar.setVisibility(View.VISIBLE);
                }
                myBar.setProgress(newProgress);// 设置进度值
            }

            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            // Only applied when no intent title was given; see initData.
            if (setWebTitle) {
                tvTitleName.setText(title);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            LOG.logI(TAG, "拦截打开新窗口的请求，改为跳转Url");
            //新开WebView，把其中的跳转转到当前WebView加载
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    infoWebView.loadUrl(url);
                    return true;
                }
            });
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            // The transport must be sent back to its target, or the request for a new window is
            // never completed.
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() { // 由H5全屏播放切换到小屏播放
            super.onHideCustomView();

            try {
                // Nothing to undo unless a custom view is on screen.
                if (myView == null) {
                    return;
                }

                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }

                // The custom view is detached from whatever parent holds it and the normal WebView
                // is shown again, then orientation goes back to the user's setting.
                ViewGroup parent = (ViewGroup) myView.getParent();
                myView.setVisibility(View.GONE);
                parent.removeView(myView);

                infoWebView.setVisibility(View.VISIBLE);
                myView = null;

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_x5webview);
        ButterKnife.bind(this);

        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run before initView, because setTitleHeight reads isFullScreen from the intent
        // data.
        getIntentData();

        initView();
        initEvent();
        // Runs after initEvent so the WebViewClient is in place before loadUrl starts the first
        // navigation.
        initData();//初始化数据，并加载网页数据
    }

    private void getIntentData(){
        // Missing or empty title and url keep their "" defaults; null Booleans keep false.
        webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");

        if (webViewInfo != null) {
            if (webViewInfo.title != null && webViewInfo.title.length() > 0) {
                title = webViewInfo.title;
            }
            if (webViewInfo.url != null && webViewInfo.url.length() > 0) {
                url = webViewInfo.url;
            }
            if (webViewInfo.isFullScreen != null) {
                isFullScreen = webViewInfo.isFullScreen;
            }
            if(webViewInfo.isDHLogin != null){
                isDHLogin = webViewInfo.isDHLogin;
            }
        }
    }

    /**
     * Creates the composite lazily on first use; every added subscription is ended together in
     * unSubscribe from onDestroy.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    /**
     * 取消订阅的事件
     */
    protected void unSubscribe() {
        // Nothing happens if no subscription was ever added.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected void initView() {

        setTitleHeight();

        myBar = (ProgressBar) findViewById(R.id.myProgressBar);
    }

    /**
     * 设置滚动条为全屏的时候不同系统版本会有差异
     */
    private void setTitleHeight(){
        // Below KitKat the title bar is set to a fixed 48dp height with no padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (rlTitleBar != null) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTitleBar.getLayoutParams();
                lp.height = ScreenUtil.dip2px(this, 48);
                rlTitleBar.setLayoutParams(lp);
                rlTitleBar.setPadding(0, 0, 0, 0);
            }
        }

        // For full-screen pages the window flag is set and the title bar hidden before the first
        // page shows.
        if (isFullScreen) {
            setFullScreen();
            if (rlTitleBar.getVisibility() == View.VISIBLE) {
                rlTitleBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initEvent(){
        infoWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LOG.logD(TAG, "shouldOverrideUrlLoading::url=" + url, "cjj");
                if (url.startsWith("sdw://")) {//统一使用js接口调用app的操作
                    String jsonPre = "sdw://";
                    String jsonAfter = url.substring(jsonPre.length());
                    handleJSMethod(jsonAfter);
                    return true;
                } else if (isDHLogin && url.contains("www.shandw.com/login/dhlogin.html?mod=callbackLogin")) {
                    LOG.logD(TAG, "电魂登录", "cjj");
                    gotoDHLogin(url);
                    return true;
                }else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                    // Records which scheme matched so the error path can choose the right toast.
                    Boolean isWeixin = false;
                    try {
                        Boolean weixin = false;
                        if (url.startsWith("weixin://wap/pay?")) {
                            isWeixin = true;
                            weixin = SystemUtils.isInstalled(WebViewActivity.this, "com.tencent.mm");
                        } else {
                            weixin = SystemUtils.isInstalled(WebViewActivity.this, "com.alipay.android.app");
                        }

                        // The scheme URL is opened with ACTION_VIEW only when the matching package
                        // is installed; for the alipay scheme with no app, no toast is shown.
                        if (weixin) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else {
                            if(isWeixin){//微信支付需要下载微信客户端
                                MyToast.showToast(WebViewActivity.this, "客官，请先安装微信哦~");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(isWeixin){
                            MyToast.showToast(WebViewActivity.this, "客官，请先安装微信哦~");
                        }else {
                            MyToast.showToast(WebViewActivity.this, "客官，请先安装支付宝哦~");
                        }
                    }
                    // Payment URLs are always consumed here, whether or not an app opened them.
                    return true;
                } else if (url.startsWith("http://qm.qq.com")) {//加群逻辑
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.getContext().startActivity(intent);
                    LOG.logI(TAG, "跳转qq  url=" + url);
                    return true;
                } else if (url.endsWith(".apk") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".gif")
                        || url.endsWith(".bmp")) {//如果链接是.apk，.jpg等的就提示是否下载，跳转到系统界面
                    new AlertDialog.Builder(mContext)
                            .setTitle("提   示")
                            .setMessage("检测到下载程序，确认下载吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Uses the url parameter of shouldOverrideUrlLoading captured
                                    // by the anonymous class, not the activity's url field.
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    return true;
                } else if (url.endsWith(".3gp") || url.endsWith(".mp4")
                        || url.endsWith(".flv")) {
                    // Video file links are opened outside the WebView with ACTION_VIEW, with no
                    // confirmation.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.getContext().startActivity(intent);
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LOG.logD(TAG, "onPageFinished.url=" + url, "cjj");

                // The close button appears only once the WebView has history to go back through,
                // e.g. after the first link followed from the start page.
                if(infoWebView != null && infoWebView.canGoBack()){
                    if(rlClosePage != null){
                        rlClosePage.setVisibility(View.VISIBLE);//显示关闭按钮
                    }
                }else{
                    if(rlClosePage != null){
                        rlClosePage.setVisibility(View.GONE);//隐藏关闭按钮
                    }
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                LOG.logD(TAG, "onPageStarted::url=" + url, "cjj");
            }
        });

        // Long-press on an image offers a "save to phone" menu; other hit types return false so
        // default handling continues.
        infoWebView.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View v) {
                boolean result = false;

                try {
                    WebView.HitTestResult hitTestResult = infoWebView.getHitTestResult();

                    if (hitTestResult == null) {
                        return false;
                    }

                    //如果是图片类型
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                        // 获取图片的路径
                        String saveImgUrl = hitTestResult.getExtra();
                        // getExtra carries the image URL for IMAGE_TYPE results.
                        LOG.logI(getClass().getName(),"imgUrl=" + saveImgUrl, "cjj");

                        MenuDialogUtil.showInfoAlert(WebViewActivity.this,"保存到手机",new MyOnClickListener(saveImgUrl));

                        // Returning true consumes the long-press so no other menu appears for
                        // images.
                        result = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                return result;
            }
        });
    }

    private void gotoDHLogin(String url) {
    }

    private void getDHLoginUrl() {
    }


    private void initData() {
        // Builder used later by closeActivity for the game confirmation dialog.
        dialogBuilder = NiftyDialogBuilder.getInstance(this);

        // An intent title wins over the page title by turning off setWebTitle.
        if (title != null && title.length() > 0) {
            tvTitleName.setText(title);
            setWebTitle = false;
        }
        mContext = this;

        // Removes the token named in replace from the default user agent and appends the app's own
        // marker, so pages can tell they run inside this app.
        String ua = infoWebView.getSettings().getUserAgentString().replace("MQQBrowser","");
        infoWebView.getSettings().setUserAgentString(ua + "Shandw");

        // Hardware acceleration is set on the window before the page is loaded.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        //需要长按弹出菜单的时候调用
        registerForContextMenu(infoWebView);

        WebSettings webSettings = infoWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // These two settings together make the page's new-window requests reach
        // chromeClient.onCreateWindow.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportMultipleWindows(true);

        // Same folder that clearWebViewCache deletes, built from filesDir plus APP_CACAHE_DIRNAME.
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        infoWebView.getSettings().setDatabasePath(appCachePath);//设置数据库保存路径
        infoWebView.getSettings().setAppCachePath(appCachePath);//设置缓存路径
        infoWebView.setDrawingCacheEnabled(true);

        infoWebView.setWebChromeClient(chromeClient);

        LOG.logI(this.getClass().getName(), "WEBVIEW.url=" + url ,"cjj");

        // In login mode the page URL comes from getDHLoginUrl instead of the intent url.
        if (isDHLogin) {
            getDHLoginUrl();
        } else {
            infoWebView.loadUrl(url);
        }
    }

    /**
     * 全屏化
     */
    private void setFullScreen() {
        // Sets only the FLAG_FULLSCREEN bit; quitFullScreen clears it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置当前窗口全屏
    }

    /**
     * 退出全屏化
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Masks out just the full-screen bit so the window's other flags stay as they were.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 处理JS回调事件的逻辑
     */
    private void handleJSMethod(String url) {
        // errorMsg and callbackId are set per case before the risky work, so the catch block can
        // report which call failed to the right callback.
        String errorMsg = "";
        int callbackId = 0;

        Gson gson = new Gson();
        try {
            LOG.logI(TAG, "handleJSMethod.url=" + url);
            // Payload format is "method#json", e.g. "closeWindow#{\"callbackId\":5}" gives
            // methodName "closeWindow" and jsonParam "{\"callbackId\":5}". Without '#', indexOf
            // returns -1 and substring throws; callbackId is still 0, so no error reply is sent.
            int indexOfCall = url.indexOf("#");
            String methodName = url.substring(0, indexOfCall);
            LOG.logI(TAG, "handleJSMethod.methodName=" + methodName);
            String jsonParam = url.substring(indexOfCall + 1);
            LOG.logI(TAG, "handleJSMethod.json=" + jsonParam);

            // An empty JSON part, as in "closeWindow#", ends here with no reply to the page.
            if (jsonParam.length() == 0) {
                return;
            }

            switch (methodName) {
                case "getAPPInfo"://获取APP的信息
                    LOG.logI(TAG, "JS接口：获取APP的信息");
                    GetInfoDefault getAppInfo = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = getAppInfo.getCallbackId();
                    errorMsg = "获取app信息失败";

                    PostInfoAppInfo postInfoAppInfo = new PostInfoAppInfo();
                    // Result 1 marks success; the reply carries device id, model, OS, app version
                    // name and code, and network type.
                    postInfoAppInfo.setResult(1);
                    postInfoAppInfo.setImei(DeviceIdUtils.getOneImei(mContext));
                    postInfoAppInfo.setModel(SystemUtils.getPhoneModel());
                    postInfoAppInfo.setOs(SystemUtils.getPhoneOSVERSION());
                    postInfoAppInfo.setVersion(SystemUtils.getVersion(mContext));
                    postInfoAppInfo.setVerCode(SystemUtils.getVersionCode(mContext));
                    postInfoAppInfo.setNetworkType(SystemUtils.GetNetworkType(mContext));

                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(postInfoAppInfo));
                    break;
                case "getUserInfo"://获取用户的基本信息
                    LOG.logI(TAG, "JS接口：获取用户基本信息");
                    GetInfoDefault getUserInfo = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = getUserInfo.getCallbackId();
                    errorMsg = "没有登录";

                    boolean isLogin = UserManager.getInstance().isLogin;
                    if (isLogin) {
                        // The signature is the MD5 of channel id, user id, current time in seconds
                        // and stored token joined in that order, e.g. cid 7, uid 42, time 1000 and
                        // token "abc" hash "7421000abc". The time and raw token are sent too, so
                        // the receiver can rebuild the hash.
                        String secheme = "" + TimeUtils.getcurrentTimeSec();
                        String uid = "" + UserManager.getInstance().user.getId();
                        String cid = "" + App.gameChannelId;
                        String otoken = UserManager.getInstance().user.getToken();
                        String token = MD5Utils.getMd5(cid + uid + secheme + otoken);

                        PostInfoUserInfo postInfoUserInfo = new PostInfoUserInfo();
                        postInfoUserInfo.setResult(1);
                        postInfoUserInfo.setFl(UserManager.getInstance().user.getFl());
                        postInfoUserInfo.setChannel(App.gameChannelId);
                        postInfoUserInfo.setUid(UserManager.getInstance().user.getId());
                        postInfoUserInfo.setSecheme(secheme);
                        postInfoUserInfo.setToken(token);
                        postInfoUserInfo.setOtoken(otoken);
                        // Only sex values 1 and 2 pass through; any other value is sent as 1.
                        if(UserManager.getInstance().user.getSex() == 1 || UserManager.getInstance().user.getSex() == 2){
                            postInfoUserInfo.setSex(UserManager.getInstance().user.getSex());
                        }else {
                            postInfoUserInfo.setSex(1);//接口默认需要返回正确的性别
                        }
                        postInfoUserInfo.setNick(UserManager.getInstance().user.getNick());
                        postInfoUserInfo.setAvatar(UserManager.getInstance().user.getAvatar());
                        LOG.logI(TAG, postInfoUserInfo.getAvatar());
                        // Null province and birthday become "", so the JSON has those keys as
                        // strings.
                        if(UserManager.getInstance().user.getProvince() != null){
                            postInfoUserInfo.setProvince(UserManager.getInstance().user.getProvince());
                        }else{
                            postInfoUserInfo.setProvince("");
                        }
                        if(UserManager.getInstance().user.getBirthday() != null){
                            postInfoUserInfo.setBirthday(UserManager.getInstance().user.getBirthday());
                        }else{
                            postInfoUserInfo.setBirthday("");
                        }
                        postInfoUserInfo.setCity(UserManager.getInstance().user.getCity());

                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(postInfoUserInfo));
                    } else {
                        // Not logged in gives result 0 with the message, using the same
                        // callbackId.
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, "没有登录")));
                    }
                    break;
                case "openLogin"://唤起APP的登录界面
                    LOG.logI(TAG, "JS接口：唤起APP的登录界面");
                    GetInfoDefault isLoadingWindow = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = isLoadingWindow.getCallbackId();
                    errorMsg = "唤起登录失败";
                    // Saved for openLoginCallback, which answers this request once the login
                    // screen reports a result; no reply is sent here.
                    openLoginCallbackId = callbackId;

                    // Stored user data is cleared before the SMS login screen opens.
                    UserManager.getInstance().clearUserInfo(mContext);
                    JumpUtil.goToSmsLoginActivity(mContext, null);

                    break;
                case "requestFullScreen"://全屏化APP接口
                    LOG.logI(TAG, "JS接口：全屏化APP接口");
                    GetInfoDefault isFullScreenWindow = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = isFullScreenWindow.getCallbackId();
                    errorMsg = "全屏化失败";

                    setFullScreen();
                    // Hides the title bar along with setting the window flag; exitFullScreen
                    // undoes both.
                    rlTitleBar.setVisibility(View.GONE);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "全屏化成功")));

                    break;
                case "exitFullScreen"://退出全屏化APP接口
                    LOG.logI(TAG, "JS接口：退出全屏化APP接口");
                    GetInfoDefault isExitFullScreenWindow = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = isExitFullScreenWindow.getCallbackId();
                    errorMsg = "退出全屏化失败";

                    quitFullScreen();
                    rlTitleBar.setVisibility(View.VISIBLE);

                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "退出全屏化")));
                    break;
                case "openWindow"://新开一个页面
                    LOG.logI(TAG, "JS接口：新开一个页面");
                    GetInfoOpenNewWebView getInfoOpenNewWebView = gson.fromJson(jsonParam, GetInfoOpenNewWebView.class);
                    callbackId = getInfoOpenNewWebView.getCallbackId();
                    errorMsg = "新开一个页面失败";

                    WebViewInfo webViewInfo = new WebViewInfo();
                    // Only the title is URL-decoded; the link is passed on as received. The new
                    // screen is another WebViewActivity.
                    webViewInfo.title = StringUtils.StringURLDecoder(getInfoOpenNewWebView.getArgs().getTitle());
                    webViewInfo.isFullScreen = getInfoOpenNewWebView.getArgs().isIsFullScreen();
                    webViewInfo.url = getInfoOpenNewWebView.getArgs().getLink();

                    JumpUtil.go2WebViewActivity(WebViewActivity.this, webViewInfo, false);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "新开一个页面啦")));
                    break;
                case "closeWindow"://关闭当前页面
                    LOG.logI(TAG, "JS接口：关闭当前页面接口");
                    GetInfoDefault closeInfoWebView = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = closeInfoWebView.getCallbackId();
                    errorMsg = "关闭页面失败";

                    // The reply is sent before closeActivity, which may finish the activity or
                    // only show a confirmation dialog.
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "关闭页面成功")));
                    closeActivity();
                    break;
                case "goBackWindow"://返回上一级页面
                    LOG.logI(TAG, "JS接口：返回上一级页面");
                    GetInfoDefault isBackWindow = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = isBackWindow.getCallbackId();
                    errorMsg = "返回上一级页面失败";

                    // At the first page the reply is still result 1, only with a different
                    // message.
                    if (infoWebView.canGoBack()) {
                        infoWebView.goBack();
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "返回上一级页面成功")));
                    } else {
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(1, "已经到达最初的起点啦")));
                    }
                    break;
                case "goBackstage"://APP切到后台设置提醒
                    LOG.logI(TAG, "JS接口：APP切到后台设置提醒");

                    // Only a flag is set and no reply is sent; onStop acts on it.
                    isShowAppGoBackStage = true;

                    break;
                case "recoverBackstage"://APP从后台恢复设置提醒
                    LOG.logI(TAG, "JS接口：APP从后台恢复设置提醒");

                    // Only a flag is set and no reply is sent; onResume acts on it.
                    isShowAppRecoverBackStage = true;

                    break;
                case "notifyToAPP"://确认是游戏授权成功的，添加到首页我的记录中
                    LOG.logI(TAG, "JS接口：确认是游戏授权成功的，添加到首页我的记录中");
                    JSNotifyToAPPInfo isNotifyToAPPInfo = gson.fromJson(jsonParam, JSNotifyToAPPInfo.class);
                    callbackId = isNotifyToAPPInfo.getCallbackId();
                    errorMsg = "";

                    // "playGame" posts a played-game record on the "Update_Recommend" tag;
                    // "isGame" marks this as a game page. Other types do nothing.
                    if (isNotifyToAPPInfo.getArgs().getType().equals("playGame")) {
                        HomeRecordOrRecommendInfo playGameInfo = new HomeRecordOrRecommendInfo();
                        playGameInfo.setGid(isNotifyToAPPInfo.getArgs().getId());
                        playGameInfo.setIsRecord(true);
                        playGameInfo.setGameName(StringUtils.StringURLDecoder(isNotifyToAPPInfo.getArgs().getName()));
                        playGameInfo.setGameTime(TimeUtils.getGameRecordDateTime(isNotifyToAPPInfo.getArgs().getTime()));
                        playGameInfo.setImageUrl(isNotifyToAPPInfo.getArgs().getIcon());

                        EventBus.getDefault().post(playGameInfo, "Update_Recommend");
                    }else if(isNotifyToAPPInfo.getArgs().getType().equals("isGame")){
                        isGamePage = true;
                        // Takes the page's show flag as sent.
                        isShowClosePageDialog = isNotifyToAPPInfo.getArgs().getShow();
                    }
                    break;
                case "appCallJs"://调用js播放声音
                    LOG.logI(TAG, "JS接口：调用js播放声音");
                    GetInfoDefault appCallJs = gson.fromJson(jsonParam, GetInfoDefault.class);
                    callbackId = appCallJs.getCallbackId();
                    // The callbackId is passed on as text to JSCallbackResultUtil.UseJSMethod.
                    JSCallbackResultUtil.UseJSMethod(infoWebView,"" + callbackId);
                    break;
                case "createDesktop"://创建桌面快捷
                    LOG.logI(TAG, "JS接口：创建桌面快捷");
                    GetInfoCreateDesktop getInfoCreateDesktop = gson.fromJson(jsonParam, GetInfoCreateDesktop.class);
                    callbackId = getInfoCreateDesktop.getCallbackId();

                    errorMsg = "创建桌面快捷失败";

                    // The title is URL-decoded and logged; icon and link are read but not used.
                    String titleTemp = StringUtils.StringURLDecoder(getInfoCreateDesktop.getArgs().getTitle());
                    getInfoCreateDesktop.getArgs().getIcon();
                    getInfoCreateDesktop.getArgs().getLink();

                    LOG.logI(TAG, "JS接口：titleTemp=" + titleTemp);
                    break;
                case "":
                    LOG.logI(TAG, "JS接口：");
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();

            // callbackId is above 0 only once the JSON was parsed, so failures before that send
            // nothing.
            if (callbackId > 0) {
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, gson.toJson(MessageToJsonObj(0, errorMsg)));
            }
        }
    }

    /**
     * Builds the {result, msg} object that Gson turns into most replies; 1 marks success and 0
     * failure in the calls above.
     */
    private PostInfoResultMsg MessageToJsonObj(int result, String msg) {
        PostInfoResultMsg postInfoResultMsg = new PostInfoResultMsg();
        postInfoResultMsg.setResult(result);
        postInfoResultMsg.setMsg(msg);
        return postInfoResultMsg;
    }

    /**
     * Title bar back goes through goBack, the same path as the hardware back key; close skips page
     * history.
     */
    @OnClick({R.id.rl_back, R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                goBack();
                break;
            case R.id.rl_close:
                closeActivity();
                break;
        }
    }

    private void goBack() {
        // Order matters: page history first, then leaving full-screen video, and only then leaving
        // the screen.
        if (infoWebView != null && infoWebView.canGoBack()) {
            infoWebView.goBack();
        } else if (infoWebView != null && myView != null) {
            chromeClient.onHideCustomView();
        } else {
            closeActivity();
            // Hides any open keyboard as the screen closes.
            closeSoftInput();
        }
    }

    private void closeActivity() {
        // Game pages get a confirmation dialog where OK finishes and Cancel only dismisses; other
        // pages close at once.
        if (isGamePage) {
            dialogBuilder.withTitle("Modal Dialog");
            dialogBuilder.withTitleColor("#FFFFFF");
            dialogBuilder.withDividerColor("#11000000");
            dialogBuilder.withMessage("This is a modal Dialog.");
            dialogBuilder.withMessageColor("#FFFFFFFF");
            dialogBuilder.withDialogColor("#FFE74C3C");
            dialogBuilder.withIcon(getResources().getDrawable(R.mipmap.ic_launcher));
            dialogBuilder.withDuration(700);
            dialogBuilder.withButton1Text("OK");
            dialogBuilder.withButton2Text("Cancel");
            dialogBuilder.isCancelableOnTouchOutside(true);
            dialogBuilder.setCustomView(R.layout.dialog_custom_view, mContext);
            dialogBuilder.setButton1Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    finish();
                }
            });
            dialogBuilder.setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else if (!App.getInstance().hasActivity(MainActivity.class.getName())) {
            JumpUtil.Go2MainActivity(mContext);
        } else if (mContext instanceof WebViewActivity) {
            ((WebViewActivity) mContext).finish();
        }
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftInput() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus, and then there is no window
            // token to pass.
            if (inputMethodManager != null && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Suffix added to filesDir for the database and app cache path, and deleted again by
     * clearWebViewCache.
     */
    private static final String APP_CACAHE_DIRNAME = "/webappcache";

    public static final String CSS_STYLE = "<style>* {font-size:80px;line-height:100px;}p {color:#FFFFFF;}</style>";

    /**
     * 清除WebView的缓存、Cookie和缓存数据库
     */
    public void clearWebViewCache() {
        // Cookies, WebView cache, the named databases, both cache folders, then anything left in
        // getCacheDir, in that order.
        clearCookies(getApplicationContext());
        infoWebView.clearCache(true);
        try {
            deleteDatabase("ApplicationCache.db");
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
            deleteDatabase("webviewCookiesChromium.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        File appCacheDir = new File(getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        LOG.logI(getClass().getName(), "appCacheDir path=" + appCacheDir.getAbsolutePath());
        File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        LOG.logI(getClass().getName(), "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
        // Passing the current time removes every file in the cache folder last changed before now.
        clearCacheFolder(getCacheDir(), System.currentTimeMillis());
    }

    public static void clearCookies(Context context) {
        // The sync manager instance is created before CookieManager is used.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * 递归删除文件或目录
     */
    public static void deleteFile(File file) {
        // Directory contents are deleted first, so the final delete on the directory can succeed.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * 删除目录下修改时间早于time的文件，返回删除的个数
     */
    private int clearCacheFolder(File dir, long time) {
        // Walks the tree depth-first, counting each file or folder removed. A child folder is
        // emptied first and then deleted itself if it is older than time; e.g. a folder holding
        // two old files counts 3.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, time);
                    }
                    // delete is only tried for entries older than time, and the count rises only
                    // when it returns true.
                    if (child.lastModified() < time && child.delete()) {
                        deletedFiles++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    //保存WebView中的图片到本地
    public void saveWebImage(String networkUrl) throws Exception {
        // Null or empty URLs return quietly with no toast.
        if (networkUrl == null || networkUrl.length() == 0) {
            return;
        }
        // Images go into an "M3G" folder at the root of external storage, created if missing.
        File file = new File(Environment.getExternalStorageDirectory(),"M3G");
        if (!file.exists()) {
            file.mkdir();
        }

        URL url = new URL(networkUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");//设置请求方法为GET
        // Connect timeout of 6 * 1000 = 6000 ms; the read step has no timeout set here.
        conn.setConnectTimeout(6 * 1000);
        int code = conn.getResponseCode();
        // Only a 200 response saves a file and shows the success toast; other codes end with no
        // message.
        if (code == HttpURLConnection.HTTP_OK) {//返回200为成功
            InputStream is = conn.getInputStream();
            byte[] data = getByte(is);

            // Named by current milliseconds; data starting with the bytes 'G','I','F' (the GIF
            // signature) gets .gif, anything else .jpg.
            String fileName = System.currentTimeMillis() + "";
            if(data[0] == 'G' && data[1] == 'I' && data[2] == 'F'){
                fileName += ".gif";
                LOG.logD(TAG, "保存图片isGif", "cjj");
            }else{
                fileName += ".jpg";
            }
            File folder = new File(file, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(folder);
            fileOutputStream.write(data);
            fileOutputStream.close();

            String pathStr = folder.getAbsolutePath();
            LOG.logD(TAG, "pathStr=" + pathStr, "cjj");
            // Broadcasts a media scan so the saved file can show up in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + pathStr));
            sendBroadcast(intent);

            // The toast goes through mHandler because this method runs on the download thread.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("toastMsg", "文件保存成功！");
            message.what = MSG_SHOW_TOAST;
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams and
     * returns all bytes read.
     */
    private byte[] getByte(InputStream inputStream) throws Exception  {
        byte[] bt = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = 0;
        while ((len = inputStream.read(bt)) != -1) {
            outputStream.write(bt,0,len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Per-image click handler from the long-press menu; it hands the URL to networkTask through
     * the shared networkUrlTest field.
     */
    private class MyOnClickListener implements View.OnClickListener {

        private String url = null;
        private MyOnClickListener(String imageUrl) {
            url = imageUrl;
        }

        /*
         *直接开启线程下载图片
         */
        @Override
        public void onClick(View v) {
            if(url == null){
                return;
            }

            // The URL must be stored before the thread starts, because networkTask reads it from
            // this field.
            networkUrlTest = url;
            new Thread(networkTask).start();
        }
    }

    private String networkUrlTest = "";

    /**
     * Runs on a new thread per click: closes the menu dialog, then downloads and saves the image.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                MenuDialogUtil.dismiss();
                saveWebImage(networkUrlTest);//保存图片
            } catch (Exception e) {
                e.printStackTrace();

                // Any exception from saveWebImage ends up here and shows the failure toast through
                // mHandler.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("toastMsg", "文件保存失败！");
                message.what = MSG_SHOW_TOAST;
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * 桌面快捷方式创建结果的检查，参数格式为 callbackId#快捷方式名称
     */
    @Subscriber(tag = CheckDesktop)
    public void checkDesktop(String result) throws InterruptedException {
        // Pauses 200 ms on the calling thread before parsing and checking for the shortcut.
        Thread.sleep(200);
        // Splits at the first '#', e.g. "12#My Game" gives callbackId 12 and shortcutName "My
        // Game".
        int indexOfCall = result.indexOf("#");
        int callbackId = TypeChangeUtil.stringToInt(result.substring(0, indexOfCall), 0);
        String shortcutName = result.substring(indexOfCall + 1);
        // Success and failure each show a toast and send result 1 or 0 with a message to the page.
        if (ShortcutUtils.hasShortcut(mContext, shortcutName)) {
            MyToast.showToast(mContext, "快捷方式创建成功");
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, "{\"result\":1,\"msg\":\"创建成功\"}");
        } else {
            MyToast.showToast(mContext, "看看我在桌面吗，不在就是被手机大哥拒绝啦！");
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackId, "{\"result\":0,\"msg\":\"创建失败\"}");
        }
    }

    /**
     * 用于标志调起登录的Id，在设置了成功或者取消后需要对应做操作前提
     */
    private int openLoginCallbackId = -1;

    @Subscriber(tag = openLoginCallback)
    public void openLoginCallback(int code) throws InterruptedException {
        // -1 means no openLogin request has been made by this page, so the event is ignored.
        if (openLoginCallbackId == -1)
            return;

        int loginStatus = code;
        String loginMsg = "";
        // Code 1 replies success and code 2 replies cancel, both passing the code as the result;
        // code 0 and other values send nothing.
        if (loginStatus == 1) {
            loginMsg = "\"登录成功\"";
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":" + loginStatus + ",\"msg\":" + loginMsg + "}");
        } else if (loginStatus == 0) {
            //登录异常
        } else if (loginStatus == 2) {
            loginMsg = "\"登录取消\"";
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":" + loginStatus + ",\"msg\":" + loginMsg + "}");
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the system does not finish the activity itself; goBack decides
        // between page history, leaving video and closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy; failures are printed and do not stop
        // the rest of destroy.
        if (infoWebView != null) {
            try {
                infoWebView.removeAllViews();
                infoWebView.clearHistory();
                infoWebView.clearFormData();
                infoWebView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
        // Ends Rx subscriptions and stops EventBus delivery to this instance after it is
        // destroyed.
        unSubscribe();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The app counts as foreground when only this screen is covered by another app screen;
        // only a real switch to the background calls the page and sets lastStateIsInBackStage.
        if (SystemUtils.isRunningForeground(mContext)) {
            LOG.logI(TAG, "app在前台");
            lastStateIsInBackStage = false;
        } else {
            LOG.logI(TAG, "app在后台");
            if (isShowAppGoBackStage) {
                JSCallbackResultUtil.UseJSMethod(infoWebView, "goBackstage");
                LOG.logI(TAG, "调用js，到了后台");
            }
            lastStateIsInBackStage = true;
        }

        super.onStop();
    }

    @Override
    protected void onResume() {
        // E.g. page called recoverBackstage, user left the app (onStop set
        // lastStateIsInBackStage), then returned: the page's recoverBackstage hook is called once
        // and the state resets to false.
        if (SystemUtils.isRunningForeground(mContext)) {
            LOG.logI(TAG, "app在前台");
            if (lastStateIsInBackStage && isShowAppRecoverBackStage) {
                //调用js接口
                JSCallbackResultUtil.UseJSMethod(infoWebView, "recoverBackstage");
                LOG.logI(TAG, "调用js，后台回到了前台");
            }
            lastStateIsInBackStage = false;
        } else {
            LOG.logI(TAG, "app在后台");
            lastStateIsInBackStage = true;
        }

        super.onResume();
    }
}
