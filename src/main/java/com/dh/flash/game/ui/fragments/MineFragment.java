package com.dh.flash.game.ui.fragments;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseFragment;
import com.dh.flash.game.presenter.MinePresenter;
import com.dh.flash.game.ui.view.MineView;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.mine_view)
    MineView mineView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        mPresenter = new MinePresenter(mineView);
    }

    @Override
    protected void lazyFetchData() {
        ((MinePresenter) mPresenter).getHistoryData();
    }
}
