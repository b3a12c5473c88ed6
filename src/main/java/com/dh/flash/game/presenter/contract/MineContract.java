/*
 * A View and Presenter pair for history: the presenter can fetch or delete all history entries,
 * and the view shows a VideoType list.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoType;

import java.util.List;

public interface MineContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(List<VideoType> videoTypeList);
    }

    interface Presenter extends BasePresenter {
        void getHistoryData();

        void delAllHistory();
    }
}
