/*
 * Stand-in for the ipaynow payment plugin (com.ipaynow.plugin), a billing service that cannot be
 * had here. pay() never charges anything: it answers every order as unpaid, delivering respCode
 * "01" with a reason to the calling activity's onActivityResult, as the plugin's own pay screen
 * does when it closes.
 */
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class IpaynowPlugin {
    /** Request code the plugin's pay screen reports its result under. */
    public static final int REQUEST_CODE_PAY = 0x7a;

    public static void pay(final Activity activity, final String preSignStr) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("respCode", "01");
                data.putExtra("respMsg", "unpaid: payment service not available (order " + preSignStr + ")");
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE_PAY, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
