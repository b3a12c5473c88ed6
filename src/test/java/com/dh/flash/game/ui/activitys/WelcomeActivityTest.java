package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.view.View;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.AppConfigInfo;
import com.dh.flash.game.model.db.RealmHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLaunchAgreeSavesTheConfigAndGoesOnToMain() {
        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        View consent = welcome.findViewById(R.id.rl_user_protocol);
        assertEquals(View.VISIBLE, consent.getVisibility());

        Screens.click(welcome, R.id.btn_agree);
        Screens.idle(500);
        assertEquals(View.GONE, consent.getVisibility());
        // 首次打开显示引导页，配置的底部标签已存下
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.WelcomeScrollLayout).getVisibility());
        assertEquals(4, RealmHelper.getInstance().getAppConfigTabInfoList().size());

        Screens.click(welcome, R.id.startBtn);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondLaunchShowsTheStartUpImageThenJumps() {
        Screens.click(Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)), R.id.btn_agree);
        Screens.idle(500);
        Screens.nextStarted();

        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.iv_welcome_bg).getVisibility());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_skip).getVisibility());
        Screens.idle(3000);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aStartUpImageWithoutAShowTimeStillGoesOnToMain() {
        Screens.click(Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN)), R.id.btn_agree);
        Screens.idle(500);
        Screens.nextStarted();
        AppConfigInfo info = RealmHelper.getInstance().getAppConfigInfo();
        info.setShowTime(0);
        RealmHelper.getInstance().saveAppConfigInfo(info);

        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.iv_welcome_bg).getVisibility());
        Screens.idle(2000);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeExitsTheApp() {
        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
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
            welcome.findViewById(R.id.btn_no).performClick();
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(before);
            // 让ButterKnife的防连点重新打开，否则之后的测试里点击会被吞掉
            Screens.idle(0);
        }
        assertTrue(exited[0]);
        assertTrue(welcome.isFinishing());
    }
}
