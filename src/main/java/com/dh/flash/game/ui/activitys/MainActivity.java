package com.dh.flash.game.ui.activitys;

import com.dh.flash.game.base.BaseActivity;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {
    public static long firstTime = 0; //上次按返回键的时间，各标签页共用

    /**
     * 上报手机信息的返回
     */
    public class commitResult {
    }
}
