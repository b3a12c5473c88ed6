/*
 * A View and Presenter pair for a VideoType list with refresh and load-more requests; the view has
 * separate first-page and further-page display methods and a failure method for each.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoType;

import java.util.List;

public interface VideoListContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(List<VideoType> videoTypeList);

        void showTitle(String title);

        void refreshFaild(String errorMsg);

        void loadMoreFaild(String errorMsg);

        void showMoreContent(List<VideoType> videoTypeList);
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void loadMore();
    }
}
