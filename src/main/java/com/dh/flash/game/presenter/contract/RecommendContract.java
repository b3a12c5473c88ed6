/*
 * A View and Presenter pair for a home page whose presenter offers refresh and load-more, while
 * the view takes HomeGameRes pages, a VideoRes with a KDHomePageBanner, a local game list,
 * record-or-recommend data, an AppUpdateInfo and banner control.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.AppUpdateInfo;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.KDHomePageBanner;
import com.dh.flash.game.model.bean.VideoRes;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(HomeGameRes homeGameRes);

        void showMoreContent(HomeGameRes homeGameRes);

        void showMovieContent(VideoRes videoRes, KDHomePageBanner banner);

        /**
         * A single call covers ending both refreshing and loading more, rather than one method for
         * each.
         */
        void stopRefreshAndLoadingMore();

        void refreshFaild(String errorMsg);

        void showMessage(String message);

        /**
         * The local game list arrives together with a banner, as a list of HomeGameRes.ListBean
         * items.
         */
        void showLocalLittleGame(KDHomePageBanner response, List<HomeGameRes.ListBean> list);

        void stopBanner(boolean isStop);

        void setRecordRecommend(HomeRecordOrRecommendInfo recordOrRecommendInfo);

        void downLoadNewVersion(AppUpdateInfo getNewVersion);
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();
    }
}
