package com.dh.flash.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dh.flash.game.ui.activitys.SMSLoginActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;
import com.dh.flash.game.ui.activitys.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.AppServer;

/**
 * Starts the app as a user would: the stand-in server on a free loopback port, then the launcher
 * activity. On each screen it prints the texts shown and writes a picture to target/screens/; on
 * the privacy consent it agrees, then follows each screen the app opens; on the login page that a
 * tab asks for it logs in with the code the stand-in texted.
 * Run: mvn -q test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        try {
            Activity main = null;
            Activity screen = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
            for (int step = 1; screen != null && step <= 6; step++) {
                String name = step + "-" + screen.getClass().getSimpleName();
                System.out.println("== " + name + ": " + Screens.texts(screen));
                System.out.println("   picture: " + Screens.picture(screen, name));
                View agree = screen.findViewById(R.id.btn_agree);
                if (agree != null && agree.isShown()) {
                    System.out.println("   tap: " + ((android.widget.TextView) agree).getText());
                    Screens.click(screen, R.id.btn_agree);
                    Screens.idle(1000);
                    System.out.println("== " + name + " after agreeing: " + Screens.texts(screen));
                    System.out.println("   picture: " + Screens.picture(screen, name + "-agreed"));
                }
                if (screen instanceof com.dh.flash.game.ui.activitys.MainActivity) {
                    main = screen;
                    tabs(screen, name);
                }
                if (screen instanceof SMSLoginActivity && main != null) {
                    System.out.println("   log in with the code the server texted");
                    ShellScreens.loginBySms((SMSLoginActivity) screen, server);
                    System.out.println("== back on the main shell: " + Screens.texts(main));
                    System.out.println("   picture: " + Screens.picture(main, name + "-loggedIn"));
                }
                View start = screen.findViewById(R.id.startBtn);
                if (start != null && start.isShown()) {
                    System.out.println("   tap: " + ((android.widget.TextView) start).getText());
                    Screens.click(screen, R.id.startBtn);
                }
                Screens.idle(3000);
                screen = null;
                for (Intent next = Screens.nextStarted(); next != null && screen == null; next = Screens.nextStarted()) {
                    System.out.println("   opens: " + next);
                    try {
                        screen = next.getComponent() == null ? null : Screens.follow(next);
                    } catch (ClassNotFoundException e) {
                        System.out.println("   (not in the build: " + e.getMessage() + ")");
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    /** On the main shell: closes the double-tap notice, then taps each bottom tab in turn. */
    private static void tabs(Activity main, String name) throws Exception {
        Screens.click(main, R.id.cl_double_click_notice_bg);
        int[] tabs = {R.id.tab_rl_normal1, R.id.tab_rl_normal2, R.id.tab_rl_normal3, R.id.tab_rl_normal4, R.id.tab_rl_normal5};
        for (int i = 0; i < tabs.length; i++) {
            if (main.findViewById(tabs[i]).isShown()) {
                Screens.click(main, tabs[i]);
                Screens.idle(1000);
                System.out.println("== " + name + " tab " + (i + 1) + ": " + Screens.texts(main));
                System.out.println("   picture: " + Screens.picture(main, name + "-tab" + (i + 1)));
            }
        }
    }
}
