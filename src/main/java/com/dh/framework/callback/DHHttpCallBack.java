/*
 * Request callback base that can show a loading dialog for the life of a request: onStart shows
 * it, and onSuccess or onFailure dismisses it. Subclasses that override these hooks should call
 * super, or the dialog stays up.
 */
package com.dh.framework.callback;

import android.content.Context;

import com.dh.framework.widget.DHLoadingDialog;
import com.dh.logsdk.log.Log;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 服务端请求回调管理
 */
public abstract class DHHttpCallBack<T> extends AjaxCallBack<T> {
    private DHLoadingDialog loadingDialog;

    /**
     * Creates no dialog, so the hooks do nothing beyond logging failures.
     */
    public DHHttpCallBack() {
    }

    public DHHttpCallBack(Context context) {
        this(context, true);
    }

    public DHHttpCallBack(Context context, boolean showDialog) {
        if (showDialog) {
            loadingDialog = new DHLoadingDialog(context);
        }
    }

    @Override
    public void onStart() {
        if (null != loadingDialog) {
            loadingDialog.showDialog();
        }
    }

    @Override
    public void onSuccess(T t) {
        if (null != loadingDialog) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        // t may be null, as when DHHttpUtils reports a missing network with error number -1.
        Log.e(" Throwable-->>" + (t == null ? "" : t.getMessage())
                + "strMsg -->>" + strMsg + "  errorno -->>" + errorNo);
        if (null != loadingDialog) {
            loadingDialog.dismissDialog();
        }
    }
}
