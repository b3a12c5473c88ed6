package com.dh.flash.game.component;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dh.flash.game.R;

/**
 * 黑色半透明的加载中弹窗
 */
public class LoadingBlackDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_black, null);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_loading_tip);
        tvTip.setText(msg);
        Dialog dialog = new Dialog(context, R.style.LoadingBlackDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
