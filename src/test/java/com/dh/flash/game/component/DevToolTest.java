package com.dh.flash.game.component;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.app.App;
import com.dh.flash.game.component.DebugTool.DevToolFragment;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The debug panel: in a debug build each web tab (MainItemView) opens one over the main shell and
 * writes its page's console messages into it.
 */
@RunWith(RobolectricTestRunner.class)
public class DevToolTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        App.allNeedLogin = false;
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    @After
    public void tearDown() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ShellScreens.closeAll();
        server.stop();
    }

    @Test
    public void aDebugBuildShowsThePagesConsoleAndItsButtonsWork() throws Exception {
        MainActivity main = ShellScreens.openMain().get();
        android.webkit.WebView home = WebPage.page(main, 0);
        home.getWebChromeClient().onConsoleMessage(new android.webkit.ConsoleMessage("WARNING page ready", "home.js", 3, android.webkit.ConsoleMessage.MessageLevel.WARNING));
        Screens.idle(0);

        View panel = firstPanel(main).getView();
        assertTrue(panel.isShown());
        assertTrue(texts(panel).get(1).contains("WARNING page ready"));

        button(panel, "清屏").performClick();
        assertEquals("Ready......\n", texts(panel).get(1));
        button(panel, "全屏").performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, panel.getLayoutParams().height);
        button(panel, "小屏").performClick();
        assertEquals(main.getResources().getDisplayMetrics().heightPixels / 3, panel.getLayoutParams().height);
    }

    /** The panel of the first tab: the tabs' pages are built, and open their panels, in order. */
    private static DevToolFragment firstPanel(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevToolFragment) {
                return (DevToolFragment) f;
            }
        }
        throw new AssertionError("no debug panel");
    }

    /** The panel's title and log texts, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof Button)) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = button(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
