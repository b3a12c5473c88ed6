/*
 * Stand-in for the app-update library com.cretin.www.cretinautoupdatelibrary, which no package
 * registry serves: its update configuration. The library's real member names can't be known from
 * the code, so the stand-in keeps the names the code calls. It holds the values set; the download
 * connection creator is handed on to FileDownloader (served) by utils.a_2.z.
 */
package com.cretin.www.cretinautoupdatelibrary.model;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class a_2 {
    private boolean l;
    private int k;
    private boolean o;
    private int n;
    private int p;
    private boolean i;
    private boolean m;
    private FileDownloadHelper.ConnectionCreator connectionCreator;

    public a_2 l(boolean value) {
        l = value;
        return this;
    }

    public a_2 k(int value) {
        k = value;
        return this;
    }

    public a_2 o(boolean value) {
        o = value;
        return this;
    }

    /**
     * The notification icon of the download.
     */
    public a_2 n(int iconRes) {
        n = iconRes;
        return this;
    }

    public a_2 p(int value) {
        p = value;
        return this;
    }

    public a_2 i(boolean value) {
        i = value;
        return this;
    }

    public a_2 m(boolean value) {
        m = value;
        return this;
    }

    /**
     * The creator of the connections the downloads run on.
     */
    public a_2 j(FileDownloadHelper.ConnectionCreator creator) {
        connectionCreator = creator;
        return this;
    }

    public FileDownloadHelper.ConnectionCreator getConnectionCreator() {
        return connectionCreator;
    }
}
