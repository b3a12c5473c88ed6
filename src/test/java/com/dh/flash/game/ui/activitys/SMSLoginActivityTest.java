package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.SystemUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SMSLoginActivityTest {
    private AppServer server;
    private JsonObject login;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        login = server.section("login");
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** The class names of the activities the app started since the last look. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i = Screens.nextStarted(); i != null; i = Screens.nextStarted()) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    @After
    public void tearDown() {
        // 关闭登录页（页面销毁时登录页的Presenter不再接收消息）
        for (ActivityController<SMSLoginActivity> page : pages) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    private final List<ActivityController<SMSLoginActivity>> pages = new ArrayList<>();

    private SMSLoginActivity launch(Intent intent) {
        ActivityController<SMSLoginActivity> page = Robolectric.buildActivity(SMSLoginActivity.class, intent).setup();
        pages.add(page);
        Screens.idle(0);
        return page.get();
    }

    /** Opens the login page as JumpUtil.goToSmsLoginActivity asks and ticks the agreement. */
    private SMSLoginActivity open(WebViewInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SMSLoginActivity.class);
        intent.putExtra("webViewInfo", info);
        SMSLoginActivity page = launch(intent);
        Screens.click(page, R.id.iv_uncheck);
        return page;
    }

    private void type(SMSLoginActivity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** The code the server texted to the phone. */
    private String smsTo(String phone) {
        String code = null;
        for (JsonElement e : login.getAsJsonArray("sms")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        return code;
    }

    private JsonObject serverUser(String key, String value) {
        for (JsonElement e : login.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(key) && u.get(key).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void newUserLogsInWithAnSmsCodeFromTheStartAndStaysLoggedIn() throws Exception {
        // 第一个底部标签需要登录：启动后直接进登录页
        server.section("appconfig").getAsJsonArray("bottomBtn").get(0).getAsJsonObject().addProperty("login", 1);
        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        Screens.click(welcome, R.id.btn_agree);
        Screens.idle(500);
        Screens.click(welcome, R.id.startBtn);
        Intent next = Screens.nextStarted();
        assertEquals(SMSLoginActivity.class.getName(), next.getComponent().getClassName());
        SMSLoginActivity page = launch(next);
        Screens.click(page, R.id.iv_uncheck);

        type(page, R.id.et_phone_number, "13912345678");
        type(page, R.id.et_invite_code, "100001");
        Screens.click(page, R.id.btn_get_phone_verification_number);
        Screens.idle(1500);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String countdown = ((TextView) page.findViewById(R.id.btn_get_phone_verification_number)).getText().toString();
        assertTrue(countdown, countdown.matches("5\\ds"));

        type(page, R.id.et_phone_verification_number, smsTo("13912345678"));
        Screens.click(page, R.id.btn_sms_login);
        Screens.idle(500);

        JsonObject made = serverUser("phone", "13912345678");
        assertEquals("100001", made.get("rfid").getAsString());
        UserManager users = UserManager.getInstance();
        assertTrue(users.isLogin);
        assertEquals(made.get("id").getAsInt(), users.user.getId());
        assertEquals(made.get("token").getAsString(), users.user.getToken());
        assertTrue(page.isFinishing());
        assertTrue(welcome.isFinishing());
        assertTrue(started().contains(MainActivity.class.getName()));

        // 重启后从本地恢复登录
        users.user = null;
        users.isLogin = false;
        users.init(RuntimeEnvironment.getApplication());
        assertTrue(users.isLogin);
        assertEquals(made.get("id").getAsInt(), users.user.getId());
    }

    @Test
    public void malformedOrEmptyPhoneGetsTheMessageAndSendsNothing() throws Exception {
        SMSLoginActivity page = open(null);
        type(page, R.id.et_invite_code, "1");
        type(page, R.id.et_phone_number, "1391234");
        Screens.click(page, R.id.btn_get_phone_verification_number);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone_number, "");
        type(page, R.id.et_phone_verification_number, "123456");
        Screens.click(page, R.id.btn_sms_login);
        Screens.idle(300);
        assertEquals("请输入正确的手机号码和验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, login.getAsJsonArray("sms").size());
        assertFalse(UserManager.getInstance().isLogin);
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        SMSLoginActivity page = open(null);
        type(page, R.id.et_invite_code, "1");
        type(page, R.id.et_phone_number, "13912345678");
        Screens.click(page, R.id.btn_get_phone_verification_number);
        Screens.idle(300);
        type(page, R.id.et_phone_verification_number, "000000".equals(smsTo("13912345678")) ? "111111" : "000000");
        Screens.click(page, R.id.btn_sms_login);
        Screens.idle(500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin);
        assertFalse(page.isFinishing());
    }

    @Test
    public void expiredLoginAtTheCheckIsRefusedWithMinus3() throws Exception {
        login.addProperty("tokenLifetimeSec", -1);
        SMSLoginActivity page = open(null);
        ShellScreens.loginBySms(page, server);
        assertEquals("登录失败：-3_登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin);
        assertFalse(page.isFinishing());
    }

    @Test
    public void weChatCodeFromWXEntryLogsIn() throws Exception {
        SMSLoginActivity page = open(null);
        type(page, R.id.et_invite_code, "1");
        Screens.click(page, R.id.login_weixin);
        // 微信把code交给WXEntryActivity，它按标签WeChatLogin转给登录页
        EventBus.getDefault().post("WX-CODE-0001", "WeChatLogin");
        Screens.idle(500);
        assertTrue(UserManager.getInstance().isLogin);
        assertEquals(serverUser("wxOpenId", "oWX_0001").get("id").getAsInt(), UserManager.getInstance().user.getId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void qqLoginGoesBackToTheTabsAndThePageAsked() throws Exception {
        SystemUtils.isFirstOpenAppRequestPermissions(RuntimeEnvironment.getApplication(), true);
        App.getInstance().initConfig();
        final List<String> posted = new ArrayList<>();
        Object listener = new Object() {
            @Subscriber(tag = "Goto_Tab_Page")
            public void tabs(String s) {
                posted.add("Goto_Tab_Page");
            }

            @Subscriber(tag = "Login_Success")
            public void success(String s) {
                posted.add("Login_Success");
            }
        };
        EventBus.getDefault().register(listener);
        WebViewInfo info = new WebViewInfo();
        info.tag = "goMainViewPager";
        info.url = server.url() + "/page/mine";
        SMSLoginActivity page = open(info);
        type(page, R.id.et_invite_code, "1");
        Screens.click(page, R.id.login_qq);
        Screens.idle(500);
        EventBus.getDefault().unregister(listener);

        assertTrue(UserManager.getInstance().isLogin);
        assertTrue(serverUser("id", String.valueOf(UserManager.getInstance().user.getId())).has("qqOpenId"));
        assertTrue(posted.contains("Goto_Tab_Page") && posted.contains("Login_Success"));
        assertTrue(started().containsAll(java.util.Arrays.asList(MainActivity.class.getName(),
                "com.dh.flash.game.ui.activitys.WebViewItemActivity")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void dhLoginOpensTheDhLoginWebPage() throws Exception {
        SMSLoginActivity page = open(null);
        type(page, R.id.et_invite_code, "1");
        Screens.click(page, R.id.login_dh);
        Intent web = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.WebViewItemActivity", web.getComponent().getClassName());
        assertTrue(((WebViewInfo) web.getSerializableExtra("webViewInfo")).isDHLogin);
    }

    @Test
    public void agreementLinksOpenTheBrowserAndThePageCloses() throws Exception {
        SMSLoginActivity page = open(null);
        Screens.click(page, R.id.iv_checked);
        Screens.click(page, R.id.btn_get_phone_verification_number);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        Screens.click(page, R.id.tv_user_privacy);
        Intent browser = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://docs.example/web/#/p/9a151ad8b518ca6c0d5561ff7a925b0e", browser.getDataString());
        EventBus.getDefault().post(-1, "close_login_page");
        Screens.idle(0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoutClearsTheStoredUser() {
        UserInfo user = new UserInfo();
        user.setId(100001);
        user.setToken("t");
        user.setPromotionID(1000);
        UserManager users = UserManager.getInstance();
        users.init(RuntimeEnvironment.getApplication(), user);
        assertTrue(users.isLogin);
        users.clearUserInfo(RuntimeEnvironment.getApplication());
        users.init(RuntimeEnvironment.getApplication());
        assertFalse(users.isLogin);
        assertNull(users.user);
    }
}
