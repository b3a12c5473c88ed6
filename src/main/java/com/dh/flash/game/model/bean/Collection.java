/*
 * Describes a saved item as a Realm object that is also Serializable: title, picture, score and
 * air time strings, a String id and a long time value. Getters and setters forward to
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass can override them while a plain
 * instance uses its fields. The constructor injects the proxy context only for a proxy instance.
 */
package com.dh.flash.game.model.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dh_flash_game_model_bean_CollectionRealmProxyInterface;

import java.io.Serializable;

public class Collection extends RealmObject implements Serializable, com_dh_flash_game_model_bean_CollectionRealmProxyInterface {
    /**
     * airTime, pic, score and title are public, while id and time are package-private; the getters
     * below read through realmGet$ either way.
     */
    public String airTime;
    String id;
    public String pic;
    public String score;
    /**
     * No unit is fixed in this class, and an unset value reads 0.
     */
    long time;
    public String title;

    /**
     * Only a RealmObjectProxy subclass injects its context; a plain instance keeps its values in its own
     * fields.
     */
    public Collection() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAirTime() {
        return realmGet$airTime();
    }

    public void setAirTime(String airTime) {
        realmSet$airTime(airTime);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPic() {
        return realmGet$pic();
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public String getScore() {
        return realmGet$score();
    }

    public void setScore(String score) {
        realmSet$score(score);
    }

    public long getTime() {
        // Returns 0L for a time that was never set, through realmGet$time so a proxy override
        // takes effect.
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Proxy-interface accessor implementations reading and writing only the backing fields.
     */
    @Override
    public String realmGet$airTime() {
        return airTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public long realmGet$time() {
        // Plain-instance storage behind getTime(); setTime writes here only through realmSet$time.
        return time;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$airTime(String airTime) {
        this.airTime = airTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$title(String title) {
        // Each of the six fields has exactly one realmGet$/realmSet$ pair, and the public getters
        // and setters above route through these pairs.
        this.title = title;
    }
}
