package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.MineContract;
import com.dh.flash.game.ui.adapter.viewholder.MineHistoryVideoListViewHolder;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 我的：看过的视频横向列表（点击进入详情），下面是播放记录、下载、收藏、主题几行
 */
public class MineView extends RootView implements MineContract.View {

    @BindView(R.id.title_name)
    ColorTextView titleName;
    @BindView(R.id.rl_them)
    RelativeLayout rlThem;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    private MineContract.Presenter mPresenter;
    private RecyclerArrayAdapter<VideoType> mAdapter;

    public MineView(Context context) {
        super(context);
        init();
    }

    public MineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.fragment_mine_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView() {
        titleName.setText(R.string.mine_title);
        mAdapter = new RecyclerArrayAdapter<VideoType>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MineHistoryVideoListViewHolder(parent);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(R.layout.view_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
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

    @OnClick({R.id.rl_them, R.id.rl_record, R.id.rl_down, R.id.rl_collection, R.id.img_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_them:
                JumpUtil.go2ThemeSetActivity(mContext);
                break;
            case R.id.rl_record:
            case R.id.rl_collection:
                JumpUtil.go2HistoryActivity(mContext);
                break;
            case R.id.rl_down:
            case R.id.img_setting:
                // 这一版没有下载页和设置页
                LOG.logI("MineView", "no download or settings screen in this version");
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
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }
}
