/*
 * Stand-in for the Pgyer SDK's device info (com.pgyersdk.device.DeviceInfo), outside code that the
 * voice feedback views call: names the screen density bucket (ldpi ... xxxhdpi).
 */
package com.pgyersdk.device;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceInfo {
    public static String getDensityName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }
}
