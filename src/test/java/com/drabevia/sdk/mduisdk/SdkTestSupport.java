package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;

import java.util.concurrent.Callable;

import stubserver.AppServer;

/**
 * The SDK in the app's run: the app's stand-in server (which holds the ad service's stand-in),
 * welcome to the main shell, an SMS login from the web tab's openLogin (the login starts the SDK),
 * then the web tab's openYuYueZhuan. Also waits for async work.
 */
final class SdkTestSupport {
    static AppServer server;
    static android.webkit.WebView home;

    /** With the server started: welcome, main shell, login with the code the server texts; answers the user's id. */
    static String login() throws Exception {
        home = WebPage.page(ShellScreens.openMain().get(), 0);
        WebPage.load(home);
        while (Screens.nextStarted() != null) {
            // the welcome flow's own starts
        }
        WebPage.send(home, "openLogin", "{\"callbackId\":1}");
        ShellScreens.loginBySms(ShellScreens.<SMSLoginActivity>follow(Screens.nextStarted()), server);
        waitFor(() -> UserManager.getInstance().isLogin);
        String cuid = String.valueOf(UserManager.getInstance().user.getId());
        waitFor(() -> server.ads.requests().stream().anyMatch(r -> r.path.equals("/api/ads/appinit") && cuid.equals(r.params.get("cuid"))));
        return cuid;
    }

    /** The web tab's openYuYueZhuan for the task list; answers the page it opens. */
    static AsoWebViewActivity taskList() throws Exception {
        waitFor(() -> PrefsStore.getInstance(home.getContext()).getSecureString(PrefKeys.KEY_CFG_URL).startsWith(server.url()));
        WebPage.send(home, "openYuYueZhuan", "{\"callbackId\":2,\"args\":\"CommonTaskList\"}");
        return ShellScreens.follow(Screens.nextStarted());
    }

    static void close() {
        ShellScreens.closeAll();
        server.stop();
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
}
