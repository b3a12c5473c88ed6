/*
 * Keeps two small private preference files: one holds a one-time flag for a double-click notice,
 * and the other is a string key-value store for web data. Writes use apply(), so they are queued
 * rather than finished before the method returns.
 */
package com.dh.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SimpleDataHelperUtils {

    private static final String Shared_Preferences_Simple_Tag = "Shared_Preferences_Simple_Tag";

    private static final String TAG = "SimpleDataHelperUtils";

    public static boolean isShowDoubleClickNotice(Context context) {
        int versionCode = SystemUtils.getVersionCode(context);
        // Above version code 202 the notice is never shown and the stored flag is left untouched.
        if (versionCode > 202){
            return false;
        }

        boolean result;

        SharedPreferences preferences = context.getSharedPreferences(Shared_Preferences_Simple_Tag, Context.MODE_PRIVATE);
        result = (Boolean) preferences.getBoolean("Double_Click_Notice", true);
        // The first call returns true and clears the flag, so every later call returns false.
        if (result) {
            preferences.edit().putBoolean("Double_Click_Notice", false).apply();
        }
        return result;
    }

    private static final String PREFERENCES_FILE_NAME_WEB = "my_web_preferences";//sharedPreferences 存储的文件名--web

    public static String loadWebData(Context context, String key) {
        // An empty key returns the same "" as an absent key. A null key throws
        // NullPointerException at isEmpty.
        if (key.isEmpty()) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME_WEB, Context.MODE_PRIVATE); //私有数据
        String value = sharedPreferences.getString(key, "");
        return value;
    }

    public static boolean saveWebData(Context context, String key, String value) {
        if (key.isEmpty()) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME_WEB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString(key, value);
        // apply() only queues the write, so returning true means the key was non-empty, not that
        // the data has reached disk.
        editor.apply();
        return true;
    }
}
