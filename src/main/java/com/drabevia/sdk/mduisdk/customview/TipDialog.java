package com.drabevia.sdk.mduisdk.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.R;

/**
 * 阅读到指定篇数后的看视频领奖提示
 */
public class TipDialog extends Dialog {
    private final TipDialogHost.TipDialogListener listener;

    public TipDialog(Activity activity, TipDialogHost.TipDialogListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mdtec_dialog_tip);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onConfirm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onCancel();
            }
        });
    }
}
