package com.drabevia.sdk.mduisdk.customview;

/**
 * 资讯任务提示弹窗与提示条共用的回调
 */
public class TipDialogHost {

    public interface TipDialogListener {
        void onConfirm();

        void onCancel();
    }
}
