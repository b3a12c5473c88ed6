package com.dh.flash.game.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dh.flash.game.app.App;

import butterknife.Unbinder;

import java.util.UUID;

/**
 * Activity基类：登记到App的页面栈，销毁时解绑控件并取消Presenter的请求
 */
public class BaseActivity extends AppCompatActivity {
    protected Unbinder unbinder;
    protected BasePresenter mPresenter;
    /**
     * 页面唯一ID：发给所有页面的事件（如悬浮窗缩放、前后台切换）带上它，页面据此认出自己的事件
     */
    protected String activityId = UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().registerActivity(this);
    }

    /**
     * 子类按需初始化控件与事件，在自己的onCreate中调用
     */
    protected void initView() {
    }

    protected void initEvent() {
    }

    /**
     * 沉浸式状态栏：打开或关闭窗口的半透明状态栏
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().unregisterActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}
