/*
 * Starts DownloadManager downloads into the app's download folder and tracks them in two places.
 * The first is a pair of in-memory maps: URL_MAP from URL to download id, and PACKAGE_MAP from
 * package name to file path. The second is a SharedPreferences file holding a set of plain ids and
 * a set of JSON url/id entries. startDownload checks the status of a known URL first, installs an
 * already acceptable file instead of fetching it again, and otherwise enqueues a request and
 * passes the new id to registerDownloadObserver. The save, lookup and remove methods only read and
 * rewrite the stored sets, and startDownload does not call them.
 */
package com.dh.flash.game.component.cpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import com.dh.flash.game.utils.MyToast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class DownloadUtils {
    /**
     * Preference file that holds both stored string sets named by the two keys below.
     */
    public static String PREFERENCES_NAME = "dy_ad_sdk_setting";
    //download_id
    public static String DOWNLOAD_ID = "download_id";
    /**
     * Key of a string set whose entries are JSON objects with "url" and "downloadId" fields, as
     * written by saveDownloadUrlId.
     */
    public static String DOWNLOAD_URL_ID = "download_url_id";

    /**
     * Only one observer is kept at a time, because registerDownloadObserver unregisters the
     * previous one before replacing it.
     */
    public static DownloadChangeObserver downloadChangeObserver;
    /**
     * Maps a package name to its local APK path. startDownload fills it on both the install path
     * and the enqueue path. It is held in memory only.
     */
    public static HashMap<String, String> PACKAGE_MAP = new HashMap<>();
    /**
     * Maps a URL to its DownloadManager id, narrowed to int. startDownload reads it to refuse a
     * URL whose download is still running. It is held in memory only, so it starts empty in each
     * process.
     */
    public static HashMap<String, Integer> URL_MAP = new HashMap<>();

    /**
     * Scans the stored JSON entries and returns the downloadId of the first one whose text
     * contains url as a substring. The set has no defined order, so with several matches any of
     * them may win. Returns -1 when nothing matches or reading fails, and 0 when a matching entry
     * has no downloadId.
     */
    public static int getDownloadIdByUrl(Context context, String url) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, 0);
            Set<String> downloadUrlIds = sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>());
            for (String downloadUrlId : downloadUrlIds) {
                if (downloadUrlId.contains(url)) {
                    JSONObject jsonObject = new JSONObject(downloadUrlId);
                    return jsonObject.optInt("downloadId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Resolves both paths canonically, so that "." and ".." are followed, then requires the
     * target's direct parent to be the base folder. For example, "game.apk" passes, while
     * "../game.apk" and "sub/game.apk" fail. An empty name also fails because it resolves to the
     * folder itself. An IOException counts as outside.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the COLUMN_STATUS value of the row for downloadId, which is one of the
     * DownloadManager.STATUS_* constants. Returns -1 when no row exists or the query throws. The
     * finally block closes the cursor on every path, including the early return.
     */
    public static int getDownloadStatus(Context context, int downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            DownloadManager dm = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
            cursor = dm.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * Returns true when the decimal text of downloadId is in the stored id set. It also returns
     * true when that set is empty, so before any id is saved every id counts as existing. It
     * returns false only when ids are stored and this one is absent, or when reading fails.
     */
    public static boolean isDownloadExists(Context context, long downloadId) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, 0);
            Set<String> downloadIds = sp.getStringSet(DOWNLOAD_ID, new HashSet<String>());
            if (downloadIds.isEmpty()) {
                return true;
            }
            if (downloadIds.contains(downloadId + "")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the downloads screen start from a context that is not an
     * Activity.
     */
    public static void launchDownloadManagerActivity(Context context) {
        try {
            Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            viewDownloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewDownloadIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听下载变化
     *
     * @param context    上下文
     * @param handler    消息机制
     * @param downloadId
     */
    public static void registerDownloadObserver(final Context context, final Handler handler, final int downloadId) {

        // Unregistering first keeps a single observer attached, since the static field is about to
        // be overwritten.
        try {
            if (downloadChangeObserver != null) {
                context.getContentResolver().unregisterContentObserver(downloadChangeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            downloadChangeObserver = new DownloadChangeObserver(context, handler);
            downloadChangeObserver.setDownloadId(downloadId);
            // notifyForDescendants is true, so changes to individual download rows under this URI
            // also reach the observer, which was given downloadId through setDownloadId.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A copy of the set returned by getStringSet is edited and written back; an id that was never
     * stored leaves both sets as they were.
     */
    public static void removeDownloadById(Context context, int downloadId) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, 0);
        // The id is matched as decimal text, the same form saveDownloadId stores.
        Set<String> downloadIds = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
        if (downloadIds.contains(String.valueOf(downloadId))) {
            downloadIds.remove(String.valueOf(downloadId));
        }
        // This first write sits outside any try block, so a failure here reaches the caller,
        // unlike the JSON part below.
        sp.edit().putStringSet(DOWNLOAD_ID, downloadIds).commit();

        try {
            // The stored set is copied before it is edited and written back.
            HashSet<String> downloadUrlIds = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            String temp = "";
            // Only the first entry whose downloadId equals the argument is removed. If an entry
            // fails to parse, the catch skips the write and the URL set stays as stored.
            for (String downloadUrlId : downloadUrlIds) {
                JSONObject jsonObject = new JSONObject(downloadUrlId);
                if (jsonObject.optInt("downloadId") == downloadId) {
                    temp = downloadUrlId;
                    break;
                }
            }
            if (!TextUtils.isEmpty(temp)) {
                downloadUrlIds.remove(temp);
            }
            sp.edit().putStringSet(DOWNLOAD_URL_ID, downloadUrlIds).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the id as decimal text, so 42 becomes "42". Saving the same id twice leaves one entry
     * because the set ignores duplicates. commit writes before returning.
     */
    public static void saveDownloadId(Context context, long downloadId) {

        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, 0);
            Set<String> downloadIds = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
            downloadIds.add(downloadId + "");
            sp.edit().putStringSet(DOWNLOAD_ID, downloadIds).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call adds one JSON string holding url and downloadId. Saving the same url with a new id
     * adds a second entry instead of replacing the first, and getDownloadIdByUrl then returns
     * whichever it meets first.
     */
    public static void saveDownloadUrlId(Context context, String url, int downloadId) {

        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, 0);
            HashSet<String> downloadUrlIds = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("downloadId", downloadId);
            downloadUrlIds.add(jsonObject.toString());
            sp.edit().putStringSet(DOWNLOAD_URL_ID, downloadUrlIds).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses a URL only while its last known id reports STATUS_RUNNING. Any other status,
     * including -1 for an id the system no longer knows, lets a new download proceed.
     */
    public static void startDownload(final Activity context, final String url, final String packageName, final Handler handler) {
        try {
            if (URL_MAP.containsKey(url)) {
                if (DownloadUtils.getDownloadStatus(context, URL_MAP.get(url)) == DownloadManager.STATUS_RUNNING) {
                    //正在运行
                    MyToast.showToast(context, "当前任务正在下载，请在通知栏查看");
                    return;
                }
            }
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // From API 24 the process-wide VM policy is replaced by one built from an empty
            // builder, which enables no checks. This repeats on every call.
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            if (Build.VERSION.SDK_INT >= 24) {
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }
            // The notification stays visible while the download runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String fileName = System.currentTimeMillis() + "";
            try {
                fileName = url.substring(url.lastIndexOf("/") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String downloadDir = PathUtils.getDownloadFilePath(context);
            // Names that would leave the download folder, or are empty (as for a URL ending in
            // "/"), become the current time in milliseconds, with no extension.
            if (!isInsideFolder(downloadDir, fileName)) {
                fileName = System.currentTimeMillis() + "";
            }
            // getDownloadFilePath ends with "/", so plain concatenation forms the full path.
            final String downloadPath = downloadDir + fileName;
            // An existing file accepted by CommonUtils.isApkOk is installed instead of downloaded
            // again. The dialog appears only when installApk returns false.
            if (CommonUtils.isApkOk(context, downloadPath)) {
                boolean isInstall = CommonUtils.installApk(context, downloadPath);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, downloadPath);
                }
                if (!isInstall) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("温馨提示");
                    builder.setMessage("当前文件已经存在，是否重新下载？");
                    builder.setPositiveButton("重新下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Re-downloading targets the same path as the existing file.
                            request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
                            if (Build.VERSION.SDK_INT >= 11) {
                                request.allowScanningByMediaScanner();
                            }
                            long currentDownloadId = downloadManager.enqueue(request);
                            // This is the same bookkeeping as the direct branch, except that
                            // PACKAGE_MAP was already filled above.
                            URL_MAP.put(url, (int) currentDownloadId);
                            //将当前下载id添加进监听变化中
                            if (handler != null) {
                                registerDownloadObserver(context, handler, (int) currentDownloadId);
                            }
                            MyToast.showToast(context, "当前任务正在下载中，可在通知栏查看");
                        }
                    });
                    builder.setNegativeButton("打开该文件", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                                viewDownloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(viewDownloadIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.show();
                }
            } else {
                request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
                if (Build.VERSION.SDK_INT >= 11) {
                    request.allowScanningByMediaScanner();
                }
                long currentDownloadId = downloadManager.enqueue(request);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, downloadPath);
                }
                // The long id is narrowed to int to match the int parameters of getDownloadStatus
                // and registerDownloadObserver.
                URL_MAP.put(url, (int) currentDownloadId);
                //将当前下载id添加进监听变化中
                if (handler != null) {
                    // Without a handler no observer is registered here, and any observer
                    // registered earlier stays attached.
                    registerDownloadObserver(context, handler, (int) currentDownloadId);
                }
                MyToast.showToast(context, "当前任务正在下载中，可在通知栏查看");
            }

        } catch (Exception e) {
            e.printStackTrace();
            //如果用DownloadManager下载有问题，则用浏览器打开
            CommonUtils.openBrowser(context, url);
        }
    }
}
