/*
 * Reads and writes string and int values in one SharedPreferences file through the application
 * instance. It also counts the distinct days on which ActiveLog ran. ActiveLog compares today's
 * date text with the stored last date and, when they differ, increments the count and stores the
 * new date. ActiveLogCount reads that count.
 */
package com.dh.flash.game.component.cpl;

import android.content.SharedPreferences;

import com.dh.flash.game.app.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SharedPreferences Manager
 */
public class SPManager {
    private static final String ACTIVE_DAYS_COUNT = "activeDaysCount";
    private static final String LAST_ACTIVE_DATE = "lastActiveDate";

    public static String PREFERENCES_NAME = "sdw_webview_config";
    public static final String AccountId = "accountid";
    public static final String OAID = "oaid";

    public static String getValue(String key, String def_value) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        return sp.getString(key, def_value);
    }

    public static void putValue(String key, String value) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        sp.edit().putString(key, value).commit();
    }

    /**
     * Reads an int under whatever key is given, not only AccountId.
     */
    public static int getAccountIdValue(String key, int def_value) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        return sp.getInt(key, def_value);
    }

    public static void putAccountIdValue(String key, int value) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        sp.edit().putInt(key, value).commit();
    }

    /**
     * A second call on the same day changes nothing. A call after a gap of several days still adds
     * only 1, so the count is of days the method ran, not of elapsed days.
     */
    public static void ActiveLog() {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        // 获取当前日期和上次活动日期
        String currentData = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String lastActiveData = sp.getString(LAST_ACTIVE_DATE, "");

        // 判断是否是新的一天
        if (!currentData.equals(lastActiveData)) {
            // 新的一天，累计活跃天数加1
            int activeDaysCount = sp.getInt(ACTIVE_DAYS_COUNT, 0) + 1;
            // apply returns before the disk write, unlike the commit used by putValue and
            // putAccountIdValue.
            sp.edit().putInt(ACTIVE_DAYS_COUNT, activeDaysCount).apply();

            // 更新最后活跃天数日期，存储当前数据
            sp.edit().putString(LAST_ACTIVE_DATE, currentData).apply();
        }
    }

    public static int ActiveLogCount() {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREFERENCES_NAME, 0);
        return sp.getInt(ACTIVE_DAYS_COUNT, 0);
    }
}
