package com.drabevia.sdk.mduisdk.net;

import android.content.Context;

/**
 * 崩溃上报用的应用信息
 */
public class AppUtils {

    public static String getAppName(Context context) {
        return DeviceUtil.getAppName(context);
    }

    /**
     * 设备号参数名，与其他请求一致
     */
    public static String getUidParamName() {
        return DeviceUtil.getDeviceIdKey();
    }
}
