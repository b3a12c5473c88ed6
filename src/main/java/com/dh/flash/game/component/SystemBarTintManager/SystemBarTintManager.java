package com.dh.flash.game.component.SystemBarTintManager;

import android.app.Activity;
import android.view.Window;

/**
 * 状态栏着色：开启后把状态栏涂成给定颜色
 */
public class SystemBarTintManager {
    private final Window mWindow;
    private boolean mStatusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mWindow = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    public void setStatusBarTintResource(int res) {
        if (mStatusBarTintEnabled) {
            mWindow.setStatusBarColor(mWindow.getContext().getResources().getColor(res));
        }
    }
}
