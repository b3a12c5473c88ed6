package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.presenter.VideoInfoPresenter;
import com.dh.flash.game.ui.view.VideoInfoView;

/**
 * 视频详情页，视频由"videoInfo"传入
 */
public class VideoInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_info);
        VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("videoInfo");
        mPresenter = new VideoInfoPresenter((VideoInfoView) findViewById(R.id.video_info_view), videoInfo);
    }
}
