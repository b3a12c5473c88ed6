package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：发表主题(ctnote)的返回结果
 * result 1 is success and -3 means the login has expired; msg may be null.
 */
public class PublishPostResult {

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
