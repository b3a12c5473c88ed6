package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.app.FloatWindowManager;
import com.dh.flash.game.model.bean.WebViewInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The floating game window. Nothing in the app starts a game activity, so the test opens
 * WebGameActivity from its intent as the manifest declares it; FloatWindowManager brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebGameActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        PostScreens.reset();
        FloatWindowManager.getInstance().clearAllFloatActivity(false);
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    @Test
    public void theGameShrinksToADraggableFloatThatComesBackToFrontAndATapRestores() throws Exception {
        WebViewInfo info = new WebViewInfo();
        info.title = "游戏";
        info.url = server.url() + "/page/home";
        info.isGame = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebGameActivity.class).putExtra("webViewInfo", info);
        WebGameActivity game = ShellScreens.start(WebGameActivity.class, intent).get();
        assertEquals(info.url, WebPage.lastUrl(WebPage.page(game, 0)));

        // 页面要求缩成小窗：事件带着本页的activityId
        String activityId = game.getSupportFragmentManager().getFragments().get(0).getArguments().getString("activityId");
        EventBus.getDefault().post(activityId, WebGameActivity.FloatBigToSmall);
        Screens.idle(0);
        int screenWidth = game.getResources().getDisplayMetrics().widthPixels;
        int floatWidth = (int) (screenWidth * 0.25f);
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) game.getWindow().getDecorView().getLayoutParams();
        assertEquals(floatWidth, window.width);
        assertEquals(View.VISIBLE, game.findViewById(R.id.view_bg).getVisibility());
        assertTrue(FloatWindowManager.getInstance().hasFloatActivity());

        // 别的页面把小窗带回前台
        Activity other = ShellScreens.start(Activity.class, new Intent()).get();
        FloatWindowManager.getInstance().showFloat(other, "游戏");
        Intent back = Screens.nextStarted();
        assertEquals(WebGameActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // 拖到左下：松手后贴到最近的左边
        View cover = game.findViewById(R.id.view_bg);
        touch(cover, MotionEvent.ACTION_DOWN, 300, 100);
        touch(cover, MotionEvent.ACTION_MOVE, 50, 300);
        touch(cover, MotionEvent.ACTION_UP, 50, 300);
        Screens.idle(500);
        assertEquals(0, FloatWindowManager.getInstance().desX);
        assertEquals(200, window.y);
        // 重力靠右，x从右边量起：贴左边时是屏幕宽减小窗宽
        assertEquals(screenWidth - floatWidth, window.x);
        assertEquals(floatWidth, window.width);

        // 点一下还原全屏
        touch(cover, MotionEvent.ACTION_DOWN, 60, 300);
        touch(cover, MotionEvent.ACTION_UP, 60, 300);
        Screens.idle(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(View.GONE, cover.getVisibility());
        assertFalse(FloatWindowManager.getInstance().needToShow);
    }

    @Test
    public void belowApi28TheFloatIsTheSingleInstanceActivityStartedWithoutReordering() {
        FloatWindowManager floats = FloatWindowManager.getInstance();
        Class<?> gameClass = floats.gameClass;
        floats.useSingleInstance = true;
        floats.gameClass = WebGameSingleActivity.class;
        try {
            WebGameSingleActivity game = ShellScreens.start(WebGameSingleActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebGameSingleActivity.class)).get();
            String activityId = game.getSupportFragmentManager().getFragments().get(0).getArguments().getString("activityId");
            EventBus.getDefault().post(activityId, WebGameSingleActivity.FloatBigToSmall);
            Screens.idle(0);
            assertEquals(View.VISIBLE, game.findViewById(R.id.iv_scale).getVisibility());

            Activity other = ShellScreens.start(Activity.class, new Intent()).get();
            floats.showFloat(other, "");
            Intent back = Screens.nextStarted();
            assertEquals(WebGameSingleActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(0, back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // 右上角的按钮还原全屏
            Screens.click(game, R.id.iv_scale);
            assertEquals(View.GONE, game.findViewById(R.id.view_bg).getVisibility());
            assertFalse(floats.needToShow);
        } finally {
            floats.useSingleInstance = false;
            floats.gameClass = gameClass;
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
