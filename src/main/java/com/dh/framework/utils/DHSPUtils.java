package com.dh.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences util class
 *
 */
public class DHSPUtils {

    /**
     * The first context passed is kept for the life of the process; later calls ignore their
     * argument, so passing an application context avoids holding an Activity.
     */
    private static DHSPUtils instance;
    private Context mContext;
    private static final String defaultPrefsName = "dh_sdk_setting";

    /**
     * @param context
     * @return instance
     */
    public static DHSPUtils getInstance(Context context) {
        // Not synchronized; two threads arriving first at the same time can each build an
        // instance.
        if (instance == null) {
            instance = new DHSPUtils();
            instance.mContext = context;
        }
        return instance;
    }

    /**
     * @return default path prefs for app
     */
    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(defaultPrefsName);
    }

    /**
     * @param name preferences name
     * @return preferences instance
     */
    public SharedPreferences getSharedPreferences(String name) {
        // Context.MODE_PRIVATE limits the file to this app's uid.
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * set String
     *
     * @param key key
     * @param data String data
     * @return true if saved successful
     */
    public boolean setString(String key, String data) {
        // commit() writes synchronously on the calling thread and returns the write result, so
        // avoid calling it on the UI thread in tight loops.
        return getSharedPreferences().edit().putString(key, data).commit();
    }

    /**
     * get String if not exists return default value
     *
     * @param key key
     * @param defaultVal default value
     * @return String value
     */
    public String getString(String key, String defaultVal) {
        return getSharedPreferences().getString(key, defaultVal);
    }

    /**
     * set int value
     *
     * @param key key
     * @param data int data
     * @return true if saved successful
     */
    public boolean setInt(String key, int data) {
        return getSharedPreferences().edit().putInt(key, data).commit();
    }

    /**
     * get int value if not exists return default value
     *
     * @param key key
     * @param defaultVal default value
     * @return int value
     */
    public int getInt(String key, int defaultVal) {
        // Reading a key stored under another type throws ClassCastException, so each key must be
        // written and read with the same typed pair.
        return getSharedPreferences().getInt(key, defaultVal);
    }

    /**
     * set Long value
     *
     * @param key key
     * @param data Long data
     * @return true if saved successful
     */
    public boolean setLong(String key, long data) {
        return getSharedPreferences().edit().putLong(key, data).commit();
    }

    /**
     * get Long value if not exists return default value
     *
     * @param key key
     * @param defaultVal default value
     * @return Long value
     */
    public long getLong(String key, long defaultVal) {
        return getSharedPreferences().getLong(key, defaultVal);
    }

    /**
     * set boolean value
     *
     * @param key key
     * @param data boolean value
     * @return true if saved successful
     */
    public boolean setBool(String key, boolean data) {
        return getSharedPreferences().edit().putBoolean(key, data).commit();
    }

    /**
     * get boolean value if not exists return default value
     *
     * @param key key
     * @param defaultVal default value
     * @return boolean value
     */
    public boolean getBool(String key, boolean defaultVal) {
        return getSharedPreferences().getBoolean(key, defaultVal);
    }
}
