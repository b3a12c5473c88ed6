/*
 * A View and Presenter pair for a welcome screen: the presenter gets welcome data or opens an
 * advertisement, and the view sets a skip time, shows logo, content or privacy, and jumps to main
 * or closes.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void setSkipTime(int time);

        void jumpToMain();

        void closeWelcomeActivity();

        void showFirstLogo();

        void showContent(String url, String picUrl, boolean needDeleteFirst);

        void showPrivacy();
    }

    interface Presenter extends BasePresenter {
        void getWelcomeData();

        void gotoAdvertisement();
    }
}
