/*
 * A View and Presenter pair for MyGameRecordInfo; the presenter declares only onLoadMore, and the
 * view takes a first result, further results or a network failure notice.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.MyGameRecordInfo;

public interface MyGameRecordContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void connectNetFailed();

        void showContent(MyGameRecordInfo getMyGameRecordInfo);

        void showMoreContent(MyGameRecordInfo getMyGameRecordInfo);
    }

    interface Presenter extends BasePresenter {
        void onLoadMore();
    }
}
