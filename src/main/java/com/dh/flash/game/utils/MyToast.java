package com.dh.flash.game.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例Toast：新的提示替换正在显示的提示
 */
public class MyToast {
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * 页面关闭时释放Toast
     */
    public static void clearToastContext() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
