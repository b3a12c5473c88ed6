package com.drabevia.sdk.mduisdk.model;

import java.io.Serializable;

/**
 * 外链/资讯浏览任务配置，同时携带统计上报所需的字段
 */
public class PageStatsInfo implements Serializable {
    /** 任务链接 */
    public String url;
    public String taskId;
    /** 需阅读篇数 */
    public int readTimes;
    /** 是否需要滑动 */
    public boolean isNeedScroll;
    /** 每篇停留秒数 */
    public int stayTime;
    /** 奖励，如"10金币" */
    public String price;
    /** 链接监控：0时进入页面即开始计时 */
    public int urlMonitor;
    public String title;
    public String guide;
    /** 外链任务类型，"1"、"2"无需点击即可计时 */
    public String taskType;
    public int dialogSwitch;
    public String dialogMsg;
    public int bottomTipSwitch;
    /** 底部提示文字 */
    public String tipText;
    /** 不计时的域名 */
    public String filterDomain = "";
    public boolean isCheckDomain;
    public int domainNumber;
    public String domainToast;
    public String domainBottomTip;
    public int domainDuration;

    public String adScene;
    public String adSource;
    public int pageCount;
    public long pageTime;
}
