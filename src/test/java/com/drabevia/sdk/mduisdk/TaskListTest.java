package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskListTest {

    @Test
    public void openYuYueZhuanStartsTaskListWithTitleAndBridge() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SdkTestSupport.init(host, "2001", "YOUR_MDAD_APP_KEY");

        // MainItemView's openYuYueZhuan command
        a_2.f(host).n("金币任务");
        a_2.f(host).j(host);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(AsoWebViewActivity.class.getName(), list.getComponent().getClassName());
        String url = list.getStringExtra(PrefKeys.KEY_URL);
        assertTrue(url, url.startsWith(SdkTestSupport.server.url() + "/h5/yyz/tasklist.html?m="));
        a_2.f(host).k(host, 1);
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra(PrefKeys.KEY_URL).contains("/h5/yyz/news.html"));

        AsoWebViewActivity page = Robolectric.buildActivity(AsoWebViewActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("金币任务", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, ((WebView) page.findViewById(R.id.webview)).getUrl());
        assertTrue(SdkTestSupport.bridge(page).isSdkInited());
    }

    @Test
    public void listBeforeInitOnlyToasts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsStore.getInstance(host).remove(PrefKeys.KEY_CFG_URL);

        a_2.f(host).j(host);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("任务加载中，请稍后再试",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text)).getText().toString());
    }
}
