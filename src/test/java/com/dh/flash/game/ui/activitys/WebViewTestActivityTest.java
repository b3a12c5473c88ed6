package com.dh.flash.game.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.component.PullToRefreshWebView;
import com.dh.flash.game.js.SimulateKDM3G.KDJavaScript;
import com.dh.flash.game.model.bean.WebViewInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pull-to-refresh H5 container. Nothing in the app opens it, so the test opens it from its
 * intent as the manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewTestActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        PostScreens.reset();
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    @Test
    public void thePageLoadsAnswersTheBridgesAndPullingDownReloadsIt() throws Exception {
        WebViewInfo info = new WebViewInfo();
        info.title = "测试页";
        info.url = server.url() + "/page/home";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewTestActivity.class).putExtra("webViewInfo", info);
        WebViewTestActivity page = ShellScreens.start(WebViewTestActivity.class, intent).get();
        PullToRefreshWebView pull = (PullToRefreshWebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
        android.webkit.WebView core = (android.webkit.WebView) pull.getWebView().getView();
        assertEquals(info.url, WebPage.lastUrl(core));
        assertTrue(WebPage.load(core).contains("游戏大厅"));
        assertEquals("测试页", ((TextView) page.findViewById(R.id.title_name)).getText().toString());

        // KD桥以"kdjs"挂在网页上，按原样作答
        KDJavaScript kdjs = (KDJavaScript) shadowOf(core).getJavascriptInterface("kdjs");
        assertNull(kdjs.getKDToken("1"));
        assertFalse(kdjs.hasDesktop("游戏"));

        // 网页的sdw://命令：全屏，结果回到网页
        assertTrue(core.getWebViewClient().shouldOverrideUrlLoading(core, "sdw://requestFullScreen#{\"callbackId\":3}"));
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
        assertTrue(WebPage.lastUrl(core).contains("sdwCallback(3,"));
        assertTrue(WebPage.lastUrl(core).contains("全屏化成功"));

        // 在顶部下拉够高后松手：重新加载当前网页，加载完收起头部
        touch(pull, MotionEvent.ACTION_DOWN, 100);
        touch(pull, MotionEvent.ACTION_MOVE, 200);
        touch(pull, MotionEvent.ACTION_MOVE, 400);
        touch(pull, MotionEvent.ACTION_UP, 400);
        assertEquals(info.url, WebPage.lastUrl(core));
        View header = pull.getChildAt(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        Screens.picture(page, "webview_test_refreshing");
        WebPage.load(core);
        assertEquals(View.GONE, header.getVisibility());

        // 在底部上滑：加载更多
        touch(pull, MotionEvent.ACTION_DOWN, 400);
        touch(pull, MotionEvent.ACTION_MOVE, 100);
        touch(pull, MotionEvent.ACTION_UP, 100);
        assertEquals("到达底部，加载更多", ShadowToast.getTextOfLatestToast());

        // 网页说明自己是游戏：关闭时先问，Cancel留下，OK关掉页面
        WebPage.navigate(core, "sdw://notifyToAPP#{\"callbackId\":4,\"args\":{\"type\":\"isGame\",\"show\":true}}");
        Screens.click(page, R.id.rl_close);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.clickText(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
        Screens.click(page, R.id.rl_close);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(page.isFinishing());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
