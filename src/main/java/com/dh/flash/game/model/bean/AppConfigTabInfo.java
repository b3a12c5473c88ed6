/*
 * Stores one bottom tab-bar entry as a Realm object: a String id, an int numId, two icon strings,
 * a url and an int login value. Public getters and setters delegate to realmGet$/realmSet$
 * accessors, which on a plain instance use the private fields and which a Realm proxy subclass can
 * override to reach the database. The constructor injects the proxy context only when the instance
 * is a proxy.
 */
package com.dh.flash.game.model.bean;

import io.realm.com_dh_flash_game_model_bean_AppConfigTabInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：App配置项（底部标签栏，启动广告等所有配置，数据上的时候配置以数据最外层为准）
 */
public class AppConfigTabInfo extends RealmObject implements com_dh_flash_game_model_bean_AppConfigTabInfoRealmProxyInterface {

    private String icon0;
    private String icon1;
    /**
     * The String id and the int numId are set independently, and nothing keeps them in step.
     */
    private String id;
    /**
     * This is an int rather than a boolean; no range is checked, so any value is stored as given,
     * and an unset value reads 0.
     */
    private int login;
    private int numId;
    private String url;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance keeps its values in its own
     * fields.
     */
    public AppConfigTabInfo() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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

    public int getNumId() {
        // The numId pair sits after url but still reads the numId field; the order of methods has
        // no effect on storage.
        return realmGet$numId();
    }

    public void setNumId(int numId) {
        realmSet$numId(numId);
    }

    /**
     * Implementations of the AppConfigTabInfo proxy interface that touch only the backing fields.
     */
    @Override
    public String realmGet$icon0() {
        return icon0;
    }

    @Override
    public String realmGet$icon1() {
        return icon1;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$login() {
        return login;
    }

    @Override
    public int realmGet$numId() {
        // Plain-instance storage for numId; a proxy subclass can override this accessor to read
        // the database instead.
        return numId;
    }

    @Override
    public String realmGet$url() {
        return url;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$login(int login) {
        this.login = login;
    }

    @Override
    public void realmSet$numId(int numId) {
        this.numId = numId;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
