package com.dh.flash.game.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * 页面View的基类：子类在init中填充布局并绑定控件，mActive表示是否仍在窗口上
 */
public class RootView extends RelativeLayout {
    protected Context mContext;
    protected boolean mActive;
    protected Unbinder unbinder;

    public RootView(Context context) {
        super(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActive = false;
        // 页面View在init中注册EventBus，离开窗口(页面销毁)时注销，免得已关闭的页面还响应返回键等事件
        EventBus.getDefault().unregister(this);
    }
}
