/*
 * Application subclass that sets up process-wide state when the process starts and keeps a
 * registry of live activities. onCreate stores the singleton, initialises permissions, the Realm
 * database and the saved user, and runs initConfig at once unless SystemUtils reports a first
 * launch. initConfig reads channel and promotion data, fetches the OAID, configures the X5 web
 * engine, the update library and MobSDK, and sets the float-window flag; hasInit limits it to one
 * run. Its static fields carry channel, promotion and mode settings that initChannelId overwrites.
 * The activity set, filled by registerActivity, drives finishing by class, closing every page but
 * MainActivity, and exiting the process.
 */
package com.dh.flash.game.app;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.dh.flash.game.R;
import com.dh.flash.game.component.cpl.MsaOaidHelper;
import com.dh.flash.game.component.cpl.SPManager;
import com.dh.flash.game.model.net.OkHttp3Connection;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.mob.MobSDK;
import com.qw.soul.permission.SoulPermission;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class App extends Application {
    private static final String TAG = "App.Tinker";

    /**
     * Default channel name, replaced in initChannelId when packed channel data is present.
     */
    public static String channelName = "examplechannel"; //渠道
    /**
     * Default promotion id; the value 2006 turns off float-window support at the end of
     * initConfig.
     */
    public static int promotionID = 1000;    //推广ID
    public static boolean allNeedLogin = false;
    public static final String userAgent = "GameHub";
    public static boolean isAdGameMode = false;
    public static final int appid = 0;
    public static boolean isSupportFloatWindow = false;
    public static int gameChannelId = 20865;
    private static RefWatcher sRefWatcher;
    private static App instance;
    /**
     * Created on the first registerActivity call, so it stays null until an activity registers and
     * most readers check for null first.
     */
    private Set<Activity> allActivities;
    /**
     * Set at the start of initConfig so repeat calls return at once.
     */
    private boolean hasInit = false;

    public static synchronized App getInstance() {
        return instance;
    }

    public static RefWatcher getRefWatcher() {
        return sRefWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initMainData();
    }

    public void initMainData() {
        // The singleton must be set before initData, because initRealm and the first-launch check
        // both pass instance.
        instance = this;
        initData();
        sRefWatcher = LeakCanary.install(this);
    }

    private void initData() {
        LOG.logI("App", "渠道号：" + gameChannelId);
        SoulPermission.init(this);
        initRealm();
        UserManager.getInstance().init(getApplicationContext());
        // On a first launch initConfig is not run here; it stays public so it can be called later,
        // and hasInit stops a second call from repeating work.
        if (!SystemUtils.isFirstOpenAppRequestPermissions(instance, false)) {
            LOG.logI("App", "不是第一次了，直接初始化");
            initConfig();
        }
    }

    public void initConfig() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        LOG.logI("App", "initConfig");
        // Channel data is read first so the promotion id is in place for the float-window check at
        // the end.
        initChannelId();

        initMsaOaid();

        //X5内核配置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        initUpdateAppConfig();
        MobSDK.init(this);

        //设备支持悬浮窗
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            isSupportFloatWindow = true;
        }

        if (promotionID == 2006) {
            isSupportFloatWindow = false;
        }
    }

    private void initRealm() {
        Realm.init(instance);
        RealmConfiguration.Builder realmConfig = new RealmConfiguration.Builder();
        // Database file "ghost.realm" at schema 1; with deleteRealmIfMigrationNeeded a schema
        // change drops the stored data instead of migrating it.
        realmConfig.name("ghost.realm");
        realmConfig.schemaVersion(1L);
        realmConfig.rxFactory(new RealmObservableFactory());
        realmConfig.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(realmConfig.build());
    }


    private void initUpdateAppConfig() {
        okhttp3.OkHttpClient.Builder okHttpBuilder = new okhttp3.OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30000L, java.util.concurrent.TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30000L, java.util.concurrent.TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(30000L, java.util.concurrent.TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);
        // Settings object for the update library, fed an OkHttp-backed connection creator built
        // from the client settings above.
        com.cretin.www.cretinautoupdatelibrary.model.a_2 mAConfig = new com.cretin.www.cretinautoupdatelibrary.model.a_2();
        mAConfig.l(false);
        mAConfig.k(10);
        mAConfig.o(true);
        mAConfig.n(R.mipmap.ic_launcher);
        mAConfig.p(302);
        mAConfig.i(false);
        mAConfig.m(true);
        mAConfig.j(new OkHttp3Connection.Creator(okHttpBuilder));
        com.cretin.www.cretinautoupdatelibrary.utils.a_2.z(this, mAConfig); //Application 中初始化更新参数
    }

    private void initChannelId() {
        // The string must hold an underscore, since value[1] is read unconditionally; for example
        // "2006_abc" sets promotionID to 2006 and channelName to "abc", and an empty or null
        // string leaves both defaults.
        String promotionstring = SystemUtils.getAppWalleData(getApplicationContext());
        if (promotionstring != null && promotionstring.length() > 0) {
            String[] value = promotionstring.split("_");
            promotionID = StringUtils.StringConvertToInt(value[0]);
            channelName = value[1];
        }
        // Always resets to the same constant the field starts with.
        gameChannelId = 20865; //获取渠道ID
        SPManager.ActiveLog();//激活上传
        isAdGameMode = SystemUtils.isShowAdGame();//广告模式
        LOG.logI("App", "promotionID=" + promotionID + " channelName=" + channelName + " isAdGameMode=" + isAdGameMode);
    }

    /**
     * 初始化OAID
     */
    private void initMsaOaid() {
        try {
            // The OAID is fetched only on Android Q or later and only while none is stored; the
            // callback saves it so later launches skip the fetch, and any exception is printed and
            // swallowed.
            if (SPManager.getValue("oaid", "").equals("") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new MsaOaidHelper(new MsaOaidHelper.AppIdsUpdater() {
                    @Override
                    public void onIdsValid(String oaid) {
                        LOG.logI(TAG, "oaid = " + oaid);
                        SPManager.putValue("oaid", oaid);
                    }
                }).getDeviceIds(App.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishOneActivity(Class<?> className) {
        LOG.logI(TAG, "关闭指定栈" + className.getName() + className.hashCode());
        // Class equality means a subclass does not match, and the break limits this to the first
        // matching activity in the set's unordered iteration.
        for (Activity activity : allActivities) {
            if (activity.getClass().equals(className)) {
                finishOneActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束Activity
     */
    private void finishOneActivity(Activity activity) {
        // Skips null activities and those already finishing so finish() is not asked twice.
        if (activity != null && !activity.isFinishing()) {
            LOG.logI(TAG, "关闭指定栈.finish" + activity.getLocalClassName());
            activity.finish();
        }
    }


    /**
     * 关闭所有子页面
     */
    public void closeAllChildPages() {
        // Every live activity is finished except the one whose fully qualified class name is
        // MainActivity's.
        if (null != allActivities) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    if ((activity != null) && (!activity.isFinishing())) {
                        if (!activity.getClass().getName().equals("com.dh.flash.game.ui.activitys.MainActivity")) {
                            activity.finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * 关闭独立webview
     */
    public void closeChildWebView() {
        // Same filter as closeAllChildPages: all live activities other than MainActivity are
        // finished.
        if (null != allActivities) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    if ((activity != null) && (!activity.isFinishing())) {
                        if (!activity.getClass().getName().equals("com.dh.flash.game.ui.activitys.MainActivity")) {
                            activity.finish();
                        }
                    }
                }
            }
        }
    }


    /**
     * 关闭所有Activity，并结束进程
     */
    public void exitApp() {
        if (null != allActivities) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    if ((activity != null) && (!activity.isFinishing())) {
                        activity.finish();
                    }
                }
            }
        }
        // The process is killed right after the finish() calls, without waiting for those
        // activities to complete.
        int myPid = android.os.Process.myPid();
        android.os.Process.killProcess(myPid);
        System.exit(0);
    }


    /**
     * Compares against getClass().getName(), the fully qualified name, so a short local class name
     * never matches.
     */
    public boolean hasActivity(String localClassName) {
        if (allActivities != null && allActivities.size() > 0) {
            for (Activity activity : allActivities) {
                if (activity != null && activity.getClass().getName().equals(localClassName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 注册Activity
     */
    public void registerActivity(Activity activity) {
        if (allActivities == null) {
            // Being a HashSet, registering the same activity twice stores it once, and iteration
            // order is not defined.
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    /**
     * 注销Activity
     */
    public void unregisterActivity(Activity activity) {
        if (null != allActivities) {
            allActivities.remove(activity);
        }
    }

}
