package com.dh.flash.game.model.bean;

import android.os.Parcel;

import io.realm.g0;
import io.realm.internal.n;
import io.realm.u;

/**
 * Fields are public, but the constructors write them through realmSet$ so a proxy override still
 * applies.
 */
public class MySearchSuggestion extends g0 implements u {
    public String strHistorySearchKey;
    public long insertTime;

    public MySearchSuggestion() {
        // Realm 代理对象需要初始化
        if (this instanceof n) {
            ((n) this).a();
        }
    }

    /**
     * The n check has to run before the setters, matching the no-argument constructor.
     */
    public MySearchSuggestion(String sug, long time) {
        if (this instanceof n) {
            ((n) this).a();
        }
        realmSet$strHistorySearchKey(sug);
        realmSet$insertTime(time);
    }

    /**
     * Reads the string and then the long; the writer must use the same order, or the values come
     * back wrong.
     */
    public MySearchSuggestion(Parcel in) {
        if (this instanceof n) {
            ((n) this).a();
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
