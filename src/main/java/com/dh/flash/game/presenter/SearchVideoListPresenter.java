/*
 * Searches videos by keyword through the video API, one page at a time, with pages counted from 1.
 * The constructor stores the keyword and runs onRefresh, which resets to page 1, and loadMore
 * advances page before requesting. Neither sends anything while the keyword is null or empty.
 * RxUtil supplies scheduling and result unwrapping; a failure steps page back and reports the
 * error text to the view.
 */
package com.dh.flash.game.presenter;

import android.os.Handler;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.SearchVideoListContract;
import com.dh.flash.game.utils.LogUtils;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;

import rx.functions.Action1;

public class SearchVideoListPresenter extends RxPresenter implements SearchVideoListContract.Presenter {
    final SearchVideoListContract.View mView;

    /**
     * One-based page; page 1 replaces the list and any higher page appends to it.
     */
    int page = 1;
    String searchStr = "";
    Handler handler = new Handler();

    public SearchVideoListPresenter(SearchVideoListContract.View mView, String searchStr) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        this.searchStr = searchStr;
        onRefresh();
    }

    private void getSearchVideoList(String searchStr){
        addSubscrebe(RetrofitHelper.getVideoApi()
                .getVideoListByKeyWord(searchStr,page+"")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoRes>handleResult())
                .subscribe(new Action1<VideoRes>() {
                    @Override
                    public void call(VideoRes videoRes) {
                        if(videoRes!=null){

                            if(mView.isActive()){
                                if(page == 1){
                                    mView.showContent(videoRes.list);
                                }else {
                                    mView.showMoreContent(videoRes.list);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Example: if loadMore moved page from 2 to 3 and the request fails, page
                        // goes back to 2, so the next loadMore asks for 3 again; page 1 is never
                        // lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        mView.refreshFaild(StringUtils.getErrorMsg(throwable.getMessage()));
                    }
                }));
    }

    @Override
    public void loadMore() {
        LogUtils.e(">>>>>>>>","loadMore");
        page++;
        if(searchStr != null && !searchStr.equals("")){
            getSearchVideoList(searchStr);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        if(searchStr != null && !searchStr.equals("")){
            getSearchVideoList(searchStr);
        }
    }

    @Override
    public void setSearchKey(String key) {
        this.searchStr = key;
    }
}
