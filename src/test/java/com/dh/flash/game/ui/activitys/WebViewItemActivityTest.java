package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.App;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.JumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebViewItemActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // 配置的第一个标签不用登录(静态开关可能留着别的测试的配置)
        App.allNeedLogin = false;
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    /** Opens a page through JumpUtil as the app does (here from the welcome screen, before the main shell). */
    private <T extends android.app.Activity> T open(String url) throws Exception {
        WelcomeActivity welcome = ShellScreens.start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        WebViewInfo info = new WebViewInfo();
        info.title = "页面";
        info.url = url;
        info.isShowMoreBtn = true;
        JumpUtil.go2WebViewActivity(welcome, info, false);
        return ShellScreens.follow(Screens.nextStarted());
    }

    @Test
    public void backOnAPageWithoutHistoryClosesItAndOpensTheMainShell() throws Exception {
        WebViewItemActivity page = open(server.url() + "/page/startup");
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_more_btn).getVisibility());
        page.onBackPressed();
        Screens.idle(0);
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGamePageShrinksToAFloatingWindowAndComesBack() throws Exception {
        WebViewItemGameActivity game = open(server.url() + "/page/home?gid=12&channel=20865");
        android.webkit.WebView web = WebPage.core(game.getWindow().getDecorView());
        assertEquals(server.url() + "/page/home?gid=12&channel=20865", WebPage.lastUrl(web));

        String activityId = game.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":0").getArguments().getString("activityId");
        WebViewItemGameActivity.EventBusGame event = new WebViewItemGameActivity.EventBusGame();
        event.activityId = activityId;
        event.gameName = "Tetris";
        EventBus.getDefault().post(event, WebViewItemGameActivity.floatGameWindow);
        Screens.idle(0);
        assertEquals(View.VISIBLE, game.findViewById(R.id.rl_floatBg).getVisibility());
        assertEquals("Tetris", ((TextView) game.findViewById(R.id.game_name)).getText().toString());

        Screens.click(game, R.id.iv_reset);
        assertEquals(View.GONE, game.findViewById(R.id.rl_floatBg).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.title_bar).getVisibility());
    }
}
