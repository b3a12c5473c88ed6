package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.presenter.DiscoverPresenter;
import com.dh.flash.game.ui.view.DiscoverView;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.three_view)
    DiscoverView threeView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        mPresenter = new DiscoverPresenter(threeView);
    }

    @Override
    protected void lazyFetchData() {
        ((DiscoverPresenter) mPresenter).getData();
    }
}
