package com.dh.flash.game.component.downLoadApkComponent;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dh.flash.game.Screens;
import com.dh.flash.game.component.cpl.FreshProcess;
import com.dh.flash.game.component.cpl.PathUtils;
import com.dh.flash.game.model.db.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app update (the recommend tab's update dialog, 确定): the new version downloads through the
 * system DownloadManager, the running task is known on the next check, and the finished APK is
 * installed; a failed download says so.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVersionDownloadManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

    private long start(String fileName) throws Exception {
        FreshProcess.start();
        // 系统的下载ID从1开始，这里的从0开始：先占掉0
        dm.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/other")));
        MyVersionDownloadManager.downLoadApk(context, dm, "http://127.0.0.1/apk/" + fileName, fileName);
        assertEquals("正在下载新版本，可在通知栏查看", ShadowToast.getTextOfLatestToast());
        return RealmHelper.getInstance().getDownLoadInfoId();
    }

    private void finish(long id, int status) {
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(status);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Screens.idle(0);
    }

    @Test
    public void newVersionDownloadsAndInstalls() throws Exception {
        long id = start("sdw1.apk");
        ShadowDownloadManager shadow = shadowOf(dm);
        assertTrue(id > 0);
        assertEquals(PathUtils.getDownloadFilePath(context) + "sdw1.apk", shadowOf(shadow.getRequest(id)).getDestination().getPath());
        shadowOf(shadow.getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        assertTrue(MyVersionDownloadManager.IsLoadingNow(dm, id));

        // 下载完成：文件已在下载目录
        Files.copy(new File("target/resources.ap_").toPath(), new File(PathUtils.getDownloadFilePath(context), "sdw1.apk").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        finish(id, DownloadManager.STATUS_SUCCESSFUL);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(0L, RealmHelper.getInstance().getDownLoadInfoId());
        assertFalse(MyVersionDownloadManager.IsLoadingNow(dm, id));
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        long id = start("sdw2.apk");
        finish(id, DownloadManager.STATUS_FAILED);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, RealmHelper.getInstance().getDownLoadInfoId());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
