package com.dh.flash.game.component.cpl;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Each test stands for a new process: clears the caches that live for a process (the download
 * folder, the download maps, FileProvider's roots), which would still name an earlier test's
 * folders.
 */
public final class FreshProcess {
    private FreshProcess() {
    }

    public static void start() throws Exception {
        DownloadUtils.URL_MAP.clear();
        DownloadUtils.PACKAGE_MAP.clear();
        Field path = PathUtils.class.getDeclaredField("DOWNLOAD_FILE_PATH");
        path.setAccessible(true);
        path.set(null, "");
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
