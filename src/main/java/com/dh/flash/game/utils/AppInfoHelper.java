package com.dh.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * APP本地开关：调试模式、创建桌面快捷方式的提醒
 */
public class AppInfoHelper {
    private static final String PREFERENCES_NAME = "app_info_helper";
    private static final String DEBUG_PATTERN = "debug_pattern";
    private static final String CREATE_DESK_NOTICE = "create_desk_notice";

    /**
     * isSet为true时开启调试模式；返回是否已开启
     */
    public static boolean isSetDebugPattern(Context context, boolean isSet) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (isSet) {
            sp.edit().putBoolean(DEBUG_PATTERN, true).apply();
            return true;
        }
        return sp.getBoolean(DEBUG_PATTERN, false);
    }

    /**
     * isSet为true时记下“不再提醒”；返回是否还要提醒(未选过不再提醒)
     */
    public static boolean isFirstSetAppCreateDesk(Context context, boolean isSet) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (isSet) {
            sp.edit().putBoolean(CREATE_DESK_NOTICE, false).apply();
            return false;
        }
        return sp.getBoolean(CREATE_DESK_NOTICE, true);
    }
}
