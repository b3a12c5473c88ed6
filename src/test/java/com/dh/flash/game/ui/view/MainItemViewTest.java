package com.dh.flash.game.ui.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;
import com.dh.flash.game.ui.activitys.WebViewItemActivity;
import com.dh.flash.game.ui.activitys.WebViewItemGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Method;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab: the page in the main shell's first tab (or in a page it opens) asks the app through
 * sdw:// commands and the sdwsdk interface; the app answers with sdwCallback(callbackId, result).
 */
@RunWith(RobolectricTestRunner.class)
public class MainItemViewTest {
    private AppServer server;
    private MainActivity main;
    private android.webkit.WebView home;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        main = ShellScreens.openMain().get();
        home = WebPage.page(main, 0);
        WebPage.load(home);
        while (Screens.nextStarted() != null) {
            // the welcome flow's own starts
        }
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    private String ask(String method, String json) throws Exception {
        assertTrue(WebPage.send(home, method, json));
        return WebPage.lastUrl(home);
    }

    /** A page opened by openWindow, with its web view. */
    private WebViewItemActivity openPage(String json) throws Exception {
        ask("openWindow", json);
        return ShellScreens.follow(Screens.nextStarted());
    }

    @Test
    public void getUserInfoAnswersNotLoggedInThenTheUser() throws Exception {
        assertEquals("javascript:window.sdwCallback&&window.sdwCallback(3,{\"result\":0,\"msg\":\"没有登录\"})",
                ask("getUserInfo", "{\"callbackId\":3}"));
        ShellScreens.login();
        String answer = ask("getUserInfo", "{\"callbackId\":4}");
        assertTrue(answer, answer.startsWith("javascript:window.sdwCallback&&window.sdwCallback(4,{\"result\":1,"));
        assertTrue(answer, answer.contains("\"uid\":42") && answer.contains("\"nick\":\"Tom\"") && answer.contains("\"channel\":20865"));
    }

    @Test
    public void getAppInfoAnswersTheChannelAndVersion() throws Exception {
        String answer = ask("getAPPInfo", "{\"callbackId\":5}");
        assertTrue(answer, answer.contains("sdwCallback(5,{\"result\":1,") && answer.contains("\"channel\":20865"));
    }

    @Test
    public void setClipboardCopiesTheText() throws Exception {
        ask("setClipboard", "{\"callbackId\":6,\"args\":\"INVITE-77\"}");
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE-77", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void webDataIsSavedAndReadBack() throws Exception {
        assertTrue(ask("saveWebData", "{\"callbackId\":7,\"args\":{\"key\":\"level\",\"value\":\"12\"}}").contains("保存成功"));
        assertTrue(ask("getWebData", "{\"callbackId\":8,\"args\":{\"key\":\"level\"}}").endsWith("(8,{\"result\":1,\"msg\":\"12\"})"));
    }

