package com.dh.flash.game.ui.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.ReportCommentBody;
import com.dh.flash.game.model.bean.ThumbUpBody;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.ui.adapter.PostDetailsListAdapter;
import com.dh.flash.game.ui.adapter.viewholder.PostCommentHolder;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 帖子详情：头部为发帖人、标题和正文（文字与图片），下面是分页加载的评论列表
 */
public class PostDetailsActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener {

    private static final String TAG = "PostDetailsActivity";
    public static final String PostDetailsInfoReceiver = "Post_Details_Info_Receiver";

    /**
     * 用户信息集合，按用户id存放（评论列表的每一页都会补充）
     **/
    public static Map<Integer, GetPostDetailsInfo.UiBean> uiInfoBeanMap = new HashMap<>();
    /**
     * 楼中楼回复集合，按回复id存放
     **/
    public static Map<String, GetPostDetailsInfo.SublistBean> sublistMap = new HashMap<>();
    /**
     * 楼主（发帖人）id
     **/
    public static int hostUid;

    private Context mContext;
    protected CompositeSubscription mCompositeSubscription;
    private String postId;
    // 记录当前页
    private int page;

    TextView title_name;
    RelativeLayout rl_back;
    RelativeLayout rl_comment_post; //评论帖子
    EasyRecyclerView mRecyclerView;
    RecyclerArrayAdapter<GetPostDetailsInfo.ListBeanX> mAdapter;

