/*
 * Private string constants naming platforms, a unique-value key and the main and secondary channel
 * keys, with no accessors.
 */
package com.dh.loginsdk.common;

public class Constants {
    private static String cdlPlatformName = "CDLAndroid";
    private static String ckdPlatformName = "CKDAndroid";

    private static String uniqueValueKey = "dh_mobileunique";

    // 主渠道号
    private static String mainChannelKey = "DHMainChannel";

    // 副渠道号
    private static String secoChannelKey = "DHSecoChannel";
}
