/*
 * Holds app-wide constants: social login keys and scope, color keys, default page URLs and cache
 * paths under the app's cache directory. SDCardConstants adds media file suffixes, recursive file
 * deletion and helpers that build, and create if needed, video cache and media save directories.
 */
package com.dh.flash.game.app;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class Constants {
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";      //QQ
    public static final String WeChat_APP_ID = "YOUR_WECHAT_APP_ID"; //微信
    public static final String Sina_APP_ID = "YOUR_SINA_APP_ID"; // 微博
    public static final String SINA_SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    public static final String SINA_REDIRECT_URL = "http://www.sharesdk.cn";
    public static final String PRIMARYCOLOR = "PRIMARYCOLOR";
    public static final String TITLECOLOR = "TITLECOLOR";
    // 首页地址
    public static final String defaultMainUrl = "http://www.games.example/m2023/index";
    //单机端默认跳转页面
    public static final String defaultSingleGameUrl = "http://www.games.example/mi/game/";
    /**
     * Computed when the class first loads through App.getInstance(), so Constants must not be
     * touched before App has set its instance, or getCacheDir is called on null.
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + File.separator + "NetCache";


    public static class SDCardConstants {
        private static final String TAG = "SDCardConstants";
        public static final String CROP_SUFFIX = "-crop.mp4";

        public static final String TRANSCODE_SUFFIX = ".mp4_transcode";

        public static final String COMPOSE_SUFFIX = "-compose.mp4";

        public static void clearCacheDir(Context context) {
        }

        /**
         * Returns true for null or missing paths and for a directory whose listing is null,
         * without deleting it; children's results are ignored, so the return value only says
         * whether this entry itself was removed, which fails for a directory a child could not
         * leave.
         */
        private static boolean deleteFile(File fileOrDirectory) {
            boolean result = false;
            if (fileOrDirectory != null && fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    File files[] = fileOrDirectory.listFiles();
                    if (files == null) {
                        result = true;
                        return result;
                    }
                    for (File file : files) {
                        deleteFile(file);
                    }
                }
                result = fileOrDirectory.delete();
            } else
                result = true;
            return result;
        }

        public static String getCacheDir(Context context) {
            // Returns an empty string when the "svideo" folder under the external cache could not
            // be created.
            File file = new File(context.getExternalCacheDir(), "svideo");
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                return file.getPath();
            } else {
                return "";
            }
        }

        public static String getDir(Context context) {
            String pathName;
            // Android Q and later use the app-specific "Media" folder under external files; older
            // versions use the public DCIM/Camera folder. The returned path ends with a separator
            // and is returned even if mkdirs fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pathName = context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
            } else {
                pathName = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
            }
            File file = new File(pathName);
            if (!file.exists()) {
                file.mkdirs();
            }
            return pathName;
        }
    }
}
