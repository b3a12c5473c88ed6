/*
 * Static helpers that turn byte counts, transfer rates and large counts into short display
 * strings. Each method picks a unit by comparing the input against powers of 1024 or against
 * 10000, and none of them keeps state.
 */
package com.dh.flash.game.utils;

import java.text.DecimalFormat;

public class NumberCovertUtil {
    /**
     * Values below 1024 come back as the bare number with no unit. Larger values keep one decimal,
     * e.g. 1536 gives 1536 / 1024.0 = 1.5, so the result is "1.5K". String.format uses the default
     * locale, so the decimal separator can differ between devices.
     */
    public static String AppSizeConvert(int bytes){
        if (bytes < 1024) {
            return bytes + "";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1f", (bytes / 1024.0)) + "K";
        } else {
            return String.format("%.1f", (bytes / (1024.0 * 1024.0))) + "M";
        }
    }

    public static String ConvertToStringNum(int num) {
        try {
            // Exactly 10000 stays "10000". Above that, the value is shown in units of 10000 with
            // one decimal, e.g. 12345 becomes 1.2345 and formats as "1.2万".
            if (num > 10000) {
                DecimalFormat df = new DecimalFormat(".0");
                return df.format((float) (num / 10000.0)) + "万";
            } else {
                return num + "";
            }
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String DownCountConvert(int downloadCount){
        String downloadStringCount;
        if(downloadCount < 9999){
            downloadStringCount = downloadCount+"";
        }else if(downloadCount < 99999999){
            // Values from 9999 upward are divided by 10000.0 and the raw double is concatenated,
            // e.g. 123456 becomes "12.3456万".
            downloadStringCount = (downloadCount / 10000.0) + "万";
        }else {
            downloadStringCount = (downloadCount / 100000000.0) + "亿";
        }

        return downloadStringCount;
    }

    public static String rateConvert(long bytes) {
        if (bytes < 1024) {
            return Math.round(bytes * 10) / 10.0 + "B/s";
        } else if (bytes < 1024 * 1024) {
            // Multiplying by 10, rounding and dividing by 10.0 keeps one decimal place. For
            // example, 1536 gives 1.5 * 10 = 15, which rounds to 15, so the result is "1.5K/s".
            // Below 1024 the input is already whole, so it only gains ".0".
            return Math.round((bytes / 1024.0) * 10) / 10.0 + "K/s";
        } else {
            return Math.round((bytes / (1024 * 1024.0)) * 10) / 10.0 + "M/s";
        }
    }

    public static String sizeConvert(long bytes) {
        if (bytes < 1024) {
            return Math.round(bytes * 10) / 10.0 + "B";
        } else if (bytes < 1024 * 1024) {
            return Math.round(bytes / 1024.0 * 10) / 10.0 + "K";
        } else if (bytes < 1024 * 1024 * 1024) {
            return Math.round(bytes / (1024 * 1024.0) * 10) / 10.0 + "M";
        } else {
            return Math.round(bytes / (1024 * 1024 * 1024.0) * 10) / 10.0 + "G";
        }
    }

    /**
     * Formats dImage with the same one-decimal B/s, K/s and M/s tiers as the single-argument
     * overload.
     */
    public static String rateConvert(long useTime, int dImage) {
        if (dImage < 1024) {
            return Math.round(dImage * 10) / 10.0 + "B/s".toString();
        } else if (dImage < 1024 * 1024) {
            return Math.round((dImage / 1024.0) * 10) / 10.0 + "K/s".toString();
        } else {
            return Math.round((dImage / (1024 * 1024.0)) * 10) / 10.0 + "M/s".toString();
        }
    }
}
