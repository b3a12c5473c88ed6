/*
 * Obtains the device OAID through MdidSdkHelper and passes it to an AppIdsUpdater callback. The
 * constructor loads the native library and rejects a mismatched SDK version. getDeviceIds then
 * loads the certificate from an asset until that succeeds once, sets a timeout, and starts the SDK
 * with this object as the listener. For the codes it logs as failures, getDeviceIds calls
 * onSupport itself. For other codes, delivery depends on the SDK calling onSupport.
 */
package com.dh.flash.game.component.cpl;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MsaOaidHelper implements IIdentifierListener {

    public static final String TAG = "SdwSDK.MiitHelper";

    /**
     * Must equal MdidSdkHelper.SDK_VERSION_CODE, otherwise the constructor throws.
     */
    public static final int HELPER_VERSION_CODE = 20220520;

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    /**
     * Asset name of the PEM text passed to MdidSdkHelper.InitCert.
     */
    public static String ASSET_FILE_NAME_CERT = "com.dh.flash.game.cert.pem";

    //在某些场景下，可以调用InitCert预先加载证书文本，以提高接口的调用速度，cert[可选]，证书文本内容
    private boolean isCertInit = false;
    public boolean isSDKLogOn = true;// 是否输出 sdk 内部的log信息

    private final AppIdsUpdater appIdsUpdater;

    /**
     * loadLibrary runs before the version check, so a missing library fails here with
     * UnsatisfiedLinkError.
     */
    public MsaOaidHelper(AppIdsUpdater appIdsUpdater) {
        System.loadLibrary("msaoaidsec");
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            Log.e(TAG, "MSA SDK 代码版本与SDK版本不一致，请选择Demo中的sdk版本.");
            throw new RuntimeException("SDK version incorrect");
        }
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Reads the asset line by line and rejoins the lines with "\n", so non-empty text always ends
     * with a newline. Returns "" when the asset cannot be opened or read.
     */
    public static String loadPemFromAssetFile(Context mContext, String assetFileName) {

        try {
            InputStream is = mContext.getAssets().open(assetFileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));

            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }


    public void getDeviceIds(Context cxt) {
        getDeviceIds(cxt, true, true, true);
    }

    @Override
    public void onSupport(IdSupplier _supplier) {

        if (_supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }

        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }

        boolean valid = _supplier.isSupported();
        String oaid = _supplier.getOAID();
        // An unsupported supplier yields "", so the updater never receives the supplier's OAID in
        // that case.
        if (!valid) {
            oaid = "";
        }
        Log.d(TAG, "onSupport: ids: \n" + oaid);

        appIdsUpdater.onIdsValid(oaid);
    }

    public void getDeviceIds(Context cxt, boolean supportedGaid, boolean supportedOaid, boolean supportedVaid) {

        int errCode;

        // Errors are caught as well as Exceptions. Either way isCertInit stays false, and the next
        // call retries.
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error error) {
                error.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        //设置超时时长，单位为毫秒
        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            error.printStackTrace();
        }

        try {
            // A thrown Error becomes code 0, which lands in the unknown-code branch and reaches no
            // callback.
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, supportedGaid, supportedOaid, supportedVaid, this);
        } catch (Error it) {
            errCode = 0;
            it.printStackTrace();
        }
        IdSupplier _supplier = new IdSupplierImpl();
        // The five failure codes each call onSupport with a new IdSupplierImpl so that the updater
        // still hears back. The delayed and sync codes leave delivery to the SDK's listener call.
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
        } else if (errCode == 1008614) {
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }
}
