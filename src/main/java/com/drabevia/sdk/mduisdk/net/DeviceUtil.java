package com.drabevia.sdk.mduisdk.net;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.drabevia.sdk.mduisdk.permission.AppListActivity;

import org.json.JSONObject;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备及应用相关工具
 */
public class DeviceUtil {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static long lastClickTime;
    private static long lastShareTime;

    // ---------- 文字处理 ----------

    /**
     * 只保留数字，如"100金币"得到"100"；没有数字时为"0"
     */
    public static String extractDigits(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        }
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /**
     * 第一个数（可带小数），如"0.5元"得到"0.5"
     */
    public static String extractNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Matcher m = NUMBER.matcher(text);
        return m.find() ? m.group() : "";
    }

    /**
     * 去掉数字后的单位，如"100金币"得到"金币"
     */
    public static String extractUnit(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(extractNumber(text), "");
    }

    /**
     * 提示文字中用[]标出的高亮部分（含括号）
     */
    public static String extractHighlight(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int start = text.indexOf("[");
        int end = text.indexOf("]");
        if (start >= 0 && end > start) {
            return text.substring(start, end + 1);
        }
        return "";
    }

    /**
     * 秒数转"分:秒"，如299得到"04:59"
     */
    public static String formatSeconds(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatCountdown(int seconds) {
        return formatSeconds(seconds);
    }

    // ---------- 点击 ----------

    /**
     * 500毫秒内的重复点击
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * 1秒内重复分享时不再分享
     */
    public static boolean isShareDisabled() {
        long now = System.currentTimeMillis();
        boolean disabled = now - lastShareTime < 1000;
        lastShareTime = now;
        return disabled;
    }

    // ---------- 设备号参数 ----------

    public static String getDeviceIdKey() {
        return "imei";
    }

    public static String getDeviceIdParam() {
        return "&" + getDeviceIdKey() + "=";
    }

    // ---------- 应用信息 ----------

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return info.loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static long getAppVersionCode(Context context, String packageName) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            return Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : pi.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 已安装应用的信息JSON，未安装时为空串
     */
    public static String getAppInfo(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            JSONObject obj = new JSONObject();
            obj.put("packageName", packageName);
            obj.put("appName", pi.applicationInfo.loadLabel(pm).toString());
            obj.put("versionName", pi.versionName);
            obj.put("versionCode", getAppVersionCode(context, packageName));
            obj.put("firstInstallTime", pi.firstInstallTime);
            obj.put("lastUpdateTime", pi.lastUpdateTime);
            return obj.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 最近一分钟内切到前台的应用包名和Activity，需要"查看使用情况"权限；取不到时为空串
     */
    public static String[] getTopActivityInfo(Context context) {
        String[] info = {"", ""};
        try {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long now = System.currentTimeMillis();
            UsageEvents events = usm.queryEvents(now - 60 * 1000, now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.hasNextEvent()) {
                events.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    info[0] = event.getPackageName();
                    info[1] = event.getClassName();
                }
            }
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "getTopActivityInfo Exception:" + e.getMessage());
        }
        return info;
    }

    // ---------- 使用情况权限 ----------

    /**
     * 系统有"查看使用情况"设置页时才需要检查该权限
     */
    public static boolean needsUsageAccessCheck(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isUsageAccessGranted(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开"查看使用情况"设置页，并在其上播放找到本应用的引导
     */
    public static void requestUsageAccess(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            activity.startActivity(new Intent(activity, AppListActivity.class));
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "requestUsageAccess Exception:" + e.getMessage());
        }
    }

    // ---------- 跳转 ----------

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.showToast(context, "未安装该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAppByDeeplink(Context context, String link) {
        startView(context, link, null);
    }

    public static void openAppByMarket(Context context, String packageName, String marketPackageName) {
        startView(context, "market://details?id=" + packageName, marketPackageName);
    }

    public static void openAppTargetPage(Context context, String packageName, String pageName) {
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, pageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "openAppTargetPage Exception:" + e.getMessage());
        }
    }

    public static void openExternalScheme(Context context, String url) {
        startView(context, url, null);
    }

    public static void openInSystemBrowser(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "openInSystemBrowser Exception:" + e.getMessage());
        }
    }

    public static void openQqMiniApp(Activity activity, String url) {
        startView(activity, url, null);
    }

    private static void startView(Context context, String url, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "startView " + url + " Exception:" + e.getMessage());
        }
    }

    // ---------- 安装包 ----------

    public static boolean isApkComplete(String apkPath, Context context) {
        try {
            return context.getPackageManager().getPackageArchiveInfo(apkPath, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static void installApk(Context context, String apkPath) {
        try {
            File file = new File(apkPath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".mdtec.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            FileLogger.error("DeviceUtil", "installApk Exception:" + e.getMessage());
        }
    }
}
