/*
 * A View and Presenter pair for a video's details fetched by string id, with calls to insert a
 * record and collect, and view callbacks for collected and not-collected states.
 */
package com.dh.flash.game.presenter.contract;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.VideoRes;

public interface VideoInfoContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showContent(VideoRes videoRes);

        void collected();

        void disCollect();

        void hidLoading();
    }

    interface Presenter extends BasePresenter {
        void getDetailData(String id);

        void insertRecord();

        void collect();
    }
}
