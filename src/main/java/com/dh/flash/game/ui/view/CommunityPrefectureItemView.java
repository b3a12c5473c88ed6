/*
 * Shows a community topic-zone screen: a pull-to-refresh, load-more list of all topics with one
 * header. The header holds an ad carousel with dot indicators and a short list of the user's
 * followed topics. Refresh, load-more and login events go to the presenter, which answers through
 * showContent, showMoreContent or refreshFailed. The header is filled lazily, when the list first
 * creates it. Between showContent and attentionSuccess, myAttentionNum carries the followed-topic
 * count so that follows made locally keep the "more" label in step without a reload. setPresenter
 * must run before any refresh, load-more or login event arrives.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.SimpleBannarCycleViewPager;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.presenter.contract.CommunityPrefectureItemContract;
import com.dh.flash.game.ui.adapter.CommunityPrefectureAdapter;
import com.dh.flash.game.ui.effect.ScaleInTransformer;
import com.dh.flash.game.ui.activitys.SearchActivity;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.ScreenUtil;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description: 分区
 *
 */

public class CommunityPrefectureItemView extends RootView implements CommunityPrefectureItemContract.View,
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {


    /**
     * The only view bound by ButterKnife; every header view is looked up by findViewById on
     * headerView, because the header is inflated separately.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    /**
     * Set in setPresenter. Refresh, load-more and login handling dereference it.
     */
    private CommunityPrefectureItemContract.Presenter mPresenter;

    private static String TAG = "CommunityPrefectureItemView";

    /**
     * Adapter for every topic; after showContent its position 0 is the header, so data indexes are
     * shifted by one.
     */
    CommunityPrefectureAdapter mAllPrefectureAdapter;

    /**
     * Holds at most three followed topics shown inside the header.
     */
    CommunityPrefectureAdapter mMyAttentionAdapter;

    SimpleBannarCycleViewPager mViewPager;

    ViewGroup mGroup;
    /**
     * One dot per ad, rebuilt each time the header is created; GuidePageChangeListener reads it to
     * move the focus dot.
     */
    private ImageView[] mImageViews = null;
    /**
     * Only a loop temporary while the dots are built.
     */
    private ImageView mImageView = null;

    /**
     * Followed-topic total. showContent's header sets it to the server count, onRefresh resets it
     * to 0, and attentionSuccess advances it. Values above 3 mean some followed topics are hidden
     * behind the "more" link.
     */
    private int myAttentionNum = 0;

    FrameLayout banner;

    LinearLayout llNothingToShow;

    EasyRecyclerView mMyAttentionRecyclerView;

    LinearLayout ll_my_more_attention;

    TextView tv_my_more_attention;

    /**
     * Inflated once with no parent and returned as the all-topics adapter's header each time one
     * is created.
     */
    View headerView;

    public CommunityPrefectureItemView(Context context) {
        super(context);
        init();
    }

    public CommunityPrefectureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The order matters: the layout is inflated into this view before ButterKnife.bind can find
     * mRecyclerView, and initView uses mRecyclerView, so it must follow bind. Registering with
     * EventBus lets LoginSuccess receive its tag.
     */
    private void init() {
        inflate(mContext = getContext(), R.layout.fragment_community_item_one_view, this);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.community_prefecture_header_view, null);

        banner = headerView.findViewById(R.id.banner);

        mViewPager = headerView.findViewById(R.id.iv_viewpager);
        mGroup = headerView.findViewById(R.id.circles);

        llNothingToShow = headerView.findViewById(R.id.ll_nothing_prefecture_show);
        mMyAttentionRecyclerView = headerView.findViewById(R.id.recyclerView_my_attention_prefecture);

        ll_my_more_attention = headerView.findViewById(R.id.ll_my_more_attention);
        tv_my_more_attention = headerView.findViewById(R.id.tv_my_more_attention);

        // The "more followed zones" row opens the full followed list.
        ll_my_more_attention.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.go2MyMoreAttentionActivity(mContext);
            }
        });

        // setMore registers this view as the load-more listener, so reaching the footer calls
        // onLoadMore. The no-more footer is shown once the adapter is told no further data
        // arrived.
        mRecyclerView.setAdapterWithProgress(mAllPrefectureAdapter = new CommunityPrefectureAdapter(mContext));
        mRecyclerView.setErrorView(R.layout.view_error);
        mAllPrefectureAdapter.setMore(R.layout.view_more, this);
        mAllPrefectureAdapter.setNoMore(R.layout.view_nomore);

        // A one-span grid acts as a single column; the adapter's span lookup lets header and
        // footers take the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(mAllPrefectureAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Zero-dp spacing; the same decoration instance is also added to the followed list below.
        SpaceDecoration spaceDecoration = new SpaceDecoration(ScreenUtil.dip2px(mContext, 0));
        spaceDecoration.setPaddingEdgeSide(true);
        spaceDecoration.setPaddingStart(true);
        spaceDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(spaceDecoration);

        mMyAttentionRecyclerView.setAdapterWithProgress(mMyAttentionAdapter = new CommunityPrefectureAdapter(mContext));

        GridLayoutManager myAttentionLayoutManager = new GridLayoutManager(mContext, 1);
        myAttentionLayoutManager.setSpanSizeLookup(mMyAttentionAdapter.obtainGridSpanSizeLookUp(1));
        mMyAttentionRecyclerView.setLayoutManager(myAttentionLayoutManager);
        mMyAttentionRecyclerView.addItemDecoration(spaceDecoration);

    }

    /**
     * Sizes the followed list to 81 dp per row, so 2 items give 162 dp and 0 items give 0. With
     * more than 3 items, the height is left as it is. The cast requires the list's parent in the
     * header layout to be a RelativeLayout.
     */
    private void setMyAttentionRecyclerViewHeight() {
        int height = ScreenUtil.dip2px(mContext, 81);
        int count = mMyAttentionAdapter.getCount();
        if (count > 3) {
            return;
        }
        RelativeLayout.LayoutParams myAttentionLayoutParams = (RelativeLayout.LayoutParams) mMyAttentionRecyclerView.getLayoutParams();
        myAttentionLayoutParams.height = height * count;
        mMyAttentionRecyclerView.setLayoutParams(myAttentionLayoutParams);
    }

    /**
     * description：监听到登录成功后，刷新用户划分列表接口
     *
     */
    @Subscriber(tag = "Login_Success")
    public void LoginSuccess(String login) throws Exception {
        // Calls the presenter directly rather than this.onRefresh, so myAttentionNum keeps its
        // value until showContent's header sets it again.
        mPresenter.onRefresh();
    }

    @Override
    public void attentionSuccess(GetPrefectureDetailsInfo.TopicBean topicBean, int clickPosition) {
        // Any exception in the update, for example from getItem, is logged and swallowed, so the
        // follow still counts as done for the caller.
        try {
            //关注成功后，发广播
            EventBus.getDefault().post("attentionPrefecture", "Update_Post_Relation_Page");

            //关注成功后，UI的变化
            if (llNothingToShow.getVisibility() == View.VISIBLE) {
                // A first follow replaces the "nothing followed" placeholder with the list.
                llNothingToShow.setVisibility(View.GONE);
            }
            if (mMyAttentionRecyclerView.getVisibility() == View.GONE) {
                mMyAttentionRecyclerView.setVisibility(View.VISIBLE);
            }

            // A value of 0 means a refresh reset the count or nothing was followed, so the count
            // is read from what the mini list currently shows.
            if (myAttentionNum == 0) {//如果自己关注的列表为空，那么第一次添加时要获取一下自己关注的列表的size
                myAttentionNum = mMyAttentionAdapter.getCount();
            }

            // The mini list is already full at 3, so the new topic is not added there; it becomes
            // the first hidden one. The label reads 1 and the count moves to 4.
            if (myAttentionNum == 3) {//有3个了，我关注的更多专区可以显示了
                LOG.logE(TAG, "关注.3");
                setMyAttentionRecyclerViewHeight();
                ll_my_more_attention.setVisibility(View.VISIBLE);
                tv_my_more_attention.setText("我关注的更多专区（" + 1 + "）");

                myAttentionNum = 4;

            } else if (myAttentionNum > 3) {//关注大于3个了，更新专区的数字
                LOG.logE(TAG, "关注1.myAttentionNum=" + myAttentionNum);
                setMyAttentionRecyclerViewHeight();
                ll_my_more_attention.setVisibility(View.VISIBLE);
                tv_my_more_attention.setText("我关注的更多专区（" + (myAttentionNum - 2) + "）");
                myAttentionNum = myAttentionNum + 1;

            } else {
                // Fewer than 3 shown, so a copy of the topic is appended to the mini list. Its at
                // is -2, unlike the -1 that showContent uses. Going from 2 to 3 items sets the
                // height to 243 dp, and the next follow takes the == 3 branch.
                LOG.logE(TAG, "关注2.myAttentionNum=" + myAttentionNum);
                List<GetPrefectureDetailsInfo.TopicBean> myList = new ArrayList<>();
                GetPrefectureDetailsInfo.TopicBean myTopicBean = new GetPrefectureDetailsInfo.TopicBean();
                myTopicBean.setIcon(topicBean.getIcon());
                myTopicBean.setAt(-2);//用于关注专区成功添加到自己关注列表中
                myTopicBean.setAtNum(topicBean.getAtNum());
                myTopicBean.setId(topicBean.getId());
                myTopicBean.setIcon(topicBean.getIcon());
                myTopicBean.setName(topicBean.getName());
                myTopicBean.setNum(topicBean.getNum());
                myList.add(myTopicBean);
                mMyAttentionAdapter.addAll(myList);
                myAttentionNum = mMyAttentionAdapter.getCount();
                setMyAttentionRecyclerViewHeight();
            }
            // clickPosition counts the header that showContent adds to the all-topics adapter, so
            // one is subtracted to reach the data item, which is marked followed (at = 1).
            mAllPrefectureAdapter.getItem(clickPosition - 1).setAt(1);

        } catch (Exception e) {
            e.printStackTrace();
            LOG.logE(TAG, "关注.error=" + e.toString());
        }
    }

    /**
     * A pull on the main list calls onRefresh. Tapping the error view shows the progress view
     * first, so the spinner replaces the error until the presenter answers.
     */
    protected void initEvent() {
        mRecyclerView.setRefreshListener(this);

        mRecyclerView.getErrorView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.showProgress();
                onRefresh();
            }
        });
    }

    @Override
    public boolean isActive() {
        // mActive is not declared in this class; it is inherited.
        return mActive;
    }

    @Override
    public void onClick(View v) {
        // Reacts only to the search entry's id and opens the search screen.
        if (v.getId() == R.id.rlGoSearch) {
            Intent intent = new Intent(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
        // Resetting the count makes the next attentionSuccess recount from the mini list.
        myAttentionNum = 0;
    }

    @Override
    public void refreshFailed(String err) {
        // A toast appears only for a non-empty message; the list switches to its error view either
        // way.
        if (!TextUtils.isEmpty(err)) {
            showError(err);
        }
        mRecyclerView.showError();
    }

    @Override
    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showContent(final GetPrefectureDetailsInfo info) {
        // A null result is ignored and leaves both lists as they were. Otherwise both adapters are
        // cleared and all topics reloaded.
        if (info != null) {
            mAllPrefectureAdapter.clear();
            mMyAttentionAdapter.clear();
            if (info.getTopic() != null && info.getTopic().size() > 0) {
                mAllPrefectureAdapter.addAll(info.getTopic());
            }
            // Removing and re-adding keeps exactly one header, which the clickPosition - 1 offset
            // in attentionSuccess depends on. The new header captures this info object.
            if (mAllPrefectureAdapter.getHeaderCount() > 0) {
                mAllPrefectureAdapter.removeAllHeader();
            }
            if (mAllPrefectureAdapter.getHeaderCount() == 0) {
                mAllPrefectureAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {

                        // Runs when the list creates the header, not during showContent itself.
                        // Followed entries are copied into TopicBeans with at = -1, and only the
                        // first three are shown. For example, 5 followed topics give 3 rows, a
                        // label of 5 - 3 = 2, and myAttentionNum = 5.
                        List<GetPrefectureDetailsInfo.MyBean> myList = info.getMy();
                        if (myList != null && info.getMy().size() != 0) {//有数据时
                            llNothingToShow.setVisibility(View.GONE);
                            mMyAttentionRecyclerView.setVisibility(View.VISIBLE);

                            List<GetPrefectureDetailsInfo.TopicBean> list = new ArrayList<>();
                            int myCount = info.getMy().size();

                            myAttentionNum = myCount;
                            if (myCount > 3) {
                                ll_my_more_attention.setVisibility(View.VISIBLE);
                                tv_my_more_attention.setText("我关注的更多专区（" + (myCount - 3) + "）");
                                myCount = 3;
                            } else {
                                ll_my_more_attention.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < myCount; i++) {
                                GetPrefectureDetailsInfo.TopicBean myTopicBean = new GetPrefectureDetailsInfo.TopicBean();
                                myTopicBean.setUrl(info.getMy().get(i).getUrl());
                                myTopicBean.setSub(info.getMy().get(i).getSub());
                                myTopicBean.setScreen(info.getMy().get(i).getScreen());
                                myTopicBean.setNum(info.getMy().get(i).getNum());
                                myTopicBean.setName(info.getMy().get(i).getName());
                                myTopicBean.setId(info.getMy().get(i).getId());
                                myTopicBean.setIcon(info.getMy().get(i).getIcon());
                                myTopicBean.setGId(info.getMy().get(i).getGId());
                                myTopicBean.setAtNum(info.getMy().get(i).getAtNum());
                                myTopicBean.setAt(-1);
                                list.add(myTopicBean);
                            }
                            mMyAttentionAdapter.addAll(list);
                            setMyAttentionRecyclerViewHeight();

                        } else {//没数据时
                            // With nothing followed, myAttentionNum is not changed here, so after
                            // a refresh it stays 0 and the first follow recounts from the
                            // now-empty mini list.
                            llNothingToShow.setVisibility(View.VISIBLE);
                            mMyAttentionRecyclerView.setVisibility(View.GONE);
                            ll_my_more_attention.setVisibility(View.GONE);
                        }

                        // The banner is filled only when an ad list is present; the "my
                        // attention" section above is filled either way.
                        if (info.getAdList() != null && info.getAdList().size() > 0) {
                            // Old dots are removed first so that recreating the header does not
                            // stack them. One dot is built per ad, and the first starts focused.
                            int count = info.getAdList().size();

                            mGroup.removeAllViews();
                            mImageViews = new ImageView[count];
                            for (int i = 0; i < count; i++) {
                                mImageView = new ImageView(mContext);
                                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                mImageViews[i] = mImageView;

                                if (i == 0) {
                                    mImageViews[i].setBackgroundResource(R.mipmap.banner_point_focus);
                                } else {
                                    mImageViews[i].setBackgroundResource(R.mipmap.banner_point_normal);
                                }

                                mGroup.addView(mImageViews[i]);
                            }
                            // The listener keeps the focused dot in step with the visible page.
                            // The page margin is in pixels, and three pages are kept alive on each
                            // side.
                            mViewPager.addOnPageChangeListener(new GuidePageChangeListener());
                            mViewPager.setPageMargin(40);
                            mViewPager.setOffscreenPageLimit(3);
                            mViewPager.setDatasource(info.getAdList());
                            mViewPager.setPageTransformer(true, new ScaleInTransformer());
                            mViewPager.showNextView();
                            mViewPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewPager.showNextView();
                                }
                            }, 500);
                        }


                        // The same pre-inflated view instance is returned each time.
                        return headerView;
                    }

                    // Nothing is rebound here; all filling happens in onCreateView.
                    @Override
                    public void onBindView(View headerView) {

                    }
                });
            }

            mPresenter.lateScrollToTop();
        }
    }

    @Override
    public void showError(String errorMsg) {
        EventUtil.showToast(mContext, errorMsg);
    }

    @Override
    public void showMoreContent(GetPrefectureDetailsInfo info) {
        // A non-empty page is appended. A null or empty page passes null to addAll, which adds
        // nothing and tells the adapter this load brought no data.
        if (info != null && info.getTopic() != null && info.getTopic().size() > 0) {
            mAllPrefectureAdapter.addAll(info.getTopic());
        } else {
            mAllPrefectureAdapter.addAll(null);
        }
    }

    @Override
    public void setPresenter(CommunityPrefectureItemContract.Presenter presenter, String TID) {
        // A null presenter throws at once; TID is not used.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }


    /**
     * Maps a pager position to a dot index by subtracting one and wrapping. With 3 ads, position 0
     * becomes -1, which wraps to dot 2; position 1 becomes dot 0; position 4 becomes 3, which
     * wraps to dot 0.
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Does nothing until showContent has built dots for at least one ad.
            if (mImageViews != null && mImageViews.length > 0) {
                position = position - 1;
                if (position < 0) {
                    position = mImageViews.length - 1;
                }
                if (position >= mImageViews.length) {
                    position = 0;
                }
                mImageViews[position].setBackgroundResource(R.mipmap.banner_point_focus);
                for (int i = 0; i < mImageViews.length; i++) {
                    if (position != i) {
                        mImageViews[i].setBackgroundResource(R.mipmap.banner_point_normal);
                    }
                }
            }
        }

    }
}
