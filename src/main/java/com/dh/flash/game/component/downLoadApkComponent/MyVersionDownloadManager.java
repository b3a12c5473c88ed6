package com.dh.flash.game.component.downLoadApkComponent;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * 新版本APK下载（占位：只有首页RecommendView调用的两个方法，由分享/更新一方补全）
 */
public class MyVersionDownloadManager {

    /**
     * 该下载任务是否还在下载（等待中或下载中）
     */
    public static boolean IsLoadingNow(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return false;
        }
        try {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                return status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING;
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    /**
     * 用系统DownloadManager下载APK到下载目录
     */
    public static long downLoadApk(Context context, DownloadManager downloadManager, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return downloadManager.enqueue(request);
    }
}
