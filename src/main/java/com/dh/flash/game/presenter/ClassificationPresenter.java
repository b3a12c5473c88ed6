/*
 * Fetches home-page video data through the video API whenever a refresh is requested, and shows it
 * on the view. RxUtil sets the schedulers and unwraps the result. A failure goes to refreshFaild
 * with a readable message. The constructor only binds the view, so nothing loads until onRefresh
 * is called.
 */
package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.ClassificationContract;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;

import rx.functions.Action1;

public class ClassificationPresenter extends RxPresenter implements ClassificationContract.Presenter {

    ClassificationContract.View mView;
    int page = 0;
    public ClassificationPresenter(ClassificationContract.View view){
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
    }

    private void getPageHomeInfo(){
        addSubscrebe(RetrofitHelper.getVideoApi().getHomePage()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
            @Override
            public void call(VideoRes videoRes) {
                // A reply that arrives after the view is no longer active is dropped, so nothing
                // is drawn on it.
                if(videoRes != null && mView.isActive()){
                    mView.showContent(videoRes);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The throwable's message is turned into display text by StringUtils.getErrorMsg
                // before it reaches the view.
                mView.refreshFaild(StringUtils.getErrorMsg(throwable.getMessage()));
            }
        }));

    }
    @Override
    public void onRefresh() {
        page = 0;
        getPageHomeInfo();
    }
}
