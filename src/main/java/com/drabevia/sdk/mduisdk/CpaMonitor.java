package com.drabevia.sdk.mduisdk;

/**
 * CPA任务监控开关
 */
public class CpaMonitor {
    /** 开始CPA任务时打开，H5调用取消监控时关闭 */
    public static boolean enabled;
}
