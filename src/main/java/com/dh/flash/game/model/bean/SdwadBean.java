package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.com_dh_flash_game_model_bean_SdwadBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：闪电玩入口配置（App配置中的sdwad项，本地保存一份）
 */
public class SdwadBean extends RealmObject implements com_dh_flash_game_model_bean_SdwadBeanRealmProxyInterface {

    private int home;
    private String icon0;
    private String icon1;
    private String index;
    private int login;
    private String url;

    public SdwadBean() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getHome() {
        return realmGet$home();
    }

    public void setHome(int home) {
        realmSet$home(home);
    }

    public String getIcon0() {
        return realmGet$icon0();
    }

    public void setIcon0(String icon0) {
        realmSet$icon0(icon0);
    }

    public String getIcon1() {
        return realmGet$icon1();
    }

    public void setIcon1(String icon1) {
        realmSet$icon1(icon1);
    }

    public String getIndex() {
        return realmGet$index();
    }

    public void setIndex(String index) {
        realmSet$index(index);
    }

    public int getLogin() {
        return realmGet$login();
    }

    public void setLogin(int login) {
        realmSet$login(login);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public int realmGet$home() {
        return home;
    }

    @Override
    public String realmGet$icon0() {
        return icon0;
    }

    @Override
    public String realmGet$icon1() {
        return icon1;
    }

    @Override
    public String realmGet$index() {
        return index;
    }

    @Override
    public int realmGet$login() {
        return login;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$home(int home) {
        this.home = home;
    }

    @Override
    public void realmSet$icon0(String icon0) {
        this.icon0 = icon0;
    }

    @Override
    public void realmSet$icon1(String icon1) {
        this.icon1 = icon1;
    }

    @Override
    public void realmSet$index(String index) {
        this.index = index;
    }

    @Override
    public void realmSet$login(int login) {
        this.login = login;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
