package com.dh.flash.game.component.cpl;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dh.flash.game.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab's downloadAndInstall / checkAppInstalled (CPL): the download through the system
 * DownloadManager with its progress handed to the page's handler, an APK already there installed
 * through SdwFileProvider, and the installed package's file removed by AppInstallReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {
    private static final String URL = "http://127.0.0.1/apk/game.apk";
    private final List<String> progress = new ArrayList<>();
    /** Stands for the web tab's handler, which hands each message to sdwCplOnProgress. */
    private final Handler page = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            progress.add(msg.obj + " " + msg.arg1 + " " + msg.arg2);
            return false;
        }
    });

    @Before
    public void setUp() throws Exception {
        FreshProcess.start();
    }

    @Test
    public void downloadReportsProgressToThePage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DownloadUtils.startDownload(activity, URL, "com.example.game", page);
        assertEquals("当前任务正在下载中，可在通知栏查看", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = shadow.getRequest(DownloadUtils.URL_MAP.get(URL));
        assertEquals(URL, shadowOf(request).getUri().toString());
        assertEquals(PathUtils.getDownloadFilePath(activity) + "game.apk", shadowOf(request).getDestination().getPath());

        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        activity.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/1"), null);
        Screens.idle(0);
        // 地址、状态（进度需要真机的下载表：此处的下载表只给出状态）
        assertEquals(1, progress.size());
        assertTrue(progress.get(0), progress.get(0).startsWith(URL + " " + DownloadManager.STATUS_RUNNING + " "));

        // 同一地址还在下载时不再排队
        DownloadUtils.startDownload(activity, URL, "com.example.game", page);
        assertEquals("当前任务正在下载，请在通知栏查看", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadow.getRequestCount());
    }

    @Test
    public void failedDownloadIsReportedToThePage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DownloadUtils.startDownload(activity, URL + "?v=2", null, page);
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(DownloadUtils.URL_MAP.get(URL + "?v=2"));
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        activity.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/1"), null);
        Screens.idle(0);
        assertEquals(1, progress.size());
        assertTrue(progress.get(0).endsWith(" " + DownloadManager.STATUS_FAILED + " 0"));
    }

    @Test
    public void badUrlOpensTheBrowser() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DownloadUtils.startDownload(activity, "ftp://127.0.0.1/game.apk", null, page);
        Intent browser = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("ftp://127.0.0.1/game.apk", browser.getDataString());
    }

    @Test
    public void apkAlreadyThereIsInstalledAndRemovedOnceInstalled() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // 一个完整的安装包：构建产生的资源包带有清单
        File apk = new File(PathUtils.getDownloadFilePath(activity), "game.apk");
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        assertTrue(CommonUtils.isApkOk(activity, apk.getPath()));

        DownloadUtils.startDownload(activity, URL, "com.example.game", page);
        Intent install = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.dh.flash.game.sdwfileprovider/download/game.apk", install.getDataString());
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        new AppInstallReceiver().onReceive(activity, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertFalse(apk.exists());
        assertEquals("安装包已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkAppInstalled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertTrue(CommonUtils.isAppInstalled(activity, activity.getPackageName()));
        assertFalse(CommonUtils.isAppInstalled(activity, "com.example.none"));
    }
}
