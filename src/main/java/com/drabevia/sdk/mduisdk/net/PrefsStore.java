/*
 * Process-wide wrapper over one SharedPreferences file named PrefKeys.PREFS_NAME, created lazily
 * with double-checked locking. Writes commit synchronously through one shared editor. Strings
 * written by putSecureString are encrypted with AesUtil and decrypted by getSecureString and
 * getString, while ints, booleans and TaskCache JSON are stored as plain values. Each method
 * tolerates a null prefs field by returning a default or doing nothing.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.drabevia.sdk.mduisdk.PrefKeys;
import com.drabevia.sdk.mduisdk.cpa.TaskCache;

/**
 * 本地持久化工具类
 *
 */
public class PrefsStore {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile PrefsStore instance;
    private SharedPreferences prefs;
    /**
     * A single editor is reused by every write; each write calls commit, which blocks until the
     * file is written.
     */
    private SharedPreferences.Editor editor;

    public static PrefsStore getInstance(final Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    // The first caller's context decides the instance, and later contexts are
                    // ignored; a null context throws here before the constructor's own null check.
                    instance = new PrefsStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private PrefsStore(Context context) {
        if (context != null) {
            this.prefs = context.getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
            this.editor = prefs.edit();
        }
    }

    public void putInt(String key, int value){
        if (editor != null){
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void putSecureString(String adUserId,String userId){
        if (this.editor != null) {
            String temp = "";
            // A null or empty value is stored as "" without encryption, which getSecureString then
            // returns without decrypting.
            if (TextUtils.isEmpty(userId)){
                editor.putString(adUserId, temp);
            } else {
                temp = AesUtil.encrypt(userId);
                editor.putString(adUserId, temp);
            }
            editor.commit();
        }
    }
    /**
     * Returns "" when the key is missing, holds "", or prefs was never created.
     */
    public String getSecureString(String propertyKey) {
        String property = "";
        if (this.prefs != null) {
            property = prefs.getString(propertyKey, "");
            if (TextUtils.isEmpty(property)){
               return property;
            } else {
                String temp = AesUtil.decrypt(CryptoConfig.AES_KEY, property);
                return temp;
            }
        } else {
            return property;
        }
    }

    /**
     * def is honoured only when prefs exists; without prefs the result is 0.
     */
    public int getInt(String propertyKey, int def) {
        int property = 0;
        if (this.prefs != null) {
            property = prefs.getInt(propertyKey, def);
            return property;
        } else {
            return property;
        }
    }
    public int getInt( String propertyKey) {
        int property = 0;
        if (this.prefs != null) {
            property = prefs.getInt(propertyKey, 0);
            return property;
        } else {
            return property;
        }
    }

    public void putObject(final String key, TaskCache value){
        if (this.editor != null && value != null) {
            editor.putString(key, value.toJson());
            editor.commit();
        }
    }

    /**
     * A missing or empty entry yields a fresh TaskCache; otherwise the result is whatever
     * TaskCache.parse returns.
     */
    public TaskCache getObject(String propertyKey){
        TaskCache property = new TaskCache();
        if (this.prefs != null) {
            String data = prefs.getString(propertyKey, "");
            if (TextUtils.isEmpty(data)){
                return property;
            } else {
                property = TaskCache.parse(data);
            }

        }
        return property;
    }
    /**
     * Unlike getSecureString, this returns def for a missing value, and it decrypts whatever is
     * stored, so it expects values written by putSecureString.
     */
    public String getString(String propertyKey, String def) {
        String property = "";
        if (this.prefs != null) {
            property = prefs.getString(propertyKey, "");
            if (TextUtils.isEmpty(property)){
                return def;
            } else {
                String temp = AesUtil.decrypt(CryptoConfig.AES_KEY, property);
                return temp;
            }
        } else {
            return def;
        }
    }
    /**
     * A missing key or a missing prefs both give false.
     */
    public boolean getBoolean(String propertyKey) {
        boolean property = false;
        if (this.prefs != null) {
            property = prefs.getBoolean(propertyKey, false);
            return property;
        } else {
            return property;
        }
    }
    public void remove(String propertyKey) {
        if (this.editor != null) {
            editor.remove(propertyKey);
            editor.commit();
        }
    }
}
