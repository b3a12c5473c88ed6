package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dh.flash.game.R;
import com.dh.flash.game.presenter.contract.VideoListContract;
import com.google.common.base.Preconditions;

/**
 * 栏目视频列表：三列，标题为栏目名，下拉刷新，滑到底加载下一页，点击进入视频详情
 */
public class VideoListView extends VideoGridListView implements VideoListContract.View {

    private VideoListContract.Presenter mPresenter;

    public VideoListView(Context context) {
        super(context);
        mTitleName.setText(R.string.video_list_title);
    }

    public VideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleName.setText(R.string.video_list_title);
    }

    @Override
    public void setPresenter(VideoListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }
}
