package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.drabevia.sdk.mduisdk.customview.AnimSwitch;
import com.drabevia.sdk.mduisdk.permission.AppListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UsageGuideTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.server = AppServer.start();
    }

    @After
    public void tearDown() {
        SdkTestSupport.close();
    }

    @Test
    public void applyUsagePermissionOpensSettingsWithGuide() throws Exception {
        SdkTestSupport.login();
        AsoWebViewActivity page = SdkTestSupport.taskList();

        SdkTestSupport.bridge(page).applyUsagePermission();

        Intent guideIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());

        AppListActivity guide = Robolectric.buildActivity(AppListActivity.class, guideIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_right).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((AnimSwitch) guide.findViewById(R.id.switch1)).isChecked());
        assertTrue(guide.isFinishing());
    }
}
