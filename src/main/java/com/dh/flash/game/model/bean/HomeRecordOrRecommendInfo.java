package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：首页我的记录/主推条目
 * Built on the client when a web game reports "playGame"; entries are told apart by gid.
 */
public class HomeRecordOrRecommendInfo {

    private String gid;
    private String gameName;
    private String gameTime;
    private String imageUrl;
    /**
     * true for a play record, false for a recommendation.
     */
    private boolean isRecord;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isIsRecord() {
        return isRecord;
    }

    public void setIsRecord(boolean isRecord) {
        this.isRecord = isRecord;
    }
}
