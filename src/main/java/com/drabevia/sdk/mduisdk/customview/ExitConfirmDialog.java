package com.drabevia.sdk.mduisdk.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.DialogHelper;
import com.drabevia.sdk.mduisdk.R;

/**
 * 任务未完成时退出的挽留弹窗
 */
public class ExitConfirmDialog extends Dialog {
    private final String pageNum;
    private final String price;
    private final String message;
    private final DialogHelper.DialogListener listener;

    public ExitConfirmDialog(Activity activity, String pageNum, String price, String message, DialogHelper.DialogListener listener) {
        super(activity);
        this.pageNum = pageNum;
        this.price = price;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mdtec_dialog_exit_confirm);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_page_num)).setText(pageNum);
        ((TextView) findViewById(R.id.tv_price)).setText(price);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_go_on).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onConfirm();
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onCancel();
            }
        });
    }
}
