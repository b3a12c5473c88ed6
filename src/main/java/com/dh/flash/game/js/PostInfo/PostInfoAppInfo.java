package com.dh.flash.game.js.PostInfo;

/**
 * 回传给网页的APP信息(getAPPInfo)
 */
public class PostInfoAppInfo {
    private int result;
    private String imei;
    private int channel;
    private String model;
    private String os;
    private String version;
    private int verCode;
    private String networkType;
    private int promotionID;

    public void setResult(int result) {
        this.result = result;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }
}
