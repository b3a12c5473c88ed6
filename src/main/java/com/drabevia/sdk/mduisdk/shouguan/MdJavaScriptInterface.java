/*
 * Bridges a web page running in a Tencent X5 WebView to native Android code: the page calls the
 * annotated methods to read device, app and stored values, or to open pages, send HTTP requests,
 * share, request permissions and hand off tasks. Answers that are not returned directly go back to
 * the page through callH5Action, which builds a JavaScript call string and runs it on the UI
 * thread. The constructor installs a download listener and a global task callback that both report
 * to the same WebView. Download and install broadcasts reach the page only after openYouyPage has
 * registered YouYouReceiver and stored yyParams, and the host calls unRegisterRe to remove it.
 */
package com.drabevia.sdk.mduisdk.shouguan;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.AppLog;
import com.drabevia.sdk.mduisdk.AsoWebViewActivity;
import com.drabevia.sdk.mduisdk.CpaMonitor;
import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.TaskCallback;
import com.drabevia.sdk.mduisdk.UserInfo2;
import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.cpa.CpaWebModel;
import com.drabevia.sdk.mduisdk.customview.TitleBar;
import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.ApkDownloader;
import com.drabevia.sdk.mduisdk.net.DeviceInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.HttpHelper;
import com.drabevia.sdk.mduisdk.net.HttpUtil;
import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.drabevia.sdk.mduisdk.net.ShareUtil;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One instance serves one activity and its WebView; every JS-facing method reads the activity,
 * application context, title bar and WebView captured by the constructor.
 */
