/*
 * Shows toast-style messages on the main thread by posting to a Handler on the main Looper, so
 * callers may be on any thread. Most methods build a fresh CustomToast, or a RewardToast for
 * alerts, inside the posted Runnable; showToast instead goes through initToast, which replaces the
 * static toast field before text is shown on it. Errors while posting are printed and written
 * through FileLogger, and the synchronized methods return early on a null context without showing
 * anything.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class ToastUtil {

    /**
     * Replaced on every initToast call, so it holds the most recently created toast rather than
     * one reused across calls.
     */
    private static CustomToast toast;

    /**
     * 弹出toast提示
     * @param context
     * @param text
     */
    public synchronized static void showToast(final Context context, final String text) {
        // The class lock covers only posting the Runnable; the toast is created and shown later on
        // the main thread.
        if(context == null)
            return;
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // initToast reassigns the shared field, so the toast shown here is a new one
                    // each time.
                    if (initToast(context)) {
                        toast.showText(text);
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            FileLogger.error("dev","ToastUtil show Exception:" + e.getMessage());
        }
    }

    /**
     * 在主线程弹出带标题和内容的提示
     * @param context
     * @param title
     * @param msg
     */
    public synchronized static void showAlert(final Context context, final String title, final String msg) {
        if(context == null)
            return;
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RewardToast toast = new RewardToast(context);
                    toast.showReward(title,msg);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            FileLogger.error("dev","ToastUtil show Exception:" + e.getMessage());
        }
    }


    /**
     * Returns false for a null context or when the CustomToast constructor throws, leaving the
     * previous toast in the field.
     */
    public static boolean initToast(Context context) {
        if (context == null) {
            return false;
        }
        try {
            toast = new CustomToast(context);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 在主线程新建一个自定义view的toast并展示文字
     * @param context
     * @param msg
     */
    public synchronized static void showToastView(final Context context,final String msg) {
        if(context == null)
            return;
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CustomToast toast = new CustomToast(context);
                    toast.showText(msg);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            FileLogger.error("dev","ToastUtil show Exception:" + e.getMessage());
        }

    }

    /**
     * 在主线程新建自定义toast，先设置显示时间再展示文字
     * @param context
     * @param msg
     */
    public synchronized static void showToastWithReset(final Context context, final String msg) {
        if(context == null)
            return;
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CustomToast toast = new CustomToast(context);
                    // The duration is set before showText so it applies to this showing.
                    toast.setShortDuration();
                    toast.showText(msg);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            FileLogger.error("dev","ToastUtil show Exception:" + e.getMessage());
        }



    }


    public static void showHighlightedText(final Context context,String message) {
        // The spans are built on the caller's thread and only the display is posted, so message
        // must be non-null here.
        final SpannableStringBuilder builder = new SpannableStringBuilder(message);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.YELLOW);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.YELLOW);
        int startIndex = message.indexOf("[");
        int endIndex = message.indexOf("]");
        int endIndex2 = message.indexOf("分钟");
        // Colors the first "[...]" pair including both brackets; e.g. in "还需[奖励]5分钟领取" indexes 2
        // to 5 cover "[奖励]".
        if (startIndex >= 0 && endIndex > startIndex && endIndex < message.length()) {
            builder.setSpan(blueSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Colors the one character before "分钟" plus "分钟" itself, only when at least one character
        // follows; in the same example "分钟" starts at 7 and 7 < 11-2, so indexes 6 to 8, "5分钟",
        // turn yellow.
        if (endIndex2-1 >= 0 && endIndex2 < (message.length()-2)) {
            builder.setSpan(yellowSpan, endIndex2 - 1, endIndex2 + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CustomToast toast = new CustomToast(context);
                toast.showSpannable(builder);
            }
        });
    }
}
