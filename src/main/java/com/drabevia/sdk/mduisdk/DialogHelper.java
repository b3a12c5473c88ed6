package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 简单提示框：有回调时带"取消"按钮
 */
public class DialogHelper {
    private final AlertDialog.Builder builder;

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    public DialogHelper(Activity activity, String title, String message, final DialogListener listener) {
        builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onConfirm();
                    }
                });
        if (listener != null) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onCancel();
                }
            });
        }
    }

    public void show() {
        builder.show();
    }
}
