package com.dh.flash.game.utils;

/**
 * 日志（交给LOG输出）
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        LOG.logE(tag, msg);
    }
}
