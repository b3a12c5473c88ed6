package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：游戏详情页领取礼包(getgift)的返回结果
 * code is the gift code shown when result is 1; otherwise msg says why.
 */
public class GameDetailsGetGiftRes {

    private int result;
    private String msg;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
