/*
 * The presenter offers only getThemeData, and the view shows a VideoType list.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoType;

import java.util.List;

public interface ThemeSetContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(List<VideoType> list);
    }

    interface Presenter extends BasePresenter {
        void getThemeData();
    }
}
