package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.AppConfigTabInfo;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.google.gson.JsonArray;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

/**
 * Test support for the main shell: opens MainActivity the way a new user reaches it (welcome,
 * consent, start), keeps the activities it starts and closes them after the test, so that pages
 * of one test don't hear the events of the next.
 */
public final class ShellScreens {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private ShellScreens() {
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        Screens.idle(0);
        return controller;
    }

    /** Welcome screen, agree, start: the main shell as a new user first sees it. */
    public static ActivityController<MainActivity> openMain() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        Screens.click(welcome, R.id.btn_agree);
        // 等这次启动的配置存好(内存里的Realm可能还留着上一个测试的配置)
        String server = System.getProperty("app.server");
        for (int i = 0; i < 50 && !savedFrom(server); i++) {
            Screens.idle(100);
        }
        Screens.click(welcome, R.id.startBtn);
        return start(MainActivity.class, Screens.nextStarted());
    }

    private static boolean savedFrom(String server) {
        List<AppConfigTabInfo> tabs = RealmHelper.getInstance().getAppConfigTabInfoList();
        return tabs.size() > 0 && tabs.get(0).getUrl().startsWith(server);
    }

    /** Starts the activity the app asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    public static void login() {
        UserInfo user = new UserInfo();
        user.setId(42);
        user.setToken("tok");
        user.setNick("Tom");
        user.setSex(1);
        user.setPromotionID(1000);
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), user);
    }

    /** Logs in on the login page as a user does: agree, invite code, phone, the texted code, 登录. */
    public static void loginBySms(SMSLoginActivity page, AppServer server) {
        Screens.click(page, R.id.iv_uncheck);
        ((EditText) page.findViewById(R.id.et_invite_code)).setText("1");
        ((EditText) page.findViewById(R.id.et_phone_number)).setText("13912345678");
        Screens.click(page, R.id.btn_get_phone_verification_number);
        Screens.idle(300);
        JsonArray sms = server.section("login").getAsJsonArray("sms");
        String code = sms.get(sms.size() - 1).getAsJsonObject().get("code").getAsString();
        ((EditText) page.findViewById(R.id.et_phone_verification_number)).setText(code);
        Screens.click(page, R.id.btn_sms_login);
        Screens.idle(500);
    }

    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        started.clear();
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
    }
}
