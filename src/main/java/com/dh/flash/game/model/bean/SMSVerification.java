package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：发送短信验证码(telcode)的返回结果
 * On result 1, time is the server time the SMS login then signs and sends back.
 */
public class SMSVerification {

    private int result;
    private String msg;
    private int time;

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
