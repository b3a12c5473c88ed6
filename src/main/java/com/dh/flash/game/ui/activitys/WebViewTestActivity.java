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
import android.widget.FrameLayout;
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
import com.dh.flash.game.component.PullToRefreshWebView;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.component.x5utils.X5WebView;
import com.dh.flash.game.js.GetInfo.GetInfoCreateDesktop;
import com.dh.flash.game.js.GetInfo.GetInfoDefault;
import com.dh.flash.game.js.GetInfo.GetInfoOpenNewWebView;
import com.dh.flash.game.js.PostInfo.PostInfoAppInfo;
import com.dh.flash.game.js.PostInfo.PostInfoResultMsg;
import com.dh.flash.game.js.PostInfo.PostInfoUserInfo;
import com.dh.flash.game.js.SimulateKDM3G.KDJavaScript;
import com.dh.flash.game.model.bean.DHLoginUrlReturn;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.JSNotifyToAPPInfo;
import com.dh.flash.game.model.bean.ThirdAuthorizeLoginReturn;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.ui.view.SMSLoginView;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * A single screen that owns the web view, its title bar and close button, and every native handler
 * the hosted page can reach. State set by page commands, such as isGamePage or the background
 * flags, lasts for the life of this activity.
 */
public class WebViewTestActivity extends BaseActivity {
    private static final String TAG = "WebViewTestActivity";
    /**
     * App id sent to the login endpoints and hashed into the login signature in getDHLoginUrl, so
     * the server sees the same value twice.
     */
    private static final int DH_APP_ID = 0;
    /**
     * Obtained from pullToRefreshWebView in initView. It is null until then, so anything that
     * touches it must run after initView.
     */
    X5WebView infoWebView;
    @BindView(R.id.title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_close)
    RelativeLayout rlClosePage;

    @BindView(R.id.web_view_container)
    RelativeLayout rlWebViewContainer;
    /**
     * Deserialized from the "webViewInfo" intent extra. It is null when the extra is absent, and
     * then every page setting keeps its default.
     */
    private WebViewInfo webViewInfo;

