package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：发表评论(ccnote)的请求体
 * id is the post, pid the comment (floor) replied to and puid its author; ct is the text.
 */
public class CommentPostBody {

    private String id;
    private String pid;
    private long puid;
    private String ct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getPuid() {
        return puid;
    }

    public void setPuid(long puid) {
        this.puid = puid;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }
}
