/*
 * The presenter offers getData, and the view takes a VideoRes, an error message, or a call to hide
 * loading.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoRes;

public interface DiscoverContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(VideoRes videoRes);

        void refreshFaild(String errorMsg);

        void hidLoading();
    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}
