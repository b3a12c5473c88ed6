/*
 * The presenter here offers only onRefresh, and the paired view accepts either a VideoRes result
 * or an error message string.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoRes;

public interface ClassificationContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(VideoRes videoRes);

        void refreshFaild(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void onRefresh();
    }
}
