package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.api.AdUrlBuilder;
import com.drabevia.sdk.mduisdk.cpa.X5Loader;
import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.drabevia.sdk.mduisdk.net.HttpUtil;
import com.drabevia.sdk.mduisdk.net.PrefsStore;
import com.drabevia.sdk.mduisdk.net.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * SDK入口：初始化、设置标题、打开任务列表
 */
public class a_2 {
    private static volatile a_2 instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String title = "";

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 f(Context context) {
        if (instance == null) {
            synchronized (a_2.class) {
                if (instance == null) {
                    instance = new a_2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 初始化：保存渠道号、用户号、appKey和设备号，向广告服务上报并取回任务页配置
     */
    public void i(Context ctx, String appId, String userId, String appKey, String imei, final e_2 callback) {
        final Context appContext = ctx.getApplicationContext();
        FileLogger.context = appContext;
        PrefsStore store = PrefsStore.getInstance(appContext);
        store.putSecureString(PrefKeys.KEY_CID, appId);
        store.putSecureString(PrefKeys.KEY_CUID, userId);
        store.putSecureString(PrefKeys.KEY_APP_KEY, appKey);
        store.putSecureString(PrefKeys.KEY_IMEI, imei);

        X5Loader.preloadX5(appContext);
        AppConfig.isX5Success = QbSdk.canLoadX5(appContext);

        Map<String, String> params = AdUrlBuilder.createBaseParams(appContext);
        params.put("appkey", appKey);
        params.put("packagename", appContext.getPackageName());
        HttpUtil.postForm(AdUrlBuilder.getAppInitUrl(), params, "appInit", new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                String msg = "init fail";
                try {
                    JSONObject json = new JSONObject(response);
                    msg = json.optString("msg", msg);
                    JSONObject data = json.optJSONObject("data");
                    if (json.optInt("code") == 1 && data != null) {
                        saveConfig(appContext, data);
                        AppConfig.getInstance(appContext).initialized = true;
                        AdUrlBuilder.initialized = true;
                        AdApi.fetchAdPackages(appContext);
                        notifyResult(callback, true, msg);
                        return;
                    }
                } catch (Exception e) {
                    msg = "" + e.getMessage();
                }
                notifyResult(callback, false, msg);
            }

            @Override
            public void onFailure(String msg) {
                notifyResult(callback, false, msg);
            }
        });
    }

    private void saveConfig(Context appContext, JSONObject data) {
        PrefsStore store = PrefsStore.getInstance(appContext);
        store.putSecureString(PrefKeys.KEY_CFG_URL, data.optString("cfg_url"));
        store.putSecureString(PrefKeys.KEY_STORED_URL, data.optString("feedback_url"));
        store.putSecureString(PrefKeys.KEY_WECHAT_APP_ID, data.optString("wx_app_id"));
        AppConfig.posId = data.optInt("pos_id");
        JSONObject posUrls = data.optJSONObject("pos_urls");
        if (posUrls != null) {
            Iterator<String> keys = posUrls.keys();
            while (keys.hasNext()) {
                String pos = keys.next();
                store.putSecureString(PrefKeys.KEY_POS_URL_PREFIX + pos, posUrls.optString(pos));
            }
        }
    }

    private void notifyResult(final e_2 callback, final boolean success, final String msg) {
        FileLogger.info("a_2", "init " + success + ":" + msg);
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(msg);
                } else {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * 任务页标题
     */
    public void n(String title) {
        this.title = title;
    }

    /**
     * 打开任务列表
     */
    public void j(Activity activity) {
        if (!isReady(PrefKeys.KEY_CFG_URL)) {
            return;
        }
        AsoWebViewActivity.start(activity, AdUrlBuilder.getCfgUrl(activity), title);
    }

    /**
     * 打开指定位置的任务页
     */
    public void k(Activity activity, int position) {
        if (!isReady(PrefKeys.KEY_POS_URL_PREFIX + position)) {
            return;
        }
        AsoWebViewActivity.start(activity, AdUrlBuilder.getPosConfigUrl(activity, position), title);
    }

    /**
     * 初始化成功前没有任务页地址
     */
    private boolean isReady(String key) {
        if (TextUtils.isEmpty(PrefsStore.getInstance(context).getSecureString(key))) {
            ToastUtil.showToast(context, "任务加载中，请稍后再试");
            return false;
        }
        return true;
    }
}
