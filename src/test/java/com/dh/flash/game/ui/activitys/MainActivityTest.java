package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.view.View;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.model.bean.WebViewInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheConfiguredTabsAndLoadsTheFirstTabsPage() throws Exception {
        MainActivity main = ShellScreens.openMain().get();
        assertEquals(View.VISIBLE, visibility(main, R.id.tab_rl_normal4));
        assertEquals(View.GONE, visibility(main, R.id.tab_rl_normal5));
        assertEquals(View.VISIBLE, visibility(main, R.id.tab_image_press1));
        assertEquals(View.GONE, visibility(main, R.id.tab_image_press2));
        assertEquals("home", MainActivity.getNumberTabKey(0));

        android.webkit.WebView home = WebPage.page(main, 0);
        assertEquals(server.url() + "/page/home", WebPage.lastUrl(home));
        assertTrue(WebPage.load(home).contains("游戏大厅"));
        // 标签页不显示标题栏；欢迎页已关闭
        assertEquals(View.GONE, WebPage.pageView(main, 0).findViewById(R.id.title_bar).getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void tappingTabsSwitchesPagesAndASecondTapRefreshes() throws Exception {
        MainActivity main = ShellScreens.openMain().get();
        android.webkit.WebView home = WebPage.page(main, 0);
        WebPage.load(home);

        Screens.click(main, R.id.tab_rl_normal2);
        assertEquals(1, main.vpContent.getCurrentItem());
        assertEquals(View.VISIBLE, visibility(main, R.id.tab_image_press2));
        assertEquals(View.GONE, visibility(main, R.id.tab_image_press1));

        Screens.click(main, R.id.tab_rl_normal1);
        assertEquals(0, main.vpContent.getCurrentItem());
        Screens.click(main, R.id.tab_rl_normal1);
        assertEquals(1, shadowOf(home).getReloadInvocations());
    }

    @Test
    public void aTabThatNeedsLoginGoesToLoginAndOpensAfterLogin() throws Exception {
        MainActivity main = ShellScreens.openMain().get();
        Screens.click(main, R.id.tab_rl_normal3);
        Intent login = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", login.getComponent().getClassName());
        assertEquals("goMainViewPager", ((WebViewInfo) login.getSerializableExtra("webViewInfo")).tag);
        assertEquals(0, main.vpContent.getCurrentItem());

        // 登录成功后回到标签页，上面不再开页面
        ShellScreens.loginBySms(ShellScreens.<SMSLoginActivity>follow(login), server);
        assertEquals(2, main.vpContent.getCurrentItem());
        for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
            assertFalse(next.getComponent().getClassName(), next.getComponent().getClassName().contains("WebViewItem"));
        }
        assertEquals(server.url() + "/page/mine", WebPage.lastUrl(WebPage.page(main, 2)));
    }

    @Test
    public void backShowsAHintAndASecondBackExits() {
        backHintThenExit(ShellScreens.openMain().get());
    }

    @Test
    public void backOnTheRecommendTabShowsAHintAndASecondBackExits() {
        MainActivity main = ShellScreens.openMain().get();
        Screens.click(main, R.id.tab_rl_normal4);
        backHintThenExit(main);
    }

    private static void backHintThenExit(MainActivity main) {
        main.onBackPressed();
        Screens.idle(0);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        final boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onBackPressed();
            Screens.idle(0);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(exited[0]);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theDoubleTapNoticeGoesAwayWhenTapped() {
        MainActivity main = ShellScreens.openMain().get();
        assertEquals(View.VISIBLE, visibility(main, R.id.cl_double_click_notice_bg));
        Screens.click(main, R.id.cl_double_click_notice_bg);
        assertEquals(View.GONE, visibility(main, R.id.cl_double_click_notice_bg));
    }

    @Test
    public void thePageHearsWhenASecondPageCoversItAndWhenItComesBack() {
        ActivityController<MainActivity> controller = ShellScreens.openMain();
        android.webkit.WebView home = WebPage.page(controller.get(), 0);
        controller.pause().stop();
        Screens.idle(0);
        assertEquals("javascript:window.webLeave()", WebPage.lastUrl(home));
        controller.restart().start().resume();
        Screens.idle(0);
        assertEquals("javascript:window.webComeback()", WebPage.lastUrl(home));
    }
}
