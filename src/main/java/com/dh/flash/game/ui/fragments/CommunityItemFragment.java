/*
 * Community list fragment that builds a CommunityItemPresenter for one tag, the first time the
 * page is visible with its view ready. initView and setUserVisibleHint both call initData, and
 * isLoad stops any repeat.
 */
package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.presenter.CommunityItemPresenter;
import com.dh.flash.game.ui.view.CommunityItemView;

public class CommunityItemFragment extends BaseFragment {


    @BindView(R.id.one_view)
    CommunityItemView oneView;

    private boolean isLoad = false; //数据加载标志
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_community_item;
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
        // Falls back to this fixed tag when the arguments carry no "tag" key. getArguments itself
        // must be non-null.
        String tag = "最新";
        if (getArguments().containsKey("tag")) {// 标签
            tag = getArguments().getString("tag");
        }
        mPresenter = new CommunityItemPresenter(oneView, getContext(),tag);
    }

    /**
     * The presenter is created only when the hint turns true while the view is visible. Hints that
     * arrive before the view exists are handled by initView.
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
