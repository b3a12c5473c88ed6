package com.dh.flash.game.ui.activitys;

import com.dh.flash.game.base.BaseActivity;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    /**
     * 上报手机信息的返回
     */
    public class commitResult {
    }
}
