/*
 * Shows one tab of a community feed: a pull-to-refresh, load-more list of posts, which can be
 * topped by a header holding up to four pinned entries and a horizontal strip of hot topics. The
 * constructors inflate and wire the view, and setPresenter then supplies the presenter and the tab
 * tag. Refresh, load-more and error-view taps go to that presenter, which answers through
 * showContent, showMoreContent, refreshFailed and showError. Before posts reach the adapter, each
 * post's avatar, nickname, sex and topic summary are filled in from the user and topic lists of
 * the same response, held in two static maps shared by every instance. A "Login_Success" event bus
 * message triggers a refresh.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetCommunityHomeInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.presenter.contract.CommunityItemContract;
import com.dh.flash.game.ui.adapter.CommunityHomeAdapter;
import com.dh.flash.game.ui.adapter.CommunityHotTopicAdapter;
import com.dh.flash.game.ui.activitys.SearchActivity;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.StringUtils;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The view is its own swipe-refresh, load-more and click listener, so the list and adapter call
 * straight back into onRefresh, onLoadMore and onClick below.
 */
public class CommunityItemView extends RootView
        implements CommunityItemContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener,
        View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in init and null before that, so initView and initEvent can only
     * run after the bind.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    /**
     * Set only by setPresenter. onRefresh and onLoadMore use it without a null check, so
     * setPresenter must run before the list can fire refresh or load-more callbacks. LoginSuccess
     * is the one caller that checks for null.
     */
    private CommunityItemContract.Presenter  mPresenter;
    private static String TAG = "CommunityItemView";
    /**
     * Tab tag from setPresenter. showContent compares it against "关注" and "我的" to pick an
     * empty-state layout. The empty default matches neither, so the library's default empty view
     * stays.
     */
    private String mTag = "";
    /**
     * Inflated once in initView. The header ItemView hands back this same instance each time it is
     * created, so every child field below points into it and keeps state, such as visibility and
     * text colour, from earlier binds.
     */
    View headerView;
    /**
     * Main post adapter. It also owns the header and the more/no-more footers set up in initView.
     */
    CommunityHomeAdapter mAdapter;
    /**
     * Rebuilt on every header creation that finds at least one hot topic.
     */
    CommunityHotTopicAdapter mHotAdapter;
    /**
     * Horizontal list inside the header for hot topics. It is separate from the main recyclerView
     * bound by ButterKnife.
     */
    RecyclerView rdRecyclerView;

    //广告区域
    RelativeLayout rl_top_head_topic_main;
    /**
     * llAdMain wraps the four pinned slots. ll_go_to_prefecture posts a navigation event when
     * tapped (see initEvent).
     */
    LinearLayout llAdMain, ll_go_to_prefecture;
    /**
     * Slots llAd1 to llAd4 map to entries 0 to 3 of the response's top list. Any entry past the
     * fourth is never shown.
     */
    LinearLayout llHotBar, llAd1, llAd2, llAd3, llAd4;
    /**
     * Tag and title text for each pinned slot, numbered to match llAd1 to llAd4.
     */
    TextView tvAdTag1, tvAdTitle1, tvAdTag2, tvAdTitle2, tvAdTag3, tvAdTitle3, tvAdTag4, tvAdTitle4;
    /**
     * Divider shown and hidden together with llAdMain.
     */
    View view_line_top_ad;

    //帖子主题集合
    public static Map<Integer, GetCommunityHomeInfo.TopicBean> topicBeanMap = new HashMap<>();
    /**
     * Both this map and topicBeanMap above are static, so every instance and every response share
     * them. uiInfoBeanMap is keyed by user id; it is cleared on each non-null showContent and
     * added to again by showMoreContent. topicBeanMap is keyed by topic id; this class only adds
     * to it, when a header is built, so topics from earlier responses stay available for lookups.
     */
    public static Map<Integer, GetCommunityHomeInfo.UiBean> uiInfoBeanMap = new HashMap<>();

    /**
     * Code-created instance. It does the same setup as the XML constructor through init.
     */
    public CommunityItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor used when the view is inflated from a layout file.
     */
    public CommunityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The order of steps matters. The layout must be inflated into this view before
     * ButterKnife.bind can find recyclerView. initView needs that bound list. initEvent needs
     * ll_go_to_prefecture and the error view, which initView sets up. mContext is assigned inside
     * the inflate call, so it holds a value before initView uses it.
     */
    private void init() {
        RelativeLayout.inflate(mContext = getContext(), R.layout.fragment_community_item_one_view, this);
        // Registers this instance so the @Subscriber method LoginSuccess gets events posted on the
        // default bus.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Builds the header views and sets up the main list. The header is inflated with no parent
     * because the adapter places it later, from the ItemView added in showContent. The list gets a
     * progress view, an error layout, and more/no-more footers.
     */
    private void initView() {
        //头部广告横幅
        headerView = LayoutInflater.from(mContext).inflate(R.layout.community_ad_header, null);

        // Each lookup runs once against headerView, so all later header updates change these same
        // view objects.
        view_line_top_ad = headerView.findViewById(R.id.view_line_top_ad);
        rl_top_head_topic_main = headerView.findViewById(R.id.rl_top_head_topic_main);
        llAdMain = headerView.findViewById(R.id.ll_top_ad);
        llAd1 = headerView.findViewById(R.id.ll_ad1);
        tvAdTag1 = headerView.findViewById(R.id.tv_ad_tag1);
        tvAdTitle1 = headerView.findViewById(R.id.tv_ad_title1);

        llAd2 = headerView.findViewById(R.id.ll_ad2);
        tvAdTag2 = headerView.findViewById(R.id.tv_ad_tag2);
        tvAdTitle2 = headerView.findViewById(R.id.tv_ad_title2);

        llAd3 = headerView.findViewById(R.id.ll_ad3);
        tvAdTag3 = headerView.findViewById(R.id.tv_ad_tag3);
        tvAdTitle3 = headerView.findViewById(R.id.tv_ad_title3);

        llAd4 = headerView.findViewById(R.id.ll_ad4);
        tvAdTag4 = headerView.findViewById(R.id.tv_ad_tag4);
        tvAdTitle4 = headerView.findViewById(R.id.tv_ad_title4);

        llHotBar = headerView.findViewById(R.id.ll_hot_bar);


        ll_go_to_prefecture = headerView.findViewById(R.id.ll_go_to_prefecture);

        // Hot-topic list inside the header. Its layout manager and adapter are only attached when
        // a header is built with matching hot topics.
        rdRecyclerView = headerView.findViewById(R.id.recyclerView_hot);


        // setAdapterWithProgress shows the progress view until data arrives. mAdapter is assigned
        // inline here, so the lines below can use it.
        mRecyclerView.setAdapterWithProgress(mAdapter = new CommunityHomeAdapter(mContext));
        mRecyclerView.setErrorView(R.layout.view_error);
        // Passing this makes the adapter call onLoadMore when the "more" footer comes into view.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        //调节列数
        GridLayoutManager gm = new GridLayoutManager(mContext, 1);
        // One column, and the lookup gives every position, header and footers included, a span of
        // 1. So each row fills the full width and the grid acts as a single vertical list.
        gm.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(gm);

        // Spacing is 0 dp, so whatever the dp-to-pixel conversion, the decoration adds 0 px of
        // gap. Only the edge and start padding flags are set.
        SpaceDecoration decoration = new SpaceDecoration(ScreenUtil.dip2px(mContext, 0.0F));
        decoration.setPaddingEdgeSide(true);
        decoration.setPaddingStart(true);
        decoration.setPaddingHeaderFooter(false);

        mRecyclerView.addItemDecoration(decoration);
    }

    //处理通知事件
    @Subscriber(tag = "Login_Success")
    public void LoginSuccess(String msg) throws Exception {
        // The message string is not used; a login event only forces a refresh. If the event
        // arrives before setPresenter has run, only a log line is written.
        LOG.logI("LoginSuccess", "接收");
        if (null != mPresenter) {
            LOG.logI(TAG, "登陆成功View页面接收到信息onRefresh-" + mTag);
            mPresenter.onRefresh();
        } else {
            LOG.logI(TAG, "mPresenter=null");
        }
    }

    /**
     * Connects swipe-to-refresh, retry from the error view, and the prefecture button. It must run
     * after initView, because setErrorView and the header lookups happen there.
     */
    protected void initEvent() {
        mRecyclerView.setRefreshListener(this);
        // getErrorView returns the layout set by setErrorView in initView.
        mRecyclerView.getErrorView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner replaces the error view first, so the user sees progress while the
                // presenter refreshes. The result then comes back through showContent or
                // refreshFailed.
                mRecyclerView.showProgress();
                onRefresh();
            }
        });

        // Posts an EventBusMessageManager on the "main_community_message" tag instead of starting
        // an activity itself. Whatever subscribes to that tag handles the navigation.
        ll_go_to_prefecture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到专区
                EventBus.getDefault().post(new EventBusMessageManager(5, ""), "main_community_message");
            }
        });

    }


    /**
     * Returns the mActive flag from RootView, exposed through the contract so the presenter can
     * ask whether this view is live.
     */
    @Override
    public boolean isActive() {
        return mActive;
    }

    /**
     * Only a view with id rlGoSearch does anything here: it opens SearchActivity. Clicks from any
     * other view id are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlGoSearch) {
            Intent intent = new Intent(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Called by the adapter's "more" footer. It needs setPresenter to have run first.
     */
    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    /**
     * Called by swipe-to-refresh and by the error-view retry. Like onLoadMore, it needs a
     * presenter.
     */
    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    /**
     * Called by the presenter when a refresh fails.
     */
    @Override
    public void refreshFailed(String msg) {
        // The toast is shown only for a non-empty message. The error view below is shown in every
        // case, and tapping it retries through the listener set in initEvent.
        if (!TextUtils.isEmpty(msg)) {
            showError(msg);
        }
        mRecyclerView.showError();
    }

    /**
     * Replaces the list with a response. It rebuilds the header only when refreshOrLoadmore equals
     * "最新" and the response has a top or hot-topic list. The post list is cleared and refilled on
     * every non-null response, whatever refreshOrLoadmore says. After that, the list is scrolled
     * to the top.
     */
    @Override
    public void showContent(GetCommunityHomeInfo data,String refreshOrLoadmore) {
        // The empty-state layout is chosen from the tab tag before any data is added, so the
        // adapter's empty state uses the tab-specific layout.
        if (this.mTag.equals("关注")) {
            mRecyclerView.setEmptyView(R.layout.view_empty_my_attention);
        }
        if (this.mTag.equals("我的")) {
            mRecyclerView.setEmptyView(R.layout.view_empty_my_mine);
        }

        // With null data, everything up to the else branch is skipped. No header change and no
        // clear happen, so rows shown earlier remain.
        if (data != null) {

            // User lookups for this response start from an empty map. showMoreContent then adds to
            // it for later pages.
            uiInfoBeanMap.clear();

            // Together with the next check, this swaps the header. First "最新" call with a top
            // list: header count 0, so nothing is removed and one header is added. Second "最新"
            // call: count is 1, so it is removed, the count becomes 0, and a fresh header is
            // added. If both top and hot-topic lists are null, the old header stays. The removal
            // has to come first, or the add check would fail.
            if (refreshOrLoadmore.equals("最新")&&mAdapter.getHeaderCount() > 0&&(data.getTop() != null||data.getHotTopic()!=null)) {
                mAdapter.removeAllHeader();
            }

            if (refreshOrLoadmore.equals("最新")&&mAdapter.getHeaderCount() == 0&&(data.getTop() != null||data.getHotTopic()!=null)) {
                // The adapter calls onCreateView when it needs the header view. The anonymous
                // class captures data, so the click listeners created inside read that same
                // response when tapped later.
                mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {

                        //计数被隐藏的区域：置顶广告与热门话题
                        int isHideHot = 1;

                        // isHideHot starts at 1 and counts hidden header areas. Shown pinned
                        // entries reset it to 0, and a hot-topic pass with no matches adds 1. With
                        // no top list and no hot matches it reaches 2 and the header container is
                        // hidden. If the topic or hot-topic list is empty, the hot-topic block is
                        // skipped, so the count stays where the pinned part left it.
                        if (data.getTop() != null && data.getTop().size() > 0) {
                            // The divider turns on together with the pinned area and off together
                            // with it in the else branch.
                            llAdMain.setVisibility(View.VISIBLE);
                            view_line_top_ad.setVisibility(View.VISIBLE);
                            //置顶广告
                            int topSize = data.getTop().size();
                            //如果超过4个默认显示4个
                            if (topSize > 4) {
                                // Clamps the count, so a top list of 6 entries shows only entries
                                // 0 to 3.
                                topSize = 4;
                            }
                            // topSize is between 1 and 4 here, because the list is non-empty and
                            // clamped. So one of the four cases always runs. Each case shows that
                            // many slots, hides the rest, and binds each shown slot the same way:
                            // tip text, optional tip colour, title, and a click listener.
                            switch (topSize) {
                                // One entry: slot 1 is bound from entry 0, and slots 2 to 4 are
                                // hidden.
                                case 1:
                                    //显示1个置顶广告
                                    llAd1.setVisibility(View.VISIBLE);
                                    // Slots that are not shown must be hidden explicitly, because
                                    // headerView is reused and may still show slots from a
                                    // response with more entries.
                                    llAd2.setVisibility(View.GONE);
                                    llAd3.setVisibility(View.GONE);
                                    llAd4.setVisibility(View.GONE);
                                    //置顶广告1
                                    tvAdTag1.setText(data.getTop().get(0).getTip());
                                    // The colour is applied only when the response gives a
                                    // non-empty colour string. Otherwise the tag keeps whatever
                                    // colour it had, which may come from an earlier bind of the
                                    // reused view.
                                    String tipColor = data.getTop().get(0).getColor();
                                    if (tipColor != null && tipColor.length() > 0) {
                                        tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(tipColor));
                                    }
                                    tvAdTitle1.setText(data.getTop().get(0).getTitle());
                                    // Setting a new listener replaces the one from any earlier
                                    // header build, so a tap always uses the latest captured
                                    // response.
                                    llAd1.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Entry type 0 opens a web page. Any other type opens
                                            // a post detail screen. The entry is read from data at
                                            // tap time, not when the listener is set.
                                            if (data.getTop().get(0).getType() == 0) {//web

                                                // The web page uses the entry's title, and its
                                                // content field as the URL.
                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(0).getTitle();
                                                info.url = data.getTop().get(0).getContent();
                                                // The same flag goes both into info and as a
                                                // separate argument to go2WebViewActivity. Pinned
                                                // web entries always ask for the "more" button.
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                // A screen value of 1 means landscape. Any other
                                                // value, 0 included, leaves it false.
                                                info.isLandscape = (data.getTop().get(0).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                // For non-web entries, the content field is passed
                                                // to the post detail screen instead of a URL.
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(0).getContent());
                                            }
                                        }
                                    });
                                    // Without this break, execution would fall into case 2 and
                                    // read entry 1, which does not exist in a one-entry list.
                                    break;
                                // Two entries: slots 1 and 2 are bound from entries 0 and 1, and
                                // slots 3 and 4 are hidden.
                                case 2:
                                    //显示两个置顶广告
                                    llAd1.setVisibility(View.VISIBLE);
                                    // Slot 2 was hidden in case 1. It has to be made visible again
                                    // here, since the view may carry that state over.
                                    llAd2.setVisibility(View.VISIBLE);
                                    llAd3.setVisibility(View.GONE);
                                    llAd4.setVisibility(View.GONE);
                                    //置顶广告1
                                    tvAdTag1.setText(data.getTop().get(0).getTip());
                                    // Each case uses its own colour variable name, because all
                                    // cases share one switch scope.
                                    String tipColor1 = data.getTop().get(0).getColor();
                                    if (tipColor1 != null && tipColor1.length() > 0) {
                                        tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(tipColor1));
                                    }
                                    tvAdTitle1.setText(data.getTop().get(0).getTitle());
                                    llAd1.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(0).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(0).getTitle();
                                                info.url = data.getTop().get(0).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(0).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(0).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告2
                                    tvAdTag2.setText(data.getTop().get(1).getTip());
                                    // Entry 1's tip colour goes to slot 2 under the same non-empty
                                    // rule as slot 1.
                                    String tipColor2 = data.getTop().get(1).getColor();
                                    if (tipColor2 != null && tipColor2.length() > 0) {
                                        tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(tipColor2));
                                    }
                                    tvAdTitle2.setText(data.getTop().get(1).getTitle());
                                    // Slot 2 opens entry 1, with the same web-or-post rule as slot
                                    // 1.
                                    llAd2.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(1).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(1).getTitle();
                                                info.url = data.getTop().get(1).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(1).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(1).getContent());
                                            }
                                        }
                                    });
                                    break;
                                // Three entries: slots 1 to 3 are bound from entries 0 to 2, and
                                // slot 4 is hidden.
                                case 3:
                                    //显示3个置顶广告
                                    llAd1.setVisibility(View.VISIBLE);
                                    llAd2.setVisibility(View.VISIBLE);
                                    llAd3.setVisibility(View.VISIBLE);
                                    llAd4.setVisibility(View.GONE);
                                    //置顶广告1
                                    tvAdTag1.setText(data.getTop().get(0).getTip());
                                    String tipColor3 = data.getTop().get(0).getColor();
                                    if (tipColor3 != null && tipColor3.length() > 0) {
                                        tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(tipColor3));
                                    }
                                    tvAdTitle1.setText(data.getTop().get(0).getTitle());
                                    llAd1.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(0).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(0).getTitle();
                                                info.url = data.getTop().get(0).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(0).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(0).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告2
                                    tvAdTag2.setText(data.getTop().get(1).getTip());
                                    String tipColor4 = data.getTop().get(1).getColor();
                                    if (tipColor4 != null && tipColor4.length() > 0) {
                                        tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(tipColor4));
                                    }
                                    tvAdTitle2.setText(data.getTop().get(1).getTitle());
                                    llAd2.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(1).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(1).getTitle();
                                                info.url = data.getTop().get(1).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(1).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(1).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告3
                                    tvAdTag3.setText(data.getTop().get(2).getTip());
                                    // Entry 2 feeds slot 3 with the same tip, colour, title and
                                    // click binding.
                                    String tipColor5 = data.getTop().get(2).getColor();
                                    if (tipColor5 != null && tipColor5.length() > 0) {
                                        tvAdTag3.setTextColor(StringUtils.stringTo16ColorInt(tipColor5));
                                    }
                                    tvAdTitle3.setText(data.getTop().get(2).getTitle());
                                    // Slot 3 opens entry 2.
                                    llAd3.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (data.getTop().get(2).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(2).getTitle();
                                                info.url = data.getTop().get(2).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(2).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(2).getContent());
                                            }
                                        }
                                    });
                                    break;
                                // Four or more entries: all four slots are shown and bound from
                                // entries 0 to 3.
                                case 4:
                                    //显示4个置顶广告
                                    llAd1.setVisibility(View.VISIBLE);
                                    llAd2.setVisibility(View.VISIBLE);
                                    llAd3.setVisibility(View.VISIBLE);
                                    llAd4.setVisibility(View.VISIBLE);
                                    //置顶广告1
                                    tvAdTag1.setText(data.getTop().get(0).getTip());
                                    String tipColor6 = data.getTop().get(0).getColor();
                                    if (tipColor6 != null && tipColor6.length() > 0) {
                                        tvAdTag1.setTextColor(StringUtils.stringTo16ColorInt(tipColor6));
                                    }
                                    tvAdTitle1.setText(data.getTop().get(0).getTitle());
                                    llAd1.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(0).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(0).getTitle();
                                                info.url = data.getTop().get(0).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(0).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(0).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告2
                                    tvAdTag2.setText(data.getTop().get(1).getTip());
                                    String tipColor7 = data.getTop().get(1).getColor();
                                    if (tipColor7 != null && tipColor7.length() > 0) {
                                        tvAdTag2.setTextColor(StringUtils.stringTo16ColorInt(tipColor7));
                                    }
                                    tvAdTitle2.setText(data.getTop().get(1).getTitle());
                                    llAd2.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (data.getTop().get(1).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(1).getTitle();
                                                info.url = data.getTop().get(1).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(1).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(1).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告3
                                    tvAdTag3.setText(data.getTop().get(2).getTip());
                                    String tipColor8 = data.getTop().get(2).getColor();
                                    if (tipColor8 != null && tipColor8.length() > 0) {
                                        tvAdTag3.setTextColor(StringUtils.stringTo16ColorInt(tipColor8));
                                    }
                                    tvAdTitle3.setText(data.getTop().get(2).getTitle());
                                    llAd3.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (data.getTop().get(2).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(2).getTitle();
                                                info.url = data.getTop().get(2).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(2).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(2).getContent());
                                            }
                                        }
                                    });
                                    //置顶广告4
                                    tvAdTag4.setText(data.getTop().get(3).getTip());
                                    // Entry 3 feeds slot 4, the last slot. Entries from index 4
                                    // onward are never bound.
                                    String tipColor9 = data.getTop().get(3).getColor();
                                    if (tipColor9 != null && tipColor9.length() > 0) {
                                        tvAdTag4.setTextColor(StringUtils.stringTo16ColorInt(tipColor9));
                                    }
                                    tvAdTitle4.setText(data.getTop().get(3).getTitle());
                                    // Slot 4 opens entry 3, with the same web-or-post rule.
                                    llAd4.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (data.getTop().get(3).getType() == 0) {//web

                                                WebViewInfo info = new WebViewInfo();
                                                info.title = data.getTop().get(3).getTitle();
                                                info.url = data.getTop().get(3).getContent();
                                                Boolean isShowMoreBtn = true;
                                                info.isShowMoreBtn = isShowMoreBtn;
                                                info.isLandscape = (data.getTop().get(3).getScreen() == 1) ? true : false;
                                                JumpUtil.go2WebViewActivity(mContext, info, isShowMoreBtn);

                                            } else {//帖子详情
                                                JumpUtil.go2PostDetailsActivity(mContext, data.getTop().get(3).getContent());
                                            }
                                        }
                                    });
                                    break;
                            }
                            // Pinned entries are shown, so the hidden-area count resets. Even if
                            // hot topics are then hidden, the count only reaches 1 and the
                            // container stays visible.
                            isHideHot = 0;

                        } else {

                            //隐藏顶部头条
                            llAdMain.setVisibility(View.GONE);
                            // No pinned entries: the area and its divider are hidden, and
                            // isHideHot stays at 1.
                            view_line_top_ad.setVisibility(View.GONE);
                        }

                        // The hot-topic strip is only touched when both the full topic list and
                        // the hot-topic id list are non-empty. Otherwise rdRecyclerView keeps its
                        // current visibility and isHideHot does not change.
                        if (data.getTopic() != null && data.getTopic().size() > 0 && data.getHotTopic() != null && data.getHotTopic().size() > 0) {


                            // Later topics with the same id overwrite earlier ones. Topics from
                            // earlier responses stay in the static map.
                            for (GetCommunityHomeInfo.TopicBean topicBeanLists : data.getTopic()) {
                                topicBeanMap.put(topicBeanLists.getId(), topicBeanLists);
                            }
                            // Ordered hot topics that will feed the strip and its click handler.
                            List<GetCommunityHomeInfo.TopicBean> topicBeanListFinal = new ArrayList<>();
                            // The hot-topic list holds ids that are resolved through the map. Ids
                            // with no topic are dropped, and order follows the hot-topic list.
                            // Example: hot ids [7, 3, 9], with topics 3 and 7 known, gives [topic
                            // 7, topic 3].
                            for (int i = 0; i < data.getHotTopic().size(); i++) {
                                GetCommunityHomeInfo.TopicBean topicBeanLists = topicBeanMap.get(data.getHotTopic().get(i));
                                if (topicBeanLists != null) {
                                    topicBeanListFinal.add(topicBeanLists);
                                }
                            }

                            //头条话题区域
                            if (topicBeanListFinal.size() > 0) {
                                // The strip may have been hidden by an earlier build of the reused
                                // header, so it is made visible here.
                                rdRecyclerView.setVisibility(View.VISIBLE);
                                // A new horizontal layout manager and adapter are attached on
                                // every header creation that finds matches.
                                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rdRecyclerView.setLayoutManager(manager);
                                // The adapter gets the same list that the click handler below
                                // indexes, so positions line up.
                                mHotAdapter = new CommunityHotTopicAdapter(mContext, topicBeanListFinal);
                                mHotAdapter.setOnItemClickListener(new CommunityHotTopicAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View itemView, int position) {

                                        // Opens the prefecture screen with the tapped topic's id
                                        // and name, taken from topicBeanListFinal by position.
                                        JumpUtil.go2PrefectureDetailsActivity(mContext, topicBeanListFinal.get(position).getId(), topicBeanListFinal.get(position).getName());
                                    }

                                });
                                rdRecyclerView.setAdapter(mHotAdapter);
                            } else {
                                // No hot ids resolved to a topic, so the strip is hidden and
                                // counted as a hidden area.
                                isHideHot++;
                                rdRecyclerView.setVisibility(View.GONE);
                            }

                        }

                        // Hides the whole header container only when both the pinned area and the
                        // hot-topic strip were counted as hidden.
                        if (isHideHot >= 2) {//如果自定义广告都隐藏了，则隐藏头部
                            rl_top_head_topic_main.setVisibility(View.GONE);
                        }

                        // The same headerView instance is returned every time, with the bindings
                        // applied above.
                        return headerView;
                    }

                    // Left empty, so all binding happens in onCreateView. The header shows the
                    // data it was created with until showContent builds a new one.
                    @Override
                    public void onBindView(View headerView) {

                    }
                });
            }

            //1、保存ui数据
            if (data.getUi() != null) {
                // Stores user info by id for the avatar, nickname and sex fill-in below. Later
                // entries with the same id overwrite earlier ones.
                for (GetCommunityHomeInfo.UiBean uiBeans : data.getUi()) {
                    uiInfoBeanMap.put(uiBeans.getId(), uiBeans);
                }
            }

            // Clears the posts before adding this response, so showContent always replaces the
            // list and never appends to it.
            mAdapter.clear();

            // A non-null response with no notes leaves the list cleared, and nothing is added.
            if (data.getNote() != null && data.getNote().size() > 0) {


                //2、重新赋值，主要是头像昵称性别
                int uNumSize = data.getNote().size();
                // Changes each note in place before it goes to the adapter. The first block runs
                // only when this response has user info. The second block runs only when it has a
                // topic list.
                for (int j = 0; j < uNumSize; j++) {
                    //循环替换用户头像、名称
                    if (data.getUi() != null && data.getUi().size() > 0) {

                        // Looks up the note's author by uid. A note with no matching user keeps
                        // its own avatar, nick and sex.
                        GetCommunityHomeInfo.UiBean uiBean = uiInfoBeanMap.get(data.getNote().get(j).getUid());
                        if (uiBean != null) {
                            // Empty avatar or nick strings, and a sex of 0 or less, never
                            // overwrite the note's own values.
                            if (uiBean.getAvatar() != null && uiBean.getAvatar().length() > 0) {
                                data.getNote().get(j).setAvatar(uiBean.getAvatar());
                            }
                            if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                                data.getNote().get(j).setNick(uiBean.getNick());
                            }
                            if (uiBean.getSex() > 0) {
                                data.getNote().get(j).setSex(uiBean.getSex());
                            }
                        }

                        //循环对比帖子中的tid,对应主题列表的id
                        if (data.getNote().get(j).getTid() > 0) {
                            // Looks up the topic in the static map, which can hold topics from
                            // earlier responses. So a note can get a topic summary even if this
                            // response's topic list lacks it.
                            GetCommunityHomeInfo.TopicBean topicBean = topicBeanMap.get(data.getNote().get(j).getTid());
                            if (topicBean != null) {
                                // Copies ten topic fields into a new summary object attached to
                                // the note. The note gets a separate object, not the TopicBean
                                // itself.
                                GetCommunityHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetCommunityHomeInfo.NoteBean.SimpletopicBean();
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
                                data.getNote().get(j).setSimpletopic(simpletopicBean);
                            }
                        }
                    }

                    // Matches the note's tid against this response's topic list. A match
                    // overwrites any summary set from the map above. Example: tid 12 found both in
                    // the map and in this list gives the list's values. The loop stops at the
                    // first topic with that id.
                    if (data.getTopic() != null && data.getTopic().size() > 0) {
                        //循环对比帖子中的tid,对应主题列表的id
                        if (data.getNote().get(j).getTid() > 0) {
                            for (GetCommunityHomeInfo.TopicBean topicBean : data.getTopic()) {
                                if (topicBean.getId() == data.getNote().get(j).getTid()) {
                                    GetCommunityHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetCommunityHomeInfo.NoteBean.SimpletopicBean();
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
                                    data.getNote().get(j).setSimpletopic(simpletopicBean);
                                    break;
                                }
                            }
                        }
                    }
                }

                // The notes added here are the ones changed above, so the adapter shows the
                // filled-in avatar, nick and topic.
                mAdapter.addAll(data.getNote());
            }
        } else {
            // Null data adds nothing new but still calls addAll, passing null.
            mAdapter.addAll(null);
        }
        // Runs for every showContent call, null data included, so a refresh always ends at the top
        // of the list.
        mRecyclerView.scrollToPosition(0);
    }


    @Override
    public void showError(String errorMsg) {
        // Errors are shown as a toast; the list state does not change.
        EventUtil.showToast(mContext, errorMsg);
    }

    /**
     * Appends a page of posts without clearing. uiInfoBeanMap is not cleared here, so users from
     * earlier pages can still fill in new notes. data itself is used without a null check, so it
     * must be non-null.
     */
    @Override
    public void showMoreContent(GetCommunityHomeInfo data) {

        // When the page has no notes, only the addAll(null) in the else branch runs.
        if (data.getNote() != null && data.getNote().size() > 0) {

            //1、保存ui数据
            if (data.getUi() != null) {
                // Adds this page's users to the map that showContent filled, overwriting entries
                // with the same id.
                for (GetCommunityHomeInfo.UiBean uiBeans : data.getUi()) {
                    uiInfoBeanMap.put(uiBeans.getId(), uiBeans);
                }
            }

            //2、重新赋值，主要是头像昵称性别
            int uNumSize = data.getNote().size();
            // Per-note fill-in, like showContent. Here topics are matched only against this page's
            // topic list, never the static topicBeanMap.
            for (int j = 0; j < uNumSize; j++) {
                //循环替换用户头像、名称
                if (data.getUi() != null && data.getUi().size() > 0) {

                    // Authors are looked up across all users collected since the last showContent,
                    // not just this page's.
                    GetCommunityHomeInfo.UiBean uiBean = uiInfoBeanMap.get(data.getNote().get(j).getUid());
                    if (uiBean != null) {
                        if (uiBean.getAvatar() != null && uiBean.getAvatar().length() > 0) {
                            data.getNote().get(j).setAvatar(uiBean.getAvatar());
                        }
                        if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
                            data.getNote().get(j).setNick(uiBean.getNick());
                        }
                        if (uiBean.getSex() > 0) {
                            data.getNote().get(j).setSex(uiBean.getSex());
                        }
                    }

                    //循环对比帖子中的tid,对应主题列表的id
                    if (data.getNote().get(j).getTid() > 0 && data.getTopic() != null) {
                        // Runs only when the page has user info. It takes the first topic whose id
                        // equals the note's tid.
                        for (GetCommunityHomeInfo.TopicBean topicBean : data.getTopic()) {
                            if (topicBean.getId() == data.getNote().get(j).getTid()) {
                                GetCommunityHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetCommunityHomeInfo.NoteBean.SimpletopicBean();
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
                                data.getNote().get(j).setSimpletopic(simpletopicBean);
                                break;
                            }
                        }
                    }
                }

                // Runs whether or not user info exists. When both blocks match, this assigns a
                // fresh summary built from the same topic. Without user info, it is the only topic
                // match for the note.
                if (data.getTopic() != null && data.getTopic().size() > 0) {
                    //循环对比帖子中的tid,对应主题列表的id
                    if (data.getNote().get(j).getTid() > 0) {
                        // Stops at the first topic with the note's tid, as in showContent.
                        for (GetCommunityHomeInfo.TopicBean topicBean : data.getTopic()) {
                            if (topicBean.getId() == data.getNote().get(j).getTid()) {
                                GetCommunityHomeInfo.NoteBean.SimpletopicBean simpletopicBean = new GetCommunityHomeInfo.NoteBean.SimpletopicBean();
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
                                data.getNote().get(j).setSimpletopic(simpletopicBean);
                                break;
                            }
                        }
                    }
                }
            }

            // Appends the changed notes after the existing rows.
            mAdapter.addAll(data.getNote());
        } else {
            // A page with no notes calls addAll with null.
            mAdapter.addAll(null);
        }
    }

    /**
     * Called by the presenter side to connect the view. The parameter mTag hides the field of the
     * same name, hence this.mTag.
     */
    @Override
    public void setPresenter(CommunityItemContract.Presenter presenter, String mTag) {
        // Guava's checkNotNull throws NullPointerException for a null presenter, so a missing
        // presenter shows up here and not later in onRefresh.
        this.mPresenter = Preconditions.checkNotNull(presenter);
        // Stored for showContent's empty-view choice. A tag that is neither "关注" nor "我的" keeps
        // the default empty view.
        this.mTag = mTag;
    }


}
