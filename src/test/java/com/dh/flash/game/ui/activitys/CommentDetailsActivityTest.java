package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.utils.JumpUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommentDetailsActivityTest {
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

    /** Opens floor 1 (comment c1 by user 202) of post n1, as its "more replies" row does. */
    private Activity openThread() throws Exception {
        GetPostDetailsInfo.ListBeanX floor = new GetPostDetailsInfo.ListBeanX();
        floor.set_id("c1");
        floor.setTid("n1");
        floor.setUid(202);
        floor.setPUid(201);
        floor.setCt("攻略很实用，收藏了");
        floor.setVPc(2);
        floor.setVCc(4);
        JumpUtil.go2CommentDetailsActivity(PostScreens.host(), floor, "1楼", 202, "n1");
        Activity thread = Screens.follow(Screens.nextStarted());
        Screens.idle(300);
        return thread;
    }

    private JsonObject comment(String id) {
        for (JsonElement e : server.section("posts").getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private PopupWindow moreFunction(Activity thread) {
        thread.findViewById(R.id.iv_more_function).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void thumbUpTheFloor() throws Exception {
        PostScreens.login(203);
        Activity thread = openThread();
        PostScreens.all(thread, R.id.ll_zan).get(0).performClick();
        Screens.idle(300);
        assertEquals(3, comment("c1").get("vPc").getAsInt());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyInTheThreadShowsInIt() throws Exception {
        PostScreens.login(203);
        Activity thread = openThread();
        Screens.click(thread, R.id.rl_comment_post);
        Intent intent = Screens.nextStarted();
        assertEquals("c1", intent.getStringExtra("pid"));
        assertEquals(202, intent.getLongExtra("puid", 0));
        Activity write = Screens.follow(intent);
        ((EditText) write.findViewById(R.id.et_comment_content)).setText("期待续篇");
        Screens.click(write, R.id.tv_publish_comment);
        Screens.idle(500);
        assertTrue(Screens.texts(thread).contains("期待续篇"));
    }

    @Test
    public void authorDeletesTheFloor() throws Exception {
        PostScreens.login(202);
        Activity thread = openThread();
        moreFunction(thread).getContentView().findViewById(R.id.tv_delete).performClick();
        Screens.idle(300);
        assertNull(comment("c1"));
        assertNull(comment("r1"));
        assertTrue(thread.isFinishing());
    }

    @Test
    public void othersReportTheFloor() throws Exception {
        PostScreens.login(203);
        Activity thread = openThread();
        PopupWindow popup = moreFunction(thread);
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_delete).getVisibility());
        popup.getContentView().findViewById(R.id.tv_report).performClick();
        Intent intent = Screens.nextStarted();
        assertTrue(intent.getBooleanExtra("isReport", false));
        assertEquals("c1", intent.getStringExtra("reportId"));
    }

    @Test
    public void expiredLoginClosesTheThreadAndOpensLogin() throws Exception {
        PostScreens.login(0);
        Activity thread = openThread();
        assertTrue(thread.isFinishing());
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverDownSaysTheRequestFailed() throws Exception {
        PostScreens.login(203);
        server.stop();
        openThread();
        assertEquals("网络请求失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
