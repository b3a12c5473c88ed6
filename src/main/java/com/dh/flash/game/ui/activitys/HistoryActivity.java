/*
 * Shows the CollectionView from activity_collection inside a swipe-back activity and hands that
 * view to a CollectionPresenter.
 */
package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.SwipeBackActivity;
import com.dh.flash.game.presenter.CollectionPresenter;
import com.dh.flash.game.ui.view.CollectionView;

public class HistoryActivity extends SwipeBackActivity {

    @BindView(R.id.collect_view)
    CollectionView collectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // The binding is kept in unbinder so it can be released later.
        unbinder = ButterKnife.bind(this);

        // The presenter is built after binding, so collectView is already set when it is passed
        // in.
        mPresenter = new CollectionPresenter(collectView);
    }
}
