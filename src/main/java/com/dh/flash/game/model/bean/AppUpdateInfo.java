/*
 * Holds an update-check response as a Realm object: the shared result code and message, plus info
 * text, an iOS review value, a force flag, an md5 string, a size, a download url and a version
 * string. Getters and setters forward to realmGet$/realmSet$ accessors, which on a plain instance
 * use the private fields and which a Realm proxy subclass can override. The constructor injects
 * the proxy context only for a proxy instance. Size and version are Strings, so no numeric parsing
 * or comparison happens here.
 */
package com.dh.flash.game.model.bean;

import io.realm.com_dh_flash_game_model_bean_AppUpdateInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 事务逻辑：检查应用市场更新
 */
public class AppUpdateInfo extends RealmObject implements com_dh_flash_game_model_bean_AppUpdateInfoRealmProxyInterface {

    /**
     * isForce : true
     */
    //通用参数
    private int result;
    /**
     * Until set, result reads 0 and msg reads null, and neither is checked.
     */
    private String msg;

    private String info;
    /**
     * Stored as a plain int, so any value other than 0 or 1 is kept unchanged.
     */
    private int iosReview; //0 no 1yes
    /**
     * A boolean named isForce gets the accessor pair isForce()/setForce(), while the proxy-interface
     * accessors keep the realmGet$isForce name.
     */
    private boolean isForce;
    /**
     * Kept as text only; nothing in this class computes or compares a checksum.
     */
    private String md5;
    private String size;
    private String url;
    private String version;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance keeps its values in its own
     * fields.
     */
    public AppUpdateInfo() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public int getIosReview() {
        return realmGet$iosReview();
    }

    public void setIosReview(int iosReview) {
        realmSet$iosReview(iosReview);
    }

    /**
     * Returns false when never set, because the boolean field has no initializer.
     */
    public boolean isForce() {
        return realmGet$isForce();
    }

    /**
     * The parameter is named force, but the value still goes to realmSet$isForce. Callers must use
     * setForce, because no setIsForce method exists.
     */
    public void setForce(boolean force) {
        realmSet$isForce(force);
    }

    public String getMd5() {
        return realmGet$md5();
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public int getResult() {
        return realmGet$result();
    }

    public void setResult(int result) {
        realmSet$result(result);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    /**
     * Proxy-interface accessor implementations reading and writing only the backing fields.
     */
    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public int realmGet$iosReview() {
        return iosReview;
    }

    @Override
    public boolean realmGet$isForce() {
        // Plain-instance storage behind isForce(); a proxy subclass can override this accessor.
        return isForce;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public int realmGet$result() {
        return result;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$iosReview(int iosReview) {
        this.iosReview = iosReview;
    }

    @Override
    public void realmSet$isForce(boolean isForce) {
        this.isForce = isForce;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$result(int result) {
        this.result = result;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
