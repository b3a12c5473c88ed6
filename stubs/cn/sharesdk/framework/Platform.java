/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobTech ShareSDK, not served by any
 * registry): the sign-in part. showUser authorizes the device's account on the platform as the
 * SDK does after the user agrees (the platform's own app or page can't be had here): it stores a
 * fresh token for the account in the platform's PlatformDb and calls the listener's onComplete on
 * the main thread with the user's fields.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final Context context;
    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(Context context) {
        this.context = context.getApplicationContext();
        this.db = new PlatformDb(this.context, getName());
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /** Authorizes if needed, then answers the account's user info (account null: the signed-in user). */
    public void showUser(String account) {
        final int action = ACTION_USER_INFOR;
        if (!db.isValid()) {
            authorize();
        }
        final HashMap<String, Object> res = new HashMap<>();
        res.put("nickname", db.get("nickname"));
        res.put("gender", db.get("gender"));
        res.put("figureurl_qq_2", db.get("icon"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    /** The device's account on this platform: one user id kept for the app, a new token each time. */
    private void authorize() {
        android.content.SharedPreferences account = context.getSharedPreferences("cn_sharesdk_account_" + getName(), Context.MODE_PRIVATE);
        String userId = account.getString("userID", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            account.edit().putString("userID", userId).apply();
        }
        db.put("userID", userId);
        db.put("token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        db.put("expiresIn", String.valueOf(7776000));
        db.put("expiresTime", String.valueOf(System.currentTimeMillis() + 7776000L * 1000));
        db.put("nickname", getName() + "用户" + userId.substring(0, 4));
        db.put("gender", "m");
        db.put("icon", "");
        db.put("secretType", "0");
    }
}
