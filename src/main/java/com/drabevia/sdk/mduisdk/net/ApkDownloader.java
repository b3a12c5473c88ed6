package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.AppLog;
import com.drabevia.sdk.mduisdk.CpaProgressListener;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.SubmitCodeTask;
import com.drabevia.sdk.mduisdk.TaskExecutor;
import com.drabevia.sdk.mduisdk.UserInfo2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apk下载
 */
public class ApkDownloader {
    private int progress;
    private String currentUrl;
    private String downloadingPackage = "";
    private List<String> downloadingUrls = new ArrayList<>();
    private Map<String, HttpURLConnection> connections = new HashMap<>();
    public String lastPackage;

    private static volatile ApkDownloader sInstance;
    protected Context context;
    private CpaProgressListener progressListener;
    private Handler callbackHandler;
    private Handler mainHandler;


    private ApkDownloader(Context context) {
        this.context = context;
        progressListener = AppConfig.getInstance(context).getProgressListener();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ApkDownloader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ApkDownloader.class) {
                if (sInstance == null) {
                    sInstance = new ApkDownloader(context);
                }
            }
        }
        return sInstance;
    }

    private HttpURLConnection followRedirect(HttpURLConnection urlConnection) {
        try {
            urlConnection.disconnect();
            String location = urlConnection.getHeaderField("Location");
            FileLogger.info("DownLoadApkManager", "location2:" + location);
            urlConnection = (HttpURLConnection) new URL(location).openConnection();
            urlConnection.setRequestProperty("User-agent", DeviceInfo.getUserAgent(context));
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);

            FileLogger.info("DownLoadApkManager", "connection.getResponseCode()3:" + urlConnection.getResponseCode());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return urlConnection;
    }

    public void cancelAll() {
        FileLogger.info("DownLoadApkManager", "清空下载队列");
        try {
            for (HttpURLConnection conn : connections.values()) {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        downloadingUrls.clear();
        downloadingPackage = "";
    }

    public void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void download(final String apkUrl, final String packageName, final String appName) {
        FileLogger.error("DownLoadApkManager", "apkUrl:" + apkUrl);
        progressListener = AppConfig.getInstance(context).getProgressListener();
        File appDir = new File(ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath() + File.separator + "Download");
        if (!appDir.exists() || !appDir.isDirectory()) {
            appDir.mkdirs();
        }

        final String apkFilePath = ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath() + File.separator + "Download" + File.separator + packageName + ".apk";
        if (!isInsideDir(appDir, new File(apkFilePath))) {
            FileLogger.error("DownLoadApkManager", "invalid packageName:" + packageName);
            return;
        }

        if (!TextUtils.isEmpty(downloadingPackage) && downloadingPackage.equals(appName)) {
            FileLogger.info("DownLoadApkManager", "包名一致，不下载");
            if (new File(apkFilePath).exists() && DeviceUtil.isApkComplete(apkFilePath, context)) {
                DeviceUtil.installApk(context, apkFilePath);
            } else {
                ToastUtil.showToastView(context, "正在下载中，请稍后");
            }
            return;
        }

        if (downloadingUrls.contains(apkUrl)) {
            FileLogger.info("DownLoadApkManager", "正在下载中");
            ToastUtil.showToastView(context, "正在下载中，请稍后");
            return;
        }

        if (new File(apkFilePath).exists()) {
            if (DeviceUtil.isApkComplete(apkFilePath, context)) {
                DeviceUtil.installApk(context, apkFilePath);
                return;
            } else {
                new File(apkFilePath).delete();
            }
        }

        downloadingUrls.add(apkUrl);
        downloadingPackage = appName;
        System.currentTimeMillis();
        ToastUtil.showToast(context, "开始下载" + packageName + "，请稍候");
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url = new URL(apkUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();


                    urlConnection.setConnectTimeout(15 * 1000);
                    urlConnection.setReadTimeout(15 * 1000);

                    urlConnection.setRequestProperty("User-agent", DeviceInfo.getUserAgent(context));
                    urlConnection.setRequestMethod("GET");
                    connections.put(appName, urlConnection);
                    urlConnection.setInstanceFollowRedirects(false);

                    FileLogger.info("DownLoadApkManager", "connection.getResponseCode():" + urlConnection.getResponseCode() + "   url:" + apkUrl);
                    // follow at most two redirects manually
                    if (urlConnection.getResponseCode() == 302 || urlConnection.getResponseCode() == 301 || urlConnection.getResponseCode() == 307) {
                        urlConnection = followRedirect(urlConnection);
                        if (urlConnection.getResponseCode() == 302 || urlConnection.getResponseCode() == 301 || urlConnection.getResponseCode() == 307) {
                            urlConnection = followRedirect(urlConnection);
                        }
                    }


                    if (callbackHandler != null && urlConnection.getResponseCode() != 200) {
                        Message msg = callbackHandler.obtainMessage();
                        msg.what = urlConnection.getResponseCode();
                        msg.arg1 = 4;
                        callbackHandler.sendMessage(msg);
                    } else {

                        int fileSize = urlConnection.getContentLength();
                        FileLogger.info("DownLoadApkManager", "apkFilePath:" + apkFilePath);

                        InputStream inputStream = urlConnection.getInputStream();
                        OutputStream outputStream = new FileOutputStream(apkFilePath);
                        byte buffer[] = new byte[1024];
                        int readByte = 0;
                        int readSize = 0;

                        while ((readByte = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, readByte);
                            readSize += readByte;
                            int p = (int) (readSize * 100.0 / fileSize);
                            if (callbackHandler != null && progress < p) {
                                Message msg = callbackHandler.obtainMessage();
                                msg.what = p;
                                msg.obj = appName;
                                msg.arg1 = 4;
                                callbackHandler.sendMessage(msg);
                            }

                            if (progressListener != null && progress < p) {
                                if (AppLog.getUserInfo() != null && !"H5".equals(AppLog.getUserInfo().getTaskType())) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (appName.equals(AppLog.getUserInfo().getPackageName())) {
                                                progressListener.onProgress(AppLog.getUserInfo().getPackageName(), p);
                                            }
                                        }
                                    });
                                }
                            }
                            progress = p;

                            if (progress == 100) {
                                DeviceUtil.installApk(context, apkFilePath);
                            }

                        }
                        if (fileSize <= 0) {
                            DeviceUtil.installApk(context, apkFilePath);
                        }
                        UserInfo2 user = AppLog.getUserInfo();
                        if (user != null && user.getPackageName().equals(appName)) {
                            TaskExecutor.execute(new SubmitCodeTask(context, "" + AppLog.getUserInfo().getTaskId(), PrefKeys.downloadSuccessCode, AppLog.getUserInfo().getAdId(), AppLog.getUserInfo().getPackageName()));

                            FileLogger.info("DownLoadApkManager", "submit code 下载成功" + PrefKeys.downloadSuccessCode);
                            if (!"H5".equals(AppLog.getUserInfo().getTaskType())) {
                                if (progressListener != null && appName.equals(AppLog.getUserInfo().getPackageName())) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressListener.onDownloadComplete(AppLog.getUserInfo().getTaskId());
                                        }
                                    });
                                }
                            }
                        }
                        outputStream.flush();
                        inputStream.close();
                        outputStream.close();
                    }
                    currentUrl = "";
                    downloadingUrls.remove(apkUrl);
                    downloadingPackage = "";
                    connections.remove(appName);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callbackHandler != null) {
                        Message msg = callbackHandler.obtainMessage();
                        msg.what = -1;
                        msg.obj = appName;
                        msg.arg1 = 4;
                        callbackHandler.sendMessage(msg);
                    }
                    currentUrl = "";
                    downloadingUrls.remove(apkUrl);
                    downloadingPackage = "";
                    connections.remove(appName);
                    Log.e("hyw", "HttpURLConnection.Exception:" + e.getMessage());
                }
            }
        });
    }
}
