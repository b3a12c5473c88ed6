/*
 * Loads a paged list for the choose screen from the game-list API and hands it to the view. The
 * constructor registers on the default EventBus and at once requests page 0 with type 2. loadData
 * restarts at page 0 with a new type, and onLoadMore asks for the next page. Each reply is routed
 * by result code: 1 shows the data, -3 sends the user back to login, and anything else shows an
 * empty list. Page 0 replaces the view's content and later pages append to it.
 */
package com.dh.flash.game.presenter;

import android.content.Context;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.ChoosePrefectureContract;
import com.dh.flash.game.ui.activitys.ChoosePrefectureActivity;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class ChoosePrefecturePresenter extends RxPresenter implements ChoosePrefectureContract.Presenter {

    private static final String TAG = "ChoosePrefecturePresenter";

    /**
     * Used as the log tag and as the EventBus tag that dealWithPostInfo listens on.
     */
    public static final String LOG_TAG = "ChoosePrefecturePresenter";

    final ChoosePrefectureContract.View mView;
    Context mContext;

    private int type;  //请求类型：1 时取 my 列表，否则取 topic 列表
    private int page;  //分页页码，从0开始


    /**
     * The view is bound through setPresenter before the first request, so callbacks from that
     * request already have a presenter on the view side.
     */
    public ChoosePrefecturePresenter(ChoosePrefectureContract.View view, Context context) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        mContext = context;
        EventBus.getDefault().register(this);

        page = 0;
        // The default type 2 is not 1, so the first load reads the topic list from the reply.
        type = 2;
        LoadingData(type, page);
    }

    private void ClosePage() {
        if (mContext instanceof ChoosePrefectureActivity) {
            ((ChoosePrefectureActivity) mContext).finish();
        }
    }

    /**
     * When the user is not logged in, this only opens the login screen and returns, so the view
     * gets no callback at all.
     */
    private void LoadingData(int type, int page) {
        //未登录先去登录
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext,null);
            return;
        }
        String userId = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String st = UserManager.getInstance().user.getToken();
        // The request key is the MD5 of channel id, user id, timestamp and token joined as text.
        // For example, user 42 at ts 1000 hashes the string channel + "42" + "1000" + token.
        String key = MD5Utils.getMd5(App.gameChannelId + userId + ts + st);
        int curr = UserManager.getInstance().user.getFl();
        // The request runs on the io scheduler and the reply is delivered on the Android main
        // thread, so the view methods below run on the UI thread. The subscription is handed to
        // addSubscrebe from RxPresenter.
        addSubscrebe(RetrofitHelper.getGameListApi().getPrefectureDetailsInfo(userId, curr, ts, key, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPrefectureDetailsInfo>() {
                    @Override
                    public void call(GetPrefectureDetailsInfo getPrefectureDetailsInfo) {
                        if (getPrefectureDetailsInfo != null && getPrefectureDetailsInfo.getResult() == 1) {
                            // This tests the type parameter of this request, not the field, so a
                            // reply is decoded the way it was asked for even if loadData has
                            // changed the type since.
                            if (type == 1) {
                                if (getPrefectureDetailsInfo.getMy() != null && getPrefectureDetailsInfo.getMy().size() > 0) {
                                    // Each MyBean is copied field by field into a TopicBean, so
                                    // the view receives the same element type for both lists.
                                    List<GetPrefectureDetailsInfo.TopicBean> postInfos = new ArrayList<>();
                                    for (GetPrefectureDetailsInfo.MyBean myBean : getPrefectureDetailsInfo.getMy()) {
                                        GetPrefectureDetailsInfo.TopicBean topicBean = new GetPrefectureDetailsInfo.TopicBean();
                                        topicBean.setUrl(myBean.getUrl());
                                        topicBean.setSub(myBean.getSub());
                                        topicBean.setScreen(myBean.getScreen());
                                        topicBean.setNum(myBean.getNum());
                                        topicBean.setName(myBean.getName());
                                        topicBean.setId(myBean.getId());
                                        topicBean.setIcon(myBean.getIcon());
                                        topicBean.setGId(myBean.getGId());
                                        topicBean.setAtNum(myBean.getAtNum());
                                        topicBean.setAt(myBean.getAt());
                                        postInfos.add(topicBean);
                                    }
                                    // This tests the request's own page, so a reply for page 0
                                    // replaces the list and a reply for any later page is
                                    // appended.
                                    if (page == 0) {
                                        mView.showContent(postInfos);
                                    } else {
                                        mView.showMoreContent(postInfos);
                                    }
                                } else {
                                    setNullList();
                                }
                            } else {
                                if (getPrefectureDetailsInfo.getTopic() != null && getPrefectureDetailsInfo.getTopic().size() > 0) {
                                    if (page == 0) {
                                        mView.showContent(getPrefectureDetailsInfo.getTopic());
                                    } else {
                                        mView.showMoreContent(getPrefectureDetailsInfo.getTopic());
                                    }
                                } else {
                                    setNullList();
                                }
                            }

                        } else if (getPrefectureDetailsInfo != null && getPrefectureDetailsInfo.getResult() == -3) {
                            // The activity is closed before the login screen opens, and the toast
                            // tells the user why.
                            ClosePage();
                            MyToast.showToast(
                                    mContext,
                                    "登录信息过期，请重新登录！"
                            );
                            JumpUtil.goToSmsLoginActivity(mContext,null);
                        } else {
                            setNullList();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Network errors are logged and reported to the view as an empty result; a
                    // failed load-more page is rolled back so it is requested again.
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(LOG_TAG, "请求imageToken.error=" + throwable.toString());
                        setNullList();
                        // The page is rolled back only while the field still equals the failed
                        // page. If page 3 fails, the field goes from 3 to 2 and the next
                        // onLoadMore asks for 3 again. If a reload has reset the field to 0 in the
                        // meantime, it is left alone.
                        if (page > 0 && ChoosePrefecturePresenter.this.page == page) {
                            ChoosePrefecturePresenter.this.page = page - 1;
                        }
                    }
                }));
    }

    @Override
    public void loadData(int type) {
        // The page is reset so a new type always starts from its first page, and the stored type
        // is the one onLoadMore continues with.
        page = 0;
        this.type = type;
        LoadingData(type, page);
    }

    /**
     * The page is increased before the request, rolled back when the request fails and not
     * rolled back when it returns nothing.
     */
    @Override
    public void onLoadMore() {
        page ++;
        LoadingData(type, page);
    }

    /**
     * This reads the page field rather than a request's page. Passing null tells the view there is
     * nothing to show: on page 0 it replaces the content, otherwise it is a load-more with no
     * rows.
     */
    private void setNullList() {
        if (page == 0) {
            mView.showContent(null);
        } else {
            mView.showMoreContent(null);
        }
    }

    @Subscriber(tag = ChoosePrefecturePresenter.LOG_TAG)
    public void dealWithPostInfo(EventBusMessageManager manager) throws Exception {
        int what = manager.messageIndex;
    }
}
