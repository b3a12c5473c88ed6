/*
 * The presenter declares nothing beyond BasePresenter, and the nested MainBaseView gives the view
 * its presenter along with a WebViewInfo.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.model.bean.WebViewInfo;

public interface MainItemContract {
    interface View extends MainBaseView<Presenter> {
        boolean isActive();
    }

    interface Presenter extends BasePresenter {
    }

    interface MainBaseView<T> {

        void setPresenter(T presenter, WebViewInfo webViewInfo);

        void showError(String errorMsg);

    }
}
