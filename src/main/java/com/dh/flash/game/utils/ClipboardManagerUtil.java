package com.dh.flash.game.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipboardManagerUtil {

    /**
     * 复制文字到剪贴板
     */
    public static void setClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 登录成功后清空剪贴板里带入的邀请码，避免下次登录重复使用
     */
    public static void clearClipboardCodeOfInvited(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null && cm.hasPrimaryClip()) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
