/*
 * Starts the TBS (X5) core download and registers a listener that restarts the download after
 * result code 110, up to seven times per preloadX5 call. retryCount is static, so it is shared
 * across calls; an install finish sets it to 7, which blocks further retries.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.content.Context;
import android.util.Log;

import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

/**
 * X5内核加载管理类
 * 负责 TBS 内核下载、安装监听、重试逻辑
 */
public class X5Loader {

    /** X5 内核下载重试次数 */
    public static int retryCount;

    /**
     * 启动 X5 内核加载与监听
     *
     * @param context 上下文
     */
    public static void preloadX5(final Context context) {
        FileLogger.error("dbg", "reload x5");
        retryCount = 0;
        TbsDownloader.startDownload(context);
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                FileLogger.error("dbg", " onDownloadFinish:" + i);
                FileLogger.error("dbg", "reload num:" + retryCount);
                if (i == 110) {
                    // Retries happen only while the count is 0 to 6, so at most seven downloads
                    // follow the first one.
                    if (retryCount < 7) {
                        retryCount = retryCount + 1;
                        TbsDownloader.startDownload(context);
                    }
                }
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.e("dbg", " onDownloadProgress:" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                FileLogger.error("dbg", " onInstallFinish:" + i);
                // Raises the count to the limit, so a later 110 result no longer starts a
                // download.
                retryCount = 7;
            }
        });
    }
}
