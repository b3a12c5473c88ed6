/*
 * Hosts the game details screen: it binds the details view, reads the game id from the intent, and
 * hands both to a presenter that drives the screen. The presenter is stored in a field inherited
 * from the base activity.
 */
package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.GameDetailsPresenter;
import com.dh.flash.game.ui.view.GameDetailsView;

public class GameDetailsActivity extends BaseActivity {

    @BindView(R.id.game_details_view)
    GameDetailsView gameDetailsView;

    private String gid;//游戏的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_details);
        unbinder = ButterKnife.bind(this);

        // The id must be read before the presenter is built, because it is passed to the
        // presenter's constructor.
        getIntentData();
        mPresenter = new GameDetailsPresenter(gameDetailsView, gid);

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    private void getIntentData() {
        // Without a "gid" extra the field stays null and the presenter receives null.
        if (getIntent() != null && getIntent().hasExtra("gid")) {
            gid = getIntent().getStringExtra("gid");
        }
    }
}
