package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.bean.CpaTaskInfo;
import com.drabevia.sdk.mduisdk.net.ApkDownloader;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.ToastUtil;
import com.drabevia.sdk.mduisdk.shouguan.WebUrlListener;

/**
 * SDK全局配置与运行状态
 */
public class AppConfig {
    public static final String SDK_VERSION = "3.2.0";
    public static final String sdkVersion = SDK_VERSION;
    /** 调试包：崩溃日志写入本地文件 */
    public static final boolean DEBUG = false;
    /** 日志输出开关，H5可通过enableLog打开 */
    public static boolean debug = false;
    /** 请求测试环境 */
    public static boolean isTestEnv = false;
    public static boolean isX5Success;
    /** 资讯赚广告位id，初始化时由服务端下发 */
    public static int posId;
    /** H5打开资讯任务时传入的位置 */
    public static int newsPosition;

    private static volatile AppConfig instance;
    private final Context context;
    public boolean initialized;
    private TaskCallback taskCallback;
    private CpaProgressListener progressListener;
    private WebUrlListener urlListener;

    private AppConfig(Context context) {
        this.context = context;
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    public CpaProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(CpaProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public WebUrlListener getUrlListener() {
        return urlListener;
    }

    public void setLogEnabled(boolean enabled) {
        debug = enabled;
    }

    /**
     * 开始CPA任务：记录当前任务；已安装或签到任务直接打开应用，否则下载安装包
     *
     * @param type 0 下载试玩，1 签到
     */
    public void startTask(Activity activity, CpaTaskInfo task, int type) {
        FileLogger.info("AppConfig", "startTask type:" + type + "  " + task);
        UserInfo2 user = new UserInfo2();
        user.setPackageName(task.getPackageName());
        user.setTaskId(task.getId());
        user.setAdId(task.getFrom());
        user.setTaskType(task.getType());
        AppLog.setUserInfo(activity, user);
        CpaMonitor.enabled = true;
        if (type == 1 || DeviceUtil.isAppInstalled(activity, task.getPackageName())) {
            DeviceUtil.openApp(activity, task.getPackageName());
        } else if (!TextUtils.isEmpty(task.getDownloadLink()) && task.getDownloadLink().startsWith("http")) {
            ApkDownloader.getInstance(activity).download(task.getDownloadLink(), task.getName(), task.getPackageName());
        } else {
            ToastUtil.showToast(activity, "下载地址无效");
        }
    }

    /**
     * 结束CPA监控并取消下载
     */
    public void stopCpaMonitor() {
        CpaMonitor.enabled = false;
        progressListener = null;
        ApkDownloader.getInstance(context).cancelAll();
    }
}
