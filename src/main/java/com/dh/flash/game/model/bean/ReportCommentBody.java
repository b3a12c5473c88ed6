package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：举报或删除评论/帖子(opcmd, opnote)的请求体
 * op 1 reports id with the reason ct; op 0 deletes id (ct empty).
 */
public class ReportCommentBody {

    private String id;
    private String ct;
    private int op;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
