package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：登录结果(短信、QQ、微信、电魂)
 * On result 1 the fields describe the signed-in user and are copied into UserInfo; otherwise msg
 * says why. sex 1 is male, 2 female; tgId is the promotion id, 0 when none.
 */
public class ThirdAuthorizeLoginReturn {

    private int result;
    private String msg;
    private int id;
    private String token;
    private String nick;
    private int sex;
    private String avatar;
    private String city;
    private int fl;
    private int tgId;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getFl() {
        return fl;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }

    public int getTgId() {
        return tgId;
    }

    public void setTgId(int tgId) {
        this.tgId = tgId;
    }
}
