/*
 * Shows a single text box that either posts a comment (or a reply inside a comment) or sends a
 * report against a post or comment, depending on the launching intent. onCreate binds the views,
 * reads the intent to pick the mode and set the hint, and wires the publish button's colour to
 * whether any text is present. publishComment checks login and non-empty text, shows a blocking
 * dialog, and sends a request signed from the logged-in user's id, token and the current time.
 * Each request's subscription is collected so finish() can cancel pending callbacks, and the
 * response code decides whether the page closes, sends the user to login, or stays open.
 */
package com.dh.flash.game.ui.activitys;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.component.SystemBarTintManager.SystemBarTintManager;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.CommentPostBody;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.ReportCommentBody;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import org.simple.eventbus.EventBus;

public class CommentActivity extends Activity {

    private final static String TAG = "CommentActivity";

    @BindView(R.id.et_comment_content)
    EditText etComment;
    @BindView(R.id.tv_publish_comment)
    TextView tvPublishComment;

    /**
     * Used only as the edit box hint; it is read from the intent in both modes.
     */
    private String hintStr;
    /**
     * id, pid and puid are filled only in comment mode; in report mode they keep their defaults
     * (null, null, 0).
     */
    private String id;  //帖子id
    private String pid; //楼层id
    private long puid; //楼中楼主人id
    private boolean isReport = false;  //是否是举报
    /**
     * reportId and reportComment are filled only in report mode.
     */
    private String reportId;//举报帖子或者评论的id
    private boolean reportComment; //true为举报评论，false为举报帖子
    private ProgressDialog loadingDialog;//正在加载数据的时候显示
    /**
     * Created lazily by addSubscrebe, so it stays null until the first request is sent.
     */
    protected CompositeSubscription mCompositeSubscription;//用来退出订阅

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity_layout);
        ButterKnife.bind(this);
        // Translucent status bar and tinting are applied only on API 19 and above, matching
        // setTranslucentStatus's @TargetApi(19).
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.page_background);//通知栏所需颜色
        }

        LOG.logI(TAG, "onCreate----------------------------------");
        // initView must run before initData, because initData's intent handling may relabel
        // tvPublishComment and initView sets its starting colour.
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyToast.clearToastContext();
        setContentView(R.layout.activity_null_convert_view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Cancelling before super.finish() stops any in-flight request from later dismissing the
        // dialog, toasting or closing a page that is already going away.
        unSubscribe();
        super.finish();
        //去除Activity跳转动画
        overridePendingTransition(0, 0);
    }




    private void initView() {

        // One dialog is shown per publish attempt and dismissed in both the success and error
        // callbacks; touching outside does not dismiss it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("请等待...");
        loadingDialog.setCanceledOnTouchOutside(false);

        // Starts in the "cannot publish" colour because the box begins empty; the colour is only
        // visual, since publishComment still checks the text itself.
        tvPublishComment.setTextColor(getResources().getColor(R.color.can_not_publish_state));


        etComment.setFocusable(true);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a newline or space, switches to the publishable colour; the
                // stricter emptiness check happens in publishComment.
                if (s.length() > 0) {
                    tvPublishComment.setTextColor(getResources().getColor(R.color.can_publish_state));
                } else {
                    tvPublishComment.setTextColor(getResources().getColor(R.color.can_not_publish_state));
                }
            }
        });

    }


    private void initData() {
        initGetIntent();
        etComment.setHint(hintStr);
    }

    /**
     * The isReport extra chooses the mode; when it is absent or false the activity behaves as a
     * comment composer.
     */
    private void initGetIntent() {
        if (getIntent() != null) {
            isReport = getIntent().getBooleanExtra("isReport", false);
            if (isReport) {//举报
                tvPublishComment.setText("举报");
                hintStr = getIntent().getStringExtra("hintStr");
                reportId = getIntent().getStringExtra("reportId");
                // A missing isReportComment extra defaults to false, which sends the report to the
                // post-report endpoint.
                reportComment = getIntent().getBooleanExtra("isReportComment", false);//是举报评论
            } else {
                hintStr = getIntent().getStringExtra("hintStr");
                pid = getIntent().getStringExtra("pid");
                puid = getIntent().getLongExtra("puid", 0);
                id = getIntent().getStringExtra("id");
            }
        }
    }


    /**
     * The background view sits outside the edit area, so tapping it hides the keyboard and closes
     * the page without sending anything.
     */
    @OnClick({R.id.view_comment_bg, R.id.tv_publish_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_comment_bg:
                //点击键盘外关闭对话框
                closePage();
                break;
            case R.id.tv_publish_comment:
                //点击进行发送
                publishComment();
                break;
        }
    }

    /**
     * 点击发布评论
     */
    private void publishComment() {
        //判断是否登录，没登录直接跳转至登录界面
        if (!UserManager.getInstance().isLogin) {
            // Not-logged-in users are sent to login and the page stays open with its text, so
            // nothing below runs without a logged-in user.
            JumpUtil.goToSmsLoginActivity(this, null);
            return;
        }

        //进行发送
        if (etComment != null
                //编辑框不为空
                && (etComment.getText().toString().length() != 0)
                //编辑框的内容去掉换行之后还不为空
                && StringUtils.StringReplaceFirstEnterStr(etComment.getText().toString()).length() != 0
                ) {

            //显示正在加载
            loadingDialog.show();

            // Both branches read the same user fields and build the same signature; only the
            // request body and the endpoint differ.
            if (isReport) {
                //举报
                String uid = UserManager.getInstance().user.getId() + "";
                long ts = TimeUtils.getcurrentTimeSec();
                String token = UserManager.getInstance().user.getToken();
                // The signature is the MD5 of the channel id, uid, timestamp and token joined as
                // strings, e.g. channel "c1", uid "42", ts 100, token "t" hash "c142100t", and the
                // same ts is sent alongside it.
                String token2 = MD5Utils.getMd5(App.gameChannelId + uid + ts + token);
                int fl = UserManager.getInstance().user.getFl();
                String content = etComment.getText().toString();

                ReportCommentBody body = new ReportCommentBody();
                body.setCt(content);
                body.setId(reportId);
                // The report body always carries op 1; only the text and the target id vary.
                body.setOp(1);
                String bodyString = new Gson().toJson(body);
                if (reportComment) {//举报评论
                    LOG.logI(TAG, "举报评论body=" + bodyString);
                    // Each call passes the body plus uid, fl, ts, signature, channel, a fixed 1, a
                    // device IMEI and the screen size, and is subscribed on the IO scheduler with
                    // results delivered on the main thread so the callbacks can touch the dialog
                    // and toasts.
                    addSubscrebe(RetrofitHelper.getGameListApi().reportCommentOrDelete(
                            body,
                            uid,
                            fl,
                            ts,
                            token2,
                            App.gameChannelId,
                            1,
                            DeviceIdUtils.getOneImei(this),
                            SystemUtils.getPhoneWidth(this),
                            SystemUtils.getPhoneHeight(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<DefaultResult>() {
                                @Override
                                public void call(DefaultResult res) {
                                    //取消正在加载
                                    loadingDialog.dismiss();
                                    // A null response only dismisses the dialog; a non-null one
                                    // always toasts its message first, whatever its result code.
                                    if (res != null) {
                                        LOG.logI(TAG, "举报评论.res.getResult()" + res.getResult());
                                        if (res.getMsg() != null) {
                                            MyToast.showToast(CommentActivity.this, res.getMsg());
                                        }
                                        //登录时间过期了，【这里需要关闭页面跳转】
                                        if (res.getResult() == 1) {
                                            // On success, two tagged EventBus messages are posted
                                            // so the comment-details and post-details receivers
                                            // can react before this page closes.
                                            EventBus.getDefault().post(new EventBusMessageManager(2, "", 0, "", 0), "Comment_Details_Info_Receiver");
                                            EventBus.getDefault().post(new EventBusMessageManager(2, "", 0, "", 0), "Post_Details_Info_Receiver");

                                            closePage();
                                        } else if (res.getResult() == -3) {

                                            // For result -3 the page finishes without hiding the
                                            // keyboard, then a toast is shown and the login screen
                                            // opened; any other code leaves the page open.
                                            ClosePage();
                                            MyToast.showToast(CommentActivity.this, "登录信息过期，请重新登录！");

                                            JumpUtil.goToSmsLoginActivity(CommentActivity.this, null);
                                        }
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    //取消正在加载
                                    loadingDialog.dismiss();
                                    // Network or parse failures only dismiss the dialog and log;
                                    // the page stays open so the user can retry.
                                    LOG.logW(TAG, "举报.error=" + throwable.toString());
                                }
                            }));
                } else {//举报帖子
                    LOG.logI(TAG, "举报帖子body=" + bodyString);
                    addSubscrebe(RetrofitHelper.getGameListApi().reportPostOrDelete(
                            body,
                            uid,
                            fl,
                            ts,
                            token2,
                            App.gameChannelId,
                            1,
                            DeviceIdUtils.getOneImei(this),
                            SystemUtils.getPhoneWidth(this),
                            SystemUtils.getPhoneHeight(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<DefaultResult>() {
                                @Override
                                public void call(DefaultResult res) {
                                    //取消正在加载
                                    loadingDialog.dismiss();
                                    if (res != null) {
                                        LOG.logI(TAG, "举报帖子.res.getResult()" + res.getResult());
                                        if (res.getMsg() != null) {
                                            MyToast.showToast(CommentActivity.this, res.getMsg());
                                        }
                                        //登录时间过期了，【这里需要关闭页面跳转】
                                        if (res.getResult() == 1) {

                                            // Unlike a comment report, a successful post report
                                            // closes the page without posting any EventBus
                                            // message.
                                            closePage();
                                        } else if (res.getResult() == -3) {
                                            ClosePage();
                                            MyToast.showToast(CommentActivity.this, "登录信息过期，请重新登录！");
                                            JumpUtil.goToSmsLoginActivity(CommentActivity.this, null);
                                        } else {
                                            int result = res.getResult();
                                        }

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    //取消正在加载
                                    loadingDialog.dismiss();
                                    LOG.logW(TAG, "举报.error=" + throwable.toString());
                                }
                            }));
                }
            } else {
                String uid = UserManager.getInstance().user.getId() + "";
                long ts = TimeUtils.getcurrentTimeSec();
                String token = UserManager.getInstance().user.getToken();
                String token2 = MD5Utils.getMd5(App.gameChannelId + uid + ts + token);
                int fl = UserManager.getInstance().user.getFl();
                String content = etComment.getText().toString();

                // pid and puid are sent as read from the intent, so a top-level comment carries
                // whatever defaults the intent left (null pid, puid 0).
                CommentPostBody body = new CommentPostBody();
                body.setCt(content);
                body.setId(id);
                body.setPid(pid);
                body.setPuid(puid);
                String bodyString = new Gson().toJson(body);
                LOG.logI(TAG, "发布评论body=" + bodyString);
                addSubscrebe(RetrofitHelper.getGameListApi().postCommentPost(
                        body,
                        uid,
                        fl,
                        ts,
                        token2,
                        App.gameChannelId,
                        1,
                        DeviceIdUtils.getOneImei(this),
                        SystemUtils.getPhoneWidth(this),
                        SystemUtils.getPhoneHeight(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<CommentPostResult>() {
                            @Override
                            public void call(CommentPostResult res) {
                                //取消正在加载
                                loadingDialog.dismiss();
                                if (res != null) {
                                    if (res.getMsg() != null)
                                        MyToast.showToast(CommentActivity.this, res.getMsg());
                                    //登录时间过期了，【这里需要关闭页面跳转】
                                    if (res.getResult() == 1) {

                                        // These are the same two tagged messages the
                                        // comment-report path posts on success.
                                        EventBus.getDefault().post(new EventBusMessageManager(2, "", 0,
                                                "", 0), "Comment_Details_Info_Receiver");

                                        EventBus.getDefault().post(new EventBusMessageManager(2, "", 0,
                                                "", 0), "Post_Details_Info_Receiver");

                                        closePage();
                                    } else if (res.getResult() == -3) {

                                        ClosePage();
                                        MyToast.showToast(CommentActivity.this, "登录信息过期，请重新登录！");
                                        JumpUtil.goToSmsLoginActivity(CommentActivity.this, null);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                //取消正在加载
                                loadingDialog.dismiss();
                                // Failure handling matches the report paths: dismiss the dialog,
                                // log, and keep the page open.
                                LOG.logW(TAG, "请求imageToken.error=" + throwable.toString());
                            }
                        }));
            }


        } else {
            // Reached for empty text or text that StringReplaceFirstEnterStr turns empty, before
            // any dialog is shown.
            MyToast.showToast(this, "内容不能为空哟~");
        }
        //返回码为1的时候：成功了

    }


    /**
     * Finishes without hiding the soft keyboard; used on the -3 paths just before jumping to
     * login.
     */
    private void ClosePage() {
        finish();
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        // The keyboard is hidden first, while the window and its token still exist, and then
        // finish() cancels the subscriptions.
        closeKeyBoard();
        finish();
    }


    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets only the translucent-status bit and AND with its complement clears only that
            // bit, leaving every other window flag unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The changed attributes take effect only once they are written back to the window.
        win.setAttributes(winParams);
    }


    protected void addSubscrebe(Subscription subscription) {
        // Created on first use, so an activity that never sends a request never allocates a
        // CompositeSubscription.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }


    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // With RxJava 1, once the composite is unsubscribed any subscription added to it later
            // is unsubscribed immediately.
            mCompositeSubscription.unsubscribe();
        }
    }


    /**
     * 关闭键盘事件
     */
    public void closeKeyBoard() {
        // peekDecorView returns null if the decor view has not been created yet, and then there is
        // no keyboard window to hide.
        View view = CommentActivity.this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) CommentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Response shape for postCommentPost: a result code (1 success, -3 expired login, as handled
     * above) and an optional message shown as a toast.
     */
    public class CommentPostResult {
        private int result;
        private String msg;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


}
