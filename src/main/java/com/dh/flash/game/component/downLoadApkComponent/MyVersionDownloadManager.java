package com.dh.flash.game.component.downLoadApkComponent;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.dh.flash.game.component.cpl.CommonUtils;
import com.dh.flash.game.component.cpl.PathUtils;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MyToast;

import java.io.File;

/**
 * 新版本APK下载：交给系统DownloadManager，任务ID存在RealmHelper，下载完成后调起安装
 */
public class MyVersionDownloadManager {
    private static final String TAG = "MyVersionDownloadManager";

    /**
     * 任务是否还在下载（等待、下载中、暂停）
     */
    public static boolean IsLoadingNow(DownloadManager downloadManager, long downloadId) {
        int status = getStatus(downloadManager, downloadId);
        return status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                || status == DownloadManager.STATUS_PAUSED;
    }

    /**
     * 下载新版本到下载目录，完成后安装
     */
    public static void downLoadApk(Context context, final DownloadManager downloadManager, String url, String fileName) {
        final Context appContext = context.getApplicationContext();
        final String path = PathUtils.getDownloadFilePath(appContext) + fileName;
        final long downloadId;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            File apkFile = new File(path);
            if (apkFile.exists()) {
                apkFile.delete();
            }
            request.setDestinationUri(Uri.fromFile(apkFile));
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showToast(context, "下载失败");
            return;
        }
        LOG.logI(TAG, "downLoadApk id=" + downloadId + " url=" + url);
        RealmHelper.getInstance().saveDownLoadInfoId(downloadId);
        MyToast.showToast(context, "正在下载新版本，可在通知栏查看");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                appContext.unregisterReceiver(this);
                RealmHelper.getInstance().saveDownLoadInfoId(0L);
                if (getStatus(downloadManager, downloadId) == DownloadManager.STATUS_SUCCESSFUL
                        && CommonUtils.installApk(appContext, path)) {
                    return;
                }
                MyToast.showToast(appContext, "下载失败");
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 下载完成的广播来自系统
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * DownloadManager.STATUS_*，任务不存在时为-1
     */
    private static int getStatus(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }
}
