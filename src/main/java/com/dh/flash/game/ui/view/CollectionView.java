package com.dh.flash.game.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.CollectionContract;
import com.dh.flash.game.ui.adapter.VideoListAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 我的收藏：收藏过的视频，点击进入详情，右上角清空
 */
public class CollectionView extends RootView implements CollectionContract.View {

    @BindView(R.id.rl_collect_clear)
    RelativeLayout rlCollectClear;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_name)
    ColorTextView titleName;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    private CollectionContract.Presenter mPresenter;
    private VideoListAdapter mAdapter;

    public CollectionView(Context context) {
        super(context);
        init();
    }

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.activity_collection_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView() {
        titleName.setText(R.string.collection_title);
        mAdapter = new VideoListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(R.layout.view_empty);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(3));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(mContext, 8));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(itemDecoration);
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
    }

    @OnClick({R.id.rl_collect_clear, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_collect_clear:
                mPresenter.delAllCollects();
                mAdapter.clear();
                break;
            case R.id.rl_back:
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                break;
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void showContent(List<VideoType> videoTypeList) {
        mAdapter.clear();
        if (videoTypeList != null && videoTypeList.size() > 0) {
            mAdapter.addAll(videoTypeList);
        }
    }

    @Override
    public void setPresenter(CollectionContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }
}
