package com.drabevia.sdk.mduisdk.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.PrefKeys;

import java.io.File;
import java.security.MessageDigest;

/**
 * 设备信息
 */
public class DeviceInfo {

    /**
     * 初始化时传入的设备号，未传时用ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        String imei = PrefsStore.getInstance(context).getSecureString(PrefKeys.KEY_IMEI);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        return getMid(context);
    }

    public static String getDeviceUid(Context context) {
        return getDeviceId(context);
    }

    public static String getMid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * 设备号与包名的MD5，同一设备上每个应用不同
     */
    public static String getVMid(Context context) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((getDeviceId(context) + context.getPackageName()).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 本SDK未接入移动安全联盟OAID服务，返回空串
     */
    public static String getOaid(Context context) {
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * @return 0 无网络，1 WIFI，2 移动网络，3 其他
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 3;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkReady(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkDown(Context context) {
        return !isNetworkConnected(context);
    }

    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port);
    }

    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getUserAgent(Context context) {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getVendor() {
        return Build.MANUFACTURER;
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }
}
