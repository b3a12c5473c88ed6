/*
 * Prefecture list fragment that creates its presenter the first time the page is visible with its
 * view ready. Both initView and setUserVisibleHint call initData, and the isLoad flag stops later
 * calls from creating a second presenter.
 */
package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.presenter.CommunityPrefectureItemPresenter;
import com.dh.flash.game.ui.view.CommunityPrefectureItemView;

/**
 * 社区专区列表
 */
public class CommunityPrefectureItemFragment extends BaseFragment {


    @BindView(R.id.one_view)
    CommunityPrefectureItemView oneView;

    private boolean isLoad = false; //数据加载标志
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_community_prefecture_item;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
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
        // The tag is fixed here, and the fragment's arguments are never read.
        mPresenter = new CommunityPrefectureItemPresenter(oneView, getContext(),"专区");
    }

    /**
     * Loads only when the page becomes visible after its view exists. An earlier hint is picked up
     * by initView.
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
