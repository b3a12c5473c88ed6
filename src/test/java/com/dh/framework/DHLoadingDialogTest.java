package com.dh.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dh.framework.callback.DHHttpCallBack;
import com.dh.framework.utils.DHHttpUtils;
import com.dh.framework.utils.DHUIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DHLoadingDialogTest {

    @Test
    public void httpCallBackShowsLoadingDialogUntilResult() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DHHttpCallBack<String> callBack = new DHHttpCallBack<String>(activity) {
        };
        shadowOf(Looper.getMainLooper()).idle();

        callBack.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        callBack.onSuccess("ok");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineRequestFailsAtOnceAndToastsNoConnection() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        final String[] failure = new String[1];

        Object client = DHHttpUtils.get(activity, "http://127.0.0.1:9/never", null, new DHHttpCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                failure[0] = errorNo + ":" + strMsg;
                DHUIHelper.showConnectionFailed(activity, strMsg);
            }
        });

        assertEquals(null, client);
        assertEquals("-1:device has no active network", failure[0]);
        assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }
}
