package com.dh.flash.game.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * 点击事件工具
 */
public class EventUtil {
    private static long lastClickTime;
    private static long firstContinueClickTime;
    private static int continueClickCount;

    public static void showToast(Context context, String msg) {
        MyToast.showToast(context, msg);
    }

    /**
     * 双击判断：与上一次点击间隔不到500毫秒时返回true
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = fast ? 0 : time;
        return fast;
    }

    /**
     * 连续点击10次（每次间隔不到1秒）时返回true，然后重新计数
     */
    public static boolean isFast10ContinueClick() {
        long time = SystemClock.uptimeMillis();
        if (time - firstContinueClickTime > 1000L * (continueClickCount + 1)) {
            continueClickCount = 0;
            firstContinueClickTime = time;
        }
        continueClickCount++;
        if (continueClickCount >= 10) {
            continueClickCount = 0;
            return true;
        }
        return false;
    }
}
