package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.drabevia.adserver.AdServer;

import java.util.concurrent.Callable;

/** Starts the ad-service stand-in once, points the SDK at it, and waits for async work. */
final class SdkTestSupport {
    static AdServer server;

    static AdServer server() throws Exception {
        if (server == null) {
            server = AdServer.start();
        }
        System.setProperty("app.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on worker threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }

    /** The page finished loading: the system WebView under the X5 one reports progress 100. */
    static void pageLoaded(com.tencent.smtt.sdk.WebView web) {
        android.webkit.WebView core = (android.webkit.WebView) web.getView();
        core.getWebChromeClient().onProgressChanged(core, 100);
    }

    /** What the page's script reaches as window.midong. */
    static com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface bridge(android.app.Activity page) {
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        return (com.drabevia.sdk.mduisdk.shouguan.MdJavaScriptInterface)
                shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("midong");
    }

    /** The host app's login step: SMSLoginPresenter.loginSuccess starts the SDK like this. */
    static String[] init(Context ctx, String userId, String appKey) throws Exception {
        server();
        final String[] result = new String[2];
        a_2.f(ctx).i(ctx, "YOUR_MDAD_APP_ID", userId, appKey, "866000000000001", new e_2() {
            @Override
            public void onSuccess(String s) {
                result[0] = s;
            }

            @Override
            public void onFailure(String s) {
                result[1] = s;
            }
        });
        waitFor(() -> result[0] != null || result[1] != null);
        return result;
    }
}
