package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.VideoInfoContract;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 视频详情：取详情后交给页面，并把详情发给简介与相关视频两个分页（Refresh_Video_Info）；收藏存到本地
 */
public class VideoInfoPresenter extends RxPresenter implements VideoInfoContract.Presenter {

    final VideoInfoContract.View mView;
    final VideoInfo mVideoInfo;
    VideoRes mResult;

    public VideoInfoPresenter(VideoInfoContract.View view, VideoInfo videoInfo) {
        mView = StringUtils.checkNotNull(view);
        mVideoInfo = videoInfo;
        mView.setPresenter(this);
        getDetailData(videoInfo.dataId);
        setCollectState();
    }

    @Override
    public void getDetailData(String id) {
        addSubscrebe(RetrofitHelper.getVideoApi().getVideoInfo(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
                    @Override
                    public void call(VideoRes res) {
                        mView.hidLoading();
                        if (res != null && mView.isActive()) {
                            mResult = res;
                            mView.showContent(res);
                            EventBus.getDefault().post(res, "Refresh_Video_Info");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.showError(StringUtils.getErrorMsg(throwable.getMessage()));
                    }
                }));
    }

    @Override
    public void insertRecord() {
        // 这一版的本地库没有观看记录表，只记日志
        LOG.logI("VideoInfoPresenter", "play " + mVideoInfo.dataId);
    }

    /**
     * 已收藏的取消收藏，否则收藏
     */
    @Override
    public void collect() {
        if (RealmHelper.getInstance().queryCollectionId(mVideoInfo.dataId)) {
            RealmHelper.getInstance().deleteCollection(mVideoInfo.dataId);
            mView.disCollect();
        } else {
            Collection collection = new Collection();
            collection.setId(mVideoInfo.dataId);
            collection.setTitle(mResult != null && mResult.title != null ? mResult.title : mVideoInfo.title);
            collection.setPic(mResult != null && mResult.pic != null ? mResult.pic : mVideoInfo.pic);
            if (mResult != null) {
                collection.setScore(mResult.score);
                collection.setAirTime(mResult.airTime);
            }
            collection.setTime(System.currentTimeMillis());
            RealmHelper.getInstance().insertCollection(collection);
            mView.collected();
        }
        EventBus.getDefault().post("", "Refresh_Collection_List");
    }

    private void setCollectState() {
        if (RealmHelper.getInstance().queryCollectionId(mVideoInfo.dataId)) {
            mView.collected();
        } else {
            mView.disCollect();
        }
    }
}
