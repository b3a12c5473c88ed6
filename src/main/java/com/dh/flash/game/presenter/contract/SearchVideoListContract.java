/*
 * A View and Presenter pair for a VideoType list from a search; setSearchKey takes the key, and
 * refresh and load-more each have their own failure callback on the view.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoType;

import java.util.List;

public interface SearchVideoListContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(List<VideoType> list);

        void refreshFaild(String errorMsg);

        void loadMoreFaild(String errorMsg);

        void showMoreContent(List<VideoType> list);

        void showTitle(String msg);
    }

    interface Presenter extends BasePresenter {
        void setSearchKey(String key);

        void onRefresh();

        void loadMore();
    }
}
