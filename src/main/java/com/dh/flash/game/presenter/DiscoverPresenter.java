package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.DiscoverContract;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;

import rx.functions.Action1;

/**
 * 发现：取视频首页，把各栏目的视频做成一叠卡片
 */
public class DiscoverPresenter extends RxPresenter implements DiscoverContract.Presenter {

    DiscoverContract.View mView;

    public DiscoverPresenter(DiscoverContract.View view) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void getData() {
        addSubscrebe(RetrofitHelper.getVideoApi().getHomePage()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
                    @Override
                    public void call(VideoRes videoRes) {
                        mView.hidLoading();
                        if (videoRes != null && mView.isActive()) {
                            mView.showContent(videoRes);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.refreshFaild(StringUtils.getErrorMsg(throwable.getMessage()));
                    }
                }));
    }
}
