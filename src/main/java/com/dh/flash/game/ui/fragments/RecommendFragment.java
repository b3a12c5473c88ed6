/*
 * Recommend fragment that creates its presenter in initView and asks it to refresh in
 * lazyFetchData, so data loads only after the view is set up.
 */
package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.presenter.RecommendPresenter;
import com.dh.flash.game.ui.view.RecommendView;

/**
 * 推荐
 */
public class RecommendFragment extends BaseFragment {


    @BindView(R.id.one_view)
    RecommendView oneView;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        mPresenter = new RecommendPresenter(oneView, getContext());
    }

    /**
     * view初始化完成后调用
     */
    @Override
    protected void lazyFetchData() {
        // Needs initView to have run first. The cast depends on mPresenter being the
        // RecommendPresenter assigned there.
        RecommendPresenter recommendPresenter = (RecommendPresenter) mPresenter;
        recommendPresenter.onRefresh();
    }

}