    View headerView;
    RoundedImageView iv_user_icon;
    TextView tv_user_name;
    TextView tv_time;
    TextView tv_post_title;
    TextView tv_all_comment_num;
    RecyclerView rv_post_content; //帖子正文
    PostDetailsListAdapter mContentAdapter;
    private List<GetPostDetailsInfo.InfoBean.ListBean> contentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_details);
        mContext = this;
        getIntentData();
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unSubscribe();
    }

    private void getIntentData() {
        postId = getIntent().getStringExtra("postId");
    }

    private void initData() {
        EventBus.getDefault().register(this);
        page = 0;
        LoadingData(page);
    }

    @Override
    protected void initView() {
        title_name = findViewById(R.id.title_name);
        rl_back = findViewById(R.id.rl_back);
        rl_comment_post = findViewById(R.id.rl_comment_post);
        mRecyclerView = findViewById(R.id.recyclerView);

        // 头部没有父布局，由列表adapter加入
        headerView = LayoutInflater.from(mContext).inflate(R.layout.post_details_header_view, null);
        iv_user_icon = headerView.findViewById(R.id.iv_user_icon);
        tv_user_name = headerView.findViewById(R.id.tv_user_name);
        tv_time = headerView.findViewById(R.id.tv_time);
        tv_post_title = headerView.findViewById(R.id.tv_post_title);
        tv_all_comment_num = headerView.findViewById(R.id.tv_all_comment_num);
        rv_post_content = headerView.findViewById(R.id.rv_post_content);
        rv_post_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_post_content.setNestedScrollingEnabled(false);
        mContentAdapter = new PostDetailsListAdapter(mContext, contentList);
        rv_post_content.setAdapter(mContentAdapter);

        mAdapter = new RecyclerArrayAdapter<GetPostDetailsInfo.ListBeanX>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PostCommentHolder(parent, mContext);
            }
        };
        mRecyclerView.setAdapterWithProgress(mAdapter);
        mRecyclerView.setErrorView(R.layout.view_error_gary);
        mAdapter.setMore(R.layout.view_more_black, this);
        mAdapter.setNoMore(R.layout.view_nomore_black);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initEvent() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePage();
            }
        });

        //评论帖子：回复对象为楼主
        rl_comment_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.go2CommentActivity(mContext, "", hostUid, postId, "评论帖子");
            }
        });

        //点击正文图片查看大图，序号按图片在正文图片中的位置
        mContentAdapter.setOnItemClickListener(new PostDetailsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> imageList = new ArrayList<>();
                int current = 0;
                for (int i = 0; i < contentList.size(); i++) {
                    if (contentList.get(i).getT() == 1) {
                        if (i == position) {
                            current = imageList.size();
                        }
                        imageList.add(contentList.get(i).getC());
                    }
                }
                JumpUtil.go2HackyViewPagerActivity(mContext, current, imageList);
            }
        });

        mAdapter.setError(R.layout.view_error_footer, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                mAdapter.resumeMore();
            }
        });

        // 整页出错时点击重新加载第一页
        mRecyclerView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.showProgress();
                page = 0;
                LoadingData(page);
            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        LoadingData(page);
    }

    /**
     * 获取帖子详情和评论（第page页）
     */
    private void LoadingData(final int page) {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        String uid = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        String token2 = MD5Utils.getMd5(App.gameChannelId + uid + ts + token);
        int fl = UserManager.getInstance().user.getFl();
        addSubscrebe(RetrofitHelper.getGameListApi().getPostDetailsInfoNoCid(uid, fl, ts, token2, App.gameChannelId, 1,
                DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext),
                postId, 0, 0, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPostDetailsInfo>() {
                    @Override
                    public void call(GetPostDetailsInfo info) {
                        if (info == null) {
                            return;
                        }
                        if (info.getResult() == 1) {
                            setPostData(info, page);
                        } else if (info.getResult() == -3) {
                            ClosePage();
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        } else {
                            if (info.getMsg() != null) {
                                MyToast.showToast(mContext, info.getMsg());
                            }
                            loadFailed(page);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "帖子详情.error=" + throwable.toString());
                        MyToast.showToast(mContext, "网络请求失败，请重试");
                        loadFailed(page);
                    }
                }));
    }

    private void loadFailed(int page) {
        if (page == 0) {
            mRecyclerView.showError();
        } else {
            if (this.page == page) {
                this.page--;
            }
            mAdapter.pauseMore();
        }
    }

    private void setPostData(GetPostDetailsInfo info, int page) {
        if (page == 0) {
            uiInfoBeanMap.clear();
            sublistMap.clear();
        }
        if (info.getUi() != null) {
            for (GetPostDetailsInfo.UiBean uiBean : info.getUi()) {
                uiInfoBeanMap.put(uiBean.getId(), uiBean);
            }
        }
        if (info.getSublist() != null) {
            for (GetPostDetailsInfo.SublistBean sublistBean : info.getSublist()) {
                sublistMap.put(sublistBean.get_id(), sublistBean);
            }
        }
        if (page == 0) {
            if (info.getInfo() != null) {
                setHeaderData(info.getInfo());
            }
            mAdapter.clear();
            if (mAdapter.getHeaderCount() == 0) {
                mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        return headerView;
                    }

                    @Override
                    public void onBindView(View headerView) {
                    }
                });
            }
        }
        // 空页表示没有更多
        mAdapter.addAll(info.getList());
    }

    private void setHeaderData(GetPostDetailsInfo.InfoBean info) {
        hostUid = info.getUid();
        GetPostDetailsInfo.UiBean uiBean = uiInfoBeanMap.get(info.getUid());
        if (uiBean != null) {
            ImageLoader.loadWithHolderNoAnimation(mContext, uiBean.getAvatar(), iv_user_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                tv_user_name.setText(uiBean.getNick());
            } else {
                tv_user_name.setText(uiBean.getId() + "");
            }
        }
        tv_time.setText(TimeUtils.getGameRecordDateTime(info.getTime()));
        tv_post_title.setText(info.getTitle());
        tv_all_comment_num.setText("全部评论（" + info.getCc() + "）");
        contentList.clear();
        if (info.getList() != null) {
            contentList.addAll(info.getList());
        }
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * 评论的点赞、评论成功后的刷新、删除自己的评论
     */
    @Subscriber(tag = PostDetailsInfoReceiver)
    public void dealWithPostInfo(EventBusMessageManager manager) {
        switch (manager.messageIndex) {
            case EventBusMessageManager.MessageNoticePostCommentThumbUp:
                postThumbUp(manager);
                break;
            case EventBusMessageManager.MessageNoticeCommentSuccess:
                page = 0;
                LoadingData(page);
                break;
            case EventBusMessageManager.MessageNoticeDeletePostOrDeleteComment:
                deleteComment(manager.id);
                break;
        }
    }

    /**
     * 点赞
     */
    private void postThumbUp(EventBusMessageManager manager) {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        String uid = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        String token2 = MD5Utils.getMd5(App.gameChannelId + uid + ts + token);
        int fl = UserManager.getInstance().user.getFl();
        ThumbUpBody body = new ThumbUpBody();
        body.setId(manager.id);
        body.setFlag(manager.flag);
        body.setPuid(manager.puid);
        body.setType(manager.type);
        LOG.logI(TAG, "点赞body=" + new Gson().toJson(body));
        addSubscrebe(RetrofitHelper.getGameListApi().postThumbUp(body, uid, fl, ts, token2, App.gameChannelId, 1,
                DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult res) {
                        if (res == null) {
                            return;
                        }
                        if (res.getResult() == -3) {
                            ClosePage();
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        } else if (res.getMsg() != null) {
                            MyToast.showToast(mContext, res.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "点赞.error=" + throwable.toString());
                    }
                }));
    }

    /**
     * 删除自己的评论
     */
    private void deleteComment(String commentId) {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        String uid = UserManager.getInstance().user.getId() + "";
        long ts = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        String token2 = MD5Utils.getMd5(App.gameChannelId + uid + ts + token);
        int fl = UserManager.getInstance().user.getFl();
        ReportCommentBody body = new ReportCommentBody();
        body.setCt("");
        body.setId(commentId);
        body.setOp(0);
        LOG.logI(TAG, "删除评论body=" + new Gson().toJson(body));
        addSubscrebe(RetrofitHelper.getGameListApi().reportCommentOrDelete(body, uid, fl, ts, token2, App.gameChannelId, 1,
                DeviceIdUtils.getOneImei(mContext), SystemUtils.getPhoneWidth(mContext), SystemUtils.getPhoneHeight(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult res) {
                        if (res == null) {
                            return;
                        }
                        if (res.getMsg() != null) {
                            MyToast.showToast(mContext, res.getMsg());
                        }
                        if (res.getResult() == 1) {
                            page = 0;
                            LoadingData(page);
                        } else if (res.getResult() == -3) {
                            ClosePage();
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "删除评论.error=" + throwable.toString());
                    }
                }));
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void ClosePage() {
        unSubscribe();
        finish();
    }
}
