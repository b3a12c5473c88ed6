package com.dh.flash.game.base;

/**
 * 可右滑返回的页面基类；这里的页面用标题栏的返回键和系统返回键关闭
 */
public class SwipeBackActivity extends BaseActivity {
}
