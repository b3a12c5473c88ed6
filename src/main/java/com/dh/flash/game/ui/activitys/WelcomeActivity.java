package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.WelcomePresenter;
import com.dh.flash.game.ui.view.WelcomeView;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.SystemUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 欢迎页（启动页）。从桌面快捷方式启动时，extras里带着ShortcutUtils写入的链接，直接打开该链接
 */
public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.welcome_view)
    WelcomeView welcomeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        unbinder = ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        boolean isComeFromDesk = extras != null && extras.containsKey("link");
        mPresenter = new WelcomePresenter(welcomeView, this, isComeFromDesk);
        // 隐私协议未处理前不打开快捷方式的链接
        if (isComeFromDesk && !SystemUtils.isFirstOpenAppRequestPermissions(this, false)) {
            WebViewInfo info = new WebViewInfo();
            info.url = extras.getString("link");
            info.title = extras.getString("title");
            info.isFullScreen = extras.getBoolean("isFullScreen");
            info.isLandscape = extras.getBoolean("isLandscape");
            info.isShowMoreBtn = extras.getBoolean("isShowMoreBtn");
            JumpUtil.go2WebViewActivity(this, info, false);
            finish();
        }
    }
}
