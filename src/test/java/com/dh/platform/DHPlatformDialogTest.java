package com.dh.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dh.framework.utils.DHResourceUtils;
import com.dh.platform.widget.DHPlatformBaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DHPlatformDialogTest {

    /** A platform dialog with the SDK header, as the channel dialogs build theirs. */
    public static class HeadDialog extends DHPlatformBaseDialog {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return onCreateView(inflater, container, "dh_platform_dialog");
        }
    }

    private Activity activity;
    private HeadDialog dialog;
    private String result;

    @Before
    public void show() {
        activity = Robolectric.setupActivity(Activity.class);
        dialog = new HeadDialog();
        dialog.setDHSDKCallback(1, (request, code, data) -> result = request + "," + code + "," + data);
        dialog.showDialog(activity, "dh_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void closeButtonReportsForceCloseAndDismisses() {
        dialog.getView().findViewById(DHResourceUtils.getId("dh_close", activity)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1,1,force close", result);
        assertNull(activity.getFragmentManager().findFragmentByTag("dh_dialog"));
    }

    @Test
    public void backButtonReportsUserCancel() {
        dialog.getView().findViewById(DHResourceUtils.getId("dh_back", activity)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1,1,user cancel", result);
        assertNull(activity.getFragmentManager().findFragmentByTag("dh_dialog"));
    }
}
