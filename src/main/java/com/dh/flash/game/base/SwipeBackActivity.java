package com.dh.flash.game.base;

/**
 * 可侧滑返回的Activity基类：页面的登记、解绑与返回键处理都沿用BaseActivity
 */
public class SwipeBackActivity extends BaseActivity {
}
