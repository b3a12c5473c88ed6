package com.dh.flash.game.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dh.flash.game.ui.view.SMSLoginView;

/**
 * 剪贴板工具
 */
public class ClipboardManagerUtil {

    /**
     * 登录完成后，剪贴板里还是本次用过的邀请码时清空，避免下次再被当成邀请码
     */
    public static void clearClipboardCodeOfInvited(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
                return;
            }
            CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
            String code = SMSLoginView.invitedCode;
            if (text != null && code != null && code.length() > 0 && text.toString().trim().equals(code)) {
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制文字到剪贴板
     */
    public static void setClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
