package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.utils.JumpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostDetailsActivityTest {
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

    private Activity open(String postId) throws Exception {
        JumpUtil.go2PostDetailsActivity(PostScreens.host(), postId);
        Activity post = Screens.follow(Screens.nextStarted());
        Screens.idle(300);
        return post;
    }

    private JsonObject comment(String id) {
        for (JsonElement e : server.section("posts").getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void readsThePostItsFloorsAndTheirReplies() throws Exception {
        PostScreens.login(202);
        Activity post = open("n1");
        List<String> texts = Screens.texts(post);
        assertTrue(texts.contains("新手攻略：三天通关"));
        assertTrue(texts.contains("第二关记得带上药水。"));
        assertTrue(texts.contains("全部评论（6）"));
        assertTrue(texts.contains("攻略很实用，收藏了"));
        assertTrue(texts.contains("1楼"));
        assertTrue(texts.contains("查看更多1条回复..."));
        assertTrue(texts.contains("203"));  // 无昵称时显示用户id
        Screens.picture(post, "post_details");
    }

    @Test
    public void notLoggedInOpensTheLoginPage() throws Exception {
        open("n1");
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredLoginClosesThePageAndOpensLogin() throws Exception {
        PostScreens.login(0);
        Activity post = open("n1");
        assertTrue(post.isFinishing());
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void missingPostShowsTheServersMessageAndTheErrorView() throws Exception {
        PostScreens.login(202);
        Activity post = open("gone");
        assertEquals("帖子不存在或已被删除", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(post).contains("加载失败，点击重试"));
    }

    @Test
    public void thumbUpCountsOnceAndASecondTapIsRefused() throws Exception {
        PostScreens.login(203);
        Activity post = open("n1");
        View zan = PostScreens.all(post, R.id.ll_zan).get(0);
        zan.performClick();
        Screens.idle(300);
        assertEquals(3, comment("c1").get("vPc").getAsInt());
        assertTrue(RealmHelper.getInstance().queryThumbUpId("c1"));
        int toasts = ShadowToast.shownToastCount();
        zan.performClick();
        Screens.idle(300);
        // 已赞过的评论不再发送
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(3, comment("c1").get("vPc").getAsInt());
    }

    @Test
    public void commentOnThePostShowsInTheList() throws Exception {
        PostScreens.login(203);
        Activity post = open("n1");
        Screens.click(post, R.id.rl_comment_post);
        Intent intent = Screens.nextStarted();
        assertEquals("", intent.getStringExtra("pid"));
        assertEquals(201, intent.getLongExtra("puid", 0));
        Activity write = Screens.follow(intent);
        ((android.widget.EditText) write.findViewById(R.id.et_comment_content)).setText("我也来说两句");
        Screens.click(write, R.id.tv_publish_comment);
        Screens.idle(500);
        assertTrue(write.isFinishing());
        assertTrue(Screens.texts(post).contains("我也来说两句"));
        assertTrue(Screens.texts(post).contains("3楼"));
    }

    @Test
    public void tapOnAFloorRepliesToItsAuthor() throws Exception {
        PostScreens.login(202);
        Activity post = open("n1");
        PostScreens.all(post, R.id.item_view_ll).get(1).performClick();
        Intent intent = Screens.nextStarted();
        assertEquals("c2", intent.getStringExtra("pid"));
        assertEquals(203, intent.getLongExtra("puid", 0));
        assertEquals("n1", intent.getStringExtra("id"));
        assertEquals("评论203", intent.getStringExtra("hintStr"));
    }

    @Test
    public void moreRepliesOpenTheCommentThread() throws Exception {
        PostScreens.login(202);
        Activity post = open("n1");
        PostScreens.all(post, R.id.ll_more_comment).get(0).performClick();
        Activity thread = Screens.follow(Screens.nextStarted());
        Screens.idle(300);
        List<String> texts = Screens.texts(thread);
        assertTrue(texts.contains("评论1楼"));
        assertTrue(texts.contains("全部评论（4）"));
        assertTrue(texts.contains("还有续篇"));
        Screens.picture(thread, "comment_details");
    }

    @Test
    public void deleteOwnCommentRemovesIt() throws Exception {
        PostScreens.login(203);
        Activity post = open("n1");
        PostScreens.all(post, R.id.iv_more_function).get(1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        Screens.idle(300);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(comment("c2"));
        assertFalse(Screens.texts(post).contains("第二张图是哪一关？"));
    }

    @Test
    public void reportSomeoneElsesCommentOpensTheReportPage() throws Exception {
        PostScreens.login(203);
        Activity post = open("n1");
        PostScreens.all(post, R.id.iv_more_function).get(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_delete).getVisibility());
        popup.getContentView().findViewById(R.id.tv_report).performClick();
        Intent intent = Screens.nextStarted();
        assertTrue(intent.getBooleanExtra("isReport", false));
        assertTrue(intent.getBooleanExtra("isReportComment", false));
        assertEquals("c1", intent.getStringExtra("reportId"));
    }

    @Test
    public void tapOnAPictureOpensThePagerAtIt() throws Exception {
        PostScreens.login(202);
        Activity post = open("n1");
        PostScreens.all(post, R.id.iv_post_details_photo).get(1).performClick();
        Activity pager = Screens.follow(Screens.nextStarted());
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        assertNotNull(viewPager.getChildAt(0));
        viewPager.getChildAt(0).performClick();
        assertTrue(pager.isFinishing());
    }
}
