package com.dh.flash.game.ui.activitys;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {
    private AppServer server;
    private ActivityController<GameDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        Screens.clicksEnabled();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
        server.stop();
    }

    static void login() {
        UserInfo user = new UserInfo();
        user.setId(7);
        user.setToken("tok");
        user.setNick("小明");
        user.setPromotionID(1);
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), user);
    }

    private GameDetailsActivity open(String gid) {
        controller = Robolectric.buildActivity(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gid", gid)).setup();
        Screens.idle(300);
        return controller.get();
    }

    /** The "领取" button of the gift row that shows the given name. */
    private static View getButtonOf(View root, String giftName) {
        List<View> rows = new java.util.ArrayList<>();
        root.findViewsWithText((java.util.ArrayList<View>) rows, giftName, View.FIND_VIEWS_WITH_TEXT);
        return ((View) rows.get(0).getParent().getParent()).findViewById(R.id.btn_get_gift);
    }

    @Test
    public void detailsShowAndATakenGiftGivesACodeToCopy() {
        login();
        GameDetailsActivity details = open("1001");
        List<String> texts = Screens.texts(details);
        assertTrue(texts.contains("传奇世界"));
        assertTrue(texts.contains("新手礼包"));
        assertTrue(texts.contains("剩余60%"));

        getButtonOf(details.getWindow().getDecorView(), "新手礼包").performClick();
        Screens.idle(300);
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_code_show).getVisibility());
        String code = Screens.texts(details).stream().filter(t -> t.startsWith("G1001-11-7-")).findFirst().get();
        // 领一个，服务端已领数加一
        assertEquals("G1001-11-7-41", code);
        assertEquals(41, server.section("recommend").getAsJsonObject("games").getAsJsonObject("1001")
                .getAsJsonArray("gift").get(0).getAsJsonObject().get("num").getAsInt());

        details.findViewById(R.id.tv_code).performLongClick();
        ClipboardManager cm = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.click(details, R.id.iv_close_get_code);
        assertEquals(View.GONE, details.findViewById(R.id.rl_code_show).getVisibility());

        // 开始玩：打开游戏页
        Screens.click(details, R.id.btn_start_play);
        Intent play = Screens.nextStarted();
        assertTrue(((com.dh.flash.game.model.bean.WebViewInfo) play.getSerializableExtra("webViewInfo")).url
                .endsWith("games.html?gid=1001&channel=20865"));
    }

    @Test
    public void aGuestIsSentToLogin() {
        GameDetailsActivity details = open("1001");
        getButtonOf(details.getWindow().getDecorView(), "新手礼包").performClick();
        Screens.idle(0);
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGiftRunOutShowsTheServersMessage() {
        login();
        GameDetailsActivity details = open("1001");
        getButtonOf(details.getWindow().getDecorView(), "每日礼包").performClick();
        Screens.idle(300);
        Screens.click(details, R.id.iv_close_get_code);
        getButtonOf(details.getWindow().getDecorView(), "每日礼包").performClick();
        Screens.idle(300);
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorIsToasted() {
        server.route("/gameinfo", request -> {
            throw new IllegalStateException("down");
        });
        open("1001");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connect_server_error), ShadowToast.getTextOfLatestToast());
    }
}
