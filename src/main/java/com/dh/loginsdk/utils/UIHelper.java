/*
 * Shows a short toast from either a message string or a string resource id; Toast.makeText needs a
 * thread with a Looper, normally the UI thread.
 */
package com.dh.loginsdk.utils;

import android.content.Context;
import android.widget.Toast;

public class UIHelper {

    public static void ShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static  void ShowToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
