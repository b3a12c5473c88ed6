/*
 * A View and Presenter pair for GameDetailsInfo content; the presenter declares nothing beyond
 * BasePresenter, while the view offers display, message, code, failure and login calls.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.GameDetailsInfo;

public interface GameDetailsContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(GameDetailsInfo getGameDetailsInfo);

        void connectNetFailed();

        void showMessage(String message);

        void showCode(String id);

        void goToLogin();
    }

    interface Presenter extends BasePresenter {
    }

}
