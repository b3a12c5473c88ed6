/*
 * A View and Presenter pair for GetCommunityHomeInfo content with refresh and load-more requests;
 * its nested MainBaseView hands the view its presenter together with a type string.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;

public interface CommunityItemContract {
    interface View extends MainBaseView<Presenter> {
        boolean isActive();

        /**
         * The first result also carries a type string, while showMoreContent does not.
         */
        void showContent(GetCommunityHomeInfo getCommunityHomeInfo, String type);

        void showMoreContent(GetCommunityHomeInfo getCommunityHomeInfo);

        void refreshFailed(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();
    }

    interface MainBaseView<T> {

        void setPresenter(T presenter, String type);

        void showError(String errorMsg);

    }
}
