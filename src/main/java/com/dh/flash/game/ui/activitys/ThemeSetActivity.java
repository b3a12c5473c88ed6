package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.ThemeSetPresenter;
import com.dh.flash.game.ui.view.ThemeSetView;

/**
 * 主题设置页，从"我的"的主题一行打开
 */
public class ThemeSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_set);
        ThemeSetView themeSetView = findViewById(R.id.theme_set_view);
        mPresenter = new ThemeSetPresenter(themeSetView);
    }
}
