package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.TextView;

import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.server = AppServer.start();
    }

    @After
    public void tearDown() {
        SdkTestSupport.close();
    }

    @Test
    public void openYuYueZhuanStartsTaskListWithTitleAndBridge() throws Exception {
        SdkTestSupport.login();
        AsoWebViewActivity page = SdkTestSupport.taskList();

        String url = page.getIntent().getStringExtra(PrefKeys.KEY_URL);
        assertTrue(url, url.startsWith(SdkTestSupport.server.url() + "/h5/yyz/tasklist.html?m="));
        assertEquals("金币任务", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, ((WebView) page.findViewById(R.id.webview)).getUrl());
        assertTrue(SdkTestSupport.bridge(page).isSdkInited());
        // without "CommonTaskList" the command opens the news page of position 1
        WebPage.send(SdkTestSupport.home, "openYuYueZhuan", "{\"callbackId\":3}");
        assertTrue(Screens.nextStarted().getStringExtra(PrefKeys.KEY_URL).contains("/h5/yyz/news.html"));
        // a position the configuration gave no address for opens a page without one
        SdkTestSupport.bridge(page).openH5Task("新闻", 99);
        assertTrue(TextUtils.isEmpty(Screens.nextStarted().getStringExtra(PrefKeys.KEY_URL)));
    }

    @Test
    public void refusedAppKeyLeavesOnlyAToast() throws Exception {
        SdkTestSupport.server.ads.data.getAsJsonObject("apps").addProperty("YOUR_MDAD_APP_ID", "another-key");
        // a fresh install keeps no task list yet
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).remove(PrefKeys.KEY_CFG_URL);
        SdkTestSupport.login();
        Screens.idle(300);

        WebPage.send(SdkTestSupport.home, "openYuYueZhuan", "{\"callbackId\":2,\"args\":\"CommonTaskList\"}");
        assertNull(Screens.nextStarted());
        assertEquals("任务加载中，请稍后再试",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());
    }
}
