package com.dh.flash.game.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.ClassificationContract;
import com.dh.flash.game.ui.adapter.viewholder.ClassificationViewHolder;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

/**
 * 分类：首页的每个栏目一格（栏目名加栏目第一部视频的封面），两列，下拉刷新，点击进入该栏目的视频列表
 */
public class ClassificationView extends RootView implements ClassificationContract.View, SwipeRefreshLayout.OnRefreshListener {

    ColorTextView titleName;
    EasyRecyclerView mRecyclerView;

    private ClassificationContract.Presenter mPresenter;
    private RecyclerArrayAdapter<VideoInfo> mAdapter;

    public ClassificationView(Context context) {
        super(context);
        init();
    }

    public ClassificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.fragment_classification_view, this);
        titleName = findViewById(R.id.title_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        initView();
        mActive = true;
    }

    private void initView() {
        titleName.setText(R.string.classification_title);
        mAdapter = new RecyclerArrayAdapter<VideoInfo>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClassificationViewHolder(parent);
            }
        };
        mRecyclerView.setAdapterWithProgress(mAdapter);
        mRecyclerView.setErrorView(R.layout.view_error);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(2));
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
                VideoInfo column = mAdapter.getItem(position);
                JumpUtil.go2VideoListActivity(mContext, column.dataId, column.title);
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

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void setPresenter(ClassificationContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showContent(VideoRes videoRes) {
        mAdapter.clear();
        if (videoRes.list != null) {
            for (VideoType column : videoRes.list) {
                VideoInfo cell = new VideoInfo();
                cell.title = column.title;
                cell.dataId = column.title;
                if (column.childList != null && column.childList.size() > 0) {
                    cell.pic = column.childList.get(0).pic;
                }
                mAdapter.add(cell);
            }
        }
    }

    @Override
    public void refreshFaild(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showError(errorMsg);
        }
        mRecyclerView.showError();
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }
}
