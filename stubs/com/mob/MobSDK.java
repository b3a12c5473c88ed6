/*
 * Stand-in for MobSDK (com.mob), the share and sign-in service behind ShareSDK, which can't be had
 * here: it keeps the context it is started with and the privacy grant it is told.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