    @Test
    public void openWindowOpensThePageWhichLoadsAndCanBeClosedByThePage() throws Exception {
        WebViewItemActivity page = openPage("{\"callbackId\":9,\"args\":{\"title\":\"%E6%B4%BB%E5%8A%A8\",\"isShowMoreBtn\":true,\"link\":\"" + server.url() + "/page/startup\"}}");
        assertTrue(WebPage.lastUrl(home).contains("(9,{\"result\":1,\"msg\":\"新开一个页面啦\"})"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_more_btn).getVisibility());
        android.webkit.WebView web = WebPage.core(page.getWindow().getDecorView());
        assertEquals(server.url() + "/page/startup", WebPage.lastUrl(web));
        assertTrue(WebPage.load(web).contains("活动"));
        assertTrue(Screens.texts(page).contains("活动"));

        // 没有历史时后退：已经到达最初的起点；关闭页面
        WebPage.send(web, "goBackWindow", "{\"callbackId\":10}");
        assertTrue(WebPage.lastUrl(web).contains("已经到达最初的起点啦"));
        WebPage.send(web, "closeWindow", "{\"callbackId\":11}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void openWindowWithAGameLinkOpensTheGamePage() throws Exception {
        ask("openWindow", "{\"callbackId\":12,\"args\":{\"link\":\"" + server.url() + "/page/home?gid=12&channel=20865\"}}");
        assertEquals(WebViewItemGameActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void openWindowWithoutArgsAnswersAFailure() throws Exception {
        assertTrue(ask("openWindow", "{\"callbackId\":13}").endsWith("(13,{\"result\":0,\"msg\":\"新开一个页面失败\"})"));
        assertNull(Screens.nextStarted());
    }

    @Test
    public void openWindowNeedLoginLogsInFirstThenOpensThePageAsAsked() throws Exception {
        ask("openWindowNeedLogin", "{\"callbackId\":14,\"args\":{\"isShowMoreBtn\":true,\"link\":\"" + server.url() + "/page/mine\"}}");
        SMSLoginActivity login = ShellScreens.follow(Screens.nextStarted());
        ShellScreens.loginBySms(login, server);
        WebViewItemActivity page = ShellScreens.follow(Screens.nextStarted());
        assertEquals(server.url() + "/page/mine?channel=20865", WebPage.lastUrl(WebPage.core(page.getWindow().getDecorView())));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_more_btn).getVisibility());
    }

    @Test
    public void fullScreenHidesTheTitleBarAndExitShowsIt() throws Exception {
        WebViewItemActivity page = openPage("{\"callbackId\":15,\"args\":{\"title\":\"t\",\"link\":\"" + server.url() + "/page/startup\"}}");
        android.webkit.WebView web = WebPage.core(page.getWindow().getDecorView());
        WebPage.send(web, "requestFullScreen", "{\"callbackId\":16}");
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
        WebPage.send(web, "exitFullScreen", "{\"callbackId\":17}");
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void openLoginGoesToLoginAndTheLoginAnswersThePage() throws Exception {
        ShellScreens.login();
        ask("openLogin", "{\"callbackId\":18}");
        assertTrue(!UserManager.getInstance().isLogin);
        assertEquals("com.dh.flash.game.ui.activitys.SMSLoginActivity", Screens.nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(Integer.valueOf(1), "open_login_callback");
        Screens.idle(0);
        assertTrue(WebPage.lastUrl(home).endsWith("(18,{\"result\":1,\"msg\":\"登录成功\"})"));
    }

    @Test
    public void switchTabCommandsSwitchTheTabAndRunTheScriptThere() throws Exception {
        ShellScreens.login();
        ask("switchTab", "{\"callbackId\":19,\"args\":\"mine\"}");
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

        Screens.click(main, R.id.tab_rl_normal1);
        ask("switchTabDoJsCode", "{\"callbackId\":20,\"args\":{\"page\":\"mine\",\"jsName\":\"showTask\",\"jsParam\":\"1\"}}");
        assertEquals("javascript:window.showTask&&window.showTask('1')", WebPage.lastUrl(WebPage.page(main, 2)));
    }

    @Test
    public void createDesktopSendsTheShortcutAndAnswersWhetherItWasMade() throws Exception {
        String answer = ask("createDesktop", "{\"callbackId\":21,\"args\":{\"title\":\"Game\",\"link\":\"" + server.url() + "/page/home\"}}");
        Screens.idle(300);
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Game", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // 测试环境的桌面查不到快捷方式
        assertTrue(WebPage.lastUrl(home).endsWith("(21,{\"result\":0,\"msg\":\"创建失败\"})"));
    }

    @Test
    public void shareToOnePlatformAnswersTheShareResult() throws Exception {
        // 分享服务的替身没有服务可用，分享失败
        assertTrue(ask("onShareOperation", "{\"callbackId\":22,\"args\":{\"target\":\"QQ\",\"title\":\"t\",\"desc\":\"d\",\"link\":\"l\"}}")
                .endsWith("(22,{\"result\":0,\"msg\":\"分享失败\"})"));
    }

    @Test
    public void toolBarAndInviteOpenTheirScreens() throws Exception {
        ask("onSetShareOperate", "{\"callbackId\":23,\"args\":{\"target\":\"QQ\",\"title\":\"t\",\"desc\":\"d\"}}");
        ask("onShowToolBar", "{\"callbackId\":24}");
        Intent sheet = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.MultifunctionalShareActivity", sheet.getComponent().getClassName());

        assertTrue(ask("appShareSpread", "{\"callbackId\":25}").endsWith("(25,{\"result\":0,\"msg\":\"分享数据为空\"})"));
        Screens.idle(1000);
        ask("appShareSpread", "{\"callbackId\":26,\"args\":{\"link\":\"l\",\"type\":1}}");
        Intent invite = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.InviteShareFriendActivity", invite.getComponent().getClassName());
        assertEquals(26, invite.getIntExtra("callbackId", -1));
    }

    @Test
    public void clearCacheAndRefreshPage() throws Exception {
        ask("clearAPPCache", "{\"callbackId\":27}");
        assertTrue(shadowOf(home).wasClearCacheCalled());
        ask("refreshPage", "{\"callbackId\":28}");
        assertEquals(1, shadowOf(home).getReloadInvocations());
    }

    public static class RecordListener {
        HomeRecordOrRecommendInfo record;

        @Subscriber(tag = "Update_Recommend")
        public void update(HomeRecordOrRecommendInfo info) {
            record = info;
        }
    }

    @Test
    public void notifyToAppRecordsAPlayedGame() throws Exception {
        RecordListener listener = new RecordListener();
        EventBus.getDefault().register(listener);
        try {
            ask("notifyToAPP", "{\"callbackId\":29,\"args\":{\"type\":\"playGame\",\"id\":\"12\",\"name\":\"Tetris\",\"time\":\"1700000000\",\"icon\":\"i\"}}");
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("Tetris", listener.record.getGameName());
    }

    @Test
    public void payPagesAreHandedOnAndAMissingWeChatIsTold() {
        assertTrue(WebPage.navigate(home, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1"));
        WebViewInfo pay = (WebViewInfo) Screens.nextStarted().getSerializableExtra("webViewInfo");
        assertEquals("支付页面", pay.title);
        assertTrue(WebPage.navigate(home, "weixin://wap/pay?prepayid=1"));
        assertEquals("客官，请先安装微信哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoadErrorShowsTheErrorPageAndTappingItReloads() {
        home.getWebViewClient().onReceivedError(home, -2, "net::ERR_CONNECTION_REFUSED", server.url() + "/page/home");
        View errorPage = WebPage.pageView(main, 0).findViewById(R.id.rl_error_page);
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertTrue(Screens.texts(main).contains("code:-2;net::ERR_CONNECTION_REFUSED"));
        errorPage.performClick();
        assertEquals(View.GONE, errorPage.getVisibility());
        assertEquals(1, shadowOf(home).getReloadInvocations());
    }

    @Test
    public void theSdwsdkInterfaceTellsWhetherAnAppIsInstalled() throws Exception {
        Object sdwsdk = shadowOf(home).getJavascriptInterface("sdwsdk");
        Method check = sdwsdk.getClass().getDeclaredMethod("checkAppInstalled", String.class);
        check.setAccessible(true);
        assertEquals(1, check.invoke(sdwsdk, main.getPackageName()));
        assertEquals(0, check.invoke(sdwsdk, "com.example.absent"));
    }
}
