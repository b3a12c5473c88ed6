/*
 * Routes SDK calls from the game to one channel-specific IDHPlatformUnion, chosen at run time from
 * the dh_channelName config value. Each public entry point except the version getters first runs
 * checkReady, which validates the framework config and lazily creates and caches the union; only
 * after that check passes is the call forwarded, and init, login, logout and pay post it to the
 * activity's UI thread. init also starts DHTransService and creates a shared cached thread pool,
 * which executeTransThread feeds and exit shuts down, so a later init can start both again. The
 * request codes passed to callbacks identify the operation: 0 for init and lifecycle, 1 login, 2
 * pay, 3 exit, 4 logout.
 */
package com.dh.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHJsonUtils;
import com.dh.framework.utils.DHTextUtils;
import com.dh.log.DHLogAgent;
import com.dh.logsdk.log.Log;
import com.dh.platform.config.SdkConfig;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.dh.platform.utils.DHTransService;
import com.dh.platform.utils.PlatformFactory;
import com.dh.plugin.base.platform.DHBasePlatform;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DHPlatform extends DHBasePlatform {
    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static DHPlatform instance = new DHPlatform();

    public static DHPlatform getInstance() {
        return instance;
    }

    private IDHPlatformUnion platformUnion;
    private SdkConfig sdkCfg;
    /**
     * Static, so the constructor's resets run only once; they record whether DHTransService was
     * started and hold the pool that executeTransThread uses.
     */
    private static boolean consumeStarted;
    private static ExecutorService transThreadPool;

    private DHPlatform() {
        consumeStarted = false;
        transThreadPool = null;

        sdkCfg = new SdkConfig();
    }

    public SdkConfig getSDKCfg() {
        return sdkCfg;
    }

    @Override
    public void initApplication(final Application application) {
        // initApplication has no activity or callback, so checkReady may create the union here
        // before any init, and a failed check is silent.
        if (checkReady(application, 0, null)) {
            platformUnion.initApplication(application);
        }
    }

    @Override
    public void init(final Activity activity, final IDHSDKCallback callback) {
        if (checkReady(activity, 0, callback)) {
            Log.d("isStartConsume:" + consumeStarted);
            // Only the first init after startup, or after exit, starts the service; later calls go
            // straight to the union's init.
            if (!consumeStarted) {

                // The pool is kept across calls and is replaced only after releaseTransThreadPool
                // has set it to null.
                if (transThreadPool == null) {
                    transThreadPool = Executors.newCachedThreadPool();
                }
                try {
                    Intent startIntent = new Intent(activity, DHTransService.class);
                    startIntent.setAction("action.dh.queryandconsume");
                    activity.startService(startIntent);
                } catch (Exception e) {
                    // A failure to start the service is only logged. consumeStarted is still set
                    // below, so the start is not retried until exit resets the flag.
                    new DHException(e).log();
                }

                consumeStarted = true;
            }

            // runOnUiThread runs this at once when called on the UI thread and queues it
            // otherwise.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    platformUnion.init(activity, callback);
                }
            });
        }
    }

    /**
     * Returns true only when the config is initialised, dh_channelName is non-empty and a union
     * for that name is loaded. On failure, a non-null callback receives the given requestCode with
     * resultCode 1 and a message naming the failed step. The config is read again on every call.
     */
    private boolean checkReady(Context context, int requestCode, IDHSDKCallback callback) {
        boolean result = true;

        DHFramework.DHConfig dhCfg = DHFramework.getInstance().getConf(context);
        String channelName = dhCfg.DATA.getString("dh_channelName");
        if (!isConfigValid(dhCfg, channelName)) {
            result = false;
            if (callback != null) {
                callback.onDHSDKResult(requestCode, 1, "init params fail");
            }
        } else if (!loadUnion(channelName)) {
            result = false;
            if (callback != null) {
                callback.onDHSDKResult(requestCode, 1, "fail to init platform");
            }
        }

        return result;
    }

    /** 按渠道名加载平台实现，类名须包含渠道名 */
    private boolean loadUnion(String channelName) {
        // Created only once; if the factory returns null, the field stays null and the next call
        // tries again.
        if (platformUnion == null) {
            platformUnion = PlatformFactory.createUnion(channelName);
        }
        // The loaded class name must contain the channel name: channel "demo" passes for a class
        // named com.dh.platform.demo.Union and fails for a name without "demo". Once non-null, the
        // cached union is kept for every later call.
        return platformUnion != null && platformUnion.getClass().getName().contains(channelName);
    }

    private boolean isConfigValid(DHFramework.DHConfig dhCfg, String channelName) {
        // Both conditions must hold; otherwise checkReady reports "init params fail".
        return dhCfg.isInit() && !DHTextUtils.isEmpty(channelName);
    }

    @Override
    public void login(final Activity activity, final IDHSDKCallback callback) {
        if (checkReady(activity, 1, callback)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    platformUnion.login(activity, new IDHSDKCallback() {
                        @Override
                        public void onDHSDKResult(int requestCode, int resultCode, String result) {
                            // Results with any requestCode other than 1 are dropped and never
                            // reach the game.
                            if (requestCode == 1) {
                                if (resultCode == 0) {
                                    // On success the result must parse as JSON; the accountview
                                    // entry is removed before forwarding. An unparsable result is
                                    // forwarded raw, but with resultCode 1 instead of 0.
                                    JSONObject obj = DHJsonUtils.fromJson(result);
                                    if (obj != null) {
                                        obj.remove("accountview");
                                        if (callback != null) {
                                            callback.onDHSDKResult(requestCode, resultCode, obj.toString());
                                        }
                                    } else if (callback != null) {
                                        callback.onDHSDKResult(requestCode, 1, result);
                                    }
                                } else {
                                    // A failed login is logged to the log agent as Event_Login,
                                    // then forwarded unchanged.
                                    DHLogAgent.getInstance().onEvent(activity, "Event_Login", "", "fail:" + result);
                                    if (callback != null) {
                                        callback.onDHSDKResult(requestCode, resultCode, result);
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void logout(final Activity activity, final IDHSDKCallback callback) {
        if (checkReady(activity, 4, callback)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    platformUnion.logout(activity, callback);
                }
            });
        }
    }

    @Override
    public void pay(final Activity activity, String payInfo, final IDHSDKCallback callback) {
        Log.d("payInfo: " + payInfo);

        if (checkReady(activity, 2, callback)) {
            // Payment needs the logged-in state from sdkCfg. The callback is called here and at
            // the else branch without a null check, so pay needs a non-null callback.
            if (!sdkCfg.isLogin()) {
                callback.onDHSDKResult(2, 1, "login null");
                return;
            }

            final DHPlatformPayInfo payInfoObj = DHJsonUtils.fromJson(payInfo, DHPlatformPayInfo.class);
            // A null parse result, an empty uid or proId, or a price of 0 or less ends with "fail
            // to get pay info" and resultCode 1.
            if (payInfoObj != null && !DHTextUtils.isEmpty(payInfoObj.getUid()) && !DHTextUtils.isEmpty(payInfoObj.getProId()) && payInfoObj.getPrice() > 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        platformUnion.pay(activity, payInfoObj, new IDHSDKCallback() {
                            @Override
                            public void onDHSDKResult(int requestCode, int resultCode, String result) {
                                // Every result is forwarded first; only failures for request code
                                // 2 are then logged as Event_Pay.
                                if (callback != null) {
                                    callback.onDHSDKResult(requestCode, resultCode, result);
                                }

                                if (requestCode == 2 && resultCode != 0) {
                                    DHLogAgent.getInstance().onEvent(activity, "Event_Pay", "", "fail:" + result);
                                }
                            }
                        });
                    }
                });
            } else {
                callback.onDHSDKResult(2, 1, "fail to get pay info");
            }
        }
    }

    @Override
    public void exit(final Activity activity, final IDHSDKCallback callback) {
        // Reset before checkReady, so the pool is released and the next init restarts the service
        // even when no union can be loaded.
        consumeStarted = false;
        releaseTransThreadPool();
        com.dh.logsdk.log.Log.d("shut down trans thread pool");

        if (checkReady(activity, 3, callback)) {
            com.dh.logsdk.log.Log.v("exit");
            // Unlike init, login, logout and pay, this is not posted to the UI thread; it runs on
            // the caller's thread.
            platformUnion.exit(activity, callback);
        }
    }

    /**
     * Runnables are dropped without notice when the pool was never created or has already been
     * released.
     */
    public void executeTransThread(Runnable runnable) {
        if (transThreadPool != null && !transThreadPool.isTerminated()) {
            transThreadPool.execute(runnable);
        }
    }

    public void releaseTransThreadPool() {
        if (transThreadPool != null) {
            // shutdownNow interrupts running tasks and discards queued ones; setting the field to
            // null lets the next init create a new pool.
            transThreadPool.shutdownNow();
            transThreadPool = null;
        }
    }

    @Override
    public void onCreate(Activity activity) {
        // Lifecycle hooks use request code 0 and no callback, so when the check fails they do
        // nothing and report nothing.
        if (checkReady(activity, 0, null)) {
            Log.v("onCreate");
            platformUnion.onCreate(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        if (checkReady(activity, 0, null)) {
            Log.v("onStart");
            platformUnion.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (checkReady(activity, 0, null)) {
            Log.v("onResume");
            platformUnion.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (checkReady(activity, 0, null)) {
            Log.v("onPause");
            platformUnion.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        if (checkReady(activity, 0, null)) {
            Log.v("onStop");
            platformUnion.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (checkReady(activity, 0, null)) {
            Log.v("onDestroy");
            platformUnion.onDestroy(activity);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (checkReady(activity, 0, null)) {
            com.dh.logsdk.log.Log.v("onActivityResult, requestCode:" + requestCode + ", resultCode" + resultCode + ", data:" + data);
            platformUnion.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public String sdkVersion() {
        // Returns "0" until checkReady has loaded a union.
        if (platformUnion != null) {
            return platformUnion.sdkVersion();
        }
        return "0";
    }

    @Override
    public float pluginVersion() {
        return 2.7F;
    }
}
