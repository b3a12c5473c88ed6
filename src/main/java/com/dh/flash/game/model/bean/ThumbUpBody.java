package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：点赞(ncpr)的请求体
 * Values as carried by EventBusMessageManager: type 0 comment, 1 post; puid the author liked.
 */
public class ThumbUpBody {

    private String id;
    private int flag;
    private String puid;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
