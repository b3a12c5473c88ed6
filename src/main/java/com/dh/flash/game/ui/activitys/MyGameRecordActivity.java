package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.MyGameRecordPresenter;
import com.dh.flash.game.ui.view.MyRecordGameView;

/**
 * 我玩过的游戏（需要登录用户）
 */
public class MyGameRecordActivity extends BaseActivity {

    @BindView(R.id.my_game_record_view)
    MyRecordGameView myRecordGameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_game_record);
        unbinder = ButterKnife.bind(this);
        mPresenter = new MyGameRecordPresenter(myRecordGameView);
    }
}
