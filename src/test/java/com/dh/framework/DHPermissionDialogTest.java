package com.dh.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dh.framework.utils.DHPermissionUtils;
import com.dh.framework.widget.DHPermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DHPermissionDialogTest {

    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    private Activity activity;
    private final boolean[] granted = new boolean[1];
    private DHPermissionDialog dialog;

    @Before
    public void showDialog() {
        activity = Robolectric.setupActivity(Activity.class);
        assertFalse(DHPermissionUtils.hasBasicPermission(activity, () -> granted[0] = true));
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DHPermissionDialog) activity.getFragmentManager().findFragmentByTag("permission_dialog");
        assertTrue(dialog.getDialog().isShowing());
        // the dialog asked the system for the three missing permissions
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(3, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).length);
    }

    @Test
    public void grantedPermissionsReachListenerAndCloseDialog() {
        dialog.onRequestPermissionsResult(256, new String[3], new int[]{GRANTED, GRANTED, GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(granted[0]);
        assertNull(activity.getFragmentManager().findFragmentByTag("permission_dialog"));
    }

    @Test
    public void deniedPermissionsShowAlertSendingUserToSettings() {
        dialog.onRequestPermissionsResult(256, new String[3], new int[]{DENIED, GRANTED, DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertFalse(granted[0]);
        assertTrue(shadowOf(alert).getMessage().toString().contains("电话"));
        assertEquals("去设置", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("关闭", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
