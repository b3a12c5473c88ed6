package com.dh.logsdk.log;

/**
 * SDK日志: 按开关把日志交给 android.util.Log 打印。
 * print 控制 d/v, error 控制 e; write 与 path 记下写文件的设置, 本工程只打印到 logcat。
 */
public class Log {

    private static final String DEFAULT_TAG = "DHSDK";

    private static boolean print = true;
    private static boolean write = false;
    private static boolean error = true;
    private static String customTagPrefix = "";
    private static String path = "";

    public static void setPrint(boolean flag) {
        print = flag;
    }

    public static void setWrite(boolean flag) {
        write = flag;
    }

    public static void setError(boolean flag) {
        error = flag;
    }

    public static void setCustomTagPrefix(String prefix) {
        customTagPrefix = prefix == null ? "" : prefix;
    }

    public static void setPath(String logPath) {
        path = logPath;
    }

    public static void d(String msg) {
        if (print) {
            android.util.Log.d(tag(null), "" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (print) {
            android.util.Log.d(tag(tag), "" + msg);
        }
    }

    public static void v(String msg) {
        if (print) {
            android.util.Log.v(tag(null), "" + msg);
        }
    }

    public static void e(String msg) {
        if (error) {
            android.util.Log.e(tag(null), "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (error) {
            android.util.Log.e(tag(tag), "" + msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (error) {
            android.util.Log.e(tag(null), "" + msg, tr);
        }
    }

    /** 标签: 自定义前缀(未设时为 DHSDK), 调用方给了标签时接在后面 */
    private static String tag(String tag) {
        String prefix = customTagPrefix.length() == 0 ? DEFAULT_TAG : customTagPrefix;
        return tag == null || tag.length() == 0 ? prefix : prefix + ":" + tag;
    }
}
