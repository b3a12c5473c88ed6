package com.dh.flash.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dh.flash.game.ui.activitys.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.AppServer;

/**
 * Starts the app as a user would: the stand-in server on a free loopback port, then the launcher
 * activity. On each screen it prints the texts shown and writes a picture to target/screens/; on
 * the privacy consent it agrees, then follows each screen the app opens.
 * Run: mvn -q test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        try {
            Activity screen = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
            for (int step = 1; screen != null && step <= 6; step++) {
                String name = step + "-" + screen.getClass().getSimpleName();
                System.out.println("== " + name + ": " + Screens.texts(screen));
                System.out.println("   picture: " + Screens.picture(screen, name));
                View agree = screen.findViewById(R.id.btn_agree);
                if (agree != null && agree.isShown()) {
                    agree.performClick();
                }
                Screens.idle(5000);
                Intent next = Screens.nextStarted();
                screen = next == null || next.getComponent() == null ? null : Screens.follow(next);
            }
        } finally {
            server.stop();
        }
    }
}
