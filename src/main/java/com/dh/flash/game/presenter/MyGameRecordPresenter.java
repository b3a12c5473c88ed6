/*
 * Loads the logged-in user's game record list page by page from the game list API. The constructor
 * fetches the first page, and each onLoadMore repeats the same request with the current page
 * value. That value advances only after a successful reply while the view is active. Requests run
 * on the io scheduler and replies arrive on the main thread; a failure only tells the view the
 * connection failed.
 */
package com.dh.flash.game.presenter;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.MyGameRecordInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.MyGameRecordContract;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.TimeUtils;

import rx.functions.Action1;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MyGameRecordPresenter extends RxPresenter implements MyGameRecordContract.Presenter{
    final MyGameRecordContract.View mView;
    private int page = 0;

    public MyGameRecordPresenter(MyGameRecordContract.View mView) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        getMyGameRecord();
    }


    /**
     * Reads the UserManager user without checking isLogin, so a logged-in user must exist before
     * this presenter is built.
     */
    private void getMyGameRecord(){
        String currentSec = TimeUtils.getcurrentTimeSec() + "";
        String toeknId = UserManager.getInstance().user.getId() + "";
        String imei = App.gameChannelId + "";
        // The signature is channel id, user id, timestamp and token concatenated and MD5-hashed;
        // the same timestamp string is sent in the request beside it.
        String finalSign = imei + toeknId + currentSec + UserManager.getInstance().user.getToken();
        finalSign = MD5Utils.getMd5(finalSign);

        addSubscrebe(RetrofitHelper.getGameListApi()
                .getMyGameRecord(imei, toeknId, finalSign, 1, currentSec, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyGameRecordInfo>() {
                               @Override
                               public void call(MyGameRecordInfo result) {
                                   if (result != null && result.getResult() == 1) {
                                       if (mView.isActive()) {
                                           // page counts successful loads; only the first one replaces the content
                                           page++;
                                           if(page > 1){
                                               mView.showMoreContent(result);
                                           }else{
                                               mView.showContent(result);
                                           }
                                       }
                                   }
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.connectNetFailed();
                            }
                        }));
    }

    @Override
    public void onLoadMore() {
        getMyGameRecord();
    }


    private void setCollectState(){
    }
}
