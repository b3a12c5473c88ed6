package com.dh.flash.game.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dh.flash.game.R;

/**
 * 黑色半透明的加载中对话框
 */
public class LoadingBlackDialogUtils {

    /**
     * 显示加载对话框，msg为提示文字
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View v = View.inflate(context, R.layout.dialog_loading_black, null);
        TextView tipText = v.findViewById(R.id.tv_loading_tip);
        tipText.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.LoadingBlackDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    /**
     * 关闭对话框
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
