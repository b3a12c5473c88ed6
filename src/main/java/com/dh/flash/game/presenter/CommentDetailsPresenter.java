/*
 * Drives the screen for one comment and its replies. The constructor stores the post and comment,
 * sets the static hostUserId and commentId, registers on EventBus, then loads page 0. Sorting
 * toggles flag between 0 and 2, refreshes reset the page, and onLoadMore advances it. EventBus
 * messages on CommentDetailsInfoReceiver trigger a thumb-up (index 1) or a reload (index 2).
 * Deleting sends an op 0 body and, on success, posts reload messages to this receiver and to the
 * post details receiver. Each request is signed with an MD5 key, and result -3 closes the page and
 * sends the user back to login.
 */
package com.dh.flash.game.presenter;

import android.content.Context;
import android.view.View;

import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.CommentOneItemInfo;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.ReportCommentBody;
import com.dh.flash.game.model.bean.ThumbUpBody;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.presenter.contract.CommentDetailsContract;
import com.dh.flash.game.ui.activitys.CommentDetailsActivity;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;


import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentDetailsPresenter extends RxPresenter implements CommentDetailsContract.Presenter {

    final CommentDetailsContract.View mView;
    Context mContext;
    private String postId;
    private String titleTag;
    private CommentOneItemInfo commentOneItemInfo;
    private int page;
    /**
     * Static, so one value is shared by every instance, and each this.flag below reads and writes
     * that shared value.
     */
    public static int flag = 0; //热评：2  时间顺序评论：0
    private String cid = "";  //评论ID
    private long cuid=0;  //楼主UID

    public static String commentId="";   //楼主楼层中的评论ID
    public static long hostUserId=0;   //楼主用户Id

    private static final String TAG = "CommentDetailsPresenter";
    public static final String LOG_TAG = "CommentDetailsPresenter";
    public static final String CommentDetailsInfoReceiver = "Comment_Details_Info_Receiver";
    private int type;


    public CommentDetailsPresenter(CommentDetailsContract.View view, Context context, String postId, String titleTag,
                                   long hostUserId, String commentId, CommentOneItemInfo commentOneItemInfo) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        mContext = context;
        this.postId = postId;
        this.titleTag = titleTag;
        // These write the static fields, so each new presenter overwrites the values that
        // moreFunction and every other instance read.
        this.hostUserId = hostUserId;
        this.commentId = commentId;
        this.commentOneItemInfo = commentOneItemInfo;
        EventBus.getDefault().register(this);
        page = 0;
        // The comment's _id is kept as cid and sent with every replies request.
        this.cid = commentOneItemInfo._id;
        this.flag = 0;
        this.cuid = 0;
        // commentOneItemInfo must be non-null. The first request uses its tid, while later reloads
        // send the postId field.
        getPostDetails(commentOneItemInfo.tid, this.flag, this.cuid, this.cid, 0);
        mView.setTitle(titleTag);
    }

    private void ClosePage() {
        if (mContext instanceof CommentDetailsActivity) {
            ((CommentDetailsActivity) mContext).finish();
        }
    }

    /**
     * The user is read from UserManager without an isLogin check, so a logged-in user must already
     * be set. The page is sent as text.
     */
    private void getPostDetails(String postId, int flag, long cuid, String cid, int page) {
        String userId = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String st = UserManager.getInstance().user.getToken();
        String key = MD5Utils.getMd5(App.gameChannelId + userId + ts + st);
        int curr = UserManager.getInstance().user.getFl();
        addSubscrebe(RetrofitHelper.getGameListApi().getPostDetailsInfo(userId, curr, ts, key, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext), postId, flag, cuid, cid, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPostDetailsInfo>() {
                    @Override
                    public void call(GetPostDetailsInfo getPostDetailsInfo) {
                        // A null reply, or any result other than 1 or -3, leaves the view
                        // unchanged.
                        if (getPostDetailsInfo != null) {
                            if (getPostDetailsInfo.getResult() == 1) {
                                // The page is passed on so the view can tell a fresh list (0) from
                                // an appended one.
                                mView.setPostData(getPostDetailsInfo, page);
                            } else if (getPostDetailsInfo.getResult() == -3) {
                                ClosePage();
                                MyToast.showToast(
                                        mContext,
                                        "登录信息过期，请重新登录！"
                                );
                                JumpUtil.goToSmsLoginActivity(mContext,null);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        MyToast.showToast(
                                mContext,
                                "网络请求失败，请重试"
                        );
                        LOG.logW(LOG_TAG, "请求imageToken.error=" + throwable.toString());
                        // Same rollback as in onLoadMore. If page 2 fails while the field is still
                        // 2, the field returns to 1, so the next load-more asks for 2 again.
                        if (page > 0 && CommentDetailsPresenter.this.page == page)
                            CommentDetailsPresenter.this.page--;
                    }
                }));
    }


    @Override
    public void go2popCommentActivity(Context context) {
        // Reporting goes through the comment-entry screen with this comment's _id and a report
        // prompt.
        JumpUtil.go2CommentActivity(context, commentOneItemInfo._id, "请填写举报说明", true);
    }

    @Override
    public void go2CommentActivity(Context context) {
        // The reply screen gets the comment id, its author's uid and the post id.
        JumpUtil.go2CommentActivity(context, commentOneItemInfo._id, commentOneItemInfo.uid, postId, "评论帖子");
    }

    @Override
    public void go2popDeleteCommentActivity(Context context) {
        deleteComment(context, commentOneItemInfo._id);
    }

    /*
    删除评论(用户)
     */
    private void deleteComment(Context context, String commentId) {
        //未登录先去登录
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(context,null);
            return;
        }
        String userId = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String st = UserManager.getInstance().user.getToken();
        String key = MD5Utils.getMd5(App.gameChannelId + userId + ts + st);
        int curr = UserManager.getInstance().user.getFl();
        // The body has an empty ct, the comment's id and op 0, and is sent to
        // reportCommentOrDelete.
        ReportCommentBody reportCommentBody = new ReportCommentBody();
        reportCommentBody.setCt("");
        reportCommentBody.setId(commentId);
        reportCommentBody.setOp(0);
        LOG.logI(LOG_TAG, "删除评论body=" + new Gson().toJson(reportCommentBody));
        addSubscrebe(RetrofitHelper.getGameListApi().reportCommentOrDelete(reportCommentBody, userId, curr, ts, key, App.gameChannelId, 1, DeviceIdUtils.getOneImei(context), SystemUtils.getPhoneWidth(context),
                SystemUtils.getPhoneHeight(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult defaultResult) {

                        // Both the toast and the result checks sit inside this test, so a reply
                        // without a message is ignored even when its result is 1.
                        if (defaultResult != null && defaultResult.getMsg() != null) {
                            MyToast.showToast(
                                    context,
                                    defaultResult.getMsg()
                            );
                            if (defaultResult.getResult() == 1) {
                                // After a delete the page closes. Two messages with index 2 are
                                // posted: one reaches this class's dealWithPostInfo and reloads
                                // it, and the other goes to the post details receiver.
                                ClosePage();
                                EventBus.getDefault().post(new EventBusMessageManager(2, "", 0, "", 0), CommentDetailsInfoReceiver);
                                EventBus.getDefault().post(new EventBusMessageManager(2, "", 0, "", 0), "Post_Details_Info_Receiver");
                            } else if (defaultResult.getResult() == -3) {
                                ClosePage();
                                MyToast.showToast(
                                        context,
                                        "登录信息过期，请重新登录！"
                                );
                                JumpUtil.goToSmsLoginActivity(context,null);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(LOG_TAG, "删除评论.error=" + throwable.toString());
                    }
                }));

    }

/*
点赞
 */

    private void postCommentThumbUp(EventBusMessageManager manager) {
        //未登录先去登录
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext,null);
            return;
        }
        String userId = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String st = UserManager.getInstance().user.getToken();
        String key = MD5Utils.getMd5(App.gameChannelId + userId + ts + st);
        int curr = UserManager.getInstance().user.getFl();

        // The id, flag, puid and type of the thumb-up come straight from the EventBus message that
        // asked for it.
        ThumbUpBody thumbUpBody = new ThumbUpBody();
        thumbUpBody.setId(manager.id);
        thumbUpBody.setFlag(manager.flag);
        thumbUpBody.setPuid(manager.puid);
        thumbUpBody.setType(manager.type);
        LOG.logI(LOG_TAG, "点赞body=" + new Gson().toJson(thumbUpBody));
        addSubscrebe(RetrofitHelper.getGameListApi().postThumbUp(thumbUpBody, userId, curr, ts, key, App.gameChannelId, 1, DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult defaultResult) {
                        if (defaultResult != null) {
                            if (defaultResult.getResult() == 1) {
                                // A successful thumb-up only shows the server's message; the reply
                                // list is not reloaded here.
                                if (defaultResult.getMsg() != null) {
                                    MyToast.showToast(
                                            mContext,
                                            defaultResult.getMsg()
                                    );
                                }
                            } else if (defaultResult.getResult() == -3) {
                                ClosePage();
                                MyToast.showToast(
                                        mContext,
                                        "登录信息过期，请重新登录！"
                                );
                                JumpUtil.goToSmsLoginActivity(mContext,null);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(LOG_TAG, "postCommentThumbUp.error=" + throwable.toString());
                    }
                }));
    }

    /**
     * Index 1 sends a thumb-up and index 2 reloads from page 0 with the current sort. Any other
     * index does nothing.
     */
    @Subscriber(tag = CommentDetailsInfoReceiver)
    public void dealWithPostInfo(EventBusMessageManager manager) throws Exception {
        int what = manager.messageIndex;
        if (what == 1) {
            postCommentThumbUp(manager);
        } else if (what == 2) {   //刷新界面
            page = 0;
            getPostDetails(postId, this.flag, this.cuid, this.cid, page);
        }
    }

    @Override
    public void setHeaderView() {
        //设置头部
        mView.setHeadView(commentOneItemInfo);
    }

    @Override
    public void moreFunction(View view) {
        LOG.logI(LOG_TAG, "commentOneItemInfo.uid=" + commentOneItemInfo.uid);
        LOG.logI(LOG_TAG, "commentId=" + commentId);
        LOG.logI(LOG_TAG, "hostUserId=" + hostUserId);
        // The logged-in user's id is compared with the static hostUserId. A match opens the popup
        // with delete (true), and anyone else gets the report option (false).
        if (UserManager.getInstance().user.getId() == hostUserId) {   //删除
            mView.showPopupWindow(view, true);
        } else {  //举报
            mView.showPopupWindow(view, false);
        }
    }

    @Override
    public void sortClick() {
        // Toggles 0 and 2. For example, flag 0 becomes 2 (hot) and the button reads "按时间", the
        // order a next click switches to.
        this.flag = (this.flag == 2) ? 0 : 2;
        if (this.flag == 2) {
            mView.setHotOrTime("按时间");
        } else {
            mView.setHotOrTime("按热度");
        }
        // Changing the sort restarts from the first page, so rows from both orders are never
        // mixed.
        page = 0;
        getPostDetails(postId, this.flag, this.cuid, this.cid, page);
    }

    @Override
    public void onRefresh() {
        page = 0;
        getPostDetails(postId, this.flag, this.cuid, this.cid, page);
    }

    @Override
    public void onLoadMore() {
        // The page is increased before the request and rolled back when the request fails.
        page++;
        getPostDetails(postId, this.flag, this.cuid, this.cid, page);
    }
}
