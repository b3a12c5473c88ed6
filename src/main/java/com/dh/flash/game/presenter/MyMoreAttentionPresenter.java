/*
 * Shows the topics a logged-in user follows, one page at a time, and follows or unfollows one of
 * them on request. The constructor registers with EventBus and loads page 0, and onLoadMore
 * advances page and loads again. dealWithPostInfo turns posts tagged MY_MORE_ATTENTION_TAG into
 * follow or unfollow calls. Both requests check login first and are signed from channel id, user
 * id, timestamp and token. Result -3 is treated as an expired login: the hosting
 * MyMoreAttentionActivity is closed and SMS login is opened.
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
import com.dh.flash.game.presenter.contract.MyMoreAttentionContract;
import com.dh.flash.game.ui.activitys.MyMoreAttentionActivity;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;

import rx.functions.Action1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MyMoreAttentionPresenter extends RxPresenter implements MyMoreAttentionContract.Presenter {
    /**
     * Public tag under which senders post an EventBusMessageManager to reach dealWithPostInfo.
     */
    public final static String MY_MORE_ATTENTION_TAG = "MyMoreAttentionPresenter";
    private static final String   TAG = "MyMoreAttentionPresenter";
    final MyMoreAttentionContract.View mView;
    Context mContext;
    /**
     * Zero-based page index; 0 means the reply replaces the list, and larger values append to it.
     */
    private int                  page = 0;

    public MyMoreAttentionPresenter(MyMoreAttentionContract.View mView, Context mContext) {
        this.mView = StringUtils.checkNotNull(mView);
        this.mView.setPresenter(this);
        this.mContext = mContext;
        EventBus.getDefault().register(this);
        loadData();
    }

    /**
     * Finishes the context only when it is a MyMoreAttentionActivity; for any other context it
     * does nothing, while the toast and login jump after it still run.
     */
    private void ClosePage() {
        if (mContext instanceof MyMoreAttentionActivity) {
            ((MyMoreAttentionActivity) mContext).finish();
        }
    }

    /**
     * 关注或取消关注
     *
     * @param topicid
     * @param followType 为 1 时不回调 attentionSuccess
     */
    private void attentionPrefectureOrCancel(int topicid, final int followType, final GetPrefectureDetailsInfo.MyBean myTopicBean, final int position) {

        // Without a login no request is sent and the user is taken to SMS login instead.
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }

        String fuid = UserManager.getInstance().user.getId() + "";
        long timess = TimeUtils.getcurrentTimeSec();
        String tokenStr = UserManager.getInstance().user.getToken();
        // The signature is channel id, user id, timestamp and token concatenated and MD5-hashed;
        // the same timestamp and the user's fl value are sent in the request with it.
        String sign = App.gameChannelId + fuid + timess + tokenStr;
        String fsign = MD5Utils.getMd5(sign);
        int fl = UserManager.getInstance().user.getFl();
        addSubscrebe(RetrofitHelper.getGameListApi()
                .attentionTopicOrCancel(fuid, fl, timess, fsign, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), topicid, followType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                               @Override
                               public void call(DefaultResult result) {
                                   if (result != null && result.getResult() == 1) {
                                       // On success the server message is shown as a toast before
                                       // the list item or bean is changed.
                                       MyToast.showToast(mContext, result.getMsg());
                                       // As the doc says, followType 1 does not update the list
                                       // item; it only marks the topic followed.
                                       if (followType != 1) {
                                           mView.attentionSuccess(myTopicBean, position);
                                       } else {
                                           myTopicBean.setAt(1);
                                       }
                                   } else if (result != null && result.getResult() == -3) {
                                       ClosePage();
                                       MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                       JumpUtil.goToSmsLoginActivity(mContext, null);
                                   }

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed follow request is only logged; the view and myTopicBean
                                // stay as they were.
                                LOG.logW(TAG, "请求attentionPrefectureOrCancel.error=" + throwable.toString());
                            }
                        }));
    }

    /**
     * Called from the constructor with page 0 and from onLoadMore after it has advanced page, so
     * page already names the page being requested.
     */
    private void loadData() {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        String fuid = UserManager.getInstance().user.getId() + "";
        long timess = TimeUtils.getcurrentTimeSec();
        String tokenStr = UserManager.getInstance().user.getToken();
        String sign = App.gameChannelId + fuid + timess + tokenStr;
        String fsign = MD5Utils.getMd5(sign);
        int fl = UserManager.getInstance().user.getFl();
        addSubscrebe(RetrofitHelper.getGameListApi()
                .getPrefectureDetailsInfo(fuid, fl, timess, fsign, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext), 1, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPrefectureDetailsInfo>() {
                               @Override
                               public void call(GetPrefectureDetailsInfo result) {
                                   if (result != null && result.getResult() == 1) {
                                       // Example: the constructor's call has page 0 and fills the
                                       // list through showContent; after one onLoadMore, page is 1
                                       // and the reply goes to showMoreContent.
                                       if (page == 0) {
                                           mView.showContent(result);
                                       } else {
                                           mView.showMoreContent(result);
                                       }
                                   } else if (result != null && result.getResult() == -3) {
                                       ClosePage();
                                       MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                                       JumpUtil.goToSmsLoginActivity(mContext, null);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure of a later page, page is rolled back so the next
                                // load-more requests the failed page again.
                                if (page > 0) {
                                    page--;
                                }
                                LOG.logW(TAG, "请求imageToken.error=" + throwable.toString());
                            }
                        }));
    }

    @Subscriber(tag = MY_MORE_ATTENTION_TAG)
    public void dealWithPostInfo(EventBusMessageManager messageManager) throws Exception {
        // Only message index 4 is handled here: a followed topic (at 1) is sent as followType 0,
        // which updates the item through attentionSuccess, and any other as followType 1.
        if (messageManager.messageIndex == 4) {
            // Passes the topic id, the chosen followType, the bean itself and its list position,
            // so attentionSuccess can update that row.
            attentionPrefectureOrCancel(messageManager.myTopicBean.getId(), messageManager.myTopicBean.getAt() == 1 ? 0 : 1, messageManager.myTopicBean, messageManager.position);
        }
    }


    @Override
    public void onLoadMore() {
        // Advances page first because loadData reads it both to pick the page to request and to
        // decide whether the reply appends.
        page++;
        loadData();
    }


}
