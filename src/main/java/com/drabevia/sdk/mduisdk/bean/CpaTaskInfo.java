package com.drabevia.sdk.mduisdk.bean;

/**
 * CPA（下载试玩）任务数据
 */
public class CpaTaskInfo {
    private String activities;
    private String name;
    private int isUpdateInstall;
    private int duration;
    private int signDuration;
    private String price;
    private double uprice;
    private String time;
    private String exdw;
    private String downloadType;
    private double usignPriceTotal;
    private String signPriceTotalExdw;
    private double upriceAll;
    private int downloaded;
    private double exchange;
    private String priceAllExdw;
    private String from;
    private String id;
    private String description;
    private String logo;
    private String downloadLink;
    private String size;
    private String packageName;
    private String type;
    private String priceDeep;
    private String guideImg;
    private String buttonName;
    private int autoDownload;

    public void setActivities(String activities) {
        this.activities = activities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsUpdateInstall(int isUpdateInstall) {
        this.isUpdateInstall = isUpdateInstall;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSignDuration(int signDuration) {
        this.signDuration = signDuration;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUprice(double uprice) {
        this.uprice = uprice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setExdw(String exdw) {
        this.exdw = exdw;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setUsignPriceTotal(double usignPriceTotal) {
        this.usignPriceTotal = usignPriceTotal;
    }

    public void setSignPriceTotalExdw(String signPriceTotalExdw) {
        this.signPriceTotalExdw = signPriceTotalExdw;
    }

    public void setUpriceAll(double upriceAll) {
        this.upriceAll = upriceAll;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public void setPriceAllExdw(String priceAllExdw) {
        this.priceAllExdw = priceAllExdw;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPriceDeep(String priceDeep) {
        this.priceDeep = priceDeep;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setAutoDownload(int autoDownload) {
        this.autoDownload = autoDownload;
    }

    @Override
    public String toString() {
        return "CpaTaskInfo{"
                + "activities=" + activities + ", "
                + "name=" + name + ", "
                + "isUpdateInstall=" + isUpdateInstall + ", "
                + "duration=" + duration + ", "
                + "signDuration=" + signDuration + ", "
                + "price=" + price + ", "
                + "uprice=" + uprice + ", "
                + "time=" + time + ", "
                + "exdw=" + exdw + ", "
                + "downloadType=" + downloadType + ", "
                + "usignPriceTotal=" + usignPriceTotal + ", "
                + "signPriceTotalExdw=" + signPriceTotalExdw + ", "
                + "upriceAll=" + upriceAll + ", "
                + "downloaded=" + downloaded + ", "
                + "exchange=" + exchange + ", "
                + "priceAllExdw=" + priceAllExdw + ", "
                + "from=" + from + ", "
                + "id=" + id + ", "
                + "description=" + description + ", "
                + "logo=" + logo + ", "
                + "downloadLink=" + downloadLink + ", "
                + "size=" + size + ", "
                + "packageName=" + packageName + ", "
                + "type=" + type + ", "
                + "priceDeep=" + priceDeep + ", "
                + "guideImg=" + guideImg + ", "
                + "buttonName=" + buttonName + ", "
                + "autoDownload=" + autoDownload
                + "}";
    }
}
