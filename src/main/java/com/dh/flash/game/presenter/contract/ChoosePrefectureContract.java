/*
 * Declares a View and Presenter pair for a list of GetPrefectureDetailsInfo.TopicBean items, with
 * a first load keyed by an int and a further-page step on the presenter side.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;

import java.util.List;

public interface ChoosePrefectureContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void connectNetFailed();

        /**
         * Separate methods let a first page and later pages of the same list type reach the view.
         */
        void showContent(List<GetPrefectureDetailsInfo.TopicBean> list);

        void showMoreContent(List<GetPrefectureDetailsInfo.TopicBean> list);
    }

    interface Presenter extends BasePresenter {

        void loadData(int referPlate);

        void onLoadMore();

    }
}
