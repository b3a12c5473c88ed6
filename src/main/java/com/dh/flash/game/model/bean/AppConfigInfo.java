/*
 * Holds the app's startup-screen configuration as a Realm object: startup, next-startup, loading
 * and bottom-background image strings, a link, a display time, two game-version values and the hxw
 * and id strings. Each public getter and setter forwards to a realmGet$/realmSet$ accessor instead
 * of touching the field. On a plain instance those accessors read and write the private fields,
 * while a Realm proxy subclass can override them to reach the database. The constructor injects
 * the proxy's context only when the instance is a proxy. No value is checked or defaulted, so
 * Strings start null and ints start at 0.
 */
package com.dh.flash.game.model.bean;

import io.realm.com_dh_flash_game_model_bean_AppConfigInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：App配置信息(开机启动图广告)
 */
public class AppConfigInfo extends RealmObject implements com_dh_flash_game_model_bean_AppConfigInfoRealmProxyInterface {

    /**
     * Every String field here stays null until set, and nothing in this class fills it in or
     * checks its format.
     */
    private String bottomBg;
    /**
     * These are two flat columns, not a nested object, so every field of this class is a simple
     * Realm-storable type.
     */
    private String gameVersion_gameId;
    private int gameVersion_mode;
    private String hxw;
    private String id;
    private String loadingImg;
    private String nextStartUpImg;
    /**
     * No unit is fixed in this class, and an unset value reads as 0.
     */
    private int showTime;
    private String startUpImg;
    private String startUpLink;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance skips it and keeps its values
     * in the fields below.
     */
    public AppConfigInfo() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBottomBg() {
        // Reading through realmGet$bottomBg lets a proxy subclass that overrides the accessor
        // answer instead of the field; reading the field directly here would skip that override.
        return realmGet$bottomBg();
    }

    public void setBottomBg(String bottomBg) {
        // Writing goes through realmSet$bottomBg for the same reason, so on a proxy the value
        // reaches the proxy's accessor rather than this field.
        realmSet$bottomBg(bottomBg);
    }

    public String getGameVersion_gameId() {
        return realmGet$gameVersion_gameId();
    }

    public void setGameVersion_gameId(String gameVersion_gameId) {
        realmSet$gameVersion_gameId(gameVersion_gameId);
    }

    public int getGameVersion_mode() {
        return realmGet$gameVersion_mode();
    }

    public void setGameVersion_mode(int gameVersion_mode) {
        realmSet$gameVersion_mode(gameVersion_mode);
    }

    public String getHxw() {
        return realmGet$hxw();
    }

    public void setHxw(String hxw) {
        realmSet$hxw(hxw);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLoadingImg() {
        return realmGet$loadingImg();
    }

    public void setLoadingImg(String loadingImg) {
        realmSet$loadingImg(loadingImg);
    }

    public String getNextStartUpImg() {
        return realmGet$nextStartUpImg();
    }

    public void setNextStartUpImg(String nextStartUpImg) {
        realmSet$nextStartUpImg(nextStartUpImg);
    }

    public int getShowTime() {
        // Returns 0 when never set, because the int field has no initializer.
        return realmGet$showTime();
    }

    public void setShowTime(int showTime) {
        realmSet$showTime(showTime);
    }

    public String getStartUpImg() {
        return realmGet$startUpImg();
    }

    public void setStartUpImg(String startUpImg) {
        realmSet$startUpImg(startUpImg);
    }

    public String getStartUpLink() {
        return realmGet$startUpLink();
    }

    public void setStartUpLink(String startUpLink) {
        realmSet$startUpLink(startUpLink);
    }

    /**
     * Accessor pairs below satisfy the AppConfigInfo proxy interface; on an unmanaged instance they only read or write the
     * backing field.
     */
    @Override
    public String realmGet$bottomBg() {
        // On a plain instance this field is the only storage, so a value passed to setBottomBg is
        // read back here.
        return bottomBg;
    }

    @Override
    public String realmGet$gameVersion_gameId() {
        return gameVersion_gameId;
    }

    @Override
    public int realmGet$gameVersion_mode() {
        return gameVersion_mode;
    }

    @Override
    public String realmGet$hxw() {
        return hxw;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$loadingImg() {
        return loadingImg;
    }

    @Override
    public String realmGet$nextStartUpImg() {
        return nextStartUpImg;
    }

    @Override
    public int realmGet$showTime() {
        return showTime;
    }

    @Override
    public String realmGet$startUpImg() {
        return startUpImg;
    }

    @Override
    public String realmGet$startUpLink() {
        return startUpLink;
    }

    @Override
    public void realmSet$bottomBg(String bottomBg) {
        this.bottomBg = bottomBg;
    }

    @Override
    public void realmSet$gameVersion_gameId(String gameVersion_gameId) {
        this.gameVersion_gameId = gameVersion_gameId;
    }

    @Override
    public void realmSet$gameVersion_mode(int gameVersion_mode) {
        this.gameVersion_mode = gameVersion_mode;
    }

    @Override
    public void realmSet$hxw(String hxw) {
        this.hxw = hxw;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$loadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    @Override
    public void realmSet$nextStartUpImg(String nextStartUpImg) {
        this.nextStartUpImg = nextStartUpImg;
    }

    @Override
    public void realmSet$showTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public void realmSet$startUpImg(String startUpImg) {
        this.startUpImg = startUpImg;
    }

    @Override
    public void realmSet$startUpLink(String startUpLink) {
        // Each persisted field has a public getter/setter pair forwarding to a realmGet$/realmSet$
        // pair like this one, and a new field follows the same pattern.
        this.startUpLink = startUpLink;
    }
}