    private PullToRefreshWebView pullToRefreshWebView;
    private String title = "";
    private String url = "";
    private String gameId = "";
    private String shareIcon = "";
    /**
     * When true, setTitleHeight enters full screen and hides the title bar before the first page
     * loads.
     */
    private Boolean isFullScreen = false;
    private Boolean canShare = false;
    /**
     * Set by the page's goBackstage command. After that, onStop calls the page's goBackstage
     * function whenever the app goes to the background.
     */
    private Boolean isShowAppGoBackStage = false;
    private Boolean isShowAppRecoverBackStage = false;
    /**
     * Records whether the last onStop or onResume saw the app in the background. onResume uses it
     * so that recoverBackstage is only sent after a real trip to the background.
     */
    private Boolean lastStateIsInBackStage = false;
    /**
     * Stays true only when the intent gave no title. In that case onReceivedTitle copies each page
     * title into the title bar; a title from the intent is never overwritten.
     */
    private Boolean setWebTitle = true;
    /**
     * Set by the notifyToAPP command with type "isGame". closeActivity then asks for confirmation
     * in a dialog instead of finishing at once.
     */
    private Boolean isGamePage = false;
    private Boolean isShowClosePageDialog = false;
    //是否使用电魂登录
    private Boolean isDHLogin = false;
    private static final String APP_CACAHE_DIRNAME = "/webappcache";
    public static final String CheckDesktop = "check_desktop";
    public static final String closeLoginPage = "close_login_page";
    public static final String openLoginCallback = "open_login_callback";
    /**
     * Assigned in initData and null before it. Handlers that use it run only after onCreate has
     * finished, by which time it is set.
     */
    private Context mContext;
    private ProgressBar myBar;
    public static final String CSS_STYLE = "<style>* {font-size:80px;line-height:100px;}p {color:#FFFFFF;}</style>";
    /**
     * Matches the msg.what value of 0 that networkTask and saveWebImage use when they post a toast
     * to mHandler.
     */
    public static final int MSG_SHOW_TOAST = 0;
    public static final int MSG_SAVE_WEB_IMAGE = 1;
    /**
     * Created lazily by addSubscrebe and cancelled as a whole in onDestroy, so network replies do
     * not reach a destroyed activity.
     */
    protected CompositeSubscription mCompositeSubscription;
    private NiftyDialogBuilder dialogBuilder;
    @BindView(R.id.info_framelayout)
    FrameLayout video;
    /**
     * The full-screen view a page may show, such as a video. onHideCustomView and goBack treat a
     * non-null value as meaning that view is on screen.
     */
    private View myView = null;
    private IX5WebChromeClient.CustomViewCallback myCallback = null;
    /**
     * Chrome client for the web view. It drives the progress bar and title, restores the page
     * after a custom view, and sends new-window requests back into the main view.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        // Tears down the custom view in this order: notify the callback, remove the view from its
        // parent, show the web view again, and go back to user-chosen orientation. Any exception
        // is only logged, so a back press cannot crash the activity here.
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            try {
                // With no custom view showing there is nothing to remove, so the callback is not
                // called either.
                if (myView == null)
                    return;
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }

                ViewGroup parent = (ViewGroup) myView.getParent();
                myView.setVisibility(View.GONE);
                parent.removeView(myView);

                infoWebView.setVisibility(View.VISIBLE);
                myView = null;
                // Gives orientation control back to the user and sensor in case full-screen
                // playback had fixed it.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A value of 100 hides the bar. Any lower value shows it again if hidden and updates it;
        // for example, 35 makes the bar visible at 35 and a later 100 hides it.
        @Override
        public void onProgressChanged(WebView paramWebView, int paramInt) {
            LOG.logD("", "dev onProgressChanged newProgress=" + paramInt);
            if (paramInt == 100) {
                myBar.setVisibility(View.GONE);
            } else {
                if (myBar.getVisibility() == View.GONE) {
                    myBar.setVisibility(View.VISIBLE);
                }
                myBar.setProgress(paramInt);
            }
            super.onProgressChanged(paramWebView, paramInt);


        }

        // Uses the page's own title only when setWebTitle is still true, that is, when the intent
        // supplied no title.
        @Override
        public void onReceivedTitle(WebView paramWebView, String paramString) {
            if (setWebTitle) {
                tvTitleName.setText(paramString);
            }
        }

        @Override
        public void onShowCustomView(View view,
                                     IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
        }

        // Works because initData enables multiple windows and lets JavaScript open windows. A
        // throwaway WebView is handed back as the new window, and its first navigation is loaded
        // in the main view and consumed, so the page never opens a second visible window.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            LOG.logI(TAG, "拦截打开新窗口的请求，改为跳转Url");
            // This view is never added to the layout; it only exists to receive the URL the new
            // window would have loaded.
            WebView mcWebView = new WebView(view.getContext());
            mcWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //直接将URL加载在要显示的WebView上
                    pullToRefreshWebView.loadUrl(url);
                    //表示已经处理
                    return true;
                }
            });
            //下面传送接受到的mcWebView到resultMsg中
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
            // The WebView must be set on the transport before the message is sent, or the engine
            // has no target for the new window.
            webViewTransport.setWebView(mcWebView);
            resultMsg.sendToTarget();//告诉这个新的窗口....
            return true;//到这里就已经处理了请求
        }
    };
    private String networkUrlTest = "";
    /**
     * Runs on a worker thread started by MyOnClickListener because saveWebImage does network I/O.
     * Any failure, including an empty or unreachable URL response, is reported with a failure
     * toast through mHandler.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            {
                try {
                    MenuDialogUtil.dismiss();
                    saveWebImage(networkUrlTest);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A worker thread cannot show a toast, so the text is posted in a Bundle under
                    // "toastMsg" with what 0, and mHandler shows it on the main thread.
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    // 图片保存失败提醒，只需赋值“toastMsg”信息
                    data.putString("toastMsg", "文件保存失败！");
                    msg.what = 0;
                    msg.setData(data);
                    mHandler.sendMessage(msg);
                }

            }
        }
    };


    /**
     * Closes the page. Game pages first show a confirmation dialog, whose first button finishes
     * the activity and second button only dismisses it; other pages finish at once.
     */
    private void closeActivity() {
        // isGamePage is set only by the page through the notifyToAPP "isGame" command, so ordinary
        // pages skip the dialog.
        if (isGamePage) {

            dialogBuilder
                    .withTitle("Modal Dialog")
                    .withTitleColor("#FFFFFF")
                    .withDividerColor("#11000000")
                    .withMessage("This is a modal Dialog.")
                    .withMessageColor("#FFFFFFFF")
                    .withDialogColor("#FFE74C3C")
                    .withIcon(getResources().getDrawable(R.mipmap.ic_launcher))
                    .withDuration(700)
                    .withButton1Text("OK")
                    .withButton2Text("Cancel")
                    .isCancelableOnTouchOutside(true)
                    .setCustomView(R.layout.dialog_custom_view, mContext)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            finish();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    })
                    .show();
        } else {
            // mContext is this activity once initData has run, so this finishes the current
            // screen.
            if (mContext instanceof WebViewTestActivity) {
                ((WebViewTestActivity) mContext).finish();
            }
        }
    }

    /**
     * Hides the keyboard for whichever view has focus. When nothing is focused, or the service is
     * missing, nothing happens; exceptions are logged and swallowed.
     */
    private void closeSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹
     */
    public static void deleteFile(File file) {
        // Deletes depth-first: each child of a directory is removed by a recursive call before the
        // directory itself. A path that does not exist is left alone.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }


    /**
     * Reads the stream to its end in 1024-byte chunks and returns all bytes in one array. A
     * 2500-byte body, for example, takes reads of 1024, 1024 and 452 bytes. Both streams are
     * closed before returning.
     */
    private byte[] getByte(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
        while ((len = is.read(buffer)) != -1) {
            byteOutStream.write(buffer, 0, len);
        }
        byteOutStream.close();
        is.close();
        return byteOutStream.toByteArray();
    }

    /**
     * 获取电魂登录Url
     */
    private void getDHLoginUrl() {
        // Timestamp in seconds. It is sent with the request and is also part of the signed string,
        // so the server can check both together.
        long timestamp = TimeUtils.getcurrentTimeSec();
        // The signature is the MD5 of "SDW", the app id, the device IMEI and the timestamp joined
        // in that order; with the app id 0 the string starts "SDW0". The server presumably builds
        // the same string to check it.
        String sign = MD5Utils.getMd5("SDW" + DH_APP_ID + DeviceIdUtils.getOneImei(mContext) + timestamp);
        addSubscrebe(RetrofitHelper.getFlashPlayApi().getDHLoginUrl(App.gameChannelId, DH_APP_ID,
                sign, timestamp,
                SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext),
                DeviceIdUtils.getOneImei(mContext), 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<DHLoginUrlReturn>() {
                            @Override
                            public void call(DHLoginUrlReturn dhLoginUrlReturn) {
                                if (dhLoginUrlReturn != null) {
                                    String token = dhLoginUrlReturn.getToken();
                                    int time = dhLoginUrlReturn.getTime();
                                    // The login page address is the returned login URL with token,
                                    // time and two empty parameters added as a query. A null reply
                                    // leaves the web view empty.
                                    String loginUrl = dhLoginUrlReturn.getLoginurl() + "?" + "token=" + token + "&time=" + time + "&regurl=&denycallbackurl=";
                                    pullToRefreshWebView.loadUrl(loginUrl);
                                }
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MyToast.showToast(mContext, WebViewTestActivity.this.getResources().getString(R.string.connect_server_error));
                            }
                        }));

    }

    /**
     * 电魂登录回调页面的处理，用回调参数向服务器换取登录信息
     */
    private void gotoDHLogin(String urlStr) {
        // Splits the callback URL's query into a Bundle. A null result means there is nothing to
        // parse, so no request is made.
        Bundle values = StringUtils.decomposeUrl(urlStr);
        if (values == null) {
            return;
        }
        values.getString("uid");
        String token = values.getString("token");
        String uid = values.getString("uid");
        String username = values.getString("username");


        String time = values.getString("time");
        String timestamp = values.getString("timestamp");
        String sign = values.getString("sign");
        // Sends the callback values plus device details, the invite code and the promotion id to
        // the server, which answers with the user's account data.
        addSubscrebe(RetrofitHelper.getFlashPlayApi().getDHLoginReturn(App.gameChannelId, DH_APP_ID, token, uid, username, time, timestamp, sign,
                SystemUtils.getPhoneModel(), SystemUtils.getPhoneOSVERSION(), SystemUtils.getVersionCode(mContext),
                DeviceIdUtils.getOneImei(mContext), 1, SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext),
                SMSLoginView.invitedCode, App.promotionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ThirdAuthorizeLoginReturn>() {
                            @Override
                            public void call(ThirdAuthorizeLoginReturn thirdAuthorizeLoginReturn) {
                                if (thirdAuthorizeLoginReturn != null) {
                                    try {
                                        // A result of 1 means success. The account is stored in
                                        // UserManager, other screens are told to refresh, and
                                        // closeLoginPage is posted with -1 before this screen
                                        // finishes. Any other result only shows a login error
                                        // toast.
                                        if (thirdAuthorizeLoginReturn.getResult() == 1) {
                                            UserInfo userInfo = new UserInfo();

                                            userInfo.setId(thirdAuthorizeLoginReturn.getId());
                                            userInfo.setToken(thirdAuthorizeLoginReturn.getToken());
                                            userInfo.setNick(thirdAuthorizeLoginReturn.getNick());
                                            userInfo.setSex(thirdAuthorizeLoginReturn.getSex());
                                            userInfo.setAvatar(thirdAuthorizeLoginReturn.getAvatar());
                                            userInfo.setCity(thirdAuthorizeLoginReturn.getCity());
                                            userInfo.setProvince("");
                                            userInfo.setPromotionID(thirdAuthorizeLoginReturn.getTgId());

                                            UserManager.getInstance().init(mContext, userInfo);
                                            MyToast.showToast(mContext, mContext.getResources().getString(R.string.login_success));
                                            // EventBus matches on the tag string, so the tag here
                                            // must match the subscriber's tag exactly for the home
                                            // screen to refresh.
                                            EventBus.getDefault().post("", "RefprocessData:resultresh_Home");
                                            //若为js调用，通知js关闭登录页面
                                            EventBus.getDefault().post(-1, closeLoginPage);
                                            ((WebViewTestActivity) mContext).finish();
                                        } else {
                                            MyToast.showToast(mContext, WebViewTestActivity.this.getResources().getString(R.string.login_error));

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ((WebViewTestActivity) mContext).finish();
                                    }
                                }
                            }
                        }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                MyToast.showToast(mContext, WebViewTestActivity.this.getResources().getString(R.string.connect_server_error));
                            }
                        }));
    }

    /**
     * Builds the common {result, msg} reply the page receives, for example (0, "没有登录") for a
     * request that needs a logged-in user.
     */
    private PostInfoResultMsg MessageToJsonObj(int result, String msg) {
        PostInfoResultMsg resultMsg = new PostInfoResultMsg();
        resultMsg.setResult(result);
        resultMsg.setMsg(msg);
        return resultMsg;
    }

    /**
     * Runs one page command of the form "method#json". For "getAPPInfo#{...}", the part before the
     * first '#' picks the branch and the rest is parsed by Gson. Each branch records callbackID
     * and errorInfo before its risky steps, so when an exception occurs and the id is positive,
     * the catch block still sends a {result:0, msg:errorInfo} reply.
     */
    private void handleJSMethod(String cmd) {
        String errorInfo = "";
        int callbackID = 0;
        Gson gOSON = new Gson();
        try {
            LOG.logI(TAG, "handleJSMethod.url=" + cmd);
            // A command without '#' gives -1 here, and substring then throws. The catch block
            // sends nothing in that case because callbackID is still 0.
            int index = cmd.indexOf("#");
            String methodNamestr = cmd.substring(0, index);
            LOG.logI(TAG, "handleJSMethod.methodName=" + methodNamestr);
            String jsonStr = cmd.substring(index + 1);

            LOG.logI(TAG, "handleJSMethod.json=" + jsonStr);
            // A command with nothing after '#' is ignored without any reply, even if its method
            // name is known.
            if (jsonStr.length() == 0) {
                return;
            }
            // String switch. An unknown method name falls to default and returns without a reply.
            switch (methodNamestr) {
                case "getAPPInfo":
                    LOG.logI(TAG, "JS接口：获取APP的信息");
                    GetInfoDefault getAPPInfo = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = getAPPInfo.getCallbackId();
                    errorInfo = "获取app信息失败";

                    PostInfoAppInfo appInfo = new PostInfoAppInfo();
                    appInfo.setResult(1);

                    appInfo.setImei(DeviceIdUtils.getOneImei(mContext));
                    appInfo.setModel(SystemUtils.getPhoneModel());
                    appInfo.setOs(SystemUtils.getPhoneOSVERSION());
                    appInfo.setVersion(SystemUtils.getVersion(mContext));
                    appInfo.setVerCode(SystemUtils.getVersionCode(mContext));
                    appInfo.setNetworkType(SystemUtils.GetNetworkType(mContext));
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(appInfo));

                    break;
                case "getUserInfo":
                    LOG.logI(TAG, "JS接口：获取用户基本信息");
                    GetInfoDefault getUserInfo = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = getUserInfo.getCallbackId();
                    errorInfo = "没有登录";
                    // When nobody is logged in, the page gets a {result:0} reply instead of user
                    // data.
                    if (UserManager.getInstance().isLogin) {
                        long times = TimeUtils.getcurrentTimeSec();
                        String secheme = "" + times;
                        String uid = "" + UserManager.getInstance().user.getId();
                        String gameId = "" + App.gameChannelId;
                        String token = UserManager.getInstance().user.getToken();
                        // The page receives an MD5 of channel, uid, current seconds and the stored
                        // token joined in that order, never the raw token. For example, channel 7,
                        // uid 42 and second 1000 hash "7421000" followed by the token; the seconds
                        // are also sent as secheme so the page can rebuild the string.
                        String rawToken = gameId + uid + secheme + token;
                        String encryToken = MD5Utils.getMd5(rawToken);
                        PostInfoUserInfo userInfo = new PostInfoUserInfo();
                        userInfo.setResult(1);
                        userInfo.setChannel(App.gameChannelId);
                        userInfo.setUid(UserManager.getInstance().user.getId());
                        userInfo.setSecheme(secheme);
                        userInfo.setToken(encryToken);
                        // Only 1 and 2 are passed through; any other stored value, such as 0, is
                        // reported as 1.
                        if (UserManager.getInstance().user.getSex() == 1 || UserManager.getInstance().user.getSex() == 2) {
                            userInfo.setSex(UserManager.getInstance().user.getSex());
                        } else {
                            userInfo.setSex(1);
                        }
                        userInfo.setNick(UserManager.getInstance().user.getNick());
                        userInfo.setAvatar(UserManager.getInstance().user.getAvatar());
                        LOG.logI(TAG, userInfo.getAvatar());
                        if (UserManager.getInstance().user.getProvince() != null) {
                            userInfo.setProvince(UserManager.getInstance().user.getProvince());
                        } else {
                            userInfo.setProvince("");
                        }

                        if (UserManager.getInstance().user.getBirthday() != null) {
                            userInfo.setBirthday(UserManager.getInstance().user.getBirthday());
                        } else {
                            userInfo.setBirthday("");
                        }

                        userInfo.setCity(UserManager.getInstance().user.getCity());
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(userInfo));
                    } else {
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(0, "没有登录")));
                    }

                    break;
                case "":
                    LOG.logI(TAG, "JS接口：");
                    break;
                case "requestFullScreen":
                    LOG.logI(TAG, "JS接口：全屏化APP接口");
                    GetInfoDefault requestFullScreen = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = requestFullScreen.getCallbackId();
                    errorInfo = "全屏化失败";
                    setFullScreen();
                    rlTitleBar.setVisibility(View.GONE);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "全屏化成功")));
                    break;
                case "exitFullScreen":
                    LOG.logI(TAG, "JS接口：退出全屏化APP接口");
                    GetInfoDefault exitFullScreen = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = exitFullScreen.getCallbackId();
                    errorInfo = "退出全屏化失败";
                    quitFullScreen();
                    rlTitleBar.setVisibility(View.VISIBLE);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "退出全屏化")));

                    break;
                case "appCallJs":
                    LOG.logI(TAG, "JS接口：调用js播放声音");
                    GetInfoDefault appCallJsCallbackID = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = appCallJsCallbackID.getCallbackId();
                    // Unlike the other commands, this passes the callback id as a string to
                    // UseJSMethod instead of sending a JSON result.
                    JSCallbackResultUtil.UseJSMethod(infoWebView, callbackID + "");

                    break;
                case "closeWindow":
                    LOG.logI(TAG, "JS接口：关闭当前页面接口");
                    GetInfoDefault closeWindowCallbackID = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = closeWindowCallbackID.getCallbackId();
                    errorInfo = "关闭页面失败";
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "关闭页面成功")));
                    // The success reply is sent before closing; a game page may still keep the
                    // screen open if the user cancels the dialog.
                    closeActivity();
                    break;
                case "goBackWindow":
                    LOG.logI(TAG, "JS接口：返回上一级页面");
                    GetInfoDefault goBackWindowCallbackID = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = goBackWindowCallbackID.getCallbackId();
                    errorInfo = "返回上一级页面失败";
                    // Both outcomes reply with result 1; only the message tells the page whether
                    // there was history to go back to.
                    if (infoWebView.canGoBack()) {
                        infoWebView.goBack();
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "返回上一级页面成功")));
                    } else {
                        JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "已经到达最初的起点啦")));
                    }
                    break;
                case "openWindow":
                    LOG.logI(TAG, "JS接口：新开一个页面");
                    // Opens another web activity with the title decoded from URL encoding, the
                    // full-screen flag and the link from the command's args. This screen stays
                    // open beneath it.
                    GetInfoOpenNewWebView openWindowCallbackID = gOSON.fromJson(jsonStr, GetInfoOpenNewWebView.class);
                    callbackID = openWindowCallbackID.getCallbackId();
                    errorInfo = "新开一个页面失败";
                    WebViewInfo webViewInfo = new WebViewInfo();
                    webViewInfo.title = StringUtils.StringURLDecoder(openWindowCallbackID.getArgs().getTitle());
                    webViewInfo.isFullScreen = openWindowCallbackID.getArgs().isIsFullScreen();
                    webViewInfo.url = openWindowCallbackID.getArgs().getLink();
                    //新开一个界面逻辑
                    JumpUtil.go2WebViewActivity(WebViewTestActivity.this,
                            webViewInfo, false);
                    JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(1, "新开一个页面啦")));

                    break;
                // The goBackstage and recoverBackstage commands only set flags and send no reply;
                // onStop and onResume act on them later.
                case "goBackstage":
                    LOG.logI(TAG, "JS接口：APP切到后台设置提醒");
                    isShowAppGoBackStage = true;
                    break;
                case "recoverBackstage":
                    LOG.logI(TAG, "JS接口：APP从后台恢复设置提醒");
                    isShowAppRecoverBackStage = true;
                    break;
                // This branch decodes and logs the title and reads the icon and link, but creates
                // nothing and sends no reply. Shortcut results reach the page through
                // checkDesktop.
                case "createDesktop":
                    LOG.logI(TAG, "JS接口：创建桌面快捷");
                    GetInfoCreateDesktop createDesktopCallbackID = gOSON.fromJson(jsonStr, GetInfoCreateDesktop.class);
                    callbackID = createDesktopCallbackID.getCallbackId();
                    errorInfo = "创建桌面快捷失败";
                    String titleTemp = StringUtils.StringURLDecoder(createDesktopCallbackID.getArgs().getTitle());
                    createDesktopCallbackID.getArgs().getIcon();
                    createDesktopCallbackID.getArgs().getLink();
                    LOG.logI(TAG, "JS接口：titleTemp=" + titleTemp);

                    break;
                case "notifyToAPP":
                    LOG.logI(TAG, "JS接口：确认是游戏授权成功的，添加到首页我的记录中");
                    JSNotifyToAPPInfo notifyToAPP = gOSON.fromJson(jsonStr, JSNotifyToAPPInfo.class);
                    callbackID = notifyToAPP.getCallbackId();
                    errorInfo = "";
                    // "playGame" adds the game to the home screen's record list through the
                    // "Update_Recommend" event, turning the page's time value into a record time.
                    // A missing type throws here and the catch block sends the empty errorInfo.
                    if (notifyToAPP.getArgs().getType().equals("playGame")) {
                        HomeRecordOrRecommendInfo gameForTime = new HomeRecordOrRecommendInfo();
                        gameForTime.setGid(notifyToAPP.getArgs().getId());
                        gameForTime.setIsRecord(true);
                        gameForTime.setGameName(
                                StringUtils.StringURLDecoder(notifyToAPP.getArgs().getName())
                        );
                        gameForTime.setGameTime(TimeUtils.getGameRecordDateTime(notifyToAPP.getArgs().getTime()));

                        gameForTime.setImageUrl(notifyToAPP.getArgs().getIcon());
                        EventBus.getDefault().post(gameForTime, "Update_Recommend");
                    } else if (notifyToAPP.getArgs().getType().equals("isGame")) {
                        // Marks this screen as a game page, which changes how closeActivity
                        // behaves from now on.
                        isGamePage = true;
                        isShowClosePageDialog = notifyToAPP.getArgs().getShow();
                    }

                    break;
                case "openLogin":
                    LOG.logI(TAG, "JS接口：唤起APP的登录界面");
                    // Logs the user out and opens the SMS login screen. The id is kept so
                    // openLoginCallback can answer the page once login ends.
                    GetInfoDefault openLoginCallbackID = gOSON.fromJson(jsonStr, GetInfoDefault.class);
                    callbackID = openLoginCallbackID.getCallbackId();
                    errorInfo = "唤起登录失败";
                    openLoginCallbackId = callbackID;
                    UserManager.getInstance().clearUserInfo(mContext);
                    JumpUtil.goToSmsLoginActivity(mContext, null);
                    break;
                default:
                    return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Ids of 0 or less mean no callback was parsed, so there is no one to send the error
            // to.
            if (callbackID > 0) {
                JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, gOSON.toJson(MessageToJsonObj(0, errorInfo)));
            }
        }
    }

    /**
     * Reverses setFullScreen by clearing the full-screen bit from the window attributes, and also
     * clears FLAG_LAYOUT_NO_LIMITS.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Only the full-screen bit is removed; all other window flags stay as they were.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Hides the status bar. The title bar is hidden separately by the caller.
     */
    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Adjusts the title bar to the platform and to the full-screen request. It depends on
     * getIntentData having already set isFullScreen, which onCreate ensures by calling it first.
     */
    private void setTitleHeight() {
        // Below KitKat the title bar is set to 48 dp with no padding; later versions keep the
        // layout's own size and padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (rlTitleBar != null) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rlTitleBar.getLayoutParams();
                linearParams.height = ScreenUtil.dip2px(this, 48);
                rlTitleBar.setLayoutParams(linearParams);
                rlTitleBar.setPadding(0, 0, 0, 0);
            }

        }
        // Full-screen pages hide the title bar as well as the status bar, so the page fills the
        // screen.
        if (isFullScreen) {
            setFullScreen();
            if (rlTitleBar.getVisibility() == View.VISIBLE) {
                rlTitleBar.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.rl_back, R.id.rl_close})
    public void onClick(View view) {

        // Handles the back and close buttons bound by ButterKnife. Back follows page history
        // first, while close leaves the screen right away, with a confirmation dialog on game
        // pages.
        switch (view.getId()) {
            case R.id.rl_back:
                goBack();
                break;
            case R.id.rl_close:
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Back goes through three steps in order: page history, then any custom full-screen view, then
     * closing the screen and hiding the keyboard. On a game page the last step only shows the
     * confirmation dialog.
     */
    private void goBack() {
        if (infoWebView != null && infoWebView.canGoBack()) {
            infoWebView.goBack();// 返回上一页面
        } else if (infoWebView != null && myView != null) {
            chromeClient.onHideCustomView();
        } else {
            closeActivity();
            closeSoftInput();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the default handler never finishes the activity while
        // page history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }


    /**
     * Order matters: getIntentData fills the fields that initView reads, initView creates
     * infoWebView that initEvent and initData configure, and initData loads the page last.
     * EventBus registration errors are only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_test_activity);

        ButterKnife.bind(this);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getIntentData();

        initView();
        initEvent();
        initData();
    }

    /**
     * Copies each intent value only when it is present and, for strings, non-empty, so empty
     * values keep the defaults ("" for title and url, false for the flags).
     */
    private void getIntentData() {

        // The extra must have been written as a Serializable under this exact key, as JumpUtil
        // presumably does.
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
            if (webViewInfo.isDHLogin != null) {
                isDHLogin = webViewInfo.isDHLogin;
            }

        }
    }


    /**
     * 清除Cookie
     */
    public static void clearCookies(Context context) {
        // The sync manager is created before the cookie manager is used, as older Android versions
        // require; all cookies for every site are then removed.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Clears everything the web view stores: cookies, its cache, the known WebView databases, the
     * app cache and webviewCache folders, and finally any cache file older than now. Missing
     * databases or folders are skipped.
     */
    public void clearWebViewCache() {
        clearCookies(getApplicationContext());
        infoWebView.clearCache(true);

        //清理Webview缓存数据库
        try {
            deleteDatabase("ApplicationCache.db");
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
            deleteDatabase("webviewCookiesChromium.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //默认路径
        String fileDir = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        File appCacheDir = new File(fileDir);
        LOG.logI(getClass().getName(), "appCacheDir path=" + appCacheDir.getAbsolutePath());

        //默认路径
        String filecacheDir = getCacheDir().getAbsolutePath() + "/webviewCache";
        File webviewCacheDir = new File(filecacheDir);
        LOG.logI(getClass().getName(), "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        //清理数据
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }

        // Passing the current time as the cut-off means every file and emptied folder in the cache
        // directory that existed before this call gets deleted.
        clearCacheFolder(getCacheDir(), System.currentTimeMillis());
    }

    /**
     * 递归删除 文件/文件夹
     */
    private int clearCacheFolder(File dir, long numDays) {
        // Recursively deletes entries whose last-modified time is below the cut-off, counting each
        // successful delete. A folder counts only if it is empty after its children are processed.
        // For example, a folder holding two old files returns 3.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // The name says days, but the value is compared directly with lastModified, so
                    // it is a time in milliseconds.
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * Builds the web view in code: the pull-to-refresh wrapper is added to the container and
     * infoWebView is taken from it, so all later calls act on that inner view.
     */
    @Override
    protected void initView() {
        setTitleHeight();

        myBar = (ProgressBar) findViewById(R.id.myProgressBar);
        // Created with a null attribute set because it is built in code and not inflated from XML.
        pullToRefreshWebView = new PullToRefreshWebView(this, null);
        RelativeLayout webViewContainer = (RelativeLayout) findViewById(R.id.web_view_container);
        webViewContainer.addView(pullToRefreshWebView);
        // After this line infoWebView is non-null, which initEvent and initData both rely on.
        infoWebView = pullToRefreshWebView.getWebView();

    }

    /**
     * Configures the web view and then starts the first load. A title from the intent turns off
     * page-driven titles here.
     */
    private void initData() {
        dialogBuilder = NiftyDialogBuilder.getInstance(this);
        //set data
        if (title != null && title.length() > 0) {
            tvTitleName.setText(title);
            setWebTitle = false;
        }

        // Set here, after initView and initEvent, so closures that use mContext must only run once
        // the page is loaded.
        mContext = this;
        // Removes one fixed token from the default user agent and appends a fixed suffix, which
        // the server can match to know the request comes from this app.
        infoWebView.getSettings().setUserAgentString(infoWebView.getSettings().getUserAgentString().replace("MQQBrowser", "") + "Shandw");
        // 开启硬件加速
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        registerForContextMenu(infoWebView);

        WebSettings webSetting = infoWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);

        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Together with multi-window support, this routes window.open calls to onCreateWindow,
        // which sends them back into this view.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        //开启多窗口支持
        webSetting.setSupportMultipleWindows(true);
        // Database and app cache go under files/webappcache, the same folder clearWebViewCache
        // deletes.
        File appCacheDir = new File(getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        //设置缓存路径
        infoWebView.getSettings().setDatabasePath(appCacheDir.getPath());
        infoWebView.getSettings().setAppCachePath(appCacheDir.getPath());

        // Makes a KDJavaScript object callable from page scripts under the name "kdjs".
        infoWebView.addJavascriptInterface(new KDJavaScript(getApplicationContext()), "kdjs");

        pullToRefreshWebView.setOnScrollLoadMoreCallback(new PullToRefreshWebView.OnScrollLoadMoreCallback() {
            @Override
            public void onLoadMore() {
                MyToast.showToast(WebViewTestActivity.this, "到达底部，加载更多");
            }
        });


        // 设置setWebChromeClient对象
        infoWebView.setDrawingCacheEnabled(true);

        // Must be set before the first load so progress and title callbacks cover it.
        infoWebView.setWebChromeClient(chromeClient);


        LOG.logI(getClass().getName(), "WEBVIEW.url=" + url, "dev");


        // The login flow loads nothing until getDHLoginUrl's request returns; on a network error
        // the page stays blank and only a toast is shown.
        if (isDHLogin) {

            getDHLoginUrl();
        } else {
            pullToRefreshWebView.loadUrl(url);
        }

    }

    @Override
    protected void initEvent() {
        // Installs the page client. It updates the close button and refresh header after each
        // page, tracks the current URL, and decides which URLs the web view may load itself.
        infoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView paramWebView, String paramString) {
                LOG.logD(TAG, "onPageFinished.url=" + paramString, "dev");
                // The close button appears only when there is history to go back through; on the
                // first page the back button alone closes the screen.
                if (infoWebView != null && infoWebView.canGoBack()) {
                    if (rlClosePage != null) {
                        rlClosePage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rlClosePage != null) {
                        rlClosePage.setVisibility(View.GONE);
                    }
                }
                pullToRefreshWebView.hideHeader();

                super.onPageFinished(paramWebView, paramString);
            }

            @Override
            public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
                super.onPageStarted(paramWebView, paramString, paramBitmap);
                LOG.logD(TAG, "onPageStarted::url=" + paramString, "dev");
                // Gives the wrapper the URL of the page now loading.
                pullToRefreshWebView.setCurrentUrl(paramString);

            }

            // Checks are done in order and the first match wins: app commands, login callback,
            // payment links, the fixed chat link, downloads, videos. Returning true stops the web
            // view from loading the URL; anything else goes to the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView paramWebView, final String urlString) {
                LOG.logD(TAG, "shouldOverrideUrlLoading::url=" + urlString, "dev");
                if (urlString.startsWith("sdw://")) {
                    String urlTemp = urlString.substring(6);
                    handleJSMethod(urlTemp);
                    return true;
                }

                // The login callback URL is only handled on screens opened for login; otherwise it
                // loads like any other page.
                if (isDHLogin &&
                        urlString.contains("www.shandw.com/login/dhlogin.html?"
                                + "mod=callbackLogin")) {
                    LOG.logD(TAG, "电魂登录", "dev");
                    gotoDHLogin(urlString);
                    return true;
                }
                // Payment links go to the matching installed app through an ACTION_VIEW intent. If
                // the app is missing only the first kind shows a toast, and if an exception is
                // thrown the toast names whichever payment app was expected.
                if (urlString.startsWith("weixin://wap/pay?") || urlString.startsWith("alipay")) {
                    Boolean isWx = false;
                    try {
                        Boolean isInstalled;
                        if (urlString.startsWith("weixin://wap/pay?")) {
                            isWx = true;
                            isInstalled = SystemUtils.isInstalled(WebViewTestActivity.this, "com.tencent.mm");
                        } else {
                            isInstalled = SystemUtils.isInstalled(WebViewTestActivity.this, "com.alipay.android.app");
                        }
                        // The link is always consumed here, so the web view never tries to load a
                        // payment scheme itself.
                        if (isInstalled) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(urlString));
                            startActivity(intent);
                        } else {
                            if (isWx) {
                                MyToast.showToast(WebViewTestActivity.this, "客官，请先安装微信哦~");
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (isWx) {
                            MyToast.showToast(WebViewTestActivity.this, "客官，请先安装微信哦~");
                        } else {
                            MyToast.showToast(WebViewTestActivity.this, "客官，请先安装支付宝哦~");
                        }
                        return true;

                    }
                }

                // Links with this fixed prefix are handed to the system to open in an external app
                // instead of the web view.
                if (urlString.startsWith("http://qm.qq.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                    paramWebView.getContext().startActivity(intent);
                    LOG.logI(TAG, "跳转qq  url=" + urlString);
                    return true;
                }
                //                    处理下载链接，重定位到手机上处理下载
                if (urlString.endsWith(".apk") ||
                        urlString.endsWith(".jpg") ||
                        urlString.endsWith(".jpeg") ||
                        urlString.endsWith(".png") ||
                        urlString.endsWith(".gif") ||
                        urlString.endsWith(".bmp")
                        ) {

                    // URLs ending in one of the listed file types first ask the user; confirming
                    // hands the URL to the system, and cancelling leaves the current page as it
                    // is.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提   示")//设置对话框标题
                            .setMessage("检测到下载程序，确认下载吗？")//设置显示的内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                    Uri uri = Uri.parse(urlString);
                                    Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(downloadIntent);
                                }
                            }).setNegativeButton("取消", null).show();
                    return true;
                }
                //                    处理视频播放
                if (urlString.endsWith(".3gp") ||
                        urlString.endsWith(".mp4") ||
                        urlString.endsWith(".flv")

                        ) {
                    // Video URLs with these endings are given to the system player instead of
                    // being played inside the page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                    paramWebView.getContext().startActivity(intent);
                    return true;
                }
                // All other URLs fall through to the default handling, which loads them in this
                // web view.
                return super.shouldOverrideUrlLoading(paramWebView, urlString);
            }
        });


        // Consuming every long press stops the web view's own text selection and context menu from
        // appearing.
        infoWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Downloads an image on the calling thread, which networkTask keeps off the main thread, and
     * stores it in an M3G folder on external storage. A null or empty URL returns at once. A
     * non-200 response returns without a toast, and a failure throws to the caller.
     */
    public void saveWebImage(String urlStr) throws Exception {
        if (urlStr == null || urlStr.length() == 0) {
            return;
        }
        // mkdir only creates this one folder level and its result is not checked; a failure shows
        // up later when the file is opened.
        File path = new File(Environment.getExternalStorageDirectory(), "M3G");
        if (!path.exists()) {
            // 创建目录
            path.mkdir();
        }

        URL url = new URL(urlStr);
        // Only the connect timeout is set, at 6 s; reading has no timeout.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //设置请求超时为6s
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(6 * 1000);
        // 输入流
        if (conn.getResponseCode() == 200) {
            InputStream inputStream = conn.getInputStream();
            // The whole body is kept in memory before writing, so its first bytes can decide the
            // file extension.
            byte[] buffer = getByte(inputStream);
            //默认文件名不含扩展名
            String name = System.currentTimeMillis() + "";
            // 按文件头判断是否为Gif，以确定保存的后缀名
            boolean isGif = false;
            // The extension is chosen by the first three bytes of the body, .gif on a match and
            // .jpg otherwise. An empty body throws here, and networkTask then shows the failure
            // toast.
            if (buffer[0] == 71 && buffer[1] == 73 && buffer[2] == 70) {
                isGif = true;
            }

            if (isGif) {
                name = name + ".gif";
                LOG.logD(TAG, "保存图片isGif", "dev");
            } else {
                name = name + ".jpg";
            }
            File file = new File(path, name);
            FileOutputStream outputStream = new FileOutputStream(file);

            outputStream.write(buffer);

            //关闭输出流
            outputStream.close();
            //**    以下代码实现了图片保存后图库的刷新
            String temp = file.getAbsolutePath();
            LOG.logD(TAG, "pathStr=" + temp, "dev");
            // Asks the media scanner to index the new file so it appears in the gallery.
            Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + temp));
            sendBroadcast(intent2);
            // The success toast goes through mHandler because this code runs on a worker thread.
            Message msg = new Message();
            Bundle data = new Bundle();
            // 图片保存成功提醒，只需赋值“toastMsg”信息
            data.putString("toastMsg", "文件保存成功！");
            msg.what = 0;
            msg.setData(data);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * If the app is no longer in the foreground when this screen stops, the page's goBackstage
     * function is called, but only after the page asked for it. The result is stored so onResume
     * can tell a real return from the background.
     */
    @Override
    protected void onStop() {
        // Stopping also happens when another screen of this app covers this one; in that case the
        // app is still in the foreground and the page is not told anything.
        if (SystemUtils.isRunningForeground(mContext)) {
            //判断当前是否在前台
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

    /**
     * Callback id saved by the openLogin command. -1 means no login request from the page is
     * pending.
     */
    private int openLoginCallbackId = -1;

    /**
     * Receives the login screen's result. 1 (success) and 2 (cancelled) are sent to the page under
     * the saved id, while 0 (failure) sends nothing.
     */
    @Subscriber(tag = openLoginCallback)
    public void openLoginCallback(int result) throws InterruptedException {
        // Events that arrive when the page never sent openLogin are ignored.
        if (openLoginCallbackId == -1) {
            return;
        }
        // The reply is built by hand, for example {"result":2,"msg":"登录取消"} when the user cancels.
        if (result == 1) {
            //登录成功
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":" + result + ",\"msg\":\"登录成功\"}");
        } else if (result == 0) {
            //登录失败
        } else if (result == 2) {
            //取消登录
            JSCallbackResultUtil.sendCallbackResult(infoWebView, openLoginCallbackId, "{\"result\":" + result + ",\"msg\":\"登录取消\"}");
        }
    }

    /**
     * Receives "callbackId#shortcutName", for example "12#My Game", waits 200 ms, then checks
     * whether the shortcut exists and sends result 1 or 0 to callback 12.
     */
    @Subscriber(tag = CheckDesktop)
    public void checkDesktop(String msgTemp) throws InterruptedException {
        //等待一段时间在判断，否则会出现误差
        Thread.sleep(200);
        // A message without '#' makes substring throw, and no reply reaches the page.
        int index = msgTemp.indexOf("#");
        String urlTemp = msgTemp.substring(0, index);
        // The id part goes through TypeChangeUtil with 0 as the second argument.
        int callbackID = TypeChangeUtil.stringToInt(urlTemp, 0);
        String shortCutName = msgTemp.substring(index + 1);
        // The check depends on the launcher, so a shortcut the launcher refused is reported as
        // result 0.
        if (ShortcutUtils.hasShortcut(mContext, shortCutName)) {
            MyToast.showToast(mContext, "快捷方式创建成功");
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, "{\"result\":1,\"msg\":\"创建成功\"}");
        } else {
            MyToast.showToast(mContext, "看看我在桌面吗，不在就是被手机大哥拒绝啦！");
            JSCallbackResultUtil.sendCallbackResult(infoWebView, callbackID, "{\"result\":0,\"msg\":\"创建失败\"}");
        }
    }


    /**
     * Cancels every request added through addSubscrebe. It is called from onDestroy so that
     * replies stop reaching the destroyed activity.
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }


    /**
     * Creates the composite on first use, so screens that never send a request never allocate one.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * The web view is destroyed first, then pending requests are cancelled and the EventBus
     * subscription removed. Errors while tearing down the view are only logged, so cleanup still
     * reaches the later steps.
     */
    @Override
    protected void onDestroy() {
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
        // Pending replies are cancelled after the web view is destroyed; a reply could still
        // arrive between the two steps.
        super.onDestroy();
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends recoverBackstage to the page only when the app is in the foreground, the previous
     * check saw it in the background, and the page asked for it. For example, onStop in the
     * background sets the flag, and the next foreground onResume sends the call once and clears
     * the flag.
     */
    @Override
    protected void onResume() {
        if (SystemUtils.isRunningForeground(mContext)) {
            //判断当前是否在前台
            LOG.logI(TAG, "app在前台");
            // Without lastStateIsInBackStage, each return from another screen of this app would
            // also send recoverBackstage.
            if (lastStateIsInBackStage && isShowAppRecoverBackStage) {
                //仅当在后台才出现的情况下，再执行js方法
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

    /**
     * Created when the activity is built, on the main thread, so handleMessage shows toasts there.
     * Codes 0 and 1 both show the "toastMsg" string.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // Both codes are handled the same way; any other code is ignored.
            switch (msg.what) {
                case 0: {
                    // A message without a "toastMsg" entry is dropped without a toast.
                    if ((data == null) || !data.containsKey("toastMsg")) {
                        break;
                    }
                    String temp = data.getString("toastMsg");
                    MyToast.showToast(WebViewTestActivity.this, temp);
                }
                break;
                case 1: {
                    if ((data == null) || !data.containsKey("toastMsg")) {
                        break;
                    }
                    String temp = data.getString("toastMsg");
                    MyToast.showToast(WebViewTestActivity.this, temp);
                }
                break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Click listener that saves the image at its URL. It stores the URL in networkUrlTest and
     * starts networkTask on a new thread, and does nothing when the URL is null.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private String url = null;

        private MyOnClickListener(String _url) {
            url = _url;
        }

        @Override
        public void onClick(View v) {

            if (url == null)
                return;
            // networkTask reads this shared field when it runs, so two quick clicks can both save
            // the second URL.
            networkUrlTest = url;
            new Thread(networkTask).start();

        }
    }


}
