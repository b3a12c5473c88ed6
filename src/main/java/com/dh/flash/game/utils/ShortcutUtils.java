/*
 * Creates launcher shortcuts that reopen the app's welcome activity with a web link, and checks
 * whether the launcher already holds a shortcut with a given title. Creation sends the
 * INSTALL_SHORTCUT broadcast and then posts an AddShortcutResult on EventBus under the tag
 * "check_webview_desktop", so a subscriber can answer the calling web view. On failure it shows a
 * toast and sends a failure JSON to the web view callback instead. The lookup side builds a
 * launcher content-provider URI from the default launcher's package and its permission-based
 * authority, then queries that URI by title.
 */
package com.dh.flash.game.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dh.flash.game.R;
import com.dh.flash.game.component.x5utils.X5WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.simple.eventbus.EventBus;

public class ShortcutUtils {

    private static final String NOPERMISSIONS = "nopermissions";
    private static final String SHORT_CUT_EXISTING = "short_cut_existing";//创建快捷方式已存在
    private static final String SHORT_CUT_NONE = "short_cut_none";//创建快捷方式不存在
    private static String TAG = "ShortcutUtils";
    private static final String UNKNOWN = "unknown";

    public static void addShortcut(String activityId, X5WebView x5WebView, int callbackId,
                                   Context context, String name, String iconUrl, String appUrl, boolean isShowMoreBtn, boolean isFullScreen, boolean isPortrait) {
        //仅在没有图标地址时创建快捷方式
        if (iconUrl != null && iconUrl.length() > 0) {
            return;
        } else {
            // Passing null as the bitmap makes setShortcut use the app's launcher icon resource.
            setShortcut(activityId, x5WebView, callbackId, context, name, appUrl, null, isShowMoreBtn, isFullScreen, isPortrait);
        }
    }

