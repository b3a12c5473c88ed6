/*
 * Records one search-history entry, a key string and an insert time, as a Realm object. It can be
 * built empty, from two values, or from a Parcel. Each constructor first injects the proxy context
 * when the instance is a proxy, then writes through realmSet$ instead of the fields.
 */
package com.dh.flash.game.model.bean;

import android.os.Parcel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dh_flash_game_model_bean_MySearchSuggestionRealmProxyInterface;

public class MySearchSuggestion extends RealmObject implements com_dh_flash_game_model_bean_MySearchSuggestionRealmProxyInterface {
    public String strHistorySearchKey;
    public long insertTime;

    public MySearchSuggestion() {
        // Realm 代理对象需要初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The RealmObjectProxy check has to run before the setters, matching the no-argument constructor.
     */
    public MySearchSuggestion(String sug, long time) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$strHistorySearchKey(sug);
        realmSet$insertTime(time);
    }

    /**
     * Reads the String before the long, so the Parcel must have been written in that same order,
     * or the values come back wrong.
     */
    public MySearchSuggestion(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$strHistorySearchKey(in.readString());
        realmSet$insertTime(in.readLong());
    }

    @Override
    public long realmGet$insertTime() {
        return insertTime;
    }

    @Override
    public String realmGet$strHistorySearchKey() {
        return strHistorySearchKey;
    }

    @Override
    public void realmSet$insertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    @Override
    public void realmSet$strHistorySearchKey(String strHistorySearchKey) {
        this.strHistorySearchKey = strHistorySearchKey;
    }
}
