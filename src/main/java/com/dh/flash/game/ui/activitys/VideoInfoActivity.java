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
        final VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("videoInfo");
        final VideoInfoView videoInfoView = findViewById(R.id.video_info_view);
        // 简介与相关两个分页靠Refresh_Video_Info事件收详情，所以等页面排好版、分页建好后再取详情
        videoInfoView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter = new VideoInfoPresenter(videoInfoView, videoInfo);
            }
        });
    }
}
