package com.dh.flash.game.utils;

import android.util.Log;

/**
 * 日志工具：统一加上应用前缀后交给android.util.Log
 */
public class LOG {
    private static final String PREFIX = "GameHub.";

    public static void logI(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void logI(String tag, String msg, String author) {
        Log.i(PREFIX + tag, author + ": " + msg);
    }

    public static void logD(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void logD(String tag, String msg, String author) {
        Log.d(PREFIX + tag, author + ": " + msg);
    }

    public static void logW(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
