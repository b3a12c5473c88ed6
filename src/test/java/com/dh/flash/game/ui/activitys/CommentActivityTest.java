package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.utils.JumpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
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

    private Activity publish(String text) throws Exception {
        Activity write = Screens.follow(Screens.nextStarted());
        ((EditText) write.findViewById(R.id.et_comment_content)).setText(text);
        Screens.click(write, R.id.tv_publish_comment);
        Screens.idle(300);
        return write;
    }

    private int size(String table) {
        return server.section("posts").getAsJsonArray(table).size();
    }

    @Test
    public void replyToAFloorIsStoredUnderIt() throws Exception {
        PostScreens.login(202);
        JumpUtil.go2CommentActivity(PostScreens.host(), "c2", 203, "n1", "评论203");
        Activity write = publish("第二关");
        assertTrue(write.isFinishing());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        JsonArray comments = server.section("posts").getAsJsonArray("comments");
        JsonObject reply = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("c2", reply.get("pId").getAsString());
        assertEquals(203, reply.get("pUid").getAsInt());
        assertEquals(202, reply.get("uid").getAsInt());
    }

    @Test
    public void reportAPostSendsTheReason() throws Exception {
        PostScreens.login(203);
        JumpUtil.go2CommentActivity(PostScreens.host(), "n2", "请填写举报说明", false);
        Activity write = Screens.follow(Screens.nextStarted());
        assertEquals("举报", ((TextView) write.findViewById(R.id.tv_publish_comment)).getText().toString());
        ((EditText) write.findViewById(R.id.et_comment_content)).setText("广告");
        Screens.click(write, R.id.tv_publish_comment);
        Screens.idle(300);
        assertTrue(write.isFinishing());
        JsonObject report = server.section("posts").getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("n2", report.get("id").getAsString());
        assertEquals("广告", report.get("ct").getAsString());
    }

    @Test
    public void reportACommentSendsTheReason() throws Exception {
        PostScreens.login(203);
        JumpUtil.go2CommentActivity(PostScreens.host(), "c1", "请填写举报说明", true);
        Activity write = publish("骂人");
        assertTrue(write.isFinishing());
        assertEquals("c1", server.section("posts").getAsJsonArray("reports").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void reportingAnUnknownPostIsRefused() throws Exception {
        PostScreens.login(203);
        JumpUtil.go2CommentActivity(PostScreens.host(), "gone", "请填写举报说明", false);
        Activity write = publish("广告");
        assertEquals("帖子不存在或已被删除", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        assertEquals(0, size("reports"));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        PostScreens.login(202);
        JumpUtil.go2CommentActivity(PostScreens.host(), "", 201, "n1", "评论帖子");
        Activity write = publish("\n");
        assertEquals("内容不能为空哟~", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        assertEquals(6, size("comments"));
    }

    @Test
    public void notLoggedInOpensTheLoginPage() throws Exception {
        JumpUtil.go2CommentActivity(PostScreens.host(), "", 201, "n1", "评论帖子");
        publish("你好");
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
        assertEquals(6, size("comments"));
    }

    @Test
    public void serverRefusalKeepsThePageOpenWithItsMessage() throws Exception {
        PostScreens.login(202);
        JumpUtil.go2CommentActivity(PostScreens.host(), "gone", 203, "n1", "评论203");
        Activity write = publish("还在吗");
        assertEquals("评论不存在或已被删除", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
    }

    @Test
    public void expiredLoginClosesThePageAndOpensLogin() throws Exception {
        PostScreens.login(0);
        JumpUtil.go2CommentActivity(PostScreens.host(), "", 201, "n1", "评论帖子");
        Activity write = publish("你好");
        assertTrue(write.isFinishing());
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }
}
