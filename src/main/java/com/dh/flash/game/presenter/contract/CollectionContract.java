/*
 * A View and Presenter pair for collected entries: the presenter can fetch or delete all of them,
 * and the view only shows a VideoType list.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoType;

import java.util.List;

public interface CollectionContract {

    interface View extends BaseView<CollectionContract.Presenter> {
        boolean isActive();

        void showContent(List<VideoType> videoTypeList);
    }

    interface Presenter extends BasePresenter {
        void getCollectData();

        void delAllCollects();
    }
}
