/*
 * The view here extends a nested MainBaseView instead of BaseView, and the presenter adds nothing
 * to BasePresenter.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;

public interface CommunityContract {

    interface View extends MainBaseView<Presenter> {
        boolean isActive();
    }

    interface Presenter extends BasePresenter {
    }

    interface MainBaseView<T> {

        void setPresenter(T presenter);

        void showError(String errorMsg);

    }
}
