package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.utils.JumpUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.AppServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishPostActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        RealmHelper.getInstance().deleteCommunityPost();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
        RealmHelper.getInstance().deleteCommunityPost();
        server.stop();
    }

    @Test
    public void postWithTextAndTwoPicturesIsPublishedAndListed() throws Exception {
        signIn();
        PublishPostActivity page = open();
        type(page, "新人报到", "大家好");
        File red = picture(Color.RED);
        File blue = picture(Color.BLUE);
        pick(page, red, blue);
        assertEquals("图片插入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pictures(page));

        Screens.click(page, R.id.ll_choose_prefecture);
        assertEquals("com.dh.flash.game.ui.activitys.ChoosePrefectureActivity", Screens.nextStarted().getComponent().getClassName());
        choosePrefecture(7, "攻略专区");
        assertEquals("攻略专区", ((TextView) page.findViewById(R.id.tv_choose_prefecture)).getText().toString());
        Screens.picture(page, "publish_post");

        Screens.click(page, R.id.rl_publish_note);
        Screens.idle(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertNull(RealmHelper.getInstance().getCommunityPost());

        JsonObject note = server.section("community").getAsJsonArray("notes").get(0).getAsJsonObject();
        assertEquals("新人报到", note.get("title").getAsString());
        assertEquals(7, note.get("tid").getAsInt());
        assertEquals("大家好", note.get("sub").getAsString());
        assertEquals(2, note.getAsJsonArray("img").size());
        // 服务器存下的图片就是编辑器里插入的那两张
        assertEquals(3, note.getAsJsonArray("list").size());
        byte[] first = fetch(note.getAsJsonArray("img").get(0).getAsString());
        int pixel = BitmapFactory.decodeByteArray(first, 0, first.length).getPixel(1, 1);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 50);
    }

    @Test
    public void draftSurvivesLeavingThePage() throws Exception {
        signIn();
        PublishPostActivity page = open();
        type(page, "草稿标题", "写了一半");
        pick(page, picture(Color.GREEN));
        Screens.click(page, R.id.rl_back);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        assertTrue(page.isFinishing());

        PublishPostActivity again = open();
        Screens.idle(500);
        assertEquals("草稿标题", ((EditText) again.findViewById(R.id.et_new_title)).getText().toString());
        assertEquals(1, pictures(again));
        assertTrue(Screens.texts(again).contains("写了一半"));
    }

    @Test
    public void publishIsRefusedUntilSignedInWithTitleContentAndPrefecture() throws Exception {
        PublishPostActivity page = open();
        Screens.click(page, R.id.rl_publish_note);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

        signIn();
        Screens.click(page, R.id.rl_publish_note);
        assertEquals("客官，请加个标题吧", ShadowToast.getTextOfLatestToast());

        type(page, "只有标题", "   ");
        Screens.click(page, R.id.rl_publish_note);
        assertEquals("客官，请丰富帖子内容哦", ShadowToast.getTextOfLatestToast());

        type(page, "只有标题", new String(new char[1030]).replace('\0', '长'));
        Screens.click(page, R.id.rl_publish_note);
        assertEquals("输入内容超过最大字数限制6字哦~", ShadowToast.getTextOfLatestToast());

        type(page, "只有标题", "有内容");
        Screens.nextStarted();
        Screens.click(page, R.id.rl_publish_note);
        assertEquals("客官，请选择专区", ShadowToast.getTextOfLatestToast());
        assertEquals("com.dh.flash.game.ui.activitys.ChoosePrefectureActivity", Screens.nextStarted().getComponent().getClassName());
        assertNull(server.section("community"));
    }

    @Test
    public void aFileThatIsNoPictureIsNotInserted() throws Exception {
        PublishPostActivity page = open();
        File text = File.createTempFile("note", ".png");
        Files.write(text.toPath(), "not a picture".getBytes("UTF-8"));
        pick(page, text);
        assertEquals("图片添加失败，请重新添加", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pictures(page));
    }

    private void signIn() {
        UserInfo user = new UserInfo();
        user.setId(10001);
        user.setToken("t10001");
        user.setNick("新玩家");
        user.setPromotionID(1);
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), user);
    }

    /** Opens the page from another page, the way the community page does. */
    private PublishPostActivity open() throws Exception {
        JumpUtil.go2PublishPostActivity(Robolectric.buildActivity(Activity.class).setup().get(), 0, "");
        return (PublishPostActivity) Screens.follow(Screens.nextStarted());
    }

    private void type(Activity page, String title, String content) {
        ((EditText) page.findViewById(R.id.et_new_title)).setText(title);
        ViewGroup blocks = (ViewGroup) ((ViewGroup) page.findViewById(R.id.et_new_content)).getChildAt(0);
        EditText first = (EditText) blocks.getChildAt(0);
        first.setText(content);
        first.setSelection(content.length());
    }

    private int pictures(Activity page) {
        ViewGroup blocks = (ViewGroup) ((ViewGroup) page.findViewById(R.id.et_new_content)).getChildAt(0);
        int n = 0;
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (blocks.getChildAt(i) instanceof ImageView) {
                n++;
            }
        }
        return n;
    }

    /** Taps the picture button and answers the system picker with these files. */
    private void pick(Activity page, File... files) {
        Screens.click(page, R.id.iv_add_photo);
        Intent picker = Screens.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, data);
        Screens.idle(500);
    }

    private void choosePrefecture(int id, String name) {
        GetPrefectureDetailsInfo.TopicBean topic = new GetPrefectureDetailsInfo.TopicBean();
        topic.setId(id);
        topic.setName(name);
        EventBus.getDefault().post(new EventBusMessageManager(6, topic, 0), PublishPostActivity.ChoosePrefectureResult);
        Screens.idle(0);
    }

    private static File picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
