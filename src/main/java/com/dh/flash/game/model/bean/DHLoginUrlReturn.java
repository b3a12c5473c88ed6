package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：电魂登录地址(dhlogin)的返回结果
 * The login page is opened as loginurl + "?token=" + token + "&time=" + time.
 */
public class DHLoginUrlReturn {

    private String loginurl;
    private String token;
    private int time;

    public String getLoginurl() {
        return loginurl;
    }

    public void setLoginurl(String loginurl) {
        this.loginurl = loginurl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
