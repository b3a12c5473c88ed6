/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (MobTech ShareSDK, not served by any
 * registry): a platform's stored authorization (user id, token, nickname, ...) kept in the app's
 * SharedPreferences, exported as JSON the way the SDK exports it.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

public class PlatformDb {
    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        prefs = context.getSharedPreferences("cn_sharesdk_platformdb_" + platformName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    public long getExpiresTime() {
        String t = get("expiresTime");
        return t == null ? 0 : Long.parseLong(t);
    }

    public boolean isValid() {
        return getToken() != null && getUserId() != null && getExpiresTime() > System.currentTimeMillis();
    }

    public void removeAccount() {
        prefs.edit().clear().apply();
    }

    /** All stored fields as one JSON object; the expiry fields are numbers. */
    public String exportData() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                String v = String.valueOf(e.getValue());
                if (e.getKey().startsWith("expires")) {
                    json.put(e.getKey(), Long.parseLong(v));
                } else {
                    json.put(e.getKey(), v);
                }
            }
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
