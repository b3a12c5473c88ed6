/*
 * Community screen fragment that creates its presenter once, the first time the page is shown to
 * the user. initView covers a page that is already visible when its view is built, and
 * setUserVisibleHint covers a page that becomes visible later. Both paths call initData, and the
 * isLoad flag lets only the first call do work. initData copies each known argument key that is
 * present into a WebViewInfo, leaving absent keys at their defaults, and passes that WebViewInfo
 * with oneView to a new CommunityPresenter.
 */
package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.CommunityPresenter;
import com.dh.flash.game.ui.view.CommunityView;

/**
 * 社区专区
 */
public class CommunityFragment extends BaseFragment {

    private static final String TAG = "CommunityFragment";

    @BindView(R.id.one_view)
    CommunityView oneView;

    private boolean isLoad = false; //数据加载标志
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_community_view;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // Handles a visibility hint that arrived before the view existed; at that time
        // setUserVisibleHint skipped loading because isVisible was false.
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
        isLoad = true;
        WebViewInfo info = new WebViewInfo();
        // getArguments must not be null here. Every containsKey call reads it directly.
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

        // mPresenter is inherited from BaseFragment. lazyFetchData is empty, so for this screen
        // the presenter is created only here.
        mPresenter = new CommunityPresenter(oneView, getContext(),info);
    }

    /**
     * isVisible stays false until the fragment's view is attached and shown, so an early hint is
     * left for initView. initData runs before super records the new hint, which does no harm
     * because initData does not read the hint.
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
