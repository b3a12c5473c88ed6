package com.dh.flash.game.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;

import com.dh.flash.game.app.App;

import java.util.Arrays;
import java.util.List;

/**
 * 系统、设备、网络与首次启动标记相关工具
 */
public class SystemUtils {
    private static final String TAG = "SystemUtils";
    private static final String PREFS = "sdw_system_flags";

    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getPhoneWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getPhoneHeight(context);
    }

    public static int getStatusBarHeight() {
        Context context = App.getInstance();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneOSVERSION() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用商店渠道，来自manifest的meta-data PUBLIC_CHANNEL，没有时为空字符串
     */
    public static String getAppPublicChannel(Context context) {
        String channel = getMetaData(context, "PUBLIC_CHANNEL");
        return channel == null ? "" : channel;
    }

    /**
     * 游戏主gid，来自manifest的meta-data GAME_MAIN_GID
     */
    public static String getGameMainGid(Context context) {
        String gid = getMetaData(context, "GAME_MAIN_GID");
        return gid == null ? "" : gid;
    }

    /**
     * 打包工具写入的渠道数据（"推广ID_渠道名"），来自manifest的meta-data WALLE_CHANNEL；没有时为null
     */
    public static String getAppWalleData(Context context) {
        return getMetaData(context, "WALLE_CHANNEL");
    }

    /**
     * 广告模式，来自manifest的meta-data AD_GAME_MODE
     */
    public static boolean isShowAdGame() {
        return "true".equals(getMetaData(App.getInstance(), "AD_GAME_MODE"));
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 部分渠道不显示首次启动页
     */
    public static boolean isTroublePublicChannel(String channel) {
        List<String> channels = Arrays.asList("leshi");
        return channels.contains(channel);
    }

    /**
     * 没有申请安装应用权限时为true
     */
    public static boolean isNoInstallPermission() {
        PackageInfo info = getPackageInfo(App.getInstance());
        if (info == null || info.requestedPermissions == null) {
            return true;
        }
        return !Arrays.asList(info.requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    public static boolean isDebugModel(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 是否首次打开app（隐私协议还未处理）；isSet为true时记下已处理
     */
    public static boolean isFirstOpenAppRequestPermissions(Context context, boolean isSet) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (isSet) {
            sp.edit().putBoolean("firstRequestPermissions", false).apply();
            return false;
        }
        return sp.getBoolean("firstRequestPermissions", true);
    }

    public static boolean isFirstOpenAppSubmitMobSDK(Context context) {
        return isFirstTime(context, "firstSubmitMobSDK");
    }

    public static boolean isFirstOpenAppScrollAdImage(Context context) {
        return isFirstTime(context, "firstScrollAdImage");
    }

    public static boolean isFirstNoticeLoginBinding(Context context) {
        return isFirstTime(context, "firstNoticeLoginBinding");
    }

    /**
     * 第一次调用返回true，之后都返回false
     */
    private static boolean isFirstTime(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean first = sp.getBoolean(key, true);
        if (first) {
            sp.edit().putBoolean(key, false).apply();
        }
        return first;
    }

    public static boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return checkNet(App.getInstance());
    }

    public static String GetNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        return info.getSubtypeName();
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isRunningForeground(Context context) {
        return !isAppOnBackground(context);
    }

    public static boolean isAppOnBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static boolean isLockScreeen(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 把网页上报的异常信息记入日志（崩溃上报服务）
     */
    public static void postMessageToBuyly(String message) {
        LOG.logE(TAG, "postMessageToBuyly:" + message);
    }
}
