package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dh.flash.game.R;
import com.dh.flash.game.presenter.contract.SearchVideoListContract;
import com.google.common.base.Preconditions;

/**
 * 视频搜索结果：三列列表，下拉刷新，滑到底加载下一页，点击进入视频详情
 */
public class SearchVideoListView extends VideoGridListView implements SearchVideoListContract.View {

    private SearchVideoListContract.Presenter mPresenter;

    public SearchVideoListView(Context context) {
        super(context);
        mTitleName.setText(R.string.search_title);
    }

    public SearchVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleName.setText(R.string.search_title);
    }

    @Override
    public void setPresenter(SearchVideoListContract.Presenter presenter) {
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
