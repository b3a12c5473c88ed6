/*
 * Loads one tab of the community post feed, chosen by the tag string, and passes each page to the
 * view. Every request is signed with an MD5 of the channel id, user id, current seconds and login
 * token, and its response is handled on the main thread. Paging combines the page counter with
 * nextEarlyTime, the time of the last post received, while cst carries the duration of the
 * previous request to the server. The presenter also listens on the default EventBus:
 * "Delete_Post" deletes a post from the "最新" tab, and "Update_Post_Relation_Page", which a
 * successful delete posts itself, reloads the first page.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;
import com.dh.flash.game.model.bean.ReportCommentBody;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.CommunityItemContract;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CommunityItemPresenter extends RxPresenter implements CommunityItemContract.Presenter {
    private static final String TAG = "CommunityItemPresenter";
    CommunityItemContract.View mView;
    Context mContext;
    private String mTag;
    /**
     * Index of the page most recently requested; onLoadMore raises it before the request and a
     * failed request lowers it again.
     */
    private int page = 0;
    /**
     * Holds either the start reading of the request in flight or, once a response arrives, that
     * request's elapsed time, which the next request sends to the server.
     */
    private long cst = 0;
    //上一次返回列表中最后一条帖子的时间，用于请求下一页
    private long nextEarlyTime = 0;

    /**
     * Payload that makes the "关注" tab refresh itself in UpdatePostRelationPage.
     */
    public static final String AttentionPrefecture = "attentionPrefecture";

    public CommunityItemPresenter(CommunityItemContract.View mView, Context context, String tag) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this, tag);
        mContext = context;
        mTag = tag;
        // Registration comes before the first load so events are received from the start; every
        // registered instance gets each matching event, so the handlers filter on mTag.
        EventBus.getDefault().register(this);

        // The first page is requested as soon as the presenter is built.
        LoadingData(mTag, page);
    }

    @Subscriber(tag = "Delete_Post")
    public void DeletePost(String content) throws Exception {
        // Only the "最新" tab acts on the event, so the delete request goes out once even when
        // several presenters of this class are registered; an empty post id is ignored.
        if (mTag.equals("最新") && content.length() > 0) {
            deletePost(content);
        }
    }

    //删除帖子
    private void deletePost(String content){
        // Without a login there is no user id or token to sign with, so the user is sent to the
        // SMS login screen instead.
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        String userId = UserManager.getInstance().user.getId() + "";
        long currentTime = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        // The check value is the MD5 of channel id, user id, time in seconds and token joined in
        // this order; the same user id, time and channel id also travel as separate parameters.
        String CkStr = App.gameChannelId + userId + currentTime + token;
        String Ck = MD5Utils.getMd5(CkStr);
        int fl = UserManager.getInstance().user.getFl();
        ReportCommentBody body = new ReportCommentBody();
        body.setCt("");
        body.setId(content);
        body.setOp(0);

        LOG.logI(TAG,"删除帖子body="+new Gson().toJson(body));

        Subscription rxSubscription = RetrofitHelper.getGameListApi()
                .reportPostOrDelete(body, userId, fl, currentTime, Ck, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext),
                        SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult deleteResult) {
                        if (deleteResult != null) {
                            // On result 1 the server message is toasted when present, then an
                            // empty "Update_Post_Relation_Page" event makes every registered
                            // presenter of this class reload its first page.
                            if (deleteResult.getResult() == 1) {
                                if (deleteResult.getMsg() != null) {
                                    MyToast.showToast(mContext, deleteResult.getMsg());
                                }
                                EventBus.getDefault().post("", "Update_Post_Relation_Page");
                            } else if (deleteResult.getResult() == -3) {
                                MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                JumpUtil.goToSmsLoginActivity(mContext, null);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "删除帖子.error=" + throwable.toString());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Subscriber(tag = "Update_Post_Relation_Page")
    public void UpdatePostRelationPage(String attentionPrefecture) throws Exception {
        // The "attentionPrefecture" payload refreshes only the "关注" tab, and only while it is on
        // its first page, so a tab already paged further is left alone; an empty payload reloads
        // page 0 of every tab.
        if (attentionPrefecture.equals(AttentionPrefecture) && mTag.equals("关注") && page == 0) {
            onRefresh();
        } else if (attentionPrefecture.length() == 0) {
            page = 0;
            LoadingData(mTag, 0);
        }
    }

    /**
     * The parameter page shadows the field; the callbacks use the parameter to choose between
     * showContent and showMoreContent and compare it with the field before rolling back.
     */
    private void LoadingData(String tag, int page) {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }

        String userId;
        long currentTime;
        String token;
        String CkStr;
        String Ck;
        int fl;
        // "我的" uses a separate endpoint that takes the user id twice and no tag; every other tag
        // goes to getCommunityHomeInfo with the tag itself. Otherwise the two branches sign, time
        // and handle responses the same way.
        if (tag.equals("我的")) {
            userId = UserManager.getInstance().user.getId() + "";
            currentTime = TimeUtils.getcurrentTimeSec();
            token = UserManager.getInstance().user.getToken();
            CkStr = App.gameChannelId + userId + currentTime + token;
            Ck = MD5Utils.getMd5(CkStr);
            fl = UserManager.getInstance().user.getFl();
            // A value over 1000000 is sent as 0; this covers cst still holding a start reading
            // because the previous request failed and never turned it into a duration.
            if (cst > 1000000) {
                cst = 0;
            }
            Subscription rxSubscription = RetrofitHelper.getGameListApi()
                    .getCommunityInfoByOne(userId, userId, fl, currentTime, Ck, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext),
                            SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), page, cst, nextEarlyTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GetCommunityHomeInfo>() {
                        @Override
                        public void call(GetCommunityHomeInfo getCommunityHomeInfo) {
                            // Subtracting the start reading stored after subscribing turns cst
                            // into this request's elapsed time; a start of 5000 and a finish of
                            // 5320 leave 320 to send with the next request.
                            cst = TimeUtils.getCurrentMillisecondSec() - cst;
                            LOG.logI(TAG, tag + "请求的耗时.cst=" + cst);
                            if (getCommunityHomeInfo != null && getCommunityHomeInfo.getResult() == 1) {
                                // An empty list keeps the previous nextEarlyTime, so the next
                                // load-more asks from the same point.
                                if (getCommunityHomeInfo.getNote().size() > 0)
                                    nextEarlyTime = getCommunityHomeInfo.getNote().get(getCommunityHomeInfo.getNote().size() - 1).getTime();
                                // Page 0 replaces the list and receives the tag; later pages are
                                // appended through showMoreContent.
                                if (page > 0)
                                    mView.showMoreContent(getCommunityHomeInfo);
                                else
                                    mView.showContent(getCommunityHomeInfo, tag);
                            } else if (getCommunityHomeInfo != null && getCommunityHomeInfo.getResult() == -3) {
                                MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                JumpUtil.goToSmsLoginActivity(mContext, null);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LOG.logW(TAG, "请求我的数据.error=" + throwable.toString());
                            // The field is lowered only if it still equals the failed page, so a
                            // refresh or another load-more made meanwhile is not undone; e.g.
                            // load-more to 2 fails, page returns to 1 and the next load-more asks
                            // for 2 again.
                            if (page > 0 && CommunityItemPresenter.this.page == page)
                                CommunityItemPresenter.this.page--;
                        }
                    });
            // The start reading is taken after subscribe returns; the response is delivered
            // through the main-thread scheduler, so when this runs on the main thread the reading
            // is in place before the handler subtracts it.
            cst = TimeUtils.getCurrentMillisecondSec();
            addSubscrebe(rxSubscription);
        } else {
            userId = UserManager.getInstance().user.getId() + "";
            currentTime = TimeUtils.getcurrentTimeSec();
            token = UserManager.getInstance().user.getToken();
            CkStr = App.gameChannelId + userId + currentTime + token;
            Ck = MD5Utils.getMd5(CkStr);
            fl = UserManager.getInstance().user.getFl();
            if (cst > 1000000) {
                cst = 0;
            }
            Subscription rxSubscription = RetrofitHelper.getGameListApi()
                    .getCommunityHomeInfo(userId, fl, currentTime, Ck, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext),
                            SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), tag, page, cst, nextEarlyTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<GetCommunityHomeInfo>() {
                        @Override
                        public void call(GetCommunityHomeInfo getCommunityHomeInfo) {
                            cst = TimeUtils.getCurrentMillisecondSec() - cst;
                            LOG.logI(TAG, tag + "请求的耗时.cst=" + cst);
                            if (getCommunityHomeInfo != null && getCommunityHomeInfo.getResult() == 1) {
                                if (getCommunityHomeInfo.getNote().size() > 0)
                                    nextEarlyTime = getCommunityHomeInfo.getNote().get(getCommunityHomeInfo.getNote().size() - 1).getTime();
                                if (page > 0)
                                    mView.showMoreContent(getCommunityHomeInfo);
                                else
                                    mView.showContent(getCommunityHomeInfo, tag);
                            } else if (getCommunityHomeInfo != null && getCommunityHomeInfo.getResult() == -3) {
                                MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                JumpUtil.goToSmsLoginActivity(mContext, null);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LOG.logW(TAG, "请求" + tag + ".error=" + throwable.toString());
                            if (page > 0 && CommunityItemPresenter.this.page == page)
                                CommunityItemPresenter.this.page--;
                        }
                    });
            cst = TimeUtils.getCurrentMillisecondSec();
            addSubscrebe(rxSubscription);
        }
    }


    @Override
    public void onLoadMore() {
        // The page count goes up before the request and rolls back when the request fails.
        page++;
        LOG.logD(TAG, mTag + "onLoadMore......" + page);
        LoadingData(mTag, page);
    }

    @Override
    public void onRefresh() {
        LOG.logD(TAG, mTag + "onRefresh......");
        // A refresh starts again from the newest posts.
        page = 0;
        nextEarlyTime = 0;
        LoadingData(mTag, 0);
    }
}
