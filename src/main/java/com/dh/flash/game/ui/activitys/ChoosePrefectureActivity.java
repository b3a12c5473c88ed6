package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.presenter.ChoosePrefecturePresenter;
import com.dh.flash.game.ui.view.ChoosePrefectureView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择专区页（发帖时选择）：选中一个专区后，结果由"choose_prefecture_result"事件送回发帖页，本页关闭
 */
public class ChoosePrefectureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_prefecture);
        EventBus.getDefault().register(this);
        ChoosePrefectureView view = findViewById(R.id.choose_prefecture_view);
        mPresenter = new ChoosePrefecturePresenter(view, this);
    }

    @Subscriber(tag = "choose_prefecture_result")
    public void onPrefectureChosen(EventBusMessageManager message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
