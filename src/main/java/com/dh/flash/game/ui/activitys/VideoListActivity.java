package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.VideoListPresenter;
import com.dh.flash.game.ui.view.VideoListView;

/**
 * 栏目视频列表页，栏目由"catalogId"与"title"传入
 */
public class VideoListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        VideoListView videoListView = findViewById(R.id.video_list_view);
        mPresenter = new VideoListPresenter(videoListView, getIntent().getStringExtra("catalogId"), getIntent().getStringExtra("title"));
    }
}
