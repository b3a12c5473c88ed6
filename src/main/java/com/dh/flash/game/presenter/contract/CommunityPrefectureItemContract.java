/*
 * A View and Presenter pair for GetPrefectureDetailsInfo content with refresh, load-more and
 * scroll-to-top requests; the nested MainBaseView gives the view its presenter plus a type string.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;

public interface CommunityPrefectureItemContract {
    interface View extends MainBaseView<Presenter> {
        boolean isActive();

        void showContent(GetPrefectureDetailsInfo getPrefectureDetailsInfo);

        void showMoreContent(GetPrefectureDetailsInfo getPrefectureDetailsInfo);

        void refreshFailed(String errorMsg);

        /**
         * attentionSuccess names one TopicBean together with its int position in the shown list.
         */
        void attentionSuccess(GetPrefectureDetailsInfo.TopicBean topicBean, int pos);

        void scrollToTop();
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();

        void lateScrollToTop();
    }

    interface MainBaseView<T> {

        void setPresenter(T presenter, String type);

        void showError(String errorMsg);

    }
}
