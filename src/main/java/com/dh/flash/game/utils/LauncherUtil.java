package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

/**
 * 桌面（Launcher）信息：当前桌面的包名，以及桌面数据库的 ContentProvider authority
 */
public class LauncherUtil {
    private static final String TAG = "LauncherUtil";
    private static final String READ_SETTINGS = "com.android.launcher.permission.READ_SETTINGS";

    /**
     * 默认桌面的包名；没有默认桌面（由系统让用户选择）时为空
     */
    public static String getLauncherPackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res == null || res.activityInfo == null) {
            return "";
        }
        if ("android".equals(res.activityInfo.packageName)) {
            return "";
        }
        return res.activityInfo.packageName;
    }

    /**
     * 通用的读桌面设置权限所保护的 authority
     */
    public static String getAuthorityFromPermissionDefault(Context context) {
        return getAuthorityFromPermission(context, READ_SETTINGS);
    }

    /**
     * 读或写需要该权限的 ContentProvider 的 authority，没有时为空
     */
    public static String getAuthorityFromPermission(Context context, String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        try {
            List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packs == null) {
                return "";
            }
            for (PackageInfo pack : packs) {
                if (pack.providers == null) {
                    continue;
                }
                for (ProviderInfo provider : pack.providers) {
                    if (permission.equals(provider.readPermission) || permission.equals(provider.writePermission)) {
                        return provider.authority;
                    }
                }
            }
        } catch (Exception e) {
            LOG.logE(TAG, "getAuthorityFromPermission: " + e);
        }
        return "";
    }
}