    /**
     * 将bitmap转换为byte[]
     *
     * @param bitmap
     * @return byte[]
     */
    private static byte[] flattenBitmap(Bitmap bitmap) {
        // The initial buffer capacity is the raw pixel size at 4 bytes per pixel, e.g. 48 x 48
        // gives 9216 bytes. The stream still grows if the PNG output exceeds this.
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(size);

        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
            bytearrayoutputstream.flush();
            bytearrayoutputstream.close();
            return bytearrayoutputstream.toByteArray();
        } catch (IOException exception) {
            // After a write failure the method returns null, so callers must handle a null array.
            LOG.logI(TAG, "Could not write icon");
        }
        return null;
    }

    /**
     * 根据不同手机获得对应的uri
     */
    private static Uri getUriFromLauncher(Context context) {
        LOG.logI(TAG, "getUriFromLauncher: Build.MANUFACTURER.==" + Build.MANUFACTURER);
        StringBuilder uriStrBuilder = new StringBuilder();
        // Lookup order: a fixed URI for one specific launcher package, then the authority matched
        // from that launcher's READ_SETTINGS permission, then a default authority, and finally a
        // hard-coded fallback URI.
        String packageName = LauncherUtil.getLauncherPackageName(context);
        LOG.logI(TAG, "getUriFromLauncher: packageName" + packageName);
        if ("com.nd.android.pandahome2".equals(packageName)) {
            return Uri.parse("content://com.nd.android.launcher2.settings/com.nd.hilauncherdev/favorites?notify=true");
        } else {
            // For example, a launcher package "a.b" gives the permission name
            // "a.b.permission.READ_SETTINGS", whose provider authority is then looked up.
            String permission = packageName + ".permission.READ_SETTINGS";
            String authoritywithpackagename = LauncherUtil.getAuthorityFromPermission(context, permission);
            LOG.logI(TAG, "getUriFromLauncher: LauncherUtil.getAuthorityFromPermissionwithpackagename(" + authoritywithpackagename);
            if (TextUtils.isEmpty(authoritywithpackagename)) {
                authoritywithpackagename = LauncherUtil.getAuthorityFromPermissionDefault(context);
                LOG.logI(TAG, "getUriFromLauncher: LauncherUtil.getAuthorityFromPermissionDefault(" + authoritywithpackagename);
            }

            if (!TextUtils.isEmpty(authoritywithpackagename)) {
                uriStrBuilder.append("content://");
                uriStrBuilder.append(authoritywithpackagename);
                String autString = authoritywithpackagename;

                // Authorities containing this substring get the singledesktopitems path, and all
                // others use favorites. Both paths add notify=true.
                if (autString.contains("com.oppo")) {
                    uriStrBuilder.append("/singledesktopitems?notify=true");
                } else {
                    uriStrBuilder.append("/favorites?notify=true");
                }
                return Uri.parse(uriStrBuilder.toString());
            } else {
                // Reached only when both authority lookups came back empty.
                return Uri.parse("content://com.yulong.android.launcher3.compound/compoundworkspace?notify=false");
            }
        }
    }


    //根据标题查询桌面数据库中是否存在此应用
    public static boolean hasShortcut(Context paramContext, String paramString) {
        try {
            Uri uri = getUriFromLauncher(paramContext);
            // Matches rows whose title column equals paramString exactly, passing it as a bound
            // selection argument. Any exception from resolving or querying the URI is caught, and
            // the method falls through to false.
            Cursor cursor = paramContext.getContentResolver().query(uri, null, " title= ? ", new String[]{paramString}, null);
            // A single matching row is enough to report true.
            if (cursor != null && cursor.moveToNext()) {
                return true;
            } else {
                LOG.logI(TAG, paramString + ".应用.Cursor==null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private static void setShortcut(String activityId, X5WebView x5WebView, int callbackId, Context context, String name, String appUrl, Bitmap icon, boolean isShowMoreBtn, boolean isFullScreen, boolean isPortrait) {
        try {
            // The duplicate extra set to false asks the launcher not to add a second shortcut of
            // the same name. The shortcut name and URL go on this outer broadcast intent, while
            // the launch intent below carries its own bundle.
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra("duplicate", false);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            intent.putExtra("url", appUrl);
            if (icon != null) {
                intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
            } else {
                intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher));
            }

            Intent intent0 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("link", appUrl);
            bundle.putString("title", name);
            bundle.putBoolean("isShowMoreBtn",isShowMoreBtn);
            bundle.putBoolean("isFullScreen",isFullScreen);
            bundle.putBoolean("isLandscape",isPortrait);
            intent0.putExtras(bundle);
            // The launch intent names the welcome activity explicitly by package and class, so
            // tapping the shortcut opens that activity with the bundle above.
            intent0.setClassName("com.dh.flash.game", "com.dh.flash.game.ui.activitys.WelcomeActivity");
            intent0.addCategory(Intent.CATEGORY_LAUNCHER);
            intent0.addCategory(Intent.ACTION_MAIN);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent0);
            // sendBroadcast returns without any result, so reaching the next step means only that
            // the broadcast was sent. It does not mean a shortcut was added.
            context.sendBroadcast(intent);

            AddShortcutResult addShortcutResult = new AddShortcutResult();
            addShortcutResult.activityId = activityId;
            addShortcutResult.callbackId = callbackId;
            addShortcutResult.title = name;

            // The event carries the activity id, callback id and title, so a subscriber registered
            // for this tag can match it to the web page's request.
            EventBus.getDefault().post(addShortcutResult, "check_webview_desktop");
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showToast(context, "快捷方式创建失败");
            // The failure JSON reports result 0 with the same message as the toast.
            JSCallbackResultUtil.sendCallbackResult(x5WebView,callbackId,"{\"result\":0,\"msg\":\"快捷方式创建失败\"}");
        }
    }


    /**
     * Event payload posted after the broadcast. callbackId is the same id handed to
     * JSCallbackResultUtil when answering the web view.
     */
    public static class AddShortcutResult {
        public String activityId;
        public int callbackId;
        public String title;
    }
}
