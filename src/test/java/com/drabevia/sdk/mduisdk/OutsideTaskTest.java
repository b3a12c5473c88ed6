package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.drabevia.sdk.mduisdk.fragment.OutsideTaskFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class OutsideTaskTest {
    private String cuid;
    private AsoWebViewActivity list;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.server = AppServer.start();
        cuid = SdkTestSupport.login();
        list = SdkTestSupport.taskList();
    }

    @After
    public void tearDown() {
        SdkTestSupport.close();
    }

    /** The task the list page's first button hands to midong.openYyzOutsideTask. */
    private String firstTask() throws Exception {
        String html = WebPage.load((android.webkit.WebView) ((WebView) list.findViewById(R.id.webview)).getView());
        Matcher m = Pattern.compile("openYyzOutsideTask\\(JSON\\.stringify\\((\\{.*?\\})\\)\\)").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** Opens the task as its button does, loads the page, waits out the stay time. */
    private OutsideTaskFragment runTask(String json) throws Exception {
        SdkTestSupport.bridge(list).openYyzOutsideTask(json);
        shadowOf(Looper.getMainLooper()).idle();
        OutsideTaskFragment task = (OutsideTaskFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_outside_task);
        WebView web = task.getView().findViewById(R.id.webview);
        SdkTestSupport.pageLoaded(web);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return task;
    }

    private static String bottomText(OutsideTaskFragment task) {
        return ((TextView) task.getView().findViewById(R.id.tv_bottom_text)).getText().toString();
    }

    @Test
    public void browsingTaskRunsToReward() throws Exception {
        final OutsideTaskFragment task = runTask(firstTask());

        SdkTestSupport.waitFor(() -> task.isBaiduJsTaskFinish);
        assertEquals(10, SdkTestSupport.server.ads.coins(cuid));
        assertEquals("已完成阅读，返回领取更多奖励", bottomText(task));
        assertEquals("10", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("1/1", ((TextView) task.getView().findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void newsTaskReadsFirstPendingArticleAndOffersTheNext() throws Exception {
        SdkTestSupport.bridge(list).openNewsEarnTask(1, "xwz");
        AsoWebViewActivity page = Robolectric.buildActivity(AsoWebViewActivity.class, Screens.nextStarted()).setup().get();
        final OutsideTaskFragment task = (OutsideTaskFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_outside_task);
        final WebView web = task.getView().findViewById(R.id.webview);
        SdkTestSupport.waitFor(() -> (SdkTestSupport.server.url() + "/news/101.html").equals(web.getUrl()));

        SdkTestSupport.pageLoaded(web);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        SdkTestSupport.waitFor(() -> SdkTestSupport.server.ads.coins(cuid) == 10);
        final TextView next = task.getView().findViewById(R.id.tv_reward_next);
        SdkTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return next.getText().length() > 0;
        });
        assertEquals("继续下个任务，可获得20金币", next.getText().toString());
    }

    @Test
    public void taskTakenDownAfterTheListShowedItIsRefused() throws Exception {
        String json = firstTask();
        SdkTestSupport.server.ads.data.getAsJsonArray("tasks").remove(0);
        final OutsideTaskFragment task = runTask(json);

        SdkTestSupport.waitFor(() -> task.isBaiduJsTaskFinish);
        assertEquals("任务不存在", bottomText(task));
        assertEquals(0, SdkTestSupport.server.ads.coins(cuid));
    }
}
