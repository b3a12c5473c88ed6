package com.jaltenix.now.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayDialogTest {
    private final List<String> results = new ArrayList<>();

    private WXPayDialog pay(Intent intent) {
        PayHelper.resultHandler = results::add;
        ActivityController<WXPayDialog> c = Robolectric.buildActivity(WXPayDialog.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void orderComesBackUnpaid() {
        WXPayDialog dialog = pay(new Intent().putExtra(PayHelper.EXTRA_PAY_INFO, "mhtOrderNo=1001&mhtOrderAmt=600"));

        assertEquals("01", results.get(0));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void missingOrderIsReportedAsError() {
        WXPayDialog dialog = pay(new Intent());

        assertEquals("订单信息为空", results.get(0));
        assertFalse(dialog.isFinishing());
    }
}
