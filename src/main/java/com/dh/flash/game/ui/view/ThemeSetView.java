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
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.ThemeSetContract;
import com.dh.flash.game.ui.adapter.VideoListAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.PreUtils;
import com.dh.flash.game.widget.theme.Theme;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 主题设置：点击一个主题存为当前主题，标题显示当前主题，右上角恢复默认主题
 */
public class ThemeSetView extends RootView implements ThemeSetContract.View {

    @BindView(R.id.rl_collect_clear)
    RelativeLayout rlCollectClear;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_name)
    ColorTextView titleName;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    private ThemeSetContract.Presenter mPresenter;
    private VideoListAdapter mAdapter;

    public ThemeSetView(Context context) {
        super(context);
        init();
    }

    public ThemeSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.activity_theme_set_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
    }

    private void initView() {
        showCurrentTheme();
        mAdapter = new VideoListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PreUtils.setCurrentTheme(mContext, Theme.valueOf(mAdapter.getItem(position).title));
                showCurrentTheme();
            }
        });
    }

    private void showCurrentTheme() {
        titleName.setText(mContext.getString(R.string.theme_set_title, PreUtils.getCurrentTheme(mContext).name()));
    }

    @OnClick({R.id.rl_collect_clear, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_collect_clear:
                PreUtils.remove(mContext, "app_theme");
                showCurrentTheme();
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
    public void showContent(List<VideoType> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void setPresenter(ThemeSetContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }
}
