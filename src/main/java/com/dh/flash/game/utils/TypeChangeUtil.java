package com.dh.flash.game.utils;

import java.sql.Date;

public class TypeChangeUtil {

    /**
     * 将字符串转换为日期。
     *
     * @param string 待转换的字符串。
     * @return 转换后的日期对象。
     */
    public static Date stringToDate(String string) {
        // java.sql.Date accepts only the "yyyy-[m]m-[d]d" form and throws IllegalArgumentException
        // for anything else.
        return Date.valueOf(string);
    }

    /**
     * 将字符串转换为浮点数。
     *
     * @param string 待转换的字符串。
     * @return 转换后的浮点数。
     */
    public static float stringToFloat(String string) {
        // This throws on null or text that is not a number, and unlike stringToInt it has no
        // default.
        return Float.valueOf(string).floatValue();
    }

    /**
     * 将字符串转换为整数。
     * 如果转换失败，返回默认值。
     *
     * @param string 待转换的字符串。
     * @param value 默认值。
     * @return 转换后的整数，或者默认值。
     */
    public static int stringToInt(String string, int value) {
        int ret = 0;
        try {
            // Any failure, including null, leading or trailing spaces, or int overflow, falls back
            // to value.
            ret = Integer.valueOf(string).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            ret = value;
        }
        return ret;
    }

    /**
     * 将浮点数转换为字符串。
     *
     * @param f 待转换的浮点数。
     * @return 转换后的字符串。
     */
    public static String floatToString(float f) {
        Float fl = new Float(f);
        return fl.toString();
    }

    /**
     * 将整数转换为字符串。
     *
     * @param i 待转换的整数。
     * @return 转换后的字符串。
     */
    public static String intToString(int i) {
        Integer in = new Integer(i);
        return in.toString();
    }

    /**
     * 将日期对象转换为字符串。
     *
     * @param date 待转换的日期对象。
     * @return 转换后的字符串。
     */
    public static String dateToString(Date date) {
        // For java.sql.Date the output is "yyyy-mm-dd", the same form stringToDate reads back.
        return date.toString();
    }
}
