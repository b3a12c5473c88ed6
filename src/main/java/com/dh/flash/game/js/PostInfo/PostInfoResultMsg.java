package com.dh.flash.game.js.PostInfo;

/**
 * 回传给网页的通用结果：result 1成功 0失败 2取消
 */
public class PostInfoResultMsg {
    private int result;
    private String msg;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
