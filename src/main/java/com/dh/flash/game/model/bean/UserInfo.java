package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.com_dh_flash_game_model_bean_UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：登录用户信息（本地保存，下次启动时恢复登录状态）
 */
public class UserInfo extends RealmObject implements com_dh_flash_game_model_bean_UserInfoRealmProxyInterface {

    private int id;
    private String token;
    private String nick;
    private int sex;
    private String avatar;
    private String city;
    private String province;
    private String birthday;
    private int fl;
    private int promotionID;

    public UserInfo() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public int getFl() {
        return realmGet$fl();
    }

    public void setFl(int fl) {
        realmSet$fl(fl);
    }

    public int getPromotionID() {
        return realmGet$promotionID();
    }

    public void setPromotionID(int promotionID) {
        realmSet$promotionID(promotionID);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public int realmGet$fl() {
        return fl;
    }

    @Override
    public int realmGet$promotionID() {
        return promotionID;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$fl(int fl) {
        this.fl = fl;
    }

    @Override
    public void realmSet$promotionID(int promotionID) {
        this.promotionID = promotionID;
    }
}
