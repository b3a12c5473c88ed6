/*
 * Home-page category fragment that creates a MainItemPresenter once, the first time the page is
 * visible with its view built. initView and setUserVisibleHint both call initData, and isLoad
 * makes every call after the first return at once. initData reads each known argument key that is
 * present into a WebViewInfo, including the isCPLH5 flag, and leaves the fields of missing keys at
 * their defaults. The filled WebViewInfo and oneView then go to the presenter.
 */
package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.MainItemPresenter;
import com.dh.flash.game.ui.view.MainItemView;

/**
 * 主页游戏分类
 */
public class MainItemFragment extends BaseFragment {

    private static final String TAG = "MainItemFragment";

    @BindView(R.id.one_view)
    MainItemView oneView;

    private boolean isLoad = false; //数据加载标志
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main_item;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // Catches the case where the page was marked visible before onCreateView. In that case
        // setUserVisibleHint had skipped loading because isVisible was false.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    /**
     * view初始化完成后调用
     */
    @Override
    protected void lazyFetchData() {
    }

    private void initData() {
        if (isLoad) { //避免重复触发加载
            return;
        }
        // Set before any work is done, so a call that starts while arguments are being read cannot
        // create a second presenter.
        isLoad = true;
        WebViewInfo info = new WebViewInfo();
        // Each key is copied only if present. For example, arguments holding only "url" produce a
        // WebViewInfo whose other fields keep their defaults. getArguments must not be null.
        if (getArguments().containsKey("tag")) {// 标签
            info.tag = getArguments().getString("tag");
        }
        if (getArguments().containsKey("url")) {// url
            info.url = getArguments().getString("url");
        }
        if (getArguments().containsKey("title")) {// 标题
            info.title = getArguments().getString("title");
        }
        if (getArguments().containsKey("isFullScreen")) {// 是否全屏
            info.isFullScreen = getArguments().getBoolean("isFullScreen");
        }
        // 是否显示更多功能按钮
        if (getArguments().containsKey("isShowMoreBtn")) {
            info.isShowMoreBtn = getArguments().getBoolean("isShowMoreBtn");
        }
        //是否强制横屏
        if (getArguments().containsKey("isLandscape")) {
            info.isLandscape = getArguments().getBoolean("isLandscape");
        }
        // 是否DH登录
        if (getArguments().containsKey("isDHLogin")) {
            info.isDHLogin = getArguments().getBoolean("isDHLogin");
        }
        // 活动ID
        if (getArguments().containsKey("activityId")) {
            info.activityId = getArguments().getString("activityId");
        }
        // 是否是CPL H5
        if (getArguments().containsKey("isCPLH5")) {
            info.isCPLH5 = getArguments().getBoolean("isCPLH5");
        }
        // mPresenter belongs to BaseFragment. lazyFetchData is empty, so this assignment is the
        // only start of this screen's loading.
        mPresenter = new MainItemPresenter(oneView, getContext(),info);
    }

    /**
     * Requires both the new hint and an attached, visible view. Otherwise loading waits for
     * initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //如果isVisibleToUser为true，则说明fragment的ui界面显示了
        if (isVisibleToUser && isVisible()) {
            //view创建完成后执行
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
