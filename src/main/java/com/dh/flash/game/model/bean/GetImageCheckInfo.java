package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：图片上传凭证(pltimgtoken)
 * result 1 gives the values ImageUploader puts on each upload url (id, time, token, imei,
 * channel, uid); -3 means the login has expired.
 */
public class GetImageCheckInfo {

    private int result;
    private String id;
    private long time;
    private String token;
    private String imei;
    private int channel;
    private int uid;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
