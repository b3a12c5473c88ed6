package com.dh.flash.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 长按网页弹出的菜单对话框（如“保存到手机”），同一时间只有一个
 */
public class MenuDialogUtil {
    private static Dialog dialog;

    /**
     * 弹出只有一项的菜单，点该项时执行listener
     */
    public static void showInfoAlert(Activity activity, String itemText, View.OnClickListener listener) {
        dismiss();
        TextView item = new TextView(activity);
        int padding = ScreenUtil.dip2px(activity, 16);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setText(itemText);
        item.setOnClickListener(listener);
        dialog = new Dialog(activity);
        dialog.setContentView(item);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 关闭菜单；可在任何线程调用
     */
    public static void dismiss() {
        Dialog current = dialog;
        dialog = null;
        if (current != null) {
            current.dismiss();
        }
    }
}
