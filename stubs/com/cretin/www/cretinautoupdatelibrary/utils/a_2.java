/*
 * Stand-in for the app-update library com.cretin.www.cretinautoupdatelibrary, which no package
 * registry serves: its entry point. z(context, config) keeps the configuration and sets up
 * FileDownloader (served) with the configured connection creator, as the library does.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

public class a_2 {
    private static com.cretin.www.cretinautoupdatelibrary.model.a_2 config;

    public static void z(Context context, com.cretin.www.cretinautoupdatelibrary.model.a_2 updateConfig) {
        config = updateConfig;
        FileDownloader.setupOnApplicationOnCreate((Application) context.getApplicationContext())
                .connectionCreator(updateConfig.getConnectionCreator())
                .commit();
    }
}
