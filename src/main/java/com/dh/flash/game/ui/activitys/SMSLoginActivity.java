package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.SMSLoginPresenter;
import com.dh.flash.game.ui.view.SMSLoginView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.simple.eventbus.EventBus;

/**
 * 短信登录页（也可微信、QQ、电魂登录）。webViewInfo为登录后要打开的页面，可为null
 */
public class SMSLoginActivity extends BaseActivity {
    @BindView(R.id.sms_login_view)
    SMSLoginView smsLoginView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_login);
        unbinder = ButterKnife.bind(this);
        WebViewInfo webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");
        mPresenter = new SMSLoginPresenter(smsLoginView, webViewInfo, this);
    }

    @Override
    protected void onDestroy() {
        // 页面关闭后不再接收登录消息
        EventBus.getDefault().unregister(mPresenter);
        super.onDestroy();
    }
}
