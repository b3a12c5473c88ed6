package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.MyMoreAttentionPresenter;
import com.dh.flash.game.ui.view.MyMoreAttentionView;

/**
 * 我关注的专区页
 */
public class MyMoreAttentionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_more_attention);
        MyMoreAttentionView view = findViewById(R.id.my_more_attention_view);
        mPresenter = new MyMoreAttentionPresenter(view, this);
    }
}
