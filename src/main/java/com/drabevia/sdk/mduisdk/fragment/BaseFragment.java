package com.drabevia.sdk.mduisdk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.drabevia.sdk.mduisdk.DialogHelper;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Base Fragment utility class providing common functionality for Fragments that display H5 pages.
 * Encapsulates WebView configuration, JS bridge calls, and JS execution results.
 */
public class BaseFragment extends Fragment {

    /** Callback for single-file selection */
    protected ValueCallback<Uri> fileCallback;
    /** Callback for multi-file selection */
    protected ValueCallback<Uri[]> fileCallbackArray;

    /**
     * Launches an Intent to open the system image selector.
     */
    public void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Both chooser methods use request code 36865; the result handler must treat them alike,
        // because it cannot tell which one opened the chooser.
        startActivityForResult(Intent.createChooser(intent, "Choose"), 36865);
    }

    /**
     * Initializes WebView settings, registers JS interface, and configures WebChromeClient.
     */
    public void setupWebView(WebView wv_content, final ProgressBar pb_loading) {
        WebSettings webViewSettings = wv_content.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setBlockNetworkImage(false);
        webViewSettings.setDomStorageEnabled(true);
        // Turns off the HTTP cache so each load gets fresh H5 content.
        webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewSettings.setAllowFileAccess(false);
        // Remove interfaces that some WebViews expose to page scripts
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");

        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv_content, true);
            // 2: compatibility mode, insecure passive content (images, media) may load, scripts may not
            webViewSettings.setMixedContentMode(2);
        }

        // A false "require" lets X5 play video without a user tap; the call is wrapped in try
        // because the X5 extension may be missing, for example when the system WebView is used
        // instead.
        Bundle data = new Bundle();
        data.putBoolean("require", false);
        try {
            wv_content.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", data);
        } catch (Exception e) {
        }

        // Exposes this fragment's annotated methods to page scripts as window.midong.
        wv_content.addJavascriptInterface(this, "midong");

        wv_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null != pb_loading) {
                    // At 100 the bar is hidden; any lower value shows it again, so a new load
                    // brings the bar back.
                    if (newProgress == 100) {
                        pb_loading.setVisibility(View.GONE);
                    } else {
                        pb_loading.setVisibility(View.VISIBLE);
                        pb_loading.setProgress(newProgress);
                    }
                }
            }

            /**
             * Opens the image chooser for a multi-file selection request.
             */
            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until the activity result arrives; returning true tells the
                // WebView this fragment takes charge of the request.
                fileCallbackArray = filePathCallback;
                openImageChooser();
                return true;
            }

            /**
             * Opens the image chooser for a single-file selection request.
             */
            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                fileCallback = valueCallback;
                openImageChooserTitled();
            }
        });
    }

    /**
     * Runs JavaScript in the given WebView on the UI thread.
     * For Android 4.4+ uses evaluateJavascript; below 4.4 uses loadUrl.
     *
     * @param wv_content the WebView to run the script in
     * @param action     the JavaScript to run
     */
    public void callH5Action(WebView wv_content, final String action) {
        if (null==wv_content || TextUtils.isEmpty(action)) {
            return;
        }

        FileLogger.info("BaseFragment", "callH5Action action:" + action);
        try {
            // getActivity() is null once the fragment is detached; the catch turns the resulting
            // NullPointerException into a log line.
            getActivity().runOnUiThread(new EvaluateJsRunnable(this, wv_content, action));
        } catch (Exception e) {
            FileLogger.error("dev", "callH5Action Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Displays a toast message on the main thread.
     */
    protected void showToast(final String msg) {
        // Toasts must be shown from the main thread; work from other threads is posted to the
        // activity's UI thread.
        final Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Launches an Intent to open the system image chooser with a different title.
     */
    public void openImageChooserTitled() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 36865);
    }

    /**
     * 糟糕网络环境提示
     */
    public void showNetworkWarning() {
        DialogHelper dialogHelper = new DialogHelper(getActivity(), "注意", "系统检测到您的网络环境异常，为保证你的账号安全，请更换其他网络试试！", null);
        dialogHelper.show();
    }

}
