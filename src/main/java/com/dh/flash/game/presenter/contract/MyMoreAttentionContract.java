/*
 * A View and Presenter pair for GetPrefectureDetailsInfo pages, with a load-more request and
 * first, further and failed results on the view side.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;

public interface MyMoreAttentionContract {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(GetPrefectureDetailsInfo getPrefectureDetailsInfo);

        void showMoreContent(GetPrefectureDetailsInfo getPrefectureDetailsInfo);

        void connectNetFailed();

        /**
         * attentionSuccess here takes a MyBean with its int position.
         */
        void attentionSuccess(GetPrefectureDetailsInfo.MyBean myBean, int pos);
    }

    interface Presenter extends BasePresenter {
        void onLoadMore();
    }
}
