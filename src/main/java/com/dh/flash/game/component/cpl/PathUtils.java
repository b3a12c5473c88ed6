/*
 * Resolves and caches one download folder path ending in "/". It prefers the app's external
 * "Download" files folder and falls back to internal files storage when that lookup throws. The
 * folder is created if missing on every request.
 */
package com.dh.flash.game.component.cpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * 路径的工具类
 */

public class PathUtils {
    /**
     * Empty means not yet resolved. Once set, the path is reused for the rest of the process.
     */
    private static String DOWNLOAD_FILE_PATH = "";

    public static String getDownloadFilePath(Context context){
        if (TextUtils.isEmpty(DOWNLOAD_FILE_PATH)){
            try {
                // getExternalFilesDir can return null, and the resulting NullPointerException
                // triggers the fallback.
                DOWNLOAD_FILE_PATH = context.getExternalFilesDir("Download").getAbsolutePath() + "/";
            } catch (Exception e) {
                e.printStackTrace();
                DOWNLOAD_FILE_PATH = context.getFilesDir().getAbsolutePath() + "/";
            }
        }
        Log.i("json","download_file_path = "+DOWNLOAD_FILE_PATH);
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    public static void mkDirs(String dir) {
        try {
            File filePath = new File(dir);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