public class MdJavaScriptInterface {
    private static final String TAG = "MdJavaScriptInterface";
    private WebView mWebView;
    private Context mContext;
    private Activity mActivity;
    /**
     * Static, so the last pos_code given to openNewsEarnTask is shared by every instance and stays
     * set after this page closes.
     */
    public static String from_pos_code = "";
    private TitleBar titleBar;
    public boolean isClosePage;
    private String yyParams;
    /**
     * Optional host callback; every method that uses it checks for null first, so a null JsEvent
     * simply drops those requests.
     */
    private JsEvent jsEvent;
    public BroadcastReceiver youYouReceiver;
    public static boolean isNeed = true;

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds this object, which must therefore have one.
     */
    private Handler cplHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is forwarded unchanged as the progress argument, so a message with what 45
            // becomes refreshProgress(45) in the page.
            callH5Action(mWebView, "refreshProgress(" + msg.what + ")");

        }
    };

    public MdJavaScriptInterface(Activity activity, WebView webView, TitleBar tools, JsEvent jsEvent) {
        this.jsEvent = jsEvent;
        this.mActivity = activity;
        mContext = activity.getApplicationContext();
        this.mWebView = webView;
        titleBar = tools;
        // Every download the page starts is handed to an ACTION_VIEW intent in the browsable
        // category, so the system chooses which app receives the URL; the user agent, MIME type
        // and length are not used.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    // A failure such as having no app able to handle the URL is only logged, and
                    // the page is not told about it.
                    FileLogger.error("hyw", "aso downloadListener startActivity Exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        // Registers a process-wide callback on the AppConfig singleton, so task results are
        // reported to the WebView of whichever instance was constructed last.
        AppConfig.getInstance(mContext).setTaskCallback(new TaskCallback() {

            @Override
            public void doTaskSuccess(String result) {
                FileLogger.info(TAG, "doTaskSuccess");
                // The result text is inserted into the call unchanged, so it has to be a valid
                // JavaScript expression for tb618Result to receive it.
                callH5Action(mWebView, "tb618Result(" + result + ")");
                // The page is asked to reload its data only when this app's package is the
                // foreground package reported by getTopPackage.
                if (mContext.getPackageName().equals(getTopPackage())) {
                    callH5Action(mWebView, "refreshPage()");
                }
            }

            @Override
            public void doTaskFail(String result) {
                FileLogger.info(TAG, "doTaskFail");
                callH5Action(mWebView, "tb618Result(" + result + ")");
            }
        });
    }

    /**
     * Returns silently on a null WebView or an empty action; otherwise it schedules the script on
     * the UI thread and returns before it runs, so callers never see the result.
     */
    public void callH5Action(WebView mWebview, final String action) {
        if (mWebview == null || TextUtils.isEmpty(action)) {
            return;
        }
        FileLogger.error("hyw", "callH5Action action:" + action);
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // From KitKat on, evaluateJavascript is used so the script's return value can
                    // be logged; older releases fall back to loadUrl with a javascript: URL, which
                    // discards the return value.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        mWebview.evaluateJavascript("javascript:" + action, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String response) {
                                FileLogger.info(TAG, "callH5Action " + action + " response:" + response);
                            }
                        });
                    } else {
                        FileLogger.info(TAG, "callH5Action action:" + action);
                        mWebview.loadUrl("javascript:" + action);
                    }
                }
            });
        } catch (Exception e) {
            FileLogger.error("hyw", "callH5Action Exception:" + e.getMessage());
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void setPageTitle(String text) {
        FileLogger.info(TAG, "setPageTitle:" + text);
        if (titleBar != null) {
            titleBar.setTitleText(text);
        }
    }

    @JavascriptInterface
    public void setTitlebarVisible(boolean visible) {
        FileLogger.info(TAG, "setTitlebarVisible:" + visible);
        if (titleBar != null) {
            titleBar.setVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    @JavascriptInterface
    public void setTitlebarBgColor(final String color) {
        FileLogger.info(TAG, "setTitlebaBgColor:" + color);
        // A missing title bar or an empty colour returns before anything is posted, so the status
        // bar is left as it is.
        if (titleBar == null || TextUtils.isEmpty(color)) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The status bar parses the colour first, so an invalid one is caught here
                    // before the title bar is given it.
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (!TextUtils.isEmpty(color)) {
                            mActivity.getWindow().setStatusBarColor(Color.parseColor(color));
                        }
                    } else {
                        // Below API 21, where the window cannot colour its status bar, a view as
                        // tall as the status bar is added to the decor view with the colour as its
                        // background, and this is repeated on every call.
                        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
                        View statusBarView = new View(mActivity);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.getStatusBarHeight(mActivity));
                        if (!TextUtils.isEmpty(color)) {
                            statusBarView.setBackgroundColor(Color.parseColor(color));
                        }
                        decorView.addView(statusBarView, layoutParams);

                    }
                    // Reached only when parsing the colour succeeded, so the title bar is never
                    // given a colour string that Color.parseColor rejected.
                    titleBar.setBgColor(color);
                } catch (IllegalArgumentException e) {
                    FileLogger.error(TAG, "setTitlebarBgColor invalid color:" + color);
                }
            }
        });

    }

    @JavascriptInterface
    public void setTitlebarPaintColor(String color) {
        FileLogger.info(TAG, "setTitlebarPaintColor:" + color);
        if (titleBar == null || TextUtils.isEmpty(color)) return;
        titleBar.setTextColor(color);
    }


    @JavascriptInterface
    public String getCurrentPackageName() {
        return mContext.getPackageName();
    }

    @JavascriptInterface
    public String getSdkVersion() {
        FileLogger.info(TAG, "getSdkVersion:" + AppConfig.SDK_VERSION);
        return AppConfig.SDK_VERSION;
    }

    @JavascriptInterface
    public void openNewActivity(String url, String name) {
        FileLogger.info(TAG, "openNewActivity:" + url + "  title:" + name);
        AsoWebViewActivity.start(mActivity, url, name);
    }

    @JavascriptInterface
    public void finishPage() {
        mActivity.finish();
    }

    @JavascriptInterface
    public void launchGet(String url) {
        FileLogger.info(TAG, "launchGet url:" + url);
        // Passes an empty header JSON and empty extra parameters, so the page receives
        // launchPost_response(<response>,) with nothing after the comma.
        launchGet(url, "", "");

    }

    @JavascriptInterface
    public void launchGet(String url, String headerJson, final String addParams) {
        FileLogger.info(TAG, "launchGet2 url:" + url + "   headerJson:" + headerJson);
        HttpHelper.getWithHeaders(url, headerJson, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + toJsArg(response) + "," + addParams + ")");
            }

            @Override
            public void onFailure(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + toJsArg(response) + "," + addParams + ")");
            }
        });
    }

    /**
     * Makes the response safe to pass as a JS argument: object or array JSON is inserted as JSON,
     * and everything else is turned into a quoted string. For example {"a":1} stays {"a":1}, ok
     * becomes "ok", and 123 parses as a number but is still quoted as "123".
     */
    private static String toJsArg(String response) {
        try {
            Object value = new JSONTokener(response).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when the tokenizer throws, for instance on an empty response, which becomes
        // the empty string literal.
        return JSONObject.quote(response);
    }

    @JavascriptInterface
    public void launchPost(String url, String json) {
        FileLogger.info(TAG, "launchPost url:" + url + "   json:" + json);
        HttpUtil.postJson(url, json, "", new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + ",)");
                callH5Action(mWebView, "launchPost_response(" + toJsArg(response) + ",)");
            }

            @Override
            public void onFailure(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + ",)");
                callH5Action(mWebView, "launchPost_response(" + toJsArg(response) + ",)");
            }
        });
    }

    @JavascriptInterface
    public void launchPostJson(String url, String json, String headerjson, final String addParams) {
        FileLogger.info(TAG, "launchPost url:" + url + "   json:" + json + "   headerjson:" + headerjson + "   addParams:" + addParams);
        HttpUtil.postJson(url, json, headerjson, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + response + "," + addParams + ")");
            }

            @Override
            public void onFailure(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + response + "," + addParams + ")");
            }
        });
    }

    @JavascriptInterface
    public void launchPostMap(String url, String json, String headerjson, final String addParams) {
        FileLogger.info(TAG, "launchPostMap url:" + url + "   json:" + json + "   headerjson:" + headerjson + "   addParams:" + addParams);
        HttpUtil.postMap(url, json, headerjson, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + response + "," + addParams + ")");
            }

            @Override
            public void onFailure(String response) {
                FileLogger.info(TAG, "launchPost_response(" + response + "," + addParams + ")");
                callH5Action(mWebView, "launchPost_response(" + response + "," + addParams + ")");
            }
        });
    }

    @JavascriptInterface
    public void openAndMonitorCpa(final String url) {
        FileLogger.info(TAG, "openAndMonitorCpa:" + url);
        // The URI is parsed and handed to a new CpaWebModel on the UI thread, so every call
        // creates its own model tied to this WebView.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                new CpaWebModel(mActivity).handleCpaUri(uri, url, mWebView);
            }
        });
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        DeviceUtil.openApp(mContext, packageName);
    }


    @JavascriptInterface
    public void openAppByDeeplink(String link) {
        DeviceUtil.openAppByDeeplink(mContext, link);
    }

    @JavascriptInterface
    public void openAppByMarket(String packageName, String marketPackageName) {
        DeviceUtil.openAppByMarket(mContext, packageName, marketPackageName);
    }

    @JavascriptInterface
    public void openAppTargetPage(String packageName, String pageName) {
        DeviceUtil.openAppTargetPage(mContext, packageName, pageName);
    }


    @JavascriptInterface
    public void showToast(final String text, final boolean isFormatLong) {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isFormatLong) {
                    Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @JavascriptInterface
    public boolean isWritePermission() {
        boolean hasPermission = true;
        // Below API 23 permissions are granted at install time, so true is returned without
        // checking.
        if (Build.VERSION.SDK_INT >= 23) {
            hasPermission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        FileLogger.info(TAG, "isWritePermission:" + hasPermission);
        return hasPermission;
    }


    @JavascriptInterface
    public void applyWritePermission() {
        final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permission requests use request code 98, so their results arrive under the same
        // code and the requests cannot be told apart by code alone.
        ActivityCompat.requestPermissions(mActivity, permissions, 98);
    }

    @JavascriptInterface
    public void applyPhonePermission() {
        final String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions(mActivity, permissions, 98);
    }

    @JavascriptInterface
    public boolean isUsageAccessPermission() {
        boolean hasPermission = true;
        // Below API 21 the answer is always true; from 21 on it is true when DeviceUtil reports
        // that no check is needed or that usage access has been granted.
        if (Build.VERSION.SDK_INT >= 21) {
            hasPermission = !DeviceUtil.needsUsageAccessCheck(mContext)
                    || DeviceUtil.isUsageAccessGranted(mContext);
        }
        FileLogger.info(TAG, "isUsageAccessPermission:" + hasPermission);
        return hasPermission;
    }

    @JavascriptInterface
    public void applyUsagePermission() {
        DeviceUtil.requestUsageAccess(mActivity);
    }

    @JavascriptInterface
    public void feedback() {
        FileLogger.info(TAG, "feedback:");
    }


    @JavascriptInterface
    public String getAndroidVersion() {
        String version = android.os.Build.VERSION.RELEASE;
        FileLogger.info(TAG, "getAndroidVersion:" + version);
        return version;
    }

    @JavascriptInterface
    public String getDeviceBrand() {
        String brand = android.os.Build.BRAND;
        FileLogger.info(TAG, "getDeviceBrand:" + brand);
        return brand;
    }

    @JavascriptInterface
    public String getDeviceModel() {
        String model = android.os.Build.MODEL;
        FileLogger.info(TAG, "getDeviceModel:" + model);
        return model;
    }

    @JavascriptInterface
    public String getOaid() {
        return DeviceInfo.getOaid(mContext);
    }

    @JavascriptInterface
    public long getAppVersionCode(String packageName) {
        long versionCode = DeviceUtil.getAppVersionCode(mContext, packageName);
        FileLogger.info(TAG, "getAppVersionCode:" + versionCode);
        return versionCode;
    }

    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        boolean installed = DeviceUtil.isAppInstalled(mContext, packageName);
        FileLogger.info(TAG, packageName + "  isAppInstalled:" + installed);
        return installed;
    }

    @JavascriptInterface
    public String getAppInfo(String packageName) {
        String appInfo = DeviceUtil.getAppInfo(mContext, packageName);
        FileLogger.info(TAG, "getAppInfo:" + appInfo);
        return appInfo;
    }

    @JavascriptInterface
    public int getScreenWidth() {
        int screenWidth = DeviceInfo.getScreenWidth(mContext);
        FileLogger.info(TAG, "screenWidth:" + screenWidth);
        return screenWidth;
    }

    @JavascriptInterface
    public int getScreenHeight() {
        int screenHeight = DeviceInfo.getScreenHeight(mContext);
        FileLogger.info(TAG, "screenHeight:" + screenHeight);
        return screenHeight;
    }

    @JavascriptInterface
    public String getToken() {
        String token = PrefsStore.getInstance(mContext).getSecureString("token");
        FileLogger.info(TAG, "getToken:" + token);
        return token;
    }

    @JavascriptInterface
    public String getCuid() {
        String cuid = PrefsStore.getInstance(mContext).getSecureString(PrefKeys.KEY_CUID);
        FileLogger.info(TAG, "getCuid:" + cuid);
        return cuid;
    }

    @JavascriptInterface
    public String getCid() {
        String cid = PrefsStore.getInstance(mContext).getSecureString(PrefKeys.KEY_CID);
        FileLogger.info(TAG, "getCid:" + cid);
        return cid;
    }

    @JavascriptInterface
    public boolean isSdkInited() {
        FileLogger.info(TAG, "isSdkInited:" + AppConfig.getInstance(mContext).initialized);
        return AppConfig.getInstance(mContext).initialized;
    }

    @JavascriptInterface
    public int getNetWorkTypeInteger() {
        int networkType = DeviceInfo.getNetworkType(mContext);
        FileLogger.info(TAG, "getNetWorkTypeInteger:" + networkType);
        return networkType;
    }

    @JavascriptInterface
    public boolean isNetworkConnected() {
        boolean connected = DeviceInfo.isNetworkConnected(mContext);
        FileLogger.info(TAG, "isNetworkConnected:" + connected);
        return connected;
    }

    @JavascriptInterface
    public boolean isWifiProxy() {
        boolean wifiProxy = DeviceInfo.isWifiProxy(mContext);
        FileLogger.info(TAG, "isWifiProxy:" + wifiProxy);
        return wifiProxy;
    }

    @JavascriptInterface
    public boolean isPhonePermission() {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            hasPermission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        }
        FileLogger.info(TAG, "isPhonePermission:" + hasPermission);
        return hasPermission;
    }

    @JavascriptInterface
    public boolean isRoot() {
        FileLogger.info(TAG, "isRoot:" + DeviceInfo.isRoot());
        return DeviceInfo.isRoot();
    }

    @JavascriptInterface
    public boolean isX5Core() {
        FileLogger.info(TAG, "isX5Core:" + QbSdk.canLoadX5(mContext));
        return QbSdk.canLoadX5(mContext);
    }

    @JavascriptInterface
    public int getTbsVersion() {
        return QbSdk.getTbsVersion(mContext);
    }

    @JavascriptInterface
    public int getTbsSdkVersion() {
        return QbSdk.getTbsSdkVersion();
    }

    @JavascriptInterface
    public boolean isClassExistence(String className) {
        FileLogger.info(TAG, "isClassExistence");
        boolean isExistence = true;
        try {
            // Class.forName loads and initialises the named class with this class's loader; only
            // ClassNotFoundException yields false, and other errors such as linkage or initialiser
            // failures are not caught here.
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            isExistence = false;
        }
        return isExistence;
    }


    @JavascriptInterface
    public String getMid() {
        String mid = DeviceInfo.getMid(mContext);
        FileLogger.info(TAG, "getMid:" + mid);
        return mid;
    }

    @JavascriptInterface
    public String getVMid() {
        String vmid = DeviceInfo.getVMid(mContext);
        FileLogger.info(TAG, "getVmid:" + vmid);
        return vmid;
    }

    @JavascriptInterface
    public String getUserAgent() {
        // Reads the user agent of this bridge's own WebView, which may differ from the system
        // default.
        WebSettings settings = mWebView.getSettings();
        String userAgent = settings.getUserAgentString();
        FileLogger.info(TAG, "getUserAgent:" + userAgent);
        return userAgent;
    }

    @JavascriptInterface
    public String getAppKey() {
        String appkey = PrefsStore.getInstance(mContext).getSecureString(PrefKeys.KEY_APP_KEY);
        FileLogger.info(TAG, "getAppKey:" + appkey);
        return appkey;

    }

    @JavascriptInterface
    public void setWebViewTextZoom(final int textZoom) {
        FileLogger.info(TAG, "setWebViewTextZoom:" + textZoom);
        // The value is a text zoom percentage applied to this WebView on the UI thread, where 100
        // is the normal size.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.getSettings().setTextZoom(textZoom);
            }
        });

    }

    @JavascriptInterface
    public void openMiniProgram(String packageName, String originalID, String path, int miniProgramVersion) {
        ShareUtil.launchMiniProgram(packageName, originalID, path, miniProgramVersion, mContext);
    }

    @JavascriptInterface
    public String getTopPackage() {
        // All three top-activity methods rely on getTopActivityInfo returning an array of at least
        // two elements, with the package at index 0 and the activity at index 1.
        String[] topInfo = DeviceUtil.getTopActivityInfo(mContext);
        FileLogger.info(TAG, "getTopPackage:" + topInfo[0]);
        return topInfo[0];
    }


    @JavascriptInterface
    public String getTopActivity() {
        String[] topInfo = DeviceUtil.getTopActivityInfo(mContext);
        FileLogger.info(TAG, "getTopActivity:" + topInfo[1]);
        return topInfo[1];
    }

    @JavascriptInterface
    public String getTopInfo() {
        String[] topInfo = DeviceUtil.getTopActivityInfo(mContext);
        FileLogger.info(TAG, "getTopInfo:" + topInfo);
        // Joins the two values with a comma, e.g. a package com.example.app and an activity .Main
        // give com.example.app,.Main.
        return topInfo[0] + "," + topInfo[1];
    }


    @JavascriptInterface
    public void antiNewsPageClose() {
        FileLogger.info(TAG, "antiNewsPageClose");
        if (null != jsEvent) {
            jsEvent.onReInit();
        }
    }

    @JavascriptInterface
    public void openNewsEarnTask(int news_position, String pos_code) {
        FileLogger.info(TAG, "openNewsEarnTask position：" + news_position + "   pos_code:" + pos_code);
        Intent intent = new Intent(mActivity, AsoWebViewActivity.class);
        intent.putExtra("isNewsTask", true);
        AppConfig.newsPosition = news_position;
        from_pos_code = pos_code;
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void openYyzOutsideTask(String url, String taskId, int pageNum, int needScroll, int stayTime, String price, int urlMonitor, String desc, String taskType, int dialogSwitch, String dialogMsg, int bottomTipSwitch, String bottomTipMsg, String title, String filterDomain) {
        Log.i(TAG, "openYyzOutsideTask:" + url + "  taskId:" + taskId + "   pageNum:" + pageNum + "   needScroll:" + needScroll + "  stayTime:" + stayTime * 1000 + "   price2:" + price + "  url_monito:" + urlMonitor + "  title:" + title + "  desc:" + desc + "  taskType:" + taskType + "  dialog_switch:" + dialogSwitch + "  dialog_msg:" + dialogMsg + "  bottom_tip_switch:" + bottomTipSwitch + "  bottom_tip_msg:" + bottomTipMsg + "  title:" + title + "  filterDomain:" + filterDomain);
        PageStatsInfo params = new PageStatsInfo();
        params.url = url;
        params.taskId = taskId;
        params.readTimes = pageNum;
        params.isNeedScroll = (needScroll == 1);
        params.stayTime = stayTime;
        params.price = price;
        params.urlMonitor = urlMonitor;
        params.taskType = taskType;
        params.dialogSwitch = dialogSwitch;
        params.dialogMsg = dialogMsg;
        params.bottomTipSwitch = bottomTipSwitch;
        params.tipText = bottomTipMsg;
        params.title = title;
        params.filterDomain = filterDomain;
        if (null != jsEvent) {
            jsEvent.onOpenOutsideTask(params);
        }
    }

    @JavascriptInterface
    public void openYyzOutsideTask(String json) {
        Log.i(TAG, "openYyzOopenYyzutsideTask json:" + json);
        try {
            // Invalid JSON throws here; the catch only prints the trace, so the host is never
            // called and the page gets no reply.
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.optString("url");
            String taskId = jsonObject.optString("taskId");
            int readTimes = jsonObject.optInt("readtimes");
            int needScroll = jsonObject.optInt("sliding_event");
            int stayTime = jsonObject.optInt("duration");
            String price = jsonObject.optString("price");
            int urlMonitor = jsonObject.optInt("url_monito");
            String desc = jsonObject.optString("guide");
            String unionTaskType = jsonObject.optString("taskType");
            int dialogSwitch = jsonObject.optInt("dialog_switch");
            String dialogMsg = jsonObject.optString("dialog_msg");
            int bottomTipSwitch = jsonObject.optInt("bottom_tip_switch");
            String bottomTipMsg = jsonObject.optString("bottom_tip_msg");
            String title = jsonObject.optString("name");

            // Only the value 1 turns on domain checking; 0, a missing key or any other number
            // leaves it off.
            boolean filterDomain = jsonObject.optInt("is_check_domain") == 1;
            int filterDuration = jsonObject.optInt("domain_number");
            String outAdTip = jsonObject.optString("domain_toast");
            String outAdLayer = jsonObject.optString("domain_bottom_tip");
            int clickOtherInterval = jsonObject.optInt("domain_duration");

            String domain = jsonObject.optString("filterDomain");

            String ad_sence = jsonObject.optString("ad_sence");
            String ad_source = jsonObject.optString("ad_source");

            PageStatsInfo params = new PageStatsInfo();
            params.url = url;
            params.taskId = taskId;
            params.readTimes = readTimes;
            params.isNeedScroll = (needScroll == 1);
            params.stayTime = stayTime;
            params.price = price;
            params.urlMonitor = urlMonitor;
            params.taskType = unionTaskType;
            params.dialogSwitch = dialogSwitch;
            params.dialogMsg = dialogMsg;
            params.bottomTipSwitch = bottomTipSwitch;
            params.tipText = bottomTipMsg;
            params.title = title;
            params.isCheckDomain = filterDomain;
            params.domainNumber = filterDuration;
            params.domainToast = outAdTip;
            params.domainBottomTip = outAdLayer;
            params.domainDuration = clickOtherInterval;
            params.filterDomain = domain;
            params.adScene = ad_sence;
            params.adSource = ad_source;
            if (null != jsEvent) {
                jsEvent.onOpenOutsideTask(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openH5Task(String name, int postion) {
        FileLogger.info(TAG, "openH5Task title:" + name + "   position:" + postion);
        String taskUrl = AdUrlBuilder.getPosConfigUrl(mActivity, postion);
        AsoWebViewActivity.start(mActivity, taskUrl, name);
    }

    @JavascriptInterface
    public void clickTaskItem(String s, int i) {
        FileLogger.info(TAG, "clickTaskItem2:" + s);
        AsoWebViewActivity.start(mActivity,s,"");
    }

    @JavascriptInterface
    public void enableLog(boolean isEnabeld) {
        AppConfig.getInstance(mContext).setLogEnabled(isEnabeld);
    }


    @JavascriptInterface
    public void openUrlBySystemBrowser(String url) {
        DeviceUtil.openInSystemBrowser(mActivity, url);
    }

    @JavascriptInterface
    public void openUrlInCurrentPage(final String url) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }


    @JavascriptInterface
    public void onHtml(String html) {

    }

    @JavascriptInterface
    public void downloadApkByUrl(String downloadUrl, String fileName, String packageName) {
        Log.e(TAG, "downloadUrl:" + downloadUrl + " packageName: " + packageName + "   fileName:" + fileName);
        // The handler is attached before the download starts, so progress messages the downloader
        // sends to it reach the page as refreshProgress calls.
        ApkDownloader.getInstance(mContext).setCallbackHandler(cplHandler);
        ApkDownloader.getInstance(mContext).download(downloadUrl, fileName, packageName);
    }


    @JavascriptInterface
    public void shareArticle(String time, String channel, String title, String url, String atricleId) {
        Log.e(TAG, "shareImageUrl:" + time + "   shareTarget:" + channel + "   shareTitle:" + title + "   shareUrl:" + url + "   shareContent:" + atricleId);
        if (DeviceUtil.isShareDisabled()) return;
        String wxAppId = PrefsStore.getInstance(mContext).getSecureString(PrefKeys.KEY_WECHAT_APP_ID);
        if (TextUtils.isEmpty(wxAppId)) {
            // When no WeChat app id is stored, this fixed literal is passed to ShareUtil in its
            // place.
            wxAppId = "YOUR_WECHAT_APP_ID";
        }
        ShareUtil.shareWebpage(mContext, wxAppId, time, channel, title, url, atricleId);
        // The share is reported to the server right after ShareUtil is called; the early return
        // above skips both the share and the report.
        AdApi.postWeChatShare(mContext, channel, title, url);


    }

    @JavascriptInterface
    public void shareArticle(String channel, String time, String title, String url, String atricleId, boolean isSupportSpread) {
        Log.e(TAG, "shareImageUrl:" + time + " shareTitle:" + title + "   shareUrl:" + url + "   shareContent:" + atricleId);
        if (DeviceUtil.isShareDisabled()) return;
        ShareUtil.shareWebpageWithScene(mContext, channel, time, title, url, atricleId, isSupportSpread);
    }



    @JavascriptInterface
    public void shareWeChatBitmap(String channel, String url, boolean isSupportSpread) {
        FileLogger.info(TAG, "shareWeChatBitmap:" + channel + "   bitmapUrl:" + url + "   wechatMoments:" + isSupportSpread);
        ShareUtil.shareImageFromUrl(mContext, channel, url, isSupportSpread);
    }


    @JavascriptInterface
    public void shareWeChatText(String channel, String content,boolean isSupportSpread) {
        FileLogger.info(TAG, "shareWeChatText:" + channel + "   text:" + content + "   wechatMoments:" + isSupportSpread);
        ShareUtil.shareText(mContext, channel, content, isSupportSpread);
    }

    @JavascriptInterface
    public void showFeedbackEntrance(boolean state) {
        Log.e(TAG, "showFeedbackEntrance:" + state);
        if (titleBar != null) {
            titleBar.setKKZFeedbackVisible(state ? View.VISIBLE : View.GONE);
        }
    }


    @JavascriptInterface
    public void tb618Status() {
        UserInfo2 userInfo2 = AppLog.getUserInfo();
        // Reads the task result that AppLog currently holds and sends it to the page in the same
        // format the task callback uses.
        callH5Action(mWebView, "tb618Result(" + userInfo2.getTaskResult() + ")");
    }

    @JavascriptInterface
    public void cancelMonitorCpa() {
        FileLogger.info(TAG, "cancelMonitorCpa");
        // Only clears the monitor flag; cancelCpaMonitor also resets the stored user info and
        // stops AppConfig's monitor.
        CpaMonitor.enabled = false;
    }


    @JavascriptInterface
    public void cancelCpaMonitor() {
        FileLogger.info(TAG, "cancelCpaMonitor");
        CpaMonitor.enabled = false;
        AppLog.setUserInfo(mContext, new UserInfo2());
        AppConfig.getInstance(mContext).stopCpaMonitor();
    }



    /**
     * Registers at most once per instance, since a non-null receiver field skips registration; the
     * filter matches the four custom action strings and no system package actions.
     */
    public void registYYreceive() {
        if (youYouReceiver == null) {
            IntentFilter filter = new IntentFilter();
            String DOWNLOAD_START = "DOWNLOAD_START";
            String DOWNLOAD_COMPLETE = "DOWNLOAD_COMPLETE";
            String PACKAGE_INSTALL = "PACKAGE_INSTALL";
            String PACKAGE_ADDED = "PACKAGE_ADDED";
            filter.addAction(DOWNLOAD_START);
            filter.addAction(DOWNLOAD_COMPLETE);
            filter.addAction(PACKAGE_INSTALL);
            filter.addAction(PACKAGE_ADDED);
            youYouReceiver = new YouYouReceiver();
            mActivity.registerReceiver(youYouReceiver, filter);
        }

    }

    @JavascriptInterface
    public void openYouyPage(String ad_url, String title, String appName, String params) {
        FileLogger.info(TAG, "openYouyPage:" + ad_url + "  title:" + title + "  appName:" + appName + ",  params:" + params);
        Intent intent = new Intent(mActivity, AsoWebViewActivity.class);
        intent.putExtra(PrefKeys.KEY_URL, ad_url);
        intent.putExtra(PrefKeys.KEY_TITLE, title);
        // yyParams is stored and the receiver registered before the activity starts, so broadcasts
        // sent while the new page is open are forwarded with these params; a later call replaces
        // the stored params for every event that follows.
        this.yyParams = params;
        intent.putExtra("YY_PARAMS", params);
        intent.putExtra("appName", appName);
        registYYreceive();
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void closeOutsideTask() {
        if (null != jsEvent) {
            jsEvent.onOutsideTaskClose();
        }
    }

    /**
     * Inner class, so it reports to the enclosing instance's WebView and reads its current
     * yyParams.
     */
    public class YouYouReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            FileLogger.info(TAG, "onReceive YouYouReceiver:" + intent + "%");
            final String action = intent.getAction();
            if ("DOWNLOAD_START".equals(action)) {
                // The params are placed inside single quotes as written, so a value abc produces
                // apkDownloadStart('abc'), and a null value produces the text 'null'.
                callH5Action(mWebView, "apkDownloadStart('" + yyParams + "')");
            } else if ("DOWNLOAD_COMPLETE".equals(action)) {
                callH5Action(mWebView, "apkDownloadComplete('" + yyParams + "')");
            } else if ("PACKAGE_INSTALL".equals(action)) {
                callH5Action(mWebView, "apkInstallStart('" + yyParams + "')");
            } else if ("PACKAGE_ADDED".equals(action)) {
                callH5Action(mWebView, "apkInstallSuccess('" + yyParams + "')");
            }
        }
    }

    /**
     * Any exception from unregistering, for example when the receiver is not registered, is caught
     * and printed; the field keeps its value.
     */
    public void unRegisterRe() {
        try {
            if (youYouReceiver != null) {
                mActivity.unregisterReceiver(youYouReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Host callbacks: onReInit runs for antiNewsPageClose, onOpenOutsideTask receives the
     * PageStatsInfo built by either openYyzOutsideTask overload, and onOutsideTaskClose runs for
     * closeOutsideTask.
     */
    public interface JsEvent {
        void onReInit();

        void onOpenOutsideTask(PageStatsInfo params);

        void onOutsideTaskClose();
    }


}
