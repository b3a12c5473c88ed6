/*
 * Time helpers that read the system clock in milliseconds or seconds and format timestamps with
 * SimpleDateFormat in the default time zone. getGameRecordDateTime picks one of three display
 * forms by age: minutes ago, time of day, or month-day plus time.
 */
package com.dh.flash.game.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 获取当前时间的毫秒级别的时间戳。
     *
     * @return 当前时间的毫秒级别时间戳
     */
    public static long getCurrentMillisecondSec() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * 获取当前时间戳（秒）。
     *
     * @return 当前时间的秒级时间戳
     */
    public static long getcurrentTimeSec() {
        // Whole seconds, truncated: 1999 ms gives 1.
        long time = System.currentTimeMillis() / 1000;
        return Long.valueOf(time);
    }

    /**
     * 将时间戳转换为指定格式的日期字符串。
     *
     * @param formatType 日期格式类型
     * @param time       时间戳
     * @return 格式化后的日期字符串
     */
    public static String timeToFormatDate(String formatType, long time) {
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        return format.format(time);
    }

    /**
     * 获取游戏记录的日期时间字符串。
     *
     * @param time 时间戳
     * @return 游戏记录的日期时间字符串
     */
    public static String getGameRecordDateTime(long time) {
        String strRet = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = formatter.format(time);
        // Today's date in the same pattern as timeStr, so equality means the same calendar day.
        String nowStr = getFormatDate("yyyy-MM-dd");

        long diff = System.currentTimeMillis() - time;
        // Under ten minutes: 30 s ago gives diff 30000 and min 0, raised to 1, so "1分钟前"; a future
        // time gives a negative diff and also shows 1.
        if (diff < 10 * 60 * 1000) {
            int min = (int) (diff / (1000 * 60));
            LOG.logI("getGameRecordDateTime", min + "分钟前");
            if (min <= 0) {
                min = 1;
            }
            strRet = min + "分钟前";
        } else if (timeStr.equals(nowStr)) {
            SimpleDateFormat matter = new SimpleDateFormat("HH:mm");
            strRet = matter.format(time);
            LOG.logI("getGameRecordDateTime", "今天之内：" + strRet);
        } else {
            // Earlier days show MM-dd HH:mm without a year.
            SimpleDateFormat matter = new SimpleDateFormat("MM-dd HH:mm");
            strRet = matter.format(time);
            LOG.logI("getGameRecordDateTime", "一天前：" + strRet);
        }

        return strRet;
    }

    /**
     * 获取指定格式的当前日期字符串。
     *
     * @param formatType 日期格式类型
     * @return 当前日期格式化字符串
     */
    public static String getFormatDate(String formatType) {
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        return format.format(new Date());
    }
}
