package com.dh.flash.game.ui.activitys;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.fragments.CommunityTest;
import com.dh.flash.game.ui.fragments.RecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyGameRecordActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
        server.stop();
    }

    private static FragmentActivity recommendTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecommendFragment()).commitNow();
        Screens.idle(300);
        Screens.nextStarted();
        return host;
    }

    @Test
    public void recordsShowAndAPlayOpensTheGame() throws Exception {
        CommunityTest.signIn(1001, "tok-1001");
        // 首页"我玩过的"
        Screens.click(recommendTab(), R.id.my_record_iv_more);
        MyGameRecordActivity records = (MyGameRecordActivity) Screens.follow(Screens.nextStarted());
        Screens.idle(300);
        List<String> texts = Screens.texts(records);
        assertTrue(texts.contains("我玩过的"));
        assertTrue(texts.contains("传奇世界"));
        assertTrue(texts.contains("熊猫连连看"));

        records.findViewById(R.id.btn_start_play).performClick();
        Intent play = Screens.nextStarted();
        WebViewInfo info = (WebViewInfo) play.getSerializableExtra("webViewInfo");
        assertTrue(info.url.endsWith("games.html?gid=1001&channel=20865"));
    }

    @Test
    public void aGuestIsSentToLogin() {
        Screens.click(recommendTab(), R.id.my_record_iv_more);
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServerErrorIsToasted() {
        GameDetailsActivityTest.login();
        server.route("/usergame", request -> {
            throw new IllegalStateException("down");
        });
        Screens.launch(MyGameRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyGameRecordActivity.class));
        Screens.idle(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connect_server_error), ShadowToast.getTextOfLatestToast());
    }
}
