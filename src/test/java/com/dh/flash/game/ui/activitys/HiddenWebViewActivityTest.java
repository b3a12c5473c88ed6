package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.view.ViewGroup;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HiddenWebViewActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        PostScreens.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartReportsTheActivationThroughTheHiddenPageWhichClosesIt() throws Exception {
        Screens.click(Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)), R.id.btn_agree);
        Intent hidden = null;
        for (Intent next = Screens.nextStarted(); next != null && hidden == null; next = Screens.nextStarted()) {
            if (next.getComponent().getClassName().equals(HiddenWebViewActivity.class.getName())) {
                hidden = next;
            }
        }
        assertNotNull("the welcome screen opens the hidden page", hidden);

        HiddenWebViewActivity page = (HiddenWebViewActivity) Screens.follow(hidden);
        android.webkit.WebView core = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView)
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getView();
        ShadowWebView web = shadowOf(core);
        assertEquals("file:///android_asset/ossUpload.html", web.getLastLoadedUrl());

        // 页面加载完成：把事件交给页面的reportEvent（字母数字以外的字符按JS转义）
        web.getWebViewClient().onPageFinished(core, web.getLastLoadedUrl());
        assertEquals("javascript:reportEvent('1000000', 'APP\\u005factivate', '1000', 'null', 'null', 'null', 'null');",
                web.getLastLoadedUrl());

        // 页面报完后经AndroidInterface关闭自己
        Object bridge = web.getJavascriptInterface("AndroidInterface");
        bridge.getClass().getMethod("closeActivity").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
