package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.customview.TitleBar;
import com.drabevia.sdk.mduisdk.fragment.OutsideTaskFragment;
import com.drabevia.sdk.mduisdk.model.PageStatsInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 任务H5页面容器：标题栏 + WebView（注入midong接口）；
 * H5打开外链/资讯任务时，在本页之上显示OutsideTaskFragment。
 */
public class AsoWebViewActivity extends FragmentActivity implements MdJavaScriptInterface.JsEvent {
    private TitleBar titleBar;
    private WebView webView;
    private ProgressBar progressBar;
    private View taskContainer;
    MdJavaScriptInterface jsInterface;
    private OutsideTaskFragment outsideTaskFragment;
    private boolean isNewsTask;

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, AsoWebViewActivity.class);
        intent.putExtra(PrefKeys.KEY_URL, url);
        intent.putExtra(PrefKeys.KEY_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mdtec_activity_aso_webview);
        titleBar = findViewById(R.id.titlebar);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar1);
        taskContainer = findViewById(R.id.fl_outside_task);

        titleBar.setBackPressListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setKKZFeedbackListenr2(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(AsoWebViewActivity.this, AdUrlBuilder.getStoredUrl(AsoWebViewActivity.this), "建议反馈");
            }
        });
        final String title = getIntent().getStringExtra(PrefKeys.KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitleText(title);
        }

        setupWebView(TextUtils.isEmpty(title));
        jsInterface = new MdJavaScriptInterface(this, webView, titleBar, this);
        webView.addJavascriptInterface(jsInterface, "midong");

        isNewsTask = getIntent().getBooleanExtra("isNewsTask", false);
        if (isNewsTask) {
            PageStatsInfo config = new PageStatsInfo();
            config.url = "about:blank";
            config.title = TextUtils.isEmpty(title) ? "看资讯赚金币" : title;
            showOutsideTask(config, true);
        } else {
            String url = getIntent().getStringExtra(PrefKeys.KEY_URL);
            FileLogger.info("AsoWebViewActivity", "loadUrl:" + url);
            webView.loadUrl(url);
        }
    }

    private void setupWebView(final boolean usePageTitle) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http")) {
                    DeviceUtil.openExternalScheme(AsoWebViewActivity.this, url);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (usePageTitle && !TextUtils.isEmpty(pageTitle)) {
                    titleBar.setTitleText(pageTitle);
                }
            }
        });
    }

    private void showOutsideTask(PageStatsInfo config, boolean newsTask) {
        outsideTaskFragment = OutsideTaskFragment.newInstance(config, newsTask);
        outsideTaskFragment.setExitListener(new OutsideTaskFragment.OutsideTaskExitListener() {
            @Override
            public void onExit() {
                closeOutsideTask();
            }

            @Override
            public void onPageLoaded(String url) {
            }
        });
        taskContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_outside_task, outsideTaskFragment).commitAllowingStateLoss();
    }

    /**
     * 关闭外链任务并刷新任务列表；单独打开的资讯任务直接关闭页面
     */
    private void closeOutsideTask() {
        if (isNewsTask) {
            finish();
            return;
        }
        if (outsideTaskFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(outsideTaskFragment).commitAllowingStateLoss();
            outsideTaskFragment = null;
        }
        taskContainer.setVisibility(View.GONE);
        jsInterface.callH5Action(webView, "refreshPage()");
    }

    @Override
    public void onOpenOutsideTask(final PageStatsInfo params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOutsideTask(params, false);
            }
        });
    }

    @Override
    public void onOutsideTaskClose() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeOutsideTask();
            }
        });
    }

    @Override
    public void onReInit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (outsideTaskFragment != null) {
            // 未消耗返回键时，任务页已通过onExit关闭
            outsideTaskFragment.onBackPressed();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        jsInterface.unRegisterRe();
        webView.destroy();
        super.onDestroy();
    }
}
