/*
 * Thin static wrappers over the app's default SharedPreferences, which are fetched again on every
 * call through the given Context. Reads pass the caller's default through. Each put and remove
 * builds its own Editor and commits synchronously, returning whether the write succeeded. The
 * theme helpers store the enum constant's name under "app_theme" and turn it back into a Theme
 * with valueOf. isFirstTime pairs a read with a write to act as a one-shot flag.
 */
package com.dh.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dh.flash.game.widget.theme.Theme;

public class PreUtils {
    public static boolean contains(Context context, String key) {
        return getSharedPreferences(context).contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    public static Theme getCurrentTheme(Context context) {
        // Falls back to Black when the key is absent. A stored string that matches no Theme
        // constant makes valueOf throw IllegalArgumentException.
        return Theme.valueOf(getString(context, "app_theme", Theme.Black.name()));
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreferences(context).getLong(key, defValue);
    }

    /**
     * Boxed overload that returns null rather than a default when the key is absent. Because
     * contains is checked first, the 0L passed to getLong is only a placeholder.
     */
    public static Long getLong(Context context,String key,Long defValue){
        if(getSharedPreferences(context).contains(key)){
            return getSharedPreferences(context).getLong(key,0L);
        }else {
            return null;
        }
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSharedPreferences(context).getString(key, defValue);
    }

    public static boolean isFirstTime(Context context, String key) {
        // Returns true only on the first call for a given key. That call stores true, so every
        // later call sees the flag and returns false.
        if (getBoolean(context, key, false)) {
            return false;
        }
        putBoolean(context, key, true);
        return true;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // commit() writes synchronously and reports success, unlike apply(). The same pattern
        // repeats in the other setters and in remove.
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean remove(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.remove(key);
        return editor.commit();
    }

    public static void setCurrentTheme(Context context, Theme theme) {
        putString(context, "app_theme", theme.name());
    }
}
