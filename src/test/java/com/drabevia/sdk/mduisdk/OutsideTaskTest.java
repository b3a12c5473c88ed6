package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.fragment.OutsideTaskFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideTaskTest {

    /** Opens the task from the list page the way its button does, loads the page, waits out the stay time. */
    private OutsideTaskFragment runTask(String cuid, String taskId) throws Exception {
        SdkTestSupport.init(RuntimeEnvironment.getApplication(), cuid, "YOUR_MDAD_APP_KEY");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsoWebViewActivity.class)
                .putExtra(PrefKeys.KEY_URL, SdkTestSupport.server.url() + "/h5/yyz/tasklist.html");
        AsoWebViewActivity page = Robolectric.buildActivity(AsoWebViewActivity.class, intent).setup().get();
        SdkTestSupport.bridge(page).openYyzOutsideTask("{\"url\":\"" + SdkTestSupport.server.url() + "/news/101.html\",\"taskId\":\""
                + taskId + "\",\"readtimes\":1,\"sliding_event\":0,\"duration\":3,\"price\":\"10金币\",\"url_monito\":0,"
                + "\"taskType\":\"1\",\"dialog_switch\":1,\"bottom_tip_switch\":1,\"name\":\"浏览资讯\"}");
        shadowOf(Looper.getMainLooper()).idle();
        OutsideTaskFragment task = (OutsideTaskFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_outside_task);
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
        final OutsideTaskFragment task = runTask("3001", "101");

        SdkTestSupport.waitFor(() -> task.isBaiduJsTaskFinish);
        assertEquals(10, SdkTestSupport.server.coins("3001"));
        assertEquals("已完成阅读，返回领取更多奖励", bottomText(task));
        assertEquals("10", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("1/1", ((TextView) task.getView().findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void newsTaskReadsFirstPendingArticleAndOffersTheNext() throws Exception {
        SdkTestSupport.init(RuntimeEnvironment.getApplication(), "3003", "YOUR_MDAD_APP_KEY");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsoWebViewActivity.class)
                .putExtra(PrefKeys.KEY_URL, SdkTestSupport.server.url() + "/h5/yyz/tasklist.html");
        AsoWebViewActivity list = Robolectric.buildActivity(AsoWebViewActivity.class, intent).setup().get();
        SdkTestSupport.bridge(list).openNewsEarnTask(1, "xwz");
        AsoWebViewActivity page = Robolectric.buildActivity(AsoWebViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final OutsideTaskFragment task = (OutsideTaskFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_outside_task);
        final WebView web = task.getView().findViewById(R.id.webview);
        SdkTestSupport.waitFor(() -> (SdkTestSupport.server.url() + "/news/101.html").equals(web.getUrl()));

        SdkTestSupport.pageLoaded(web);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        SdkTestSupport.waitFor(() -> SdkTestSupport.server.coins("3003") == 10);
        final TextView next = task.getView().findViewById(R.id.tv_reward_next);
        SdkTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return next.getText().length() > 0;
        });
        assertEquals("继续下个任务，可获得20金币", next.getText().toString());
    }

    @Test
    public void refusedRewardShowsServerMessage() throws Exception {
        final OutsideTaskFragment task = runTask("3002", "999");

        SdkTestSupport.waitFor(() -> task.isBaiduJsTaskFinish);
        assertEquals("任务不存在", bottomText(task));
        assertEquals(0, SdkTestSupport.server.coins("3002"));
    }
}
