package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：通用返回结果(点赞、举报、删除、关注等)
 * result 1 is success and -3 means the login has expired; msg may be null.
 */
public class DefaultResult {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
