/*
 * A View and Presenter pair for a post's comment details, where presenter methods cover refresh,
 * load more, sorting, a header view and three Context-taking navigations, and the view receives
 * post data, title, header item and failure notice.
 */
package com.dh.flash.game.presenter.contract;

import android.content.Context;

import com.dh.flash.game.base.BasePresenter;
import com.dh.flash.game.base.BaseView;
import com.dh.flash.game.model.bean.CommentOneItemInfo;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;

public interface CommentDetailsContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        /**
         * The android.view.View type is fully qualified because the nested interface named View
         * hides it inside this contract.
         */
        void showPopupWindow(android.view.View v, boolean isCanSetTop);

        void setPostData(GetPostDetailsInfo getPostDetailsInfo, int totalRepliesCount);

        void setTitle(String title);

        void connectNetFailed();

        void setHeadView(CommentOneItemInfo commentOneItemInfo);

        void setHotOrTime(String s);
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();

        void moreFunction(android.view.View v);

        void sortClick();

        void setHeaderView();

        void go2CommentActivity(Context context);

        void go2popDeleteCommentActivity(Context context);

        void go2popCommentActivity(Context context);
    }
}
