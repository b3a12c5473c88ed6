package com.dh.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用内保存的开关信息
 */
public class AppInfoHelper {
    private static final String PREFS = "sdw_app_info";

    /**
     * 调试模式：isSet为true时开启，返回是否已开启
     */
    public static boolean isSetDebugPattern(Context context, boolean isSet) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (isSet) {
            sp.edit().putBoolean("debugPattern", true).apply();
            return true;
        }
        return sp.getBoolean("debugPattern", false);
    }

    /**
     * 创建桌面快捷方式失败时的提醒：isSet为true时记下“不再提醒”，返回是否还要提醒
     */
    public static boolean isFirstSetAppCreateDesk(Context context, boolean isSet) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (isSet) {
            sp.edit().putBoolean("createDeskNotice", false).apply();
            return false;
        }
        return sp.getBoolean("createDeskNotice", true);
    }
}
