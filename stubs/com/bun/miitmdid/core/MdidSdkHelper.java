/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service that can't be had here:
 * no device answers, so InitSdk reports the device as not supported and nothing is called back.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20220520;
    /**
     * The code InitSdk returns for a device that no id provider supports.
     */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static void setGlobalTimeout(long timeout) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean supportedGaid, boolean supportedOaid,
                              boolean supportedVaid, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
