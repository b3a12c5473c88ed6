package com.dh.flash.game.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.ui.adapter.VideoListAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 视频的三列列表（搜索结果、栏目视频共用）：下拉刷新，滑到底加载下一页，点击进入视频详情。
 * 子类接上各自的Presenter：onRefresh、onLoadMore交给它
 */
abstract class VideoGridListView extends RootView implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.title_name)
    ColorTextView mTitleName;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    private VideoListAdapter mAdapter;

    VideoGridListView(Context context) {
        super(context);
        init();
    }

    VideoGridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.activity_search_video_list_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView() {
        mAdapter = new VideoListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(R.layout.view_empty);
        mRecyclerView.setErrorView(R.layout.view_error);
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mAdapter.setError(R.layout.view_error_footer, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                mAdapter.resumeMore();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(3));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(mContext, 8));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setRefreshListener(this);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VideoType videoType = mAdapter.getItem(position);
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.title = videoType.title;
                videoInfo.pic = videoType.pic;
                videoInfo.dataId = videoType.dataId;
                JumpUtil.go2VideoInfoActivity(mContext, videoInfo);
            }
        });
        mRecyclerView.getErrorView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mRecyclerView.showProgress();
                onRefresh();
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public boolean isActive() {
        return mActive;
    }

    public void showContent(List<VideoType> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
        mRecyclerView.scrollToPosition(0);
    }

    public void showMoreContent(List<VideoType> list) {
        mAdapter.addAll(list);
    }

    public void refreshFaild(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showError(errorMsg);
        }
        mRecyclerView.showError();
    }

    public void loadMoreFaild(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showError(errorMsg);
        }
        mAdapter.pauseMore();
    }

    public void showTitle(String msg) {
        mTitleName.setText(msg);
    }

    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }
}
