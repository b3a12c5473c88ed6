package com.dh.flash.game.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older H5 container. Nothing in the app opens it, so the test opens it from its intent as the
 * manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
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
    public void thePageTakesItsTitleAsksTheAppAndAGamePageAsksBeforeClosing() throws Exception {
        WebViewInfo info = new WebViewInfo();
        info.url = server.url() + "/page/mine";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webViewInfo", info);
        WebViewActivity page = ShellScreens.start(WebViewActivity.class, intent).get();
        android.webkit.WebView core = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.info_webview)).getView();
        assertEquals(info.url, WebPage.lastUrl(core));
        WebPage.load(core);
        assertEquals("我的", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.myProgressBar).getVisibility());

        // sdw://命令：取APP信息，结果回到网页
        assertTrue(WebPage.navigate(core, "sdw://getAPPInfo#{\"callbackId\":5}"));
        assertTrue(WebPage.lastUrl(core).contains("sdwCallback(5,"));
        assertTrue(WebPage.lastUrl(core).contains("\"result\":1"));

        // 新开一个页面
        WebPage.navigate(core, "sdw://openWindow#{\"callbackId\":6,\"args\":{\"title\":\"%E6%B4%BB%E5%8A%A8\",\"link\":\"" + server.url() + "/page/startup\"}}");
        Intent next = Screens.nextStarted();
        assertEquals(WebViewItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("活动", ((WebViewInfo) next.getSerializableExtra("webViewInfo")).title);

        // 网页说明自己是游戏：返回时先弹确认框，不关页面
        WebPage.navigate(core, "sdw://notifyToAPP#{\"callbackId\":7,\"args\":{\"type\":\"isGame\",\"show\":true}}");
        Screens.click(page, R.id.rl_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NiftyDialogBuilder);
        assertTrue(dialog.isShowing());
        assertFalse(page.isFinishing());
        // 确认框的OK关掉页面
        Screens.clickText(dialog.getWindow().getDecorView(), "OK");
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
    }
}
