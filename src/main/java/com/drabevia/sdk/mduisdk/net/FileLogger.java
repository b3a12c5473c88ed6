/*
 * Static logger that, when AppConfig.debug is set, writes each message to logcat and appends it to
 * a file under the app's external files directory. Separately, once context is assigned, messages
 * whose tag passes tagFilter are sent as a GET request to the URL in logHistory, along with
 * client, user and device identifiers. The file path is built from context on the first write, so
 * context should be set before logging. The public methods map to severity characters, and debug
 * only logs once AdUrlBuilder.initialized is true.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 对外提供日志输出类
 *
 */
public class FileLogger {
    /**
     * Gates only the file copy; logcat output depends on AppConfig.debug alone.
     */
    private static Boolean enabled = Boolean.valueOf(true);
    /**
     * With 'v' each severity goes to its matching Log call; with another level, a severity that
     * matches no branch still reaches Log.v, e.g. level 'e' turns a warn call into Log.v.
     */
    private static char logLevel = 'v';
    private static String logDir = "/mdsdk/log";
    private static String logFileName = "Log.txt";
    public static Context context;
    private static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");

    /**
     * "*" uploads every tag; otherwise a tag is uploaded when it is a substring of this string, so
     * "net,api" matches tag "api" and also "ap".
     */
    public static String tagFilter;
    /**
     * An empty value turns off uploading even when the tag matches.
     */
    public static String logHistory;
    /**
     * Created once per process on the first file write and named by minute; all later writes
     * append to that same file.
     */
    public static File logFile;
    /**
     * These three are cached after the first non-empty lookup, so preference decryption and the
     * device lookup are not repeated for every message.
     */
    private static String cid;
    private static String cuid;
    private static String deviceId;

    private static void log(String tag, String info, char severity) {
        if (AppConfig.debug) {
            if (('e' == severity && ('e' == logLevel || 'v' == logLevel))) {
                Log.e(tag, info);
            } else if ('w' == severity && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(tag, info);
            } else if ('d' == severity && ('d' == logLevel || 'v' == logLevel)){
                Log.d(tag, info);
            } else if ('i' == severity && ('d' == logLevel || 'v' == logLevel)) {
                Log.i(tag, info);
            } else {
                Log.v(tag, info);
            }
            if (enabled.booleanValue()) {
                try {
                    String list = String.valueOf(severity)
                            .toUpperCase();
                    writeToFile(list, tag, info);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // The upload path runs whether or not AppConfig.debug is set; it only needs context.
        if (context == null){
            return;
        }
        // 检查tag是否在允许收集日志的参数中
        if(!TextUtils.isEmpty(tagFilter) && (tagFilter.contains(tag) || tagFilter.equals("*"))){
            if (!TextUtils.isEmpty(logHistory)){
                if (TextUtils.isEmpty(cid)){
                    cid = PrefsStore.getInstance(context).getSecureString(PrefKeys.CID);
                }
                if (TextUtils.isEmpty(cuid)){
                    cuid = PrefsStore.getInstance(context).getSecureString(PrefKeys.CUID);
                }
                if (TextUtils.isEmpty(deviceId)){
                    deviceId = DeviceInfo.getDeviceId(context);
                }
                // Only msg is URL-encoded; tag and the identifiers are appended as they are.
                String getCid = "&cid=" + cid;
                String getCuid = "&cuid=" + cuid;
                String getUduid = DeviceUtil.getDeviceIdParam() + deviceId;
                String sdkVersion = "&sdkversion=" + AppConfig.sdkVersion;
                String tagString = "&tag=" + tag;
                String msg = "&msg=" + URLEncoder.encode(info);
                // logHistory is the upload address; each call sends only its own query pairs.
                String logUrl = logHistory + getCid + getCuid + getUduid + sdkVersion + tagString + msg;
                // Fires on HttpHelper's executor with a null callback, so the upload result is
                // ignored.
                HttpHelper.get(logUrl, null);
            }
        }

    }
    private static void writeToFile(String level, String tag,String msg) {
        Date now = new Date();
        if (logFile == null){
            // The path becomes external files dir + "/mdsdk/log/" + a "MM-dd" folder + a
            // "yyyy-MM-dd HH:mm" prefix followed by "Log.txt".
            String dt = minuteFormat.format(now);
            // Index 0 is the primary external storage entry; a null context makes this throw,
            // which log catches and prints.
            File extPath = new File(ContextCompat.getExternalFilesDirs(context, null)[0]
                    .getAbsolutePath());
            String day = dayFormat.format(now);
            File logDirPath = new File(extPath + logDir +"/"+day);
            if (!logDirPath.exists()) {
                logDirPath.mkdirs();
            }
            logFile = new java.io.File(logDirPath.toString(), dt + logFileName);
        }
        String temp = timestampFormat.format(now);
        // Each line reads "timestamp L/tag: message", with L being the upper-cased severity.
        msg = temp + " " + level + "/" + tag + ": " + msg;
        try {
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Opens in append mode and closes after every line, so nothing stays buffered between
            // calls.
            FileWriter fw = new FileWriter(logFile, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(msg);
            bw.newLine();
            bw.close();
            fw.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public FileLogger() {}
    /**
     * 错误日志
     * @param label
     * @param text
     */
    public static void error(String label, String text) {
        log(label, text, 'e');
    }
    /**
     * 信息日志
     * @param strHead
     * @param strTxt
     */
    public static void info(String strHead, String strTxt) {
        log(strHead, strTxt, 'i');
    }
    /**
     * 所有日志
     * @param strHead
     * @param strTxt
     */
    public static void verbose(String strHead, String strTxt) {
        log(strHead, strTxt, 'v');
    }
    /**
     * 警告日志
     * @param strHead
     * @param strTxt
     */
    public static void warn(String strHead, String strTxt) {
        log(strHead, strTxt, 'w');
    }
    /**
     * 调试日志
     * @param strHead
     * @param strTxt
     */

    public static void debug(String strHead, String strTxt) {
        // Until initialized, debug messages are dropped completely, including from upload.
        if (AdUrlBuilder.initialized){
            log(strHead, strTxt, 'd');
        }
    }
}
