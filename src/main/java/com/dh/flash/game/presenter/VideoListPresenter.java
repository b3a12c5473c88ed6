package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.VideoListContract;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;

import rx.functions.Action1;

/**
 * 栏目视频列表：按栏目id分页取视频，page从1开始，1替换列表，之后的追加
 */
public class VideoListPresenter extends RxPresenter implements VideoListContract.Presenter {
    final VideoListContract.View mView;
    int page = 1;
    String catalogId;

    public VideoListPresenter(VideoListContract.View mView, String catalogId, String title) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        this.catalogId = catalogId;
        this.mView.showTitle(title);
        onRefresh();
    }

    private void getVideoList() {
        addSubscrebe(RetrofitHelper.getVideoApi()
                .getVideoList(catalogId, page + "")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
                    @Override
                    public void call(VideoRes videoRes) {
                        if (videoRes != null && mView.isActive()) {
                            if (page == 1) {
                                mView.showContent(videoRes.list);
                            } else {
                                mView.showMoreContent(videoRes.list);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String msg = StringUtils.getErrorMsg(throwable.getMessage());
                        // 下一页失败时退回原页，重试时再取同一页
                        if (page > 1) {
                            page -= 1;
                            mView.loadMoreFaild(msg);
                        } else {
                            mView.refreshFaild(msg);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        page = 1;
        getVideoList();
    }

    @Override
    public void loadMore() {
        page++;
        getVideoList();
    }
}
