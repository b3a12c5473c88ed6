package com.dh.flash.game.share;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.ui.activitys.InviteShareFriendActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.utils.JumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invite poster page (the web tab's appShareSpread command): posters with a QR code of the
 * invite link, copy link, save to the gallery, share to WeChat, and the result back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteShareFriendActivityTest {
    static final String DATA = "{\"callbackId\":5,\"args\":{\"type\":1,\"desc\":\"来玩游戏\",\"code\":\"AB12\","
            + "\"link\":\"http://127.0.0.1/page/invite?code=AB12\",\"imageBgArray\":[\"http://127.0.0.1/img/4CAF50.png\"]}}";
    private final List<String> posted = new ArrayList<>();

    @Subscriber(tag = "share_callback_multifunction")
    public void onShareResult(MultifunctionalShareActivity.ShareResult result) {
        posted.add(result.result + "/" + result.callbackId + "/" + result.activityId);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private InviteShareFriendActivity open() throws Exception {
        JumpUtil.goToInviteShareFriendActivity(Robolectric.setupActivity(Activity.class), DATA, "page1", 5);
        InviteShareFriendActivity invite = (InviteShareFriendActivity) Screens.follow(Screens.nextStarted());
        Screens.picture(invite, "invite_poster");
        return invite;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void postersShowTheQrCodeAndSaveToTheGallery() throws Exception {
        grantStorage();
        InviteShareFriendActivity invite = open();
        ViewPager pager = invite.findViewById(R.id.vp_gallery_vp);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView qr = pager.getChildAt(0).findViewById(R.id.zxing_image);
        assertEquals(800, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertTrue(Screens.texts(invite).contains("AB12"));

        Screens.click(invite, R.id.ll_copy_link);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/page/invite?code=AB12", clipboard.getText().toString());

        Screens.click(invite, R.id.ll_save_image);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                invite.getPackageName()).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);

        // 保存或分享过之后，取消即告诉网页成功
        Screens.click(invite, R.id.tv_cancel);
        assertEquals("[1/5/page1]", posted.toString());
    }

    @Test
    public void storageRefusedAsksAgainAndSavesNothing() throws Exception {
        InviteShareFriendActivity invite = open();
        Screens.click(invite, R.id.ll_wx_friend);
        assertEquals("请给予应用存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void shareToWechatSendsThePoster() throws Exception {
        grantStorage();
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        InviteShareFriendActivity invite = open();
        Screens.click(invite, R.id.ll_wx_timeline);
        Intent toWechat = Screens.nextStarted();
        assertNotNull(toWechat);
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
    }

    @Test
    public void closingWithoutSharingReportsCancel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteShareFriendActivity.class)
                .putExtra("data", DATA).putExtra("activityId", "page1").putExtra("callbackId", 5);
        ActivityController<InviteShareFriendActivity> controller = Robolectric.buildActivity(InviteShareFriendActivity.class, intent).setup();
        Screens.click(controller.get(), R.id.tv_cancel);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals("[2/5/page1]", posted.toString());
    }
}
