/*
 * Process-wide state for shrinking a game activity into a floating window and bringing it back.
 * The constructor picks the game class by API level: below 28 it uses WebGameSingleActivity, and
 * showFloat then skips the reorder flag. addFloatActivity records which activity is floating, and
 * clearAllFloatActivity resets it. While that record is set, showFloat relaunches the game class
 * from any other activity. WebGameActivity writes the floating size and position into the public
 * fields here.
 */
package com.dh.flash.game.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.dh.flash.game.ui.activitys.WebGameActivity;
import com.dh.flash.game.ui.activitys.WebGameSingleActivity;
import com.dh.flash.game.utils.LOG;

public class FloatWindowManager {

    private static final String TAG = "FloatWindowManager";
    /**
     * Fraction of the screen width and height used for the floating window; a 1080x1920 screen
     * gives 270x480.
     */
    public final float windowScale = 0.25f;
    public int myWidth;
    public int myHeight;

    public int desX;
    public int desY;
    public Boolean needToShow = false;
    private static FloatWindowManager instance;
    public int activityHashCode = 0;
    public String imagePath = "";
    public boolean hasTopBar = false;
    public String mTitle = "";
    public boolean useSingleInstance = false;
    public Class<?> gameClass;

    private FloatWindowManager() {
        LOG.logI(TAG, "sdk.int=" + Build.VERSION.SDK_INT);
        gameClass = WebGameActivity.class;
        if (Build.VERSION.SDK_INT < 28) {
            useSingleInstance = true;
            gameClass = WebGameSingleActivity.class;
            LOG.logI(TAG, "useSingleInstance=true");
        }
    }

    /**
     * The single shared instance is created lazily on first call.
     */
    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void showFloat(Activity activity, String title) {

        if (needToShow) {
            // Skips the launch when the caller is the floating activity itself, compared by hash
            // code.
            if (activityHashCode != activity.hashCode()) {
                Intent intent = new Intent(activity, getInstance().gameClass); // 想要启动的activity
                if (!getInstance().useSingleInstance) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // 已有实例移到前台
                }
                activity.startActivity(intent);
            }

        }
    }

    public void addFloatActivity(Activity activity) {
        needToShow = true;
        activityHashCode = activity.hashCode();
    }

    public void clearAllFloatActivity(boolean destroyActivity) {
        mTitle = "";
        imagePath = "";
        needToShow = false;
        // activityHashCode is 0 when nothing is floating, so no activity is finished in that case
        // even if destroyActivity is true.
        if (activityHashCode != 0 && destroyActivity) {
            App.getInstance().finishOneActivity(gameClass);
        }
        activityHashCode = 0;
    }

    public boolean hasFloatActivity() {
        return App.getInstance().hasActivity(gameClass.getName());
    }

    public void setFloatInfo(boolean hasTopBar, String title) {
        this.hasTopBar = hasTopBar;
        this.mTitle = title;
    }
}
