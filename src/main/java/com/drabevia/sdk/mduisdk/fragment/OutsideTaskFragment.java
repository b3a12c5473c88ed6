/*
 * Runs a reward reading task inside a WebView: the user reads pages from a task URL or from a task
 * list fetched from the server, and the fragment counts pages read, times each stay, and reports
 * progress and completion through AdApi. onCreateView reads the task configuration. initWebView
 * then binds the views, builds the NewsTaskModel and the task state, and installs the page clients
 * and a JavaScript bridge. Each finished load in onProgressChanged decides whether the page counts
 * and may start the per-page timer, and the touch listener sets the tap and slide flags that this
 * counting needs. timerHandler ticks retainTime down once a second into onTimeUp, which moves on
 * to onOneStepFinished or onTaskFinished. URLs for which postAntiNews succeeds are kept in a daily
 * list and redirected to a warning page.
 */
package com.drabevia.sdk.mduisdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.AsoWebViewActivity;
import com.drabevia.sdk.mduisdk.DialogHelper;
import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.R;
import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.cpa.AnimationHelper;
import com.drabevia.sdk.mduisdk.cpa.NewsTaskModel;
import com.drabevia.sdk.mduisdk.customview.ExitConfirmDialog;
import com.drabevia.sdk.mduisdk.customview.TitleBar;
import com.drabevia.sdk.mduisdk.customview.ToastRewardView;
import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.DeviceInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.drabevia.sdk.mduisdk.bean.NewsVideoAdBean;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;
import com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface;
import com.drabevia.sdk.mduisdk.shouguan.OutsideTaskBean;
import com.drabevia.sdk.mduisdk.shouguan.WebUrlListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OutsideTaskFragment extends BaseFragment {

    private WebView webView;
    private View rootView;
    private TitleBar titleBar;
    private ProgressBar pageProgressBar;
    private ProgressBar bottomProgressBar;
    TextView bottomText;
    private LinearLayout bottomLayout;
    private String userAgent;

    PageStatsInfo taskConfig;
    private String startUrl;
    /**
     * Seconds left on the current page's stay timer. startTimer sets it from taskConfig.stayTime
     * and each timerHandler tick lowers it by one.
     */
    private int retainTime; // Current RestTime
    Handler handler;

    private String taskId;
    private boolean isMoved;
    private boolean isTimeUp;
    private String currentUrl;
    private Activity activity;
    private ProgressBar topProgressBar;
    private LinearLayout topProgressLayout;
    private RelativeLayout coinLayout;
    private TextView earnText;
    private TextView earnLeftText;
    private ImageView coinImage1;
    private ImageView coinImage2;
    private ImageView coinImage3;
    private ImageView coinImage4;
    private ImageView coinImage5;
    private ImageView coinImage6;
    private RelativeLayout rewardLayout;
    private TextView progressText;
    private TextView rewardAllText;
    private ToastRewardView toastRewardView;
    private TextView nextRewardText;
    private LinearLayout bottomNextLayout;
    private TextView earnGoOnText;
    /**
     * Number of pages the task needs. initTaskState replaces it with taskConfig.readTimes, so the
     * 5 here only holds until then.
     */
    private int totalPages = 5;
    /**
     * Price text shown to the user. initTaskState overwrites it from taskConfig.price and splits
     * it into rewardNum and rewardUnit.
     */
    private String rewardPrice = "10金币";
    /**
     * Pages still to read, counting down from totalPages. totalPages - newsPageNum is therefore
     * the number already read, e.g. 5 - 3 = 2, and that difference is sent with every event.
     */
    private int newsPageNum = 5;
    /**
     * Set when no further task is pending. Once true, the close button and the back key exit
     * directly and the timer stops rescheduling.
     */
    public boolean isBaiduJsTaskFinish;

    /**
     * Makes sure domainToast is shown only once per finished load. onProgressChanged clears it at
     * each full load.
     */
    private boolean isTipShown;
    /**
     * Latest progress value. Slides are ignored until it reaches 100, and a back step zeroes it.
     */
    private int loadProgress;
    /**
     * Read by onReInit to choose between leaving the task and rebuilding the WebView. checkNewsUrl
     * sets it.
     */
    private boolean shouldExit;
    /**
     * Receives exit requests and page-load notices. It may be null, so every call is guarded.
     */
    OutsideTaskExitListener exitListener;
    private NewsTaskModel taskManager;
    /**
     * True while pages can still be counted. onTaskFinished clears it, and so does loadRewardInfo
     * when no further task is pending.
     */
    private boolean isTaskRunning;
    private String currentDomain;
    private String targetDomain;
    /**
     * Created after initTaskState in initTaskAndListeners. Click handlers and async callbacks use
     * it, but the state reset itself does not.
     */
    private AnimationHelper rewardAnimator;
    /**
     * Set by a short tap on the page and cleared after each counted page. News pages only count
     * once it is true, unless taskType exempts them.
     */
    private boolean isClicked;
    private boolean isSecondUrlNotified;
    Context appContext;
    private boolean isFirstUrlNotified;
    /**
     * Starts from taskConfig.urlMonitor. At 0 it lets onTimeUp finish the task and lets a slide
     * start the timer. onTimeUp sets it to 1 after a stay that followed a slide, and each counted
     * page load sets it back to 0.
     */
    int scrollFlag;
    private boolean isTimerRunning;
    private boolean isMovedBeforeTimeUp;
    private RelativeLayout rewardTimeLayout;
    private TextView rewardTimeText;
    /**
     * Snapshot of retainTime and the moment it was taken. Each tick and onStop refresh it, and
     * onResume uses it to catch the timer up after a pause.
     */
    private int savedRetainTime;
    private long lastTimestamp;
    String rewardNum;
    String rewardUnit;
    private TextView rewardUnit1Text;
    private TextView rewardUnit2Text;
    /**
     * Set by onBackPressed and cleared by the next touch-down. The page reached by going back is
     * therefore reported as a back step and not timed.
     */
    private boolean isGoingBack;
    private LinearLayout netErrorLayout;
    /**
     * Counts navigation requests and finished loads. onProgressChanged only monitors pages once it
     * reaches 2, and initTaskState sets it straight to 2 when urlMonitor is 0.
     */
    private int pageLoadCount = 0;
    /**
     * Filled by NewsTaskModel.parseTaskList. Its first entry with status 0 is the task to run.
     */
    private List<OutsideTaskBean> outsideTaskList = new ArrayList<>();

    /**
     * Builds today's date key, trailing hyphen included. onCreateView compares it with the stored
     * key to decide whether the flagged URL list from an earlier day is dropped.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-");
    private String todayDate = "";
    /**
     * Flagged URLs joined with "; " and saved under ANTI_NEWS_URLS. Lookups are substring matches
     * done with contains.
     */
    private String visitedUrls = "";
    /**
     * Domain list taken from taskConfig.filterDomain. A loaded page whose host appears as a
     * substring of it is not monitored.
     */
    private String filterDomains = "";
    /**
     * URL of the last counted page, sent as the referrer in postWebviewUpload.
     */
    private String previousUrl;
    /**
     * Start of the current page stay. Event reports use it to compute dwell seconds.
     */
    private long pageStartTime;
    /**
     * Coordinates of the last touch-down. When both are non-zero, a touch happened since the last
     * time/loadurl report, and that report sets them back to 0.
     */
    int downY = 0;
    int downX = 0;
    //页面是否是检测结果
    public boolean isWarnPage;
    /**
     * URL of the last fully loaded page, attached to the task-finish monitor reports.
     */
    private String lastPageUrl = "";
    //是否是新闻任务
    boolean isNewsTask;

    /**
     * Builds the page in order. Views come first because the later steps use them, then the task
     * model and listeners, then the web clients, and last the bridge, which page script reaches
     * under the name "midong". onCreateView calls this, and resetWebView calls it again. An
     * exception is only logged, so setup can be left half done.
     */
    private void initWebView() {
        try {
            bindViews(rootView);

            initTaskAndListeners();

            setWebClients();

            webView.addJavascriptInterface(new MdJavaScriptInterface(activity, webView, titleBar, new MdJavaScriptInterface.JsEvent() {
                @Override
                public void onOpenOutsideTask(PageStatsInfo taskConfig) {
                }

                @Override
                public void onOutsideTaskClose() {
                }

                @Override
                public void onReInit() {
                    // 确保在主线程执行
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // checkNewsUrl sets shouldExit when a flagged page was hit before any
                            // tap; in that case the task is left. Otherwise isWarnPage is cleared
                            // so the timer and the back key work again, and the WebView is
                            // rebuilt.
                            if(shouldExit){
                                if (exitListener != null) exitListener.onExit();
                            }else{
                                isWarnPage = false;
                                resetWebView();
                            }
                        }
                    });
                }
            }), "midong");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("OutsideTaskFragment","onCreate Exception : " + e.getMessage());
        }
    }

    /**
     * Creates the task model and the shared handler. For news tasks it shows the reward badge and
     * fetches the task list. It then resets the task state and makes the badge draggable. The task
     * list response later drives parseTaskList, which loads the first pending task.
     */
    private void initTaskAndListeners() {
        taskManager = new NewsTaskModel(activity, new NewsTaskModel.NewsTaskListener() {
            @Override
            public void onTipDismiss() {
            }

            @Override
            public void onCountdownTick(int remainingSeconds) {
                // Drives the reward countdown badge: any positive value is shown as formatted
                // time, and zero or less hides the badge.
                if (remainingSeconds > 0) {
                    rewardTimeText.setText(DeviceUtil.formatCountdown(remainingSeconds));
                } else {
                    rewardTimeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInsertIds(String placementId, String adId) {

            }

            @Override
            public void onVideoIds(String placementId, String adId) {

            }

            @Override
            public void onNewsReady() {

            }
        });
        // Bound to the looper of the calling thread. It carries the delayed UI updates from
        // initTaskState, loadRewardInfo, parseTaskList and resetWebView, and onBackPressed and
        // onDestroy cancel everything queued on it.
        handler = new Handler();
        // With the network down, a news task shows the error layout at once. Setup still continues
        // below.
        if (isNewsTask && !DeviceInfo.isNetworkReady(appContext)) {
            netErrorLayout.setVisibility(View.VISIBLE);
        }

        if (isNewsTask) {
            rewardLayout.setVisibility(View.VISIBLE);
            rewardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick drops repeated taps, so the show-and-fade animation is not
                    // restarted on every tap.
                    if (!DeviceUtil.isFastClick()) {
                        rewardAnimator.showThenFadeLater(topProgressLayout, rewardLayout, 2000);
                    }
                }
            });
            // A successful response goes to parseTaskList, which loads the first task with status
            // 0. A failed request only shows the network error layout.
            AdApi.getOutsideTasks(appContext, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    parseTaskList(response);
                }

                @Override
                public void onFailure(String error) {
                    netErrorLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        initTaskState();

        rewardAnimator = new AnimationHelper(appContext);
        rewardAnimator.makeDraggable(rewardLayout, topProgressLayout);

        // Read once per setup and sent with every page upload.
        userAgent = webView.getSettings().getUserAgentString();
    }

    /**
     * onCreateView reads these arguments back under the same two keys. The configuration travels
     * in the Bundle as a Serializable.
     */
    public static OutsideTaskFragment newInstance(PageStatsInfo taskConfig, boolean isNewsTask) {
        OutsideTaskFragment fragment = new OutsideTaskFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA", taskConfig);
        args.putBoolean("isNewsTask", isNewsTask);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Error reports name the task's start URL when there is one, and fall back to the WebView's
     * original URL otherwise.
     */
    private String getErrorUrl(WebView webView2) {
        String errorUrl = startUrl;
        if (TextUtils.isEmpty(errorUrl)) {
            errorUrl = webView2.getOriginalUrl();
        }
        return errorUrl;
    }

    /**
     * Installs the page client that reports load errors and routes navigations, the chrome client
     * that drives page counting, and the feedback button handler.
     */
    private void setWebClients() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                try {
                    FileLogger.error("OutsideTaskFragment", "onReceivedError errorCode:" + i + "   s: " + s + "    s1:" + s1);
                    AdApi.postWebError(appContext, getErrorUrl(webView), "OutsideTaskFragment", s1, i + "", s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // Reports the response status code and reason phrase against the task URL.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                try {
                    FileLogger.error("OutsideTaskFragment", "onReceivedHttpError webResourceRequest: " + webResourceRequest.getUrl() + "    webResourceResponse:" + webResourceResponse.getReasonPhrase());
                    AdApi.postWebError(appContext, getErrorUrl(webView), "OutsideTaskFragment", webView.getUrl(), webResourceResponse.getStatusCode() + "", webResourceResponse.getReasonPhrase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The SSL handler is left to the superclass call. Here the primary error code is
                // only logged and reported.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                try {
                    FileLogger.error("OutsideTaskFragment", "onReceivedHttpError sslError: " + sslError.getPrimaryError());
                    AdApi.postWebError(appContext, getErrorUrl(webView), "OutsideTaskFragment", webView.getUrl(), sslError.getPrimaryError() + "", sslError.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                FileLogger.error("OutsideTaskFragment", "shouldOverrideUrlLoading url:" + s);
                // Every navigation request raises pageLoadCount, which lets the following loads
                // pass the monitoring threshold of 2.
                pageLoadCount++;
                try {
                    // Microapp-scheme links are passed to DeviceUtil.openQqMiniApp and then fall
                    // through to handleSchemeUrl, which consumes any URL that does not start with
                    // "http". Links containing the second pattern are loaded in this fragment's
                    // own WebView and consumed.
                    if (s.contains("mqqapi://microapp/open?")) {
                        DeviceUtil.openQqMiniApp(getActivity(), s);
                    } else if (s.contains("m.q.qq.com")) {
                        // The parameter named webView hides the field, so the field is reached
                        // through OutsideTaskFragment.this.
                        OutsideTaskFragment.this.webView.loadUrl(s);
                        return true;
                    }

                    return handleSchemeUrl(webView, s);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("OutsideTaskFragment","shouldOverrideUrlLoadingImpl Exception:" + e.getMessage());
                    return handleSchemeUrl(webView, s);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Delegates so that request-based and string-based navigations follow one path,
                // and both raise pageLoadCount.
                String url = webResourceRequest.getUrl().toString();
                return shouldOverrideUrlLoading(webView, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Called several times per load. Progress 100 marks a finished load, and that is
                // where page counting happens. Lower values only move the progress bar and trigger
                // the flag check once per page.
                try {
                    FileLogger.info("OutsideTaskFragment", "newProgress:" + newProgress);
                    if (pageProgressBar != null) {
                        if (newProgress >= 100) {
                            // A finished load also raises pageLoadCount and clears isTipShown, so
                            // the domain toast may show again on this page.
                            pageLoadCount++;
                            isTipShown = false;
                            pageProgressBar.setVisibility(View.GONE);
                            // Only the first finished load seeds previousUrl here. Later values
                            // come from the counted-page path below.
                            if (TextUtils.isEmpty(previousUrl)) {
                                previousUrl = webView.getUrl();
                            }
                            lastPageUrl = webView.getUrl();
                        } else {
                            pageProgressBar.setVisibility(View.VISIBLE);
                            pageProgressBar.setProgress(newProgress);
                            // The first partial-progress callback of a page runs checkNewsUrl.
                            // isUrlChecked stops repeats until a finished load clears it.
                            if (!isUrlChecked) {
                                isUrlChecked = true;
                                checkNewsUrl(appContext, webView.getUrl(), view.getTitle());
                            }
                        }
                    }

                    // The listener hears about every finished load, filtered or not.
                    if (newProgress >= 100 && exitListener != null) {
                        exitListener.onPageLoaded(webView.getUrl());
                    }
                    loadProgress = newProgress;
                    // Example: with urlMonitor non-zero, the first finished load leaves
                    // pageLoadCount at 1 and is skipped. A following navigation and its load bring
                    // it past 2.
                    if (pageLoadCount >= 2 && newProgress >= 100) {
                        currentDomain = AdApi.getHost2(webView.getUrl());
                        FileLogger.info("OutsideTaskFragment", "mCurrentDomain:" + currentDomain);

                        // This return also skips the pageStartTime reset at the end, so dwell time
                        // keeps running across filtered pages.
                        if (filterDomains.contains(currentDomain)) {
                            FileLogger.info("OutsideTaskFragment", "命中域名过滤，不监控当前页面");
                            return;
                        }

                        // A page reached by going back sends a back event with the seconds spent
                        // on the previous page. It restarts dwell time and updates previousUrl
                        // without counting anything.
                        if (isGoingBack) {
                            loadProgress = 0;
                            FileLogger.info("OutsideTaskFragment", "返回上一级页面，不计时");
                            if (isNewsTask) {
                                AdApi.postXwzEvent(appContext, "back", taskId, currentUrl, webView.getUrl(), (System.currentTimeMillis() - pageStartTime) / 1000, 0, 0, totalPages - newsPageNum);
                            }
                            pageStartTime = System.currentTimeMillis();
                            previousUrl = webView.getUrl();
                            return;
                        }
                        // Covers pages whose load never reported partial progress. Otherwise the
                        // flag is cleared so that the next page is checked again.
                        if (!isUrlChecked) {
                            checkNewsUrl(appContext, webView.getUrl(), view.getTitle());
                        } else {
                            isUrlChecked = false;
                        }
                        // Each monitored page is uploaded with the task URL, the page, its title,
                        // the page before it and the user agent. previousUrl then moves forward.
                        AdApi.postWebviewUpload(appContext, taskId, currentUrl, webView.getUrl(), view.getTitle(), previousUrl, userAgent);
                        previousUrl = webView.getUrl();
                        if (isNewsTask) {
                            // Time and loadurl events are only sent when a touch was recorded.
                            // Zeroing the coordinates afterwards ties each touch to one pair of
                            // reports.
                            if (downX != 0 && downY != 0) {
                                AdApi.postXwzEvent(appContext, "time", taskId, currentUrl, previousUrl, (System.currentTimeMillis() - pageStartTime) / 1000, downX, downY, totalPages - newsPageNum);
                                AdApi.postXwzEvent(appContext, "loadurl", taskId, currentUrl, previousUrl, 0, downX, downY, totalPages - newsPageNum);
                                downX = 0;
                                downY = 0;
                            }
                            pageStartTime = System.currentTimeMillis();
                        }

                        if (isTaskRunning) {
                            FileLogger.info("OutsideTaskFragment", "isClick:" + isClicked + "   outsidetaskType:" + taskConfig.taskType);
                            // A page counts only after a tap on it, except when taskType is "1" or
                            // "2", which count without one.
                            if (isClicked || "1".equals(taskConfig.taskType) || "2".equals(taskConfig.taskType)) {
                                if (!isTimerRunning) {
                                    // While the timer is idle, the bottom bar shows the required
                                    // stay in seconds. setBottomText may replace this with
                                    // configured tips.
                                    String text = "需浏览<font color='red'>" + taskConfig.stayTime + "</font>秒，完成<font color='red'>1</font>次阅读";
                                    setBottomText(text);
                                    if (isNewsTask) {
                                        FileLogger.info("OutsideTaskFragment", "insertShowNum:" + taskManager.getNewsVideoAdBean().getInterstitialIndexShow());
                                    }
                                }
                                FileLogger.info("OutsideTaskFragment", "链接变化isNeedScroll:" + taskConfig.isNeedScroll + "  isMove: " + isMoved + "   isTimeUp:" + isTimeUp + "   newsPageNum:" + newsPageNum);
                                // Reset on each counted page so that a slide on it can start the
                                // timer again.
                                scrollFlag = 0;
                                // Finishes the task on a load when a stay has already ended with
                                // no pages left and no earlier step finished it. When scrolling is
                                // required, the page must also have been slid.
                                if (taskConfig.isNeedScroll) {
                                    if (isMoved && isTimeUp) {
                                        if (newsPageNum <= 0) {
                                            onTaskFinished();
                                            isMoved = false;
                                            isTimeUp = false;
                                            isTaskRunning = false;
                                        }
                                    }
                                } else {
                                    if (isTimeUp) {
                                        if (newsPageNum <= 0) {
                                            onTaskFinished();
                                        }
                                    }
                                }
                                // Both sides of this condition require an idle timer, so only
                                // isTimerRunning matters here. Tasks that need scrolling start
                                // their timer from the slide handler instead.
                                if (totalPages > 0 && !isTimerRunning || totalPages <= 0 && !isTimerRunning) {
                                    if (!taskConfig.isNeedScroll) {
                                        checkDomainMonitor(false);
                                    }
                                }
                            } else {
                                // Until the first tap, a page only restarts dwell time.
                                FileLogger.info("OutsideTaskFragment", "新闻赚模块未进入详情页，不计时");
                                pageStartTime = System.currentTimeMillis();
                            }
                        }
                    }
                    // Every finished load that reaches this point restarts dwell time, whether it
                    // counted or not.
                    if (newProgress >= 100) {
                        pageStartTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback in the inherited fileCallbackArray and opens the image
                // picker. Returning true tells the WebView the chooser is handled, so the picker
                // result must answer this callback later.
                fileCallbackArray = valueCallback;
                openImageChooser();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Single-Uri chooser path. The callback is kept in fileCallback and the titled
                // picker is opened.
                fileCallback = uploadMsg;
                openImageChooserTitled();
            }
        });
        // The feedback button opens the stored feedback URL in a separate web activity.
        titleBar.setKKZFeedbackListenr2(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsoWebViewActivity.start(activity, AdUrlBuilder.getStoredUrl(appContext),"建议反馈");
            }
        });
    }

    /**
     * True once checkNewsUrl has run for the page that is loading. It is set on the first partial
     * progress and cleared at the next finished load.
     */
    private boolean isUrlChecked;

    /**
     * Checks a page against today's flagged list first. A URL already in visitedUrls is redirected
     * to the fixed warning page without any request. Otherwise postAntiNews decides: on success
     * the response is loaded as the next URL and the URL is added to the saved list; on failure
     * the page stays. Either redirect sets isWarnPage, which pauses the timer and makes the back
     * key do nothing.
     */
    private void checkNewsUrl(Context context, String url, String title) {
        if (visitedUrls.contains(url)) {
            // onReInit reads shouldExit: a hit before any tap ends the task, and a hit after a tap
            // rebuilds the WebView.
            if (!isClicked) {
                shouldExit = true;
            } else {
                shouldExit = false;
            }
            notifyUrlListener(url, false);
            showToast("命中鉴黄缓存，直接拦截");
            if (webView != null) {
                webView.loadUrl("http://warnpage.example/warn-page/newredirectconfirmcgi.html");
                isWarnPage = true;
            }
            return;
        }
        AdApi.postAntiNews(context, url, title, new HttpCallback() {

            @Override
            public void onSuccess(String response) {
                FileLogger.info("OutsideTaskFragment", "postAntiNews onSuccess:" + response);
                if (!isClicked) {
                    shouldExit = true;
                } else {
                    shouldExit = false;
                }
                // Example: an empty list becomes "; a", then "; a; b". The list grows for the rest
                // of the day and is saved after each addition.
                visitedUrls = visitedUrls + "; " + url;
                PrefsStore.getInstance(appContext).putSecureString(PrefKeys.ANTI_NEWS_URLS, visitedUrls);
                notifyUrlListener(url, false);
                if (webView != null) {
                    webView.loadUrl(response);
                    isWarnPage = true;
                }
            }

            @Override
            public void onFailure(String error) {
                // The failure path reports the URL with isFilter true, and the success path with
                // false.
                notifyUrlListener(url, true);
                FileLogger.info("OutsideTaskFragment", "postAntiNews onFailure:" + error);
            }

        });
    }

    /**
     * Binds every view and starts loading startUrl unless the network is down. initTitleBar runs
     * first. The load starts before the remaining views are found, so early callbacks must not
     * need them.
     */
    private void bindViews(View rootView) {
        initTitleBar();


        webView = (WebView) rootView.findViewById(R.id.webview);
        netErrorLayout = (LinearLayout) rootView.findViewById(R.id.ll_net_error);

        pageProgressBar = rootView.findViewById(R.id.progressBar1);
        setupWebView(webView, pageProgressBar);

        if (DeviceInfo.isNetworkDown(appContext)) {
            showNetworkWarning();
        } else {
            webView.loadUrl(startUrl);
        }

        bottomText = (TextView) rootView.findViewById(R.id.tv_bottom_text);
        bottomProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar2);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom);

        topProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBarTop);
        topProgressLayout = (LinearLayout) rootView.findViewById(R.id.ll_top_progress);
        coinLayout = (RelativeLayout) rootView.findViewById(R.id.rl_coin);
        earnText = (TextView) rootView.findViewById(R.id.tv_earn);
        earnLeftText = (TextView) rootView.findViewById(R.id.tv_earn_left);
        coinImage1 = (ImageView) rootView.findViewById(R.id.iv_coin1);
        coinImage2 = (ImageView) rootView.findViewById(R.id.iv_coin2);
        coinImage3 = (ImageView) rootView.findViewById(R.id.iv_coin3);
        coinImage4 = (ImageView) rootView.findViewById(R.id.iv_coin4);
        coinImage5 = (ImageView) rootView.findViewById(R.id.iv_coin5);
        coinImage6 = (ImageView) rootView.findViewById(R.id.iv_coin6);

        rewardLayout = (RelativeLayout) rootView.findViewById(R.id.rl_reward);
        progressText = (TextView) rootView.findViewById(R.id.tv_progress);
        rewardAllText = (TextView) rootView.findViewById(R.id.tv_reward_all);
        toastRewardView = (ToastRewardView) rootView.findViewById(R.id.tv_toast_reward);
        nextRewardText = (TextView) rootView.findViewById(R.id.tv_reward_next);
        bottomNextLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_next);
        earnGoOnText = (TextView) rootView.findViewById(R.id.tv_earn_goon);
        // Moves on to the next pending task. reloadTask resets the counters and labels. currentUrl
        // and targetDomain are set for domain monitoring. History is cleared so that going back
        // does not return to the finished task.
        earnGoOnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutsideTaskBean bean = taskManager.findPendingTask(outsideTaskList);
                bottomNextLayout.setVisibility(View.GONE);

                reloadTask(bean);
                rewardAnimator.zoomOutView(topProgressLayout);
                rewardAnimator.showThenFadeLater(topProgressLayout, rewardLayout, 2000);
                currentUrl = bean.getUrl();
                targetDomain = AdApi.getHost2(currentUrl);
                webView.loadUrl(bean.getUrl());
                webView.clearHistory();
            }
        });

        rewardTimeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_reward_time);
        rewardTimeText = (TextView) rootView.findViewById(R.id.tv_reward_time);
        // Tapping the countdown badge asks the task model to move its tip.
        rewardTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskManager.moveTipDown();
            }
        });
        rewardUnit1Text = (TextView) rootView.findViewById(R.id.tv_reward_unit1);
        rewardUnit2Text = (TextView) rootView.findViewById(R.id.tv_reward_unit2);
    }


    /**
     * Resets the per-task state from taskConfig. It runs at setup and again in reloadTask for each
     * new task, each time replacing the close, tip and touch listeners. Page counters restart from
     * readTimes, so earlier progress is lost unless the caller restores it, as resetWebView does.
     */
    private void initTaskState() {
        isTaskRunning = true;
        isBaiduJsTaskFinish = false;
        isClicked = false;
        bottomProgressBar.setProgress(0);

        currentUrl = startUrl;
        if (isNewsTask) {
            // News tasks report entry to two endpoints every time the state is reset.
            AdApi.postAccessPos(appContext, taskConfig.taskId, null);
            AdApi.postOutsideTask(appContext, taskConfig.taskId, null);
        }

        titleBar.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileLogger.info("OutsideTaskFragment", "isBaiduJsTaskFinish：" + isBaiduJsTaskFinish + "   dialog_switch:" + taskConfig.dialogSwitch);
                // Closing opens the exit dialog only while the task is unfinished and dialogSwitch
                // is non-zero. Otherwise the listener exits.
                if (!isBaiduJsTaskFinish && taskConfig.dialogSwitch != 0) {
                    showExitDialog();
                } else {
                    if (exitListener != null) exitListener.onExit();
                }
            }
        });

        isMoved = false;
        isTimeUp = false;
        taskId = taskConfig.taskId;
        newsPageNum = taskConfig.readTimes;
        totalPages = taskConfig.readTimes;
        rewardPrice = "" + taskConfig.price;
        // Splits the price into its number and the rest. For example, if extractNumber yields "10"
        // from "10金币", rewardUnit becomes "金币".
        rewardNum = DeviceUtil.extractNumber(rewardPrice);
        rewardUnit = rewardPrice.replace(rewardNum, "");
        scrollFlag = taskConfig.urlMonitor;
        // With urlMonitor 0, the first loaded page is monitored straight away, because
        // pageLoadCount already meets the threshold of 2.
        if (scrollFlag == 0) {
            pageLoadCount = 2;
        }
        isTimerRunning = false;
        Log.e("OutsideTaskFragment","stayTime0:" + taskConfig.stayTime + "      domain_duration:" + taskConfig.domainDuration);
        // The read count is 0 at this point, so the domain stay time applies from the start only
        // when domainNumber is 0 or less.
        if (taskConfig.isCheckDomain && (totalPages - newsPageNum) >= taskConfig.domainNumber) {
            taskConfig.stayTime = taskConfig.domainDuration;
        }
        Log.e("OutsideTaskFragment","stayTime:" + taskConfig.stayTime);
        // Shown after one second through handler, so onBackPressed can cancel it. A single-page
        // task shows seconds and price, and longer tasks show the page count.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (taskConfig.bottomTipSwitch == 1) {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                if (totalPages == 1) {
                    String textShow = "阅读<font color='red'>" + taskConfig.stayTime + "</font>秒，可获得<font color='red'>" + rewardPrice + "</font>";
                    setBottomText(textShow);
                } else {
                    String textShow = "阅读<font color='red'>" + totalPages + "</font>篇，获得<font color='red'>" + rewardPrice + "</font>";
                    setBottomText(textShow);
                }
            }
        }, 1000);


        if (!TextUtils.isEmpty(taskConfig.tipText)) {
            titleBar.setTips2Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskManager.showTipPopup(titleBar.getIv_tips2(), taskConfig.tipText);
                }
            });
        }

        initTouchListener();
        progressText.setText("0/" + totalPages);
        titleBar.setTitleText(taskConfig.title);


        // Aligns the snapshot with retainTime so that onResume does not correct a timer that has
        // not run.
        savedRetainTime = retainTime;
        lastTimestamp = System.currentTimeMillis();
    }

    /**
     * The title bar's back button goes through onBackPressed, so both share the same task and exit
     * logic.
     */
    private void initTitleBar() {
        titleBar = (TitleBar) rootView.findViewById(R.id.titlebar);
        titleBar.setBackPressListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setTitleText(taskConfig.title);
    }


    /**
     * Copies the chosen task into taskConfig via fillTaskBean and resets the state. It then fills
     * the top progress bar and the earned and remaining labels from the task model.
     */
    private void reloadTask(OutsideTaskBean outsideTaskBean) {
        Log.e("OutsideTaskFragment","reloadNewsTask");
        taskManager.fillTaskBean(taskConfig, outsideTaskBean);

        initTaskState();

        // Example: 30 points done against a total of 120 shows 30 * 100 / 120 = 25 percent.
        int todoPoints = Integer.valueOf(DeviceUtil.extractDigits(taskManager.getTotalText()));
        topProgressBar.setProgress((int) (taskManager.getDonePoints() * 100.0f / todoPoints));
        // Whole values print without decimals: 3.0 shows "3", while 2.5 stays "2.5".
        if (taskManager.getDonePoints() % 1 < 0.001) {
            earnText.setText((int) taskManager.getDonePoints() + "");
        } else {
            earnText.setText(taskManager.getDonePoints() + "");
        }
        if (taskManager.getTodoPoints() % 1 < 0.001) {
            earnLeftText.setText((int) taskManager.getTodoPoints() + "");
        } else {
            earnLeftText.setText(taskManager.getTodoPoints() + "");
        }
        rewardAllText.setText(taskManager.getTotalText());
        rewardUnit1Text.setText(DeviceUtil.extractUnit(taskManager.getTotalText()));
        rewardUnit2Text.setText(DeviceUtil.extractUnit(taskManager.getTotalText()));
        FileLogger.info("OutsideTaskFragment", "outsideTaskBean.getName():" + outsideTaskBean.getName());
        titleBar.setTitleText(outsideTaskBean.getName());
    }

    /**
     * Reports at most two URLs per fragment: the first checked page, and the first one checked
     * after a tap. Later calls do nothing, because both flags are only ever set.
     */
    private void notifyUrlListener(String url, boolean isFilter) {
        WebUrlListener webUrlListener = AppConfig.getInstance(appContext).getUrlListener();
        if (webUrlListener != null) {
            if (!isFirstUrlNotified) {
                isFirstUrlNotified = true;
                webUrlListener.urlLoad(url, isFilter);
            } else if (!isSecondUrlNotified && isClicked) {
                isSecondUrlNotified = true;
                webUrlListener.urlLoad(url, isFilter);
            }
        }
    }

    /**
     * 域名监控计时
     */
    private void checkDomainMonitor(boolean isMove) {
        // Starts the stay timer unless domain monitoring applies, enough pages have been read, and
        // the page is still on targetDomain. In that last case domainToast shows once per finished
        // load instead. Example: with domainNumber 2 and two pages read, a page on the target
        // domain does not start the timer. If targetDomain is unset, equals returns false and the
        // timer starts.
        FileLogger.info("OutsideTaskFragment", "is_check_domain:" + taskConfig.isCheckDomain + "    domain_number:" + taskConfig.domainNumber + "    已阅读篇数：" + (totalPages - newsPageNum));
        if (!taskConfig.isCheckDomain) { // 未开启域名监控
            FileLogger.info("OutsideTaskFragment", "域名监控关闭，启动计时");
            startTimer(isMove);
        } else if ((totalPages - newsPageNum) < taskConfig.domainNumber) {
            FileLogger.info("OutsideTaskFragment", "篇数没达到域名监控条件，启动计时");
            startTimer(isMove);
        } else {
            if (!currentDomain.equals(targetDomain)) {
                FileLogger.info("OutsideTaskFragment", "域名监控并且域名变化了，启动计时");
                startTimer(isMove);
            } else {
                FileLogger.info("OutsideTaskFragment", "域名监控并且域名没变化，不启动监控");
                if (!TextUtils.isEmpty(taskConfig.domainToast) && !isTipShown) {
                    isTipShown = true;
                    showToast(taskConfig.domainToast);
                }
            }
        }
    }

    /**
     * Fetches the task list again and plays the coin animation. After 1.5 seconds it animates the
     * progress and earnings, then either offers the next pending task or marks the day as done.
     */
    final void loadRewardInfo() {
        AdApi.getOutsideTasks(appContext, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                taskManager.parseTaskList(response, outsideTaskList);
                toastRewardView.setRewardNum(rewardNum);
                toastRewardView.setRewardUnit(rewardUnit);
                coinLayout.setVisibility(View.VISIBLE);
                rewardAnimator.playIntroAnimation(coinImage1, coinImage2, coinImage3, coinImage4, coinImage5, coinImage6, topProgressBar);
                rewardAnimator.showThenFadeLater(topProgressLayout, rewardLayout, 3500);

                // The coin layer hides after getToastKeepTime seconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        coinLayout.setVisibility(View.GONE);
                    }
                }, taskManager.getToastKeepTime() * 1000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int todoPoints = Integer.valueOf(DeviceUtil.extractDigits(taskManager.getTotalText()));
                        rewardAnimator.setProgressAnimated(topProgressBar, (int) (taskManager.getDonePoints() * 100.0f / todoPoints));
                        rewardAnimator.animateTextTo(earnText, taskManager.getDonePoints());
                        rewardAnimator.animateTextTo(earnLeftText, taskManager.getTodoPoints());

                        OutsideTaskBean bean = taskManager.findPendingTask(outsideTaskList);

                        final NewsVideoAdBean newsVideoAdBean = taskManager.getNewsVideoAdBean();
                        if (bean != null) {
                            bottomNextLayout.setVisibility(View.VISIBLE);
                            nextRewardText.setText("继续下个任务，可获得" + bean.getPrice());
                            int delayTime = 0;
                            // The video countdown starts only while the badge is hidden, the model
                            // reports video, and the read count equals the ad's readNum. delayTime
                            // is 4000 ms when isAfterRead is non-zero, and 0 otherwise.
                            if (newsVideoAdBean != null && rewardTimeLayout.getVisibility() == View.GONE && taskManager.isVideo() && (totalPages - newsPageNum) == newsVideoAdBean.getReadNum()) {//视频广告
                                if (newsVideoAdBean.getIsAfterRead() != 0) {
                                    delayTime = 4000;
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        taskManager.startCountdown(false);
                                        taskManager.showDialog();
                                        rewardTimeLayout.setVisibility(View.VISIBLE);
                                    }
                                }, delayTime);
                            }
                        } else {
                            // With no pending task the day is done. isTaskRunning false stops
                            // counting, and isBaiduJsTaskFinish true lets close and back exit
                            // directly.
                            bottomNextLayout.setVisibility(View.VISIBLE);
                            nextRewardText.setText("今日奖励已领完，明日可再赚" + taskManager.getTotalText());
                            earnGoOnText.setVisibility(View.GONE);
                            isTaskRunning = false;
                            isBaiduJsTaskFinish = true;
                            if (newsVideoAdBean != null && rewardTimeLayout.getVisibility() == View.GONE && taskManager.isVideo()) {//视频广告
                                taskManager.startCountdown(true);
                                taskManager.showDialog();
                                rewardTimeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, 1500);
            }

            @Override
            public void onFailure(String error) {
                // 失败时不处理
            }
        });
    }

    /**
     * Loads the first task with status 0 and reports enter and loadurl events for it. If none is
     * pending, it loads the fallback URL from getDadiUrl and shows the day's total. Any exception
     * is only logged.
     */
    private void parseTaskList(String data) {
        try {
            taskManager.parseTaskList(data, outsideTaskList);

            // An empty list with no fallback URL shows the error layout, yet the fallback branch
            // below still runs.
            if ((outsideTaskList == null || outsideTaskList.size() <= 0) && TextUtils.isEmpty(taskManager.getDadiUrl())) {
                netErrorLayout.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < outsideTaskList.size(); i++) {
                OutsideTaskBean bean = outsideTaskList.get(i);
                if (bean.getStatus() == 0) {
                    reloadTask(bean);
                    // The badge zooms out now and shows again a second later.
                    rewardAnimator.zoomOutView(topProgressLayout);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rewardAnimator.showThenFadeLater(topProgressLayout, rewardLayout, 2000);
                        }
                    }, 1000);
                    currentUrl = bean.getUrl();
                    webView.loadUrl(bean.getUrl());


                    // Overrides the taskId that reloadTask copied from taskConfig with the bean's
                    // own id.
                    taskId = bean.getTaskId() + "";
                    // A value of -1 from getTextSize leaves the WebView's text zoom unchanged.
                    if (taskManager.getTextSize() != -1) {
                        webView.getSettings().setTextZoom(taskManager.getTextSize());
                    }

                    AdApi.postXwzEvent(appContext, "enter", taskId, bean.getUrl(), bean.getUrl(), 0, 0, 0, totalPages - newsPageNum);
                    AdApi.postXwzEvent(appContext, "loadurl", taskId, bean.getUrl(), bean.getUrl(), 0, 0, 0, totalPages - newsPageNum);
                    return;
                }
            }

            FileLogger.info("OutsideTaskFragment", "进入打底链接");
            titleBar.setTitleText("今日奖励已领完");
            currentUrl = taskManager.getDadiUrl();
            webView.loadUrl(taskManager.getDadiUrl());
            bottomNextLayout.setVisibility(View.VISIBLE);
            nextRewardText.setText("今日奖励已领完，明日可再赚" + taskManager.getTotalText());
            if (taskManager.getTextSize() != -1) {
                webView.getSettings().setTextZoom(taskManager.getTextSize());
            }
            earnGoOnText.setVisibility(View.GONE);
            AdApi.postXwzEvent(appContext, "loaddadi", "", taskManager.getDadiUrl(), taskManager.getDadiUrl(), 0, 0, 0, totalPages - newsPageNum);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("dev", "JSONException:" + e.getMessage());
        }
    }

    /**
     * The first tick arrives a second later on the main looper, after retainTime below is already
     * set. Example: stayTime 10 makes the ticks bring retainTime to 9, 8 and so on down to 0, and
     * onTimeUp runs on the tenth tick, about ten seconds in.
     */
    private void startTimer(boolean isMoveBeforeTimeUp) {
        isTimerRunning = true;
        this.isMovedBeforeTimeUp = isMoveBeforeTimeUp;

        timerHandler.sendEmptyMessageDelayed(1, 1 * 1000);
        retainTime = taskConfig.stayTime;
    }


    /**
     * Non-http schemes go to an external handler and are consumed. URLs starting with "http"
     * return false, so the WebView loads them itself.
     */
    public boolean handleSchemeUrl(WebView view, String url) {
        if (!url.startsWith("http")) {
            DeviceUtil.openExternalScheme(view.getView().getContext(), url);
            return true;
        }
        return false;
    }

    private void initTouchListener() {
        // Returning false keeps the WebView's own scrolling and clicks working. A vertical move of
        // more than 50 px between down and up is a slide, and anything shorter is a tap that sets
        // isClicked. Example: down at y 300 and up at y 380 is 80, a slide; up at 330 is 30, a
        // tap.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        downX = (int) event.getX();
                        FileLogger.info("OutsideTaskFragment", "ACTION_DOWN");
                        // Each down and up is also passed to page script through callH5Action.
                        callH5Action(webView, "action_down(" + downX + "," + downY + ")");
                        isGoingBack = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        int upY = (int) event.getY();
                        int upX = (int) event.getX();
                        callH5Action(webView, "action_up(" + upX + "," + upY + ")");

                        if (Math.abs(event.getY() - downY) > 50) {//界限值的大小
                            if (isNewsTask) {
                                // The slide event is reported before the checks below, so it is
                                // sent even when the slide is then ignored.
                                AdApi.postXwzEvent(appContext, "slide", taskId, currentUrl, webView.getUrl(), (System.currentTimeMillis() - pageStartTime) / 1000, downX, downY, totalPages - newsPageNum);
                            }

                            if (loadProgress < 100 || !isTaskRunning) { //判断页面是否加载完毕，以及当前任务是否开始执行
                                Log.i("OutsideTaskFragment","页面未加载完毕或未开始进行外链任务，滑动事件不处理");
                                return false;
                            }
                            if (isGoingBack) {
                                FileLogger.info("OutsideTaskFragment", "返回事件未消耗完，滑动事件不处理");
                                return false;
                            }
                            FileLogger.info("OutsideTaskFragment", "页面滑动了isNeedScroll:" + taskConfig.isNeedScroll + "  isMove: " + isMoved + "   isTimeUp:" + isTimeUp + "   newsPageNum:" + newsPageNum);
                            //有滚动监控的时候才进行域名监控
                            if (isClicked && taskConfig.isNeedScroll && (scrollFlag == 0) && !isTimerRunning) {
                                checkDomainMonitor(true);
                            }
                            // Marks the page as slid even when no timer started here. onTimeUp and
                            // the load checks read this flag.
                            isMoved = true;
                        } else {
                            isClicked = true;
                            if (isNewsTask) {
                                AdApi.postXwzEvent(appContext, "click", taskId, currentUrl, webView.getUrl(), (System.currentTimeMillis() - pageStartTime) / 1000, downX, downY, totalPages - newsPageNum);
                            }

                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Confirm leaves the user on the task, and cancel exits.
     */
    private void showExitDialog() {
        String text = "还需阅读" + newsPageNum + "篇可获得奖励\n" + rewardPrice + "，是否继续领取";
        final ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(activity, newsPageNum + "", rewardPrice, formatDialogMessage(text), new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                if (exitListener != null) exitListener.onExit();
            }
        });
        exitConfirmDialog.show();
    }

    /**
     * Replaces the placeholders newsPageNum and outsideTaskPrice in dialogMsg and turns literal
     * backslash-n pairs into line breaks. For example, "left: newsPageNum" with 3 pages remaining
     * becomes "left: 3".
     */
    private String formatDialogMessage(String defaultMessage) {
        String text = defaultMessage;
        if (!TextUtils.isEmpty(taskConfig.dialogMsg)) {
            text = taskConfig.dialogMsg.replaceAll("newsPageNum", newsPageNum + "")
                    .replaceAll("outsideTaskPrice", rewardPrice + "").replace("\\n", "\n");
        }
        return text;
    }

    /**
     * Ends a page stay. When scrolling is required, a stay counts only if the page was slid;
     * otherwise every stay counts. Example: totalPages 5 and newsPageNum 1 with scrollFlag 1 drops
     * to 0 and goes to onOneStepFinished, which sees 5 of 5 read and finishes the task.
     */
    private void onTimeUp(boolean isMove) {
        isMovedBeforeTimeUp = isMove;
        isTimeUp = true;
        isTimerRunning = false;
        FileLogger.info("OutsideTaskFragment", "停留时间到isNeedScroll:" + taskConfig.isNeedScroll + "  isMove: " + isMoved + "   isTimeUp:" + isTimeUp + "   newsPageNum:" + newsPageNum);
        if (taskConfig.isNeedScroll) {
            if (isMoved) {
                if (--newsPageNum <= 0 && scrollFlag == 0) {
                    onTaskFinished();
                } else {
                    if (totalPages > 0) {
                        onOneStepFinished();
                    }
                }

            }
            // After a stay that followed a slide, scrollFlag becomes 1. This blocks both the
            // finish branch here and new slide-started timers until the next counted load resets
            // it.
            if (isMove && totalPages > 0) {
                scrollFlag = 1;
            }
        } else {
            if (--newsPageNum <= 0 && scrollFlag == 0) {
                onTaskFinished();
            } else {
                if (totalPages > 0) {
                    onOneStepFinished();
                } else {
                    FileLogger.error("OutsideTaskFragment", "链接未变化");
                }
            }
        }
    }

    /**
     * Updates the bottom bar and progress after one page. Example: totalPages 5 and newsPageNum 3
     * give 2 read, 40 percent and "2/5". If all pages are read, it hands over to onTaskFinished.
     */
    private void onOneStepFinished() {
        FileLogger.info("OutsideTaskFragment", "finishBaiduJsOneStep:" + (newsPageNum));
        String text = "还需阅读<font color='red'>" + newsPageNum + "</font>篇新闻，获得<font color='red'>" + rewardPrice + "</font>";
        setBottomText(text);
        rewardAnimator.setProgressAnimated(bottomProgressBar, (int) ((totalPages - newsPageNum) * 100.0f / totalPages));
        progressText.setText((totalPages - newsPageNum) + "/" + totalPages);

        int readCount = totalPages - newsPageNum;
        if (readCount == totalPages) {
            onTaskFinished();
        } else {
            //新闻赚上传日志
            AdApi.reportAliyunMonitor(appContext, taskConfig, "task_finish", 0, readCount, lastPageUrl);

            final NewsVideoAdBean newsVideoAdBean = taskManager.getNewsVideoAdBean();
            // The video countdown is offered once, on the page whose read count equals the ad's
            // readNum, and only while its badge is hidden.
            if (isNewsTask && newsVideoAdBean != null && rewardTimeLayout.getVisibility() == View.GONE && taskManager.isVideo() && (totalPages - newsPageNum) == newsVideoAdBean.getReadNum()) {//视频广告
                taskManager.startCountdown(false);
                taskManager.showDialog();
                rewardTimeLayout.setVisibility(View.VISIBLE);
            }
        }

        if (isNewsTask) {
            AdApi.postXwzEvent(appContext, "newsok", taskId, currentUrl, webView.getUrl(), taskConfig.stayTime / 1000, 0, 0, totalPages - newsPageNum);
        }

        // Per-page flags are cleared, so the next page needs a new tap, slide and stay.
        isMoved = false;
        isTimeUp = false;
        isClicked = false;
        // Once the read count reaches domainNumber, later pages use domainDuration as their stay.
        if (taskConfig.isCheckDomain && (totalPages - newsPageNum) >= taskConfig.domainNumber) {
            taskConfig.stayTime = taskConfig.domainDuration;
        }
    }

    /**
     * A non-empty domainBottomTip wins once the domain condition is met. Otherwise a non-empty
     * tipText wins, and otherwise the passed text is shown. Html.fromHtml renders the font tags.
     */
    final void setBottomText(String text) {
        if (!TextUtils.isEmpty(taskConfig.tipText)) {
            text = taskConfig.tipText;
        }
        if (taskConfig.isCheckDomain && (totalPages - newsPageNum) >= taskConfig.domainNumber) { //阅读篇数满足域名检测条件
            if (!TextUtils.isEmpty(taskConfig.domainBottomTip)) {
                text = taskConfig.domainBottomTip;
            }
        } else { //阅读的篇数不满足域名监测条件
            if (!TextUtils.isEmpty(taskConfig.tipText)) {
                text = taskConfig.tipText;
            }
        }
        bottomText.setText(Html.fromHtml(text));
    }

    /**
     * Reports completion, fills the progress bar and posts postOutsideTaskOk with a
     * BaiduJsCallback that carries the return message. Clearing isTaskRunning stops page counting
     * and slide handling.
     */
    private void onTaskFinished() {
        AdApi.reportAliyunMonitor(appContext, taskConfig, "task_finish", 0, totalPages - newsPageNum, lastPageUrl);
        rewardAnimator.setProgressAnimated(bottomProgressBar, 100);
        progressText.setText(totalPages + "/" + totalPages);
        if (isNewsTask) {
            AdApi.postXwzEvent(appContext, "taskok", taskId, currentUrl, webView.getUrl(), taskConfig.stayTime, 0, 0, totalPages);
        }
        retainTime = 0;
        //调用任务完成接口
        AdApi.postOutsideTaskOk(appContext, taskConfig.taskId, isNewsTask, new BaiduJsCallback(this, "已完成阅读，返回领取更多奖励"));

        FileLogger.info("OutsideTaskFragment", "恭喜，获得" + rewardPrice + "奖励，返回列表领取");
        isMoved = false;
        isTimeUp = false;
        isTaskRunning = false;
    }

    /**
     * One tick per second on the main looper. While taskManager.enabled is true, the countdown
     * pauses but keeps polling. On a warning page with the model disabled, no new tick is posted,
     * so timing stops until startTimer runs again. At zero, or once the task is marked finished,
     * onTimeUp runs.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!taskManager.enabled && !isWarnPage) {
                retainTime--;
                savedRetainTime = retainTime;
                lastTimestamp = System.currentTimeMillis();
                FileLogger.info("OutsideTaskFragment", "outsideHandler retainTime:" + retainTime);
                if (retainTime > 0 && !isBaiduJsTaskFinish) {
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                    String text = "需浏览<font color='red'>" + retainTime + "</font>秒，完成<font color='red'>1</font>次阅读";
                    setBottomText(text);
                } else {
                    onTimeUp(isMovedBeforeTimeUp);
                }
            } else {
                if (taskManager.enabled) {
                    lastTimestamp = System.currentTimeMillis();
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }

        }
    };

    public void setExitListener(OutsideTaskExitListener exitListener) {
        this.exitListener = exitListener;
    }


    /**
     * Implemented by the host. onExit is called whenever this fragment decides to leave, and
     * onPageLoaded gets the URL of each finished load.
     */
    public interface OutsideTaskExitListener {
        public void onExit();

        void onPageLoaded(String url);
    }


    /**
     * Sets isGoingBack first, so the page reached by goBack is treated as a back step. On a
     * warning page back is consumed and nothing else happens. While a task runs, queued handler
     * work and the timer are cancelled and the per-page flags reset, so the current stay is lost.
     * The WebView then goes back, or the dialog shows when dialogSwitch is exactly 1 (the close
     * button accepts any non-zero value), or the listener exits. Returns true only when back was
     * consumed.
     */
    public boolean onBackPressed() {
        isGoingBack = true;
        if (isWarnPage) {
            return true;
        }
        Log.e("OutsideTaskFragment","isDoingOutsideTask:" + isTaskRunning + "    isBaiduJsTaskFinish:" + isBaiduJsTaskFinish);
        if (isTaskRunning && !isBaiduJsTaskFinish) {
            handler.removeCallbacksAndMessages(null);
            timerHandler.removeCallbacksAndMessages(null);

            setBottomText("阅读<font color='red'>" + totalPages + "</font>篇，获得<font color='red'>" + rewardPrice + "</font>");
            isMoved = false;
            isTimeUp = false;
            isTimerRunning = false;
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            FileLogger.info("OutsideTaskFragment", "外链退出是否需要拦截：" + (taskConfig.dialogSwitch == 1));
            if (taskConfig.dialogSwitch == 1) {
                showExitDialog();
                return true;
            } else {
                if (exitListener != null) exitListener.onExit();
            }
        } else {
            if (exitListener != null) exitListener.onExit();
        }
        return false;
    }

    /**
     * Rebuilds the whole page after a warning redirect. initWebView reruns initTaskState, which
     * resets newsPageNum from readTimes, so the count is saved first. The restoring runnable goes
     * on the new handler after initTaskState's own one-second runnable, so its text and progress
     * are applied last.
     */
    public void resetWebView() {
        pageLoadCount = 0;
        webView.clearCache(true);
        webView.clearHistory();
        webView = null;
        FileLogger.info("OutsideTaskFragment", "newsPageNum:" + newsPageNum);
        int tmpNewsPageNum = newsPageNum;

        initWebView();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newsPageNum = tmpNewsPageNum;
                String text = "还需阅读<font color='red'>" + newsPageNum + "</font>篇新闻，即可完成任务";
                setBottomText(text);
                rewardAnimator.setProgressAnimated(bottomProgressBar, (int) ((totalPages - newsPageNum) * 100.0f / totalPages));
                progressText.setText((totalPages - newsPageNum) + "/" + totalPages);
            }
        }, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must come from newInstance, since the configuration and the news flag are
        // read from them without checks.
        Bundle bundle = getArguments();
        rootView = inflater.inflate(R.layout.mdtec_fragment_outside_task, container, false);
        taskConfig = (PageStatsInfo) bundle.getSerializable("DATA");
        filterDomains = taskConfig.filterDomain;
        FileLogger.info("OutsideTaskFragment", "filterDomains:" + filterDomains);
        isNewsTask = bundle.getBoolean("isNewsTask");
        startUrl = taskConfig.url;

        appContext = getActivity().getApplicationContext();
        activity = getActivity();

        // On a new day the stored flagged list is cleared and visitedUrls stays empty. On the same
        // day it is reloaded. The date key is then written back either way.
        todayDate = dateFormat.format(new Date());
        String storedDate = PrefsStore.getInstance(appContext).getSecureString(PrefKeys.ANTI_NEWS_DATE);
        if (todayDate.equals(storedDate)) {
            visitedUrls = PrefsStore.getInstance(appContext).getSecureString(PrefKeys.ANTI_NEWS_URLS);
        } else {
            PrefsStore.getInstance(appContext).putSecureString(PrefKeys.ANTI_NEWS_URLS, "");
        }
        PrefsStore.getInstance(appContext).putSecureString(PrefKeys.ANTI_NEWS_DATE, todayDate);

        initWebView();

        // The start report is sent after setup, so the configuration and views already exist.
        AdApi.reportAliyunMonitor(appContext, taskConfig, "start_task", 0, 0, "");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the model countdown and the page timer first. The WebView is then detached from
        // its parent before it is destroyed. An exception along the way is only logged.
        taskManager.cancelCountdown();
        timerHandler.removeCallbacksAndMessages(null);
        try {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while a task is unfinished and the snapshot differs from retainTime. If more
        // seconds passed than the snapshot accounts for, retainTime is recomputed. Example:
        // snapshot 20, retainTime 18 and 5 seconds elapsed gives 5 > 2, so retainTime becomes 20 -
        // 5 - 1 = 14.
        if (isTaskRunning && !isBaiduJsTaskFinish && savedRetainTime != retainTime) {
            long secondsBehind = (System.currentTimeMillis() - lastTimestamp) / 1000;
            if (secondsBehind > (savedRetainTime - retainTime)) {
                retainTime = savedRetainTime - (int) ((System.currentTimeMillis() - lastTimestamp) / 1000) - 1;
                FileLogger.info("OutsideTaskFragment", "外链计时时间修正:" + retainTime);
                if (retainTime > 0 && !isBaiduJsTaskFinish) {
                    String text = "需浏览<font color='red'>" + retainTime + "</font>秒，完成<font color='red'>1</font>次阅读";
                    setBottomText(text);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the remaining time and the moment it was taken, for onResume to compare against.
        savedRetainTime = retainTime;
        lastTimestamp = System.currentTimeMillis();
    }
}
