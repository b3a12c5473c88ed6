package com.drabevia.sdk.mduisdk.bean;

/**
 * 资讯任务的广告配置
 */
public class NewsVideoAdBean {
    private String description;
    private String price;
    private String endPrice;
    private String otherPrice;
    /** 阅读到第几篇时出视频广告 */
    private int readNum;
    private int keepTime;
    private int isAfterRead;
    private int isDone;
    private int id;
    private String name;
    private int interstitialIndexShow;
    private int interstitialRate;
    private String startTime;
    private String endTime;
    private int tipState;
    private String runningTip;
    private String afterTip;
    private String idleTip;
    private int countdownTime;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setOtherPrice(String otherPrice) {
        this.otherPrice = otherPrice;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public int getIsAfterRead() {
        return isAfterRead;
    }

    public void setIsAfterRead(int isAfterRead) {
        this.isAfterRead = isAfterRead;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInterstitialIndexShow() {
        return interstitialIndexShow;
    }

    public void setInterstitialIndexShow(int interstitialIndexShow) {
        this.interstitialIndexShow = interstitialIndexShow;
    }

    public void setInterstitialRate(int interstitialRate) {
        this.interstitialRate = interstitialRate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getTipState() {
        return tipState;
    }

    public String getRunningTip() {
        return runningTip;
    }

    public String getAfterTip() {
        return afterTip;
    }

    public String getIdleTip() {
        return idleTip;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    @Override
    public String toString() {
        return "NewsVideoAdBean{id=" + id + ", name='" + name + "', readNum=" + readNum + ", keepTime=" + keepTime
                + ", isAfterRead=" + isAfterRead + ", isDone=" + isDone + ", price='" + price + "', endPrice='" + endPrice
                + "', otherPrice='" + otherPrice + "', description='" + description + "', interstitialRate=" + interstitialRate + '}';
    }
}
