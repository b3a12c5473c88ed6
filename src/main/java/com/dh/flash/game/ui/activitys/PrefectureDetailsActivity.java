/*
 * Shows one prefecture's detail page. The top holds a header with its icon, counts, follow and
 * play buttons, up to four promoted links and a strip of hot topics, and a paged list of posts
 * follows below it. onCreate reads the prefecture id and name from the intent, builds the views,
 * wires the listeners and then loads page 0. LoadingData signs each request with an MD5 ticket. A
 * page-0 response goes to setFirstPostData, which rebuilds the header and the list, and later
 * pages go to setLoadMorePostData, which appends. Both fill each post with user and topic details
 * from two static maps, and ClosePage cancels every pending request before finishing.
 */
package com.dh.flash.game.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.dh.flash.game.component.SystemBarTintManager.SystemBarTintManager;
import com.dh.flash.game.component.cpl.DeviceIdUtils;
import com.dh.flash.game.model.bean.DefaultResult;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;
import com.dh.flash.game.model.bean.GetPrefectureHomeInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.ui.adapter.CommunityHotTopicAdapter;
import com.dh.flash.game.ui.adapter.PrefectureHomeAdapter;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 专区详情页
 **/
public class PrefectureDetailsActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Log tag used by the two network error handlers below.
     */
    private static final String TAG = "PrefectureDetailsActivity";
    /**
     * Set to this activity in onCreate before initView runs. Inflating, image loading, toasts and
     * every JumpUtil call use it, so none of them may run earlier.
     */
    private Context mContext;
    TextView title_name;
    /**
     * Created lazily by addSubscrebe on the first request. It collects every network subscription
     * until ClosePage unsubscribes them together.
     */
    protected CompositeSubscription mCompositeSubscription;
    /**
     * Post list adapter, created in initView. setFirstPostData removes its header and clears and
     * refills it, and setLoadMorePostData only appends to it.
     */
    PrefectureHomeAdapter mAdapter;
    EasyRecyclerView mRecyclerView;
    /**
     * Rebuilt each time the header view is created, from the hot topics of the response captured
     * at that time.
     */
    CommunityHotTopicAdapter mHotAdapter;
    /**
     * Horizontal strip of hot topics inside headerView. It is shown or hidden together with
     * llHotBar.
     */
    RecyclerView rdRecyclerView;
    TextView tvAdTag1;   //热搜第一个标签文字控件
    TextView tvAdTitle1;  //热搜第一个标题文字控件
    TextView tvAdTag2;   //热搜第二个标签文字控件
    TextView tvAdTitle2;  //热搜第二个标题文字控件
    TextView tvAdTag3;   //热搜第三个标签文字控件
    TextView tvAdTitle3;  //热搜第三个标题文字控件
    TextView tvAdTag4;   //热搜第四个标签文字控件
    TextView tvAdTitle4;  //热搜第四个标题文字控件
    LinearLayout llAdMain; //热搜主线性布局控件
    LinearLayout llAd1;     //热搜第一个线性布局
    LinearLayout llAd2;     //热搜第二个线性布局
    LinearLayout llAd3;     //热搜第三个线性布局
    LinearLayout llAd4;     //热搜第四个线性布局
    /**
     * Title row above the hot-topic strip. It is hidden together with the strip when a response
     * has no hot topics.
     */
    LinearLayout llHotBar;
    View topLine; //顶部线
    /**
     * Paging cursor sent with every request. It holds the time of the last post in the latest
     * successful non-empty response. It is 0 on the first load, and onRefresh and the refresh
     * event set it back to 0, so a rebuild asks from the start.
     */
    private long nextEarlyTime = 0;
    public static long hostUid;
    TextView tv_prefecture_title; //专区标题
    TextView tv_prefecture_sub; //专区简介
    TextView tv_attention_num; //关注数量
    TextView tv_post_num; //贴子数量
    Button btn_header_play; //开始游戏
    TextView tv_header_attention; //关注主题
    RoundedImageView roundiv_prefecture_icon; //专区头像
    // 记录当前页
    private int page;
    /**
     * Wrapper around the ad block and the hot-topic strip in the header. It is hidden when the
     * response has neither ads nor hot topics.
     */
    RelativeLayout rl_top_head_topic_main;
    LinearLayout ll_top_info;
    /**
     * Tap target in the header that posts the community message from initEvent.
     */
    LinearLayout ll_go_to_prefecture;

    /**
     * Replaced by getStringExtra in getIntentData, which gives null when the extra is absent. The
     * name is shown in three title views and passed to the publish screen.
     */
    private String prefectureName = "";
    RelativeLayout rl_back;
    RelativeLayout rl_go_to_publish_post; //发表贴子
    /**
     * Swapped with title_name by the scroll listener once the header has scrolled far enough.
     */
    LinearLayout ll_mini_title; //专区顶部缩略信息
    RoundedImageView iv_title_mini_icon; //缩略标题头像
    TextView tv_mini_title; //缩略标题标题
    Button btn_mini_play; //缩略标题开始游戏
    TextView tv_mini_attention; //缩略标题关注
    /**
     * Read from the intent and 0 when absent. It is sent with every load and follow request, and a
     * tapped hot topic is compared with it so the same page is not opened again.
     */
    private int prefectureId;
    /**
     * Local follow state. Only setBtnStateisAttentionTopic writes it, and
     * attentionPrefectureOrCancel reads it to pick the request flag and the state to switch to on
     * success.
     */
    private boolean isAttentionTopic = false;

    /**
     * 用户信息集合，按用户id存放
     **/
    public static Map<Integer, GetPrefectureHomeInfo.UiBean> uiInfoBeanMap = new HashMap<>();
    /**
     * 热门话题信息集合，按话题id存放
     **/
    public static Map<Integer, GetPrefectureHomeInfo.InfoBean.HotTopicBean> topicBeanMap = new HashMap<>();

    // 获取头部已滚出顶部的距离
    private int getHeaderScroll() {
        // headerView's top goes negative as the list scrolls the header up, so its absolute value
        // is the distance scrolled past the top. Before inflation the method reports 0.
        return headerView == null ? 0 : Math.abs(headerView.getTop());
    }

    /**
     * Inflated once in initView with no parent, and its child views are cached in the fields
     * above. Every header the adapter creates returns this same instance, so visibility, text and
     * colors set on it carry over from one refresh to the next unless set again.
     */
    View headerView;

    /**
     * Must run before initView, which writes prefectureName into the title, the header title and
     * the compact title.
     */
    private void getIntentData() {
        prefectureId = getIntent().getIntExtra("prefectureId", 0);
        prefectureName = getIntent().getStringExtra("prefectureName");
    }

    /**
     * Registers with EventBus so the Update_Post_Relation_Page tag reaches UpdatePostRelationPage,
     * then requests page 0. It runs after initView because the load callbacks use mAdapter and
     * mRecyclerView. onDestroy unregisters.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        page = 0;
        LoadingData(page);
    }

    @Override
    protected void initEvent() {

        // Tapping the full-page error view, shown when a first load fails, brings back the
        // progress view and reloads from page 0 with a reset cursor.
        mRecyclerView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.showProgress();
                onRefresh();
            }
        });

        //监听专区顶部信息栏
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // The threshold is 134 dp converted by ScreenUtil.dip2px. While the header has
                // scrolled that far or less, the plain title shows. Beyond it, the compact bar
                // with icon, play and follow replaces the title, so those controls stay reachable
                // after the header leaves the screen.
                if (getHeaderScroll() <= ScreenUtil.dip2px(mContext, 134)) {
                    title_name.setVisibility(View.VISIBLE);
                    ll_mini_title.setVisibility(View.GONE);
                } else {
                    title_name.setVisibility(View.GONE);
                    ll_mini_title.setVisibility(View.VISIBLE);
                }

            }
        });

        //跳转社区
        ll_go_to_prefecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts message code 5 under the tag main_community_message. This page does not
                // finish itself here, so what happens next is up to whoever subscribes to that
                // tag.
                EventBus.getDefault().post(new EventBusMessageManager(5, ""), "main_community_message");
            }
        });

    }

    @Override
    protected void initView() {
        // The translucent status bar tinted with the page background is set up only on KitKat and
        // later. Earlier versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.page_background);
        }

        // Inflated without a parent so it can later be returned from the adapter's header
        // onCreateView. Every findViewById on headerView below depends on this line running first.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.prefecture_top_header, null);
        topLine = headerView.findViewById(R.id.view_top_line);
        llAdMain = (LinearLayout) headerView.findViewById(R.id.ll_top_ad);
        rl_top_head_topic_main = (RelativeLayout) headerView.findViewById(R.id.rl_top_head_topic_main);
        llAd1 = (LinearLayout) headerView.findViewById(R.id.ll_ad1);
        tvAdTag1 = (TextView) headerView.findViewById(R.id.tv_ad_tag1);
        tvAdTitle1 = (TextView) headerView.findViewById(R.id.tv_ad_title1);
        llAd2 = (LinearLayout) headerView.findViewById(R.id.ll_ad2);
        tvAdTag2 = (TextView) headerView.findViewById(R.id.tv_ad_tag2);
        tvAdTitle2 = (TextView) headerView.findViewById(R.id.tv_ad_title2);
        llAd3 = (LinearLayout) headerView.findViewById(R.id.ll_ad3);
        tvAdTag3 = (TextView) headerView.findViewById(R.id.tv_ad_tag3);
        tvAdTitle3 = (TextView) headerView.findViewById(R.id.tv_ad_title3);
        llAd4 = (LinearLayout) headerView.findViewById(R.id.ll_ad4);
        tvAdTag4 = (TextView) headerView.findViewById(R.id.tv_ad_tag4);
        tvAdTitle4 = (TextView) headerView.findViewById(R.id.tv_ad_title4);
        llHotBar = (LinearLayout) headerView.findViewById(R.id.ll_hot_bar);
        rdRecyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerView_hot);
        tv_prefecture_title = (TextView) headerView.findViewById(R.id.tv_prefecture_title);
        tv_prefecture_sub = (TextView) headerView.findViewById(R.id.tv_prefecture_sub);
        tv_attention_num = (TextView) headerView.findViewById(R.id.tv_attention_num);
        tv_post_num = (TextView) headerView.findViewById(R.id.tv_post_num);

        btn_header_play = (Button) headerView.findViewById(R.id.btn_header_play);
        tv_header_attention = (TextView) headerView.findViewById(R.id.tv_header_attention);
        roundiv_prefecture_icon = (RoundedImageView) headerView.findViewById(R.id.roundiv_prefecture_icon);
        ll_go_to_prefecture = (LinearLayout) headerView.findViewById(R.id.ll_go_to_prefecture);

        // setAdapterWithProgress shows the progress view until the first data or error arrives.
        // The error view set next is what showError in LoadingData displays.
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView_info);
        mRecyclerView.setAdapterWithProgress(mAdapter = new PrefectureHomeAdapter(mContext));

        mRecyclerView.setErrorView(R.layout.view_error);
        // Registers this activity as the load-more listener, so reaching the footer calls
        // onLoadMore, which asks for the next page.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mAdapter.setError(R.layout.view_error_footer, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                // Tapping the error footer resumes load-more after a failed page. The failure
                // handler in LoadingData paused it and rolled page back, so the retry asks for the
                // same index.
                mAdapter.resumeMore();
            }
        });
        // A one-column grid with the adapter's span lookup, so posts, the header and the footers
        // each take a full row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(layoutManager);
        // The spacing is 0 dp, so the edge, start and header flags below add no visible gap.
        com.jude.easyrecyclerview.decoration.SpaceDecoration itemDecoration = new com.jude.easyrecyclerview.decoration.SpaceDecoration(ScreenUtil.dip2px(mContext, 0));
        itemDecoration.setPaddingEdgeSide(true);  //设置是否包括边缘的左右间距
        itemDecoration.setPaddingStart(true); //设置是否在第一个item上面留空
        itemDecoration.setPaddingHeaderFooter(false); //设置头部和尾部是否也留空
        mRecyclerView.addItemDecoration(itemDecoration);
        // From here the views come from the activity's own layout, not from headerView, so they
        // stay on screen when the header scrolls away.
        title_name = (TextView) findViewById(R.id.title_name);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_go_to_publish_post = (RelativeLayout) findViewById(R.id.rl_go_to_publish_post);
        ll_mini_title = (LinearLayout) findViewById(R.id.ll_mini_title);
        iv_title_mini_icon = (RoundedImageView) findViewById(R.id.iv_title_mini_icon);
        tv_mini_title = (TextView) findViewById(R.id.tv_mini_title);
        btn_mini_play = (Button) findViewById(R.id.btn_mini_play);
        tv_mini_attention = (TextView) findViewById(R.id.tv_mini_attention);
        ll_top_info = (LinearLayout) findViewById(R.id.ll_top_info);
        // The intent's name is shown before any network data so titles appear at once. A null name
        // gives empty text.
        title_name.setText(prefectureName);
        tv_prefecture_title.setText(prefectureName);
        tv_mini_title.setText(prefectureName);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through ClosePage so pending requests are cancelled before the
                // activity finishes.
                ClosePage();
            }
        });

        //发表贴子
        rl_go_to_publish_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish screen with this page's prefecture id and name.
                JumpUtil.go2PublishPostActivity(mContext, prefectureId, prefectureName);
            }
        });

    }

    /**
     * 添加订阅列表
     **/
    protected void addSubscrebe(Subscription subscription) {
        // Created on first use, so a page that never sends a request holds no composite.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // Under RxJava 1, a CompositeSubscription that has already been unsubscribed unsubscribes
        // anything added to it afterwards at once.
        mCompositeSubscription.add(subscription);
    }

    /**
     * 取消所有订阅
     **/
    protected void unSubscribe() {
        // Cancels every request collected so far. The callbacks of a cancelled request do not run
        // afterwards. Nothing happens if no request was ever sent.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Requests one page of the prefecture feed. tag is the page index: 0 rebuilds the header and
     * list, and above 0 appends. Without a login it opens SMS login and sends nothing, so the list
     * stays in whatever state it had.
     */
    private void LoadingData(int tag) {
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }

        // The user id is turned into text because it is both a request field and part of the
        // ticket string.
        String uid = UserManager.getInstance().user.getId() + "";
        long timestamp = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        // The ticket is the MD5 of the channel id, uid, timestamp and token joined as text in that
        // order. For example, channel 7, uid 42, time 1000 and token abc are hashed as the string
        // 7421000abc. The same construction is used for follow requests.
        String ticket = MD5Utils.getMd5(App.gameChannelId + uid + timestamp + token); //使用gameChannelId参数生成签名
        int fl = UserManager.getInstance().user.getFl();

        // The call runs on the io scheduler and both callbacks run on the main thread because they
        // touch views. The arguments are passed in the API's parameter order, with the prefecture
        // id, the nextEarlyTime cursor and the page index last.
        Subscription subscription = RetrofitHelper.getGameListApi().getPrefectureHomeInfo(
                uid,
                fl,
                timestamp,
                ticket,
                App.gameChannelId,
                1,
                DeviceIdUtils.getOneImei(mContext),
                SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext),
                prefectureId,
                nextEarlyTime,
                tag)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<GetPrefectureHomeInfo>() {
                    @Override
                    public void call(GetPrefectureHomeInfo info) {
                        // Result 1 is success. The cursor moves to the last post's time before
                        // dispatch, so the next load-more continues after this page. An empty page
                        // leaves the cursor as it was.
                        if (info != null && info.getResult() == 1) {
                            if (info.getNote() != null && info.getNote().size() > 0) {
                                nextEarlyTime = info.getNote().get(info.getNote().size() - 1).getTime();
                            }
                            // The branch follows the tag captured for this request, not the
                            // current page field, which may have changed since the request was
                            // sent.
                            if (tag > 0) {
                                setLoadMorePostData(info);
                            } else {
                                setFirstPostData(info);
                            }
                        } else if (info != null && info.getResult() == -3) {
                            ClosePage();
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "请求imageToken.error=" + throwable.toString());
                        // A failed load-more rolls page back and pauses the footer so the error
                        // footer can be tapped to retry. A failed first load replaces the list
                        // with the error view, whose tap reloads from page 0.
                        if (tag > 0) {
                            page--;
                            mAdapter.pauseMore();
                        } else {
                            mRecyclerView.showError();
                        }
                    }
                });
        // Kept so ClosePage can cancel it when the page closes.
        addSubscrebe(subscription);
    }

    /**
     * 设置头部热搜标签、标题内容及首页贴子数据
     **/
    private void setFirstPostData(GetPrefectureHomeInfo info) {
        // Full rebuild for page 0. It clears the user map, refreshes the header fields, removes
        // the old header and all posts, adds the header again, then fills in and adds the posts
        // and scrolls to the top. A null response only passes null to addAll.
        if (info != null) {
            //清空map数据
            uiInfoBeanMap.clear();
            // 展示头部信息
            if (info.getInfo() != null) {
                // Fills the icon, follow state, play buttons and counts directly on the cached
                // views. It runs before the header is added again so those views already hold the
                // new values.
                setHeadTopData(info);
            }
            // 移除已有的头布局
            mAdapter.removeAllHeader();
            // 清空
            mAdapter.clear();
            // The header is added only when the adapter has none, which keeps the list at one
            // header at most.
            if (mAdapter.getHeaderCount() == 0) {
                // 添加头布局
                if (info.getInfo() != null) {
                    // onCreateView builds from the info captured in this closure whenever the
                    // adapter asks for the header view, and always returns the same headerView.
                    mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            // 隐藏的区块数量，广告和热门话题都隐藏时为2
                            int hiddenCount = 1;
                            // hiddenCount starts at 1, drops to 0 when ads exist and rises by 1
                            // when hot topics are empty. No ads and no topics gives 2, which hides
                            // the wrapper. No ads with topics gives 1, ads without topics gives 1,
                            // and both present gives 0.
                            if (info.getInfo().getList() != null && info.getInfo().getList().size() > 0) {
                                llAdMain.setVisibility(View.VISIBLE);
                                topLine.setVisibility(View.VISIBLE);
                                // Only the first four items are shown. A list of 6 is cut to 4 and
                                // fills all four rows, and a list of 2 fills rows 1 and 2 and
                                // hides rows 3 and 4.
                                int tag = info.getInfo().getList().size();
                                if (tag > 4) {
                                    tag = 4;
                                }
                                switch (tag) {
                                    // Each case sets the visibility of all four rows first, so
                                    // rows left over from a longer earlier list are hidden, then
                                    // fills tip, color, title and click for each row in use.
                                    case 1: {
                                        llAd1.setVisibility(View.VISIBLE);
                                        llAd2.setVisibility(View.GONE);
                                        llAd3.setVisibility(View.GONE);
                                        llAd4.setVisibility(View.GONE);
                                        tvAdTag1.setText(info.getInfo().getList().get(0).getTip());
                                        String color_value = info.getInfo().getList().get(0).getColor();
                                        // The color is applied only when the item has one.
                                        // Otherwise the tag keeps the color it had before,
                                        // possibly from an earlier response, because the same
                                        // TextView is reused.
                                        if (color_value != null && color_value.length() > 0) {
                                            tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(color_value));
                                        }
                                        tvAdTitle1.setText(info.getInfo().getList().get(0).getTitle());
                                        // The click reads the item at tap time. Type 0 opens
                                        // content as a URL in the web view, not full screen, with
                                        // the more button and not landscape. Any other type passes
                                        // content to the post details screen as a post id.
                                        llAd1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(0).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(0).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(0).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(0).getContent());
                                                }
                                            }
                                        });
                                        break;
                                    }
                                    // Two items: rows 1 and 2 are filled from items 0 and 1 in the
                                    // same way as case 1, and rows 3 and 4 are hidden.
                                    case 2: {
                                        llAd1.setVisibility(View.VISIBLE);
                                        llAd2.setVisibility(View.VISIBLE);
                                        llAd3.setVisibility(View.GONE);
                                        llAd4.setVisibility(View.GONE);
                                        tvAdTag1.setText(info.getInfo().getList().get(0).getTip());
                                        String color_value = info.getInfo().getList().get(0).getColor();
                                        if (color_value != null && color_value.length() > 0) {
                                            tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(color_value));
                                        }
                                        tvAdTitle1.setText(info.getInfo().getList().get(0).getTitle());
                                        llAd1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(0).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(0).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(0).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(0).getContent());
                                                }
                                            }
                                        });
                                        tvAdTag2.setText(info.getInfo().getList().get(1).getTip());
                                        String color_value1 = info.getInfo().getList().get(1).getColor();
                                        if (color_value1 != null && color_value1.length() > 0) {
                                            tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(color_value1));
                                        }
                                        tvAdTitle2.setText(info.getInfo().getList().get(1).getTitle());
                                        llAd2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(1).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(1).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(1).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(1).getContent());
                                                }
                                            }
                                        });
                                        break;
                                    }
                                    // Three items: rows 1 to 3 are filled from items 0 to 2, and
                                    // row 4 is hidden.
                                    case 3: {
                                        llAd1.setVisibility(View.VISIBLE);
                                        llAd2.setVisibility(View.VISIBLE);
                                        llAd3.setVisibility(View.VISIBLE);
                                        llAd4.setVisibility(View.GONE);
                                        tvAdTag1.setText(info.getInfo().getList().get(0).getTip());
                                        String color_value = info.getInfo().getList().get(0).getColor();
                                        if (color_value != null && color_value.length() > 0) {
                                            tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(color_value));
                                        }
                                        tvAdTitle1.setText(info.getInfo().getList().get(0).getTitle());
                                        llAd1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(0).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(0).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(0).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(0).getContent());
                                                }
                                            }
                                        });
                                        tvAdTag2.setText(info.getInfo().getList().get(1).getTip());
                                        String color_value1 = info.getInfo().getList().get(1).getColor();
                                        if (color_value1 != null && color_value1.length() > 0) {
                                            tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(color_value1));
                                        }
                                        tvAdTitle2.setText(info.getInfo().getList().get(1).getTitle());
                                        llAd2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(1).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(1).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(1).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(1).getContent());
                                                }
                                            }
                                        });
                                        tvAdTag3.setText(info.getInfo().getList().get(2).getTip());
                                        String color_value2 = info.getInfo().getList().get(2).getColor();
                                        if (color_value2 != null && color_value2.length() > 0) {
                                            tvAdTag3.setTextColor(StringUtils.stringTo16ColorInt(color_value2));
                                        }
                                        tvAdTitle3.setText(info.getInfo().getList().get(2).getTitle());
                                        llAd3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(2).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(2).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(2).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(2).getContent());
                                                }
                                            }
                                        });
                                        break;
                                    }
                                    // Four items, including lists cut down from longer ones: every
                                    // row is visible and filled from items 0 to 3 in order.
                                    case 4: {
                                        llAd1.setVisibility(View.VISIBLE);
                                        llAd2.setVisibility(View.VISIBLE);
                                        llAd3.setVisibility(View.VISIBLE);
                                        llAd4.setVisibility(View.VISIBLE);
                                        tvAdTag1.setText(info.getInfo().getList().get(0).getTip());
                                        String color_value = info.getInfo().getList().get(0).getColor();
                                        if (color_value != null && color_value.length() > 0) {
                                            tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(color_value));
                                        }
                                        tvAdTitle1.setText(info.getInfo().getList().get(0).getTitle());
                                        llAd1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(0).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(0).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(0).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(0).getContent());
                                                }
                                            }
                                        });

                                        tvAdTag2.setText(info.getInfo().getList().get(1).getTip());
                                        String color_value1 = info.getInfo().getList().get(1).getColor();
                                        if (color_value1 != null && color_value1.length() > 0) {
                                            tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(color_value1));
                                        }
                                        tvAdTitle2.setText(info.getInfo().getList().get(1).getTitle());
                                        llAd2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(1).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(1).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(1).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(1).getContent());
                                                }
                                            }
                                        });

                                        tvAdTag3.setText(info.getInfo().getList().get(2).getTip());
                                        String color_value2 = info.getInfo().getList().get(2).getColor();
                                        if (color_value2 != null && color_value2.length() > 0) {
                                            tvAdTag3.setTextColor(StringUtils.stringTo16ColorInt(color_value2));
                                        }
                                        tvAdTitle3.setText(info.getInfo().getList().get(2).getTitle());
                                        llAd3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(2).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(2).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(2).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(2).getContent());
                                                }
                                            }
                                        });

                                        tvAdTag4.setText(info.getInfo().getList().get(3).getTip());
                                        String color_value3 = info.getInfo().getList().get(3).getColor();
                                        if (color_value3 != null && color_value3.length() > 0) {
                                            tvAdTag4.setTextColor(StringUtils.stringTo16ColorInt(color_value3));
                                        }
                                        tvAdTitle4.setText(info.getInfo().getList().get(3).getTitle());
                                        llAd4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转webview
                                                if (info.getInfo().getList().get(3).getType() == 0) {
                                                    WebViewInfo webViewInfo = new WebViewInfo();
                                                    webViewInfo.title = info.getInfo().getList().get(3).getTitle();
                                                    webViewInfo.url = info.getInfo().getList().get(3).getContent();
                                                    webViewInfo.isFullScreen = false;
                                                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                                                    webViewInfo.isLandscape = false;
                                                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                                                } else {
                                                    //跳转贴子
                                                    JumpUtil.go2PostDetailsActivity(mContext, info.getInfo().getList().get(3).getContent());
                                                }
                                            }
                                        });
                                        break;
                                    }

                                }
                                // Reached for any non-empty ad list, whatever case ran, so the ad
                                // block no longer counts as hidden.
                                hiddenCount = 0;

                            } else {
                                // With no ads the whole ad block is hidden and hiddenCount stays
                                // 1.
                                llAdMain.setVisibility(View.GONE);
                            }
                            // Hot topics fill the horizontal strip. Without them the strip and its
                            // title row are hidden and count as a second hidden block.
                            if (info.getInfo().getHotTopic() != null && info.getInfo().getHotTopic().size() > 0) {
                                llHotBar.setVisibility(View.VISIBLE);
                                rdRecyclerView.setVisibility(View.VISIBLE);
                                // The hot-topic adapter takes community TopicBean objects, so each
                                // HotTopicBean is copied field by field in list order. The
                                // original is also stored in the static topicBeanMap by id, where
                                // post filling looks it up.
                                List<GetCommunityHomeInfo.TopicBean> topicInfoBeanList = new ArrayList<>();
                                for (GetPrefectureHomeInfo.InfoBean.HotTopicBean topicBean : info.getInfo().getHotTopic()){
                                    GetCommunityHomeInfo.TopicBean topicBeanInfo = new GetCommunityHomeInfo.TopicBean();
                                    topicBeanInfo.setSub(topicBean.getSub());
                                    topicBeanInfo.setUrl(topicBean.getUrl());
                                    topicBeanInfo.setScreen(topicBean.getScreen());
                                    topicBeanInfo.setNum(topicBean.getNum());
                                    topicBeanInfo.setName(topicBean.getName());
                                    topicBeanInfo.setId(topicBean.getId());
                                    topicBeanInfo.setIcon(topicBean.getIcon());
                                    topicBeanInfo.setGId(topicBean.getGId());
                                    topicBeanInfo.setAtNum(topicBean.getAtNum());
                                    topicBeanInfo.setAt(topicBean.getAt());
                                    topicInfoBeanList.add(topicBeanInfo);
                                    // topicBeanMap is not cleared anywhere in this class, so
                                    // entries from earlier responses and other prefecture pages
                                    // stay. A later entry with the same id replaces the earlier
                                    // one.
                                    topicBeanMap.put(topicBean.getId(), topicBean);
                                }
                                // 设置layoutManager
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                // Horizontal orientation lets the topics scroll sideways inside
                                // the vertical post list.
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rdRecyclerView.setLayoutManager(layoutManager);
                                mHotAdapter = new CommunityHotTopicAdapter(mContext, topicInfoBeanList);
                                mHotAdapter.setOnItemClickListener(new CommunityHotTopicAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Positions line up because topicInfoBeanList was built in
                                        // the order of getHotTopic. Tapping the current prefecture
                                        // only shows a toast. Another prefecture closes this page
                                        // first and then opens its details, so detail pages do not
                                        // pile up.
                                        if (prefectureId == info.getInfo().getHotTopic().get(position).getId()) {
                                            MyToast.showToast(mContext, "我的专区就在眼前呀");
                                        } else {
                                            ClosePage();
                                            JumpUtil.go2PrefectureDetailsActivity(mContext, info.getInfo().getHotTopic().get(position).getId(), info.getInfo().getHotTopic().get(position).getName());
                                        }
                                    }
                                });
                                rdRecyclerView.setAdapter(mHotAdapter);
                            } else {
                                llHotBar.setVisibility(View.GONE);
                                rdRecyclerView.setVisibility(View.GONE);
                                // A second hidden block. Together with a missing ad list this
                                // gives 2 and hides the wrapper below.
                                hiddenCount++;
                            }
                            //如果广告和热门话题都为隐藏状态，隐藏标题
                            if (hiddenCount >= 2) {
                                rl_top_head_topic_main.setVisibility(View.GONE);
                            }
                        // The same instance every time, which is why the cached header fields stay
                        // valid after removeAllHeader and addHeader.
                        return headerView;
                    }

                        // Nothing to bind, since all content is set in onCreateView or
                        // setHeadTopData.
                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                }
            }
            // The user map now holds only this response's users because it was cleared at the
            // start of the rebuild.
            if (info.getUi() != null) {
                for (GetPrefectureHomeInfo.UiBean uiBeanInfo : info.getUi()) {
                    uiInfoBeanMap.put(uiBeanInfo.getId(), uiBeanInfo);
                }
            }
            // For each post, avatar, nick and sex are taken from the author's entry in
            // uiInfoBeanMap, but only when non-empty or above 0, so the post's own values remain
            // otherwise. A post with tid above 0 whose topic is in topicBeanMap gets a
            // SimpletopicBean copy of that topic.
            if (info.getNote() != null && info.getNote().size() > 0) {
                int num = info.getNote().size();
                for (int i = 0; i < num; i++) {
                    // The whole per-post step, topic included, runs only when the response carries
                    // a non-empty user list.
                    if (info.getUi() != null && info.getUi().size() > 0) {
                        GetPrefectureHomeInfo.UiBean uiBean = uiInfoBeanMap.get(info.getNote().get(i).getUid());
                        if(uiBean != null){
                            if (uiBean.getAvatar() != null && uiBean.getAvatar().length() > 0) {
                                info.getNote().get(i).setAvatar(uiBean.getAvatar());
                            }
                            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                                info.getNote().get(i).setNick(uiBean.getNick());
                            }
                            if (uiBean.getSex() > 0) {
                                info.getNote().get(i).setSex(uiBean.getSex());
                            }
                        }
                        int topicId = info.getNote().get(i).getTid();
                        if (topicId > 0) {
                            GetPrefectureHomeInfo.InfoBean.HotTopicBean topicBean = topicBeanMap.get(topicId);
                            if (topicBean != null) {
                                GetPrefectureHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetPrefectureHomeInfo.NoteBean.SimpletopicBean();
                                simpletopicBean.setAt(topicBean.getAt());
                                simpletopicBean.setAtNum(topicBean.getAtNum());
                                simpletopicBean.setGId(topicBean.getGId());
                                simpletopicBean.setIcon(topicBean.getIcon());
                                simpletopicBean.setName(topicBean.getName());
                                simpletopicBean.setUrl(topicBean.getUrl());
                                simpletopicBean.setId(topicBean.getId());
                                simpletopicBean.setScreen(topicBean.getScreen());
                                simpletopicBean.setSub(topicBean.getSub());
                                simpletopicBean.setNum(topicBean.getNum());
                                info.getNote().get(i).setSimpletopic(simpletopicBean);
                            }
                        }
                    }
                }
                // Posts are added only after filling, so the list shows the merged values. An
                // empty note list adds nothing and leaves the cleared adapter empty.
                mAdapter.addAll(info.getNote());
            }

        } else {
            // A null response hands the adapter null instead of posts.
            mAdapter.addAll(null);
        }
        // Back to the top after every rebuild, so the header is visible and the scroll listener
        // shows the plain title again.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 追加加载更多的贴子数据
     **/
    private void setLoadMorePostData(GetPrefectureHomeInfo info) {
        // Appends one page. Its users are merged into uiInfoBeanMap without clearing, so authors
        // from earlier pages stay resolvable. The posts are filled like the first page and then
        // appended. An empty or null page hands the adapter null.
        if (info != null) {
            if (info.getUi() != null) {
                for (GetPrefectureHomeInfo.UiBean uiBeanInfo : info.getUi()) {
                    uiInfoBeanMap.put(uiBeanInfo.getId(), uiBeanInfo);
                }
            }
            if (info.getNote() != null && info.getNote().size() > 0) {
                int num = info.getNote().size();
                for (int i = 0; i < num; i++) {
                    if (info.getUi() != null && info.getUi().size() > 0) {
                        // The author lookup can also hit users from earlier pages, since the map
                        // is only cleared on a rebuild.
                        GetPrefectureHomeInfo.UiBean uiBean = uiInfoBeanMap.get(info.getNote().get(i).getUid());
                        if(uiBean != null){
                            if (uiBean.getAvatar() != null && uiBean.getAvatar().length() > 0) {
                                info.getNote().get(i).setAvatar(uiBean.getAvatar());
                            }
                            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                                info.getNote().get(i).setNick(uiBean.getNick());
                            }
                            if (uiBean.getSex() > 0) {
                                info.getNote().get(i).setSex(uiBean.getSex());
                            }
                        }
                        // Topic lookup uses topicBeanMap as it stands, filled from hot-topic lists
                        // of earlier headers.
                        int topicId = info.getNote().get(i).getTid();
                        if (topicId > 0) {
                            GetPrefectureHomeInfo.InfoBean.HotTopicBean topicBean = topicBeanMap.get(topicId);
                            if (topicBean != null) {
                                GetPrefectureHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetPrefectureHomeInfo.NoteBean.SimpletopicBean();
                                simpletopicBean.setAt(topicBean.getAt());
                                simpletopicBean.setAtNum(topicBean.getAtNum());
                                simpletopicBean.setGId(topicBean.getGId());
                                simpletopicBean.setIcon(topicBean.getIcon());
                                simpletopicBean.setName(topicBean.getName());
                                simpletopicBean.setUrl(topicBean.getUrl());
                                simpletopicBean.setId(topicBean.getId());
                                simpletopicBean.setScreen(topicBean.getScreen());
                                simpletopicBean.setSub(topicBean.getSub());
                                simpletopicBean.setNum(topicBean.getNum());
                                info.getNote().get(i).setSimpletopic(simpletopicBean);
                            }
                        }
                    }
                }
                // Appended after the existing posts, in server order.
                mAdapter.addAll(info.getNote());
            } else {
                // An empty page passes null instead of an empty list.
                mAdapter.addAll(null);
            }

        } else {
            mAdapter.addAll(null);
        }
    }

    /**
     * Fills the parts of the header and compact bar that depend on info: the icon in both places,
     * the follow state and listeners, the play buttons, the intro and the two counts.
     * setFirstPostData calls it only when info is non-null.
     */
    private void setHeadTopData(final GetPrefectureHomeInfo data) {
        // This assumes the response's info object is non-null. setFirstPostData calls it only
        // when getInfo is non-null.
        ImageLoader.load(mContext, data.getInfo().getIcon(), iv_title_mini_icon);
        // The same icon goes to the compact bar and the header, so both show the prefecture image.
        ImageLoader.load(mContext, data.getInfo().getIcon(), roundiv_prefecture_icon);
        //关注和按钮显示控制
        if(data.getInfo().getId() >0){
            // at equal to 1 shows the followed state, and any other value shows the unfollowed
            // one. This and the listeners below are set only when info's id is above 0. Otherwise
            // the buttons keep their previous look and any earlier listener.
            if (data.getInfo().getAt() == 1) {
                setBtnStateisAttentionTopic(true);
            } else {
                setBtnStateisAttentionTopic(false);
            }
            //关注事件
            tv_mini_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the prefecture id from the intent, not the id in info. The header
                    // button below does the same, so both buttons send the same request.
                    attentionPrefectureOrCancel(prefectureId);
                }
            });
            tv_header_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attentionPrefectureOrCancel(prefectureId);
                }
            });
        }


        // Play buttons appear only for a non-empty gId. Both open info's url in the web view with
        // info's name as the title, landscape when screen is 1; screen 0 or 2, for example, opens
        // in portrait.
        if (data.getInfo().getGId() != null && data.getInfo().getGId().length() > 0) {
            btn_mini_play.setVisibility(View.VISIBLE);
            btn_header_play.setVisibility(View.VISIBLE);
            btn_mini_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewInfo webViewInfo = new WebViewInfo();
                    webViewInfo.title = data.getInfo().getName();
                    webViewInfo.url = data.getInfo().getUrl();
                    webViewInfo.isFullScreen = false;
                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                    webViewInfo.isLandscape = (data.getInfo().getScreen() == 1);
                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                }
            });
            btn_header_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewInfo webViewInfo = new WebViewInfo();
                    webViewInfo.title = data.getInfo().getName();
                    webViewInfo.url = data.getInfo().getUrl();
                    webViewInfo.isFullScreen = false;
                    webViewInfo.isShowMoreBtn = Boolean.valueOf(true);
                    webViewInfo.isLandscape = (data.getInfo().getScreen() == 1);
                    JumpUtil.go2WebViewActivity(mContext, webViewInfo, true);
                }
            });
        } else {
            btn_mini_play.setVisibility(View.GONE);
            btn_header_play.setVisibility(View.GONE);
        }
        // The intro text comes straight from info. The follower and post counts go through
        // NumberCovertUtil before display.
        tv_prefecture_sub.setText(data.getInfo().getSub());
        tv_attention_num.setText(NumberCovertUtil.ConvertToStringNum(data.getInfo().getAtNum()));
        tv_post_num.setText(NumberCovertUtil.ConvertToStringNum(data.getInfo().getNum()));

    }

    /**
     * @param: isAttentionTopic
     * @Description 设置关注按钮状态
     */
    private void setBtnStateisAttentionTopic(boolean isAttentionTopic) {
        // Keeps the field and both follow buttons in step, so the header and the compact bar
        // always show the same state with matching background, color and text.
        if (isAttentionTopic) {
            this.isAttentionTopic = true;
            tv_header_attention.setBackgroundResource(R.drawable.circle_main_color_content_gary_frame_bg);
            tv_header_attention.setTextColor(getResources().getColor(R.color.has_attention_text));
            tv_mini_attention.setBackgroundResource(R.drawable.circle_main_color_content_gary_frame_bg);
            tv_mini_attention.setTextColor(getResources().getColor(R.color.has_attention_text));
            tv_header_attention.setText("已关注");
            tv_mini_attention.setText("已关注");
        } else {
            this.isAttentionTopic = false;
            tv_header_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
            tv_header_attention.setTextColor(getResources().getColor(R.color.no_attention_text));
            tv_mini_attention.setBackgroundResource(R.drawable.circle_fillet_white_gary_frame_bg);
            tv_mini_attention.setTextColor(getResources().getColor(R.color.no_attention_text));
            tv_header_attention.setText("+ 关注");
            tv_mini_attention.setText("+ 关注");
        }
    }

    /**
     * @Description： 关注或取消关注专区
     */
    private void attentionPrefectureOrCancel(int prefectureId) {
        // Same login check as LoadingData: without a login it opens SMS login and sends nothing.
        if (!UserManager.getInstance().isLogin) {
            JumpUtil.goToSmsLoginActivity(mContext, null);
            return;
        }
        // The request flag comes from the local state: not following sends isDelete 1, and
        // following sends 0.
        int isDelete = isAttentionTopic == false ? 1 : 0;
        String uid = UserManager.getInstance().user.getId() + "";
        long timestamp = TimeUtils.getcurrentTimeSec();
        String token = UserManager.getInstance().user.getToken();
        // Same ticket as in LoadingData: the MD5 of channel id, uid, timestamp and token joined as
        // text.
        String ticket = MD5Utils.getMd5(App.gameChannelId + uid + timestamp + token); //使用gameChannelId参数生成签名
        int fl = UserManager.getInstance().user.getFl();

        Subscription subscription = RetrofitHelper.getGameListApi().attentionTopicOrCancel(
                uid,
                fl,
                timestamp,
                ticket,
                App.gameChannelId,
                1,
                DeviceIdUtils.getOneImei(mContext),
                SystemUtils.getPhoneWidth(mContext),
                SystemUtils.getPhoneHeight(mContext),
                prefectureId,
                isDelete)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<DefaultResult>() {
                    @Override
                    public void call(DefaultResult param) {
                        // On success the toast shows the server's message and the state flips
                        // based on the local field, not on any value in the response. For example,
                        // a followed page switches to the unfollowed look.
                        if (param != null && param.getResult() == 1) {
                            MyToast.showToast(mContext, param.getMsg());
                            if (isAttentionTopic) {
                                setBtnStateisAttentionTopic(false);
                            } else {
                                setBtnStateisAttentionTopic(true);
                            }
                        } else if (param != null && param.getResult() == -3) {
                            ClosePage();
                            MyToast.showToast(mContext, "登录信息过期，请重新登录！");
                            JumpUtil.goToSmsLoginActivity(mContext, null);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only logged, and the buttons keep their current state.
                        LOG.logW(TAG, "请求attentionPrefectureOrCancel.error=" + throwable.toString());
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * Cancels all requests, then finishes. onDestroy here does not unsubscribe. The back button,
     * the back press, the -3 results and the hot-topic jump all leave through this method.
     */
    private void ClosePage(){
        unSubscribe();
        finish();
    }

    /*
    * 刷新数据监听
    * */
    @Subscriber(tag = "Update_Post_Relation_Page")
    public void UpdatePostRelationPage(String message) throws Exception {
        // Sent by other screens under the tag Update_Post_Relation_Page. The message text is not
        // used. Page and cursor are reset and page 0 reloads, which rebuilds the header and list.
        page = 0;
        nextEarlyTime = 0;
        LoadingData(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before initView looks up views, mContext
        // before anything inflates, the intent data before the titles are written, and the
        // listeners and view setup before initData starts loading.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefecture_details);
        mContext = this;
        getIntentData();
        initView();
        initEvent();
        initData();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what initData registered, so refresh events stop reaching a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressedSupport() {
        // The system back press is routed through ClosePage so pending requests are cancelled
        // before finishing.
        ClosePage();
    }

    /**
     * Full reload: page and cursor go back to 0 and page 0 rebuilds the header and list. The error
     * view click calls it.
     */
    public void onRefresh() {
        page = 0;
        nextEarlyTime = 0;
        LoadingData(page);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment, so the first load-more asks for page 1 and appends. A failed request
        // rolls page back in LoadingData.
        LoadingData(++page);
    }
}
