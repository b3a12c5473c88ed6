/*
 * Pages through getPrefectureDetailsInfo results for a view and follows a topic when an EventBus
 * message asks for it. Requests are signed with an MD5 of channel id, user id, current seconds and
 * login token, handled on the main thread, and a result of -3 sends the user to log in again. The
 * page field rises on load-more, returns to 0 on refresh, and is put back by rollBackPage when a
 * load fails. lateScrollToTop stands apart: it scrolls the view to the top after a short delay.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.CommunityPrefectureItemContract;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.RxUtil;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//专区内容列表
public class CommunityPrefectureItemPresenter extends RxPresenter implements CommunityPrefectureItemContract.Presenter {
    private static final String TAG = "CommunityPrefectureItemPresenter";
    CommunityPrefectureItemContract.View mView;
    Context mContext;
    private String mTag;

    /**
     * The EventBus tag that dealWithPostInfo subscribes to; an EventBusMessageManager posted with
     * this tag reaches every registered instance.
     */
    public static final String CommunityPrefectureItemPresenter = "CommunityPrefectureItemPresenter";

    public CommunityPrefectureItemPresenter(CommunityPrefectureItemContract.View mView, Context context, String tag) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this, tag);
        mContext = context;
        mTag = tag;
        EventBus.getDefault().register(this);

        // page is already 0 here, since field initializers run before the constructor body even
        // though the field is declared further down.
        LoadingData(mTag, page);
    }

    @Subscriber(tag = "CommunityPrefectureItemPresenter")
    public void dealWithPostInfo(EventBusMessageManager messageManager) throws Exception {
        // Only message index 4 is handled, as a follow (op 1) of the message's topic at the given
        // list position; other indices are ignored.
        if(messageManager.messageIndex == 4){
            attentionPrefectureOrCancel(messageManager.topicBean.getId(),1,messageManager.topicBean, messageManager.position);
        }
    }

    private int page = 0;
    /**
     * The page parameter shadows the field; it decides between showContent for page 0 and
     * showMoreContent for later pages, and is what a failure hands to rollBackPage.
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
        userId = UserManager.getInstance().user.getId() + "";
        currentTime = TimeUtils.getcurrentTimeSec();
        token = UserManager.getInstance().user.getToken();
        CkStr = App.gameChannelId + userId + currentTime + token;
        Ck = MD5Utils.getMd5(CkStr);
        fl = UserManager.getInstance().user.getFl();
        Subscription rxSubscription = RetrofitHelper.getGameListApi()
                .getPrefectureDetailsInfo(userId, fl, currentTime, Ck, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext),
                        SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), 0, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPrefectureDetailsInfo>() {
                    @Override
                    public void call(GetPrefectureDetailsInfo getPrefectureDetailsInfo) {
                        if(getPrefectureDetailsInfo!= null && getPrefectureDetailsInfo.getResult() == 1){
                            if(page == 0)
                                mView.showContent(getPrefectureDetailsInfo);
                            else
                                mView.showMoreContent(getPrefectureDetailsInfo);
                        }
                        else if (getPrefectureDetailsInfo != null && getPrefectureDetailsInfo.getResult() == -3) {
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "请求imageToken.error=" + throwable.toString());
                        // Passing this request's page lets rollBackPage tell whether the field has
                        // moved on since the request was made.
                        rollBackPage(page);

                    }
                });
        addSubscrebe(rxSubscription);
    }

    private void rollBackPage(int failedPage) {
        // For example, load-more raises page to 3 and that request fails: page returns to 2. If a
        // refresh already set page to 0, failedPage 3 no longer matches and nothing changes; page
        // 0 is never lowered.
        if (failedPage > 0 && page == failedPage) {
            page--;
        }
    }

    private void attentionPrefectureOrCancel(int topicId,int op,final GetPrefectureDetailsInfo.TopicBean bean, final int position){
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
        userId = UserManager.getInstance().user.getId() + "";
        currentTime = TimeUtils.getcurrentTimeSec();
        token = UserManager.getInstance().user.getToken();
        CkStr = App.gameChannelId + userId + currentTime + token;
        Ck = MD5Utils.getMd5(CkStr);
        fl = UserManager.getInstance().user.getFl();
        Subscription rxSubscription = RetrofitHelper.getGameListApi()
                .attentionTopicOrCancel(userId, fl, currentTime, Ck, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext),
                        SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), topicId, op)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult defaultResult) {
                        if(defaultResult!= null && defaultResult.getResult() == 1){
                            MyToast.showToast(mContext, defaultResult.getMsg());
                            // The server message is toasted for any successful op, but the view
                            // updates the topic only for op 1.
                            if(op==1)
                                mView.attentionSuccess(bean, position);
                        }
                        else if (defaultResult != null && defaultResult.getResult() == -3) {
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "请求attentionPrefectureOrCancel.error=" + throwable.toString());

                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void lateScrollToTop() {
        // Waits 300 ms before asking the view to scroll; the timer's subscription is added through
        // addSubscrebe like the network ones.
        Subscription subscription = Observable.timer(300, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.scrollToTop();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void onLoadMore() {
        // The page count goes up before the request; a failed request puts it back, so that page
        // is asked for again on the next load-more.
        page++;
        LOG.logD(TAG, mTag + "onLoadMore......" + page);
        LoadingData(mTag, page);
    }

    @Override
    public void onRefresh() {
        LOG.logD(TAG, mTag + "onRefresh......");
        // Page 0 makes the response replace the list through showContent rather than append to it.
        page = 0;
        LoadingData(mTag, 0);
    }
}
