/*
 * Home discovery screen built as a custom view: it inflates its layout, binds a pull-to-refresh
 * recycler list and builds one header holding a search bar, a cycling banner with indicator dots
 * and four shortcut tiles. A presenter handed in through setPresenter drives the screen. Refresh
 * and load-more gestures are passed to it, and it calls back with game lists, a movie list,
 * further pages, errors or an app update. Game and movie results each replace the list content and
 * attach the shared header once, building banner pages and dots from the banner's activities. The
 * dot array is shared with an inner page listener that moves the focused dot as pages change. An
 * update notice shows a confirm dialog that starts an APK download, unless a download recorded
 * earlier is still running.
 */
package com.dh.flash.game.ui.view;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.SimpleCycleViewPager;
import com.dh.flash.game.component.downLoadApkComponent.MyVersionDownloadManager;
import com.dh.flash.game.model.bean.AppUpdateInfo;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.HomeRecordOrRecommendInfo;
import com.dh.flash.game.model.bean.KDHomePageBanner;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.presenter.contract.RecommendContract;
import com.dh.flash.game.ui.activitys.SearchActivity;
import com.dh.flash.game.ui.adapter.RecommendAdapter;
import com.dh.flash.game.ui.adapter.RecommendMovieAdapter;
import com.dh.flash.game.ui.effect.ScaleInTransformer;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.utils.TimeUtils;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类名: RecommendView
 * @描述: 首页 发现页面
 */

public class RecommendView extends RootView implements RecommendContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {

    /**
     * Search box text view, found in the header rather than bound by ButterKnife.
     */
    TextView etSearchKey;

    /**
     * Bound by ButterKnife in init, which must happen before initView configures it.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * A single header view, inflated once and returned by every header ItemView, for both the game
     * adapter and the movie adapter.
     */
    View headerView;
    /**
     * Indicator dots, one per banner activity; rebuilt whenever a header is created and read by
     * GuidePageChangeListener.
     */
    private ImageView[] mImageViews = null;
    RecommendAdapter mAdapter;

    /**
     * Movie adapter, created lazily on the first showMovieContent call.
     */
    private RecommendMovieAdapter adapter;

    /**
     * Null until setPresenter runs; refresh, load-more and error-view taps all call into it.
     */
    private RecommendContract.Presenter mPresenter;
    private static String TAG = "RecommendView";
    private ArrayList<RoundedImageView> mImageViewCacheList;
    SimpleCycleViewPager mViewPager;

    LinearLayout myRecordLL;
    RelativeLayout ivRecordMore;

    private List<HomeRecordOrRecommendInfo> homeRecordOrRecommendInfoList;
    private HomeGameRes homeGameRes;
    /**
     * Image URLs of the banner built most recently.
     */
    private List<String> bannerUrlList;
    private List<RoundedImageView> listviews;
    private int currentPosition;
    /**
     * Fetched from the system in downLoadNewVersion before the dialog can use it.
     */
    private DownloadManager mDownloadManager;

    /**
     * The four shortcut tiles in the header, indexed 0 to 3, each with its own click target set in
     * initView.
     */
    private RelativeLayout[] recordAndRecommendRelativeLayoutList;
    /**
     * Container that holds the indicator dots.
     */
    ViewGroup mGroup;

    ImageView bannerBg;
    /**
     * Screen density from the display metrics, read in init.
     */
    private float mScale;
    private int scaleRatio = 15;

    private ImageView mImageView = null;

    /**
     * Download id read from local storage; 0 means no download is recorded.
     */
    private long downloadId = 0;

    public RecommendView(Context context) {
        super(context);
        init();
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Order matters: the layout must be inflated before ButterKnife binds mRecyclerView, initView
     * needs that bound recycler, and initEvent needs ivRecordMore, which initView looks up.
     */
    private void init() {
        mContext = getContext();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        mScale = dm.density;
        LinearLayout.inflate(mContext, R.layout.fragment_recommend_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        initEvent();
        // Marks the view as active so that isActive returns true.
        mActive = true;
        mImageViewCacheList = new ArrayList<>();
    }

    private void initView() {
        // Inflated with no parent because it is later handed to the adapter as a list header, not
        // added as a child of this view.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.recommend_header, null);
        mViewPager = headerView.findViewById(R.id.iv_viewpager);
        ivRecordMore = headerView.findViewById(R.id.my_record_iv_more);
        myRecordLL = headerView.findViewById(R.id.my_record_ll);
        etSearchKey = headerView.findViewById(R.id.etSearchKey);
        headerView.findViewById(R.id.rlGoSearch).setOnClickListener(this);
        bannerBg = (ImageView) headerView.findViewById(R.id.banner_bg);
        recordAndRecommendRelativeLayoutList = new RelativeLayout[4];
        recordAndRecommendRelativeLayoutList[0] = headerView.findViewById(R.id.my_record_rl1);
        recordAndRecommendRelativeLayoutList[1] = headerView.findViewById(R.id.my_record_rl2);
        recordAndRecommendRelativeLayoutList[2] = headerView.findViewById(R.id.my_record_rl3);
        recordAndRecommendRelativeLayoutList[3] = headerView.findViewById(R.id.my_record_rl4);

        // Tile 0 opens a web page with a fixed title and address; the other tiles open native
        // screens.
        recordAndRecommendRelativeLayoutList[0].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewInfo webViewInfo = new WebViewInfo();
                webViewInfo.title = "动漫";
                webViewInfo.url = "http://comics.example/h5/TXMH/sort/?n=0000";
                JumpUtil.go2WebViewActivity(mContext, webViewInfo, false);
            }
        });
        recordAndRecommendRelativeLayoutList[1].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.Go2FindMovieActivity(mContext);
            }
        });
        recordAndRecommendRelativeLayoutList[2].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.Go2CaptureActivity(mContext);
            }
        });
        recordAndRecommendRelativeLayoutList[3].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.Go2MovieActivity(mContext);
            }
        });
        mGroup = headerView.findViewById(R.id.circles);

        Context context = getContext();
        mAdapter = new RecommendAdapter(context);
        // The progress view shows until the adapter gets data; the error view is what refreshFaild
        // switches to.
        mRecyclerView.setAdapterWithProgress(mAdapter);
        mRecyclerView.setErrorView(R.layout.view_error);
        // The load-more footer calls onLoadMore on this view when it is reached; the no-more
        // footer replaces it once the adapter is told there is no further data.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        // A single span, with the adapter's span lookup so that headers and footers fill the row,
        // so the grid behaves as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Zero-dp spacing, with the edges padded and the header and footer left unpadded.
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(context, 0));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    protected void initEvent() {
        ivRecordMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.go2MyGameRecordActivity(mContext);
            }
        });

        // Pull-to-refresh calls onRefresh, which forwards to the presenter.
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        // Tapping the error view shows progress again and retries through the same refresh path.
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
        return mActive;
    }

    @Override
    public void setPresenter(RecommendContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter, so mPresenter is
        // never set to null here.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String errorMsg) {
        EventUtil.showToast(mContext, errorMsg);
    }

    @Override
    public void showMessage(String str) {
        MyToast.showToast(mContext, str);
    }


    @Override
    public void showContent(final HomeGameRes res) {
    }

    /**
     * Chooses a layout by the publishing channel string from SystemUtils. One channel hides the
     * record row, and the other branch shows it, with one further channel also hiding tiles 0 and
     * 3. The list is rebuilt only when res is non-null.
     */
    @Override
    public void showLocalLittleGame(final KDHomePageBanner res, List<HomeGameRes.ListBean> listBeanList) {
    if (SystemUtils.getAppPublicChannel(mContext).equals("leshi")) {
        if (res != null) {
            myRecordLL.setVisibility(View.GONE);

            // Clearing first makes each call replace the list rather than append to it; a null or
            // empty listBeanList leaves only the header.
            mAdapter.clear();

            if (listBeanList != null && listBeanList.size() > 0) {
                mAdapter.addAll(listBeanList);
            }

            // The header is added only once, so later calls keep the first ItemView, whose banner
            // comes from the res captured when it was added.
            if (mAdapter.getHeaderCount() == 0) {
                mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {

                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // With no banner activities the header is returned as inflated, with no
                        // pages or dots.
                        if (res.getActivities() == null || res.getActivities().size() <= 0) {
                            return headerView;
                        }

                        int size = res.getActivities().size();
                        // Old dots are removed so that a second header creation does not double
                        // them.
                        mGroup.removeAllViews();
                        mImageViews = new ImageView[size];
                        bannerUrlList = new ArrayList<>();
                        List<HomeGameRes.AdBean> adBeanList = new ArrayList<>();
                        List<HomeGameRes.ListBean> listBeanList = new ArrayList<>();

                        for (int i = 0; i < size; i++) {
                            bannerUrlList.add(res.getActivities().get(i).getImageurl());
                            // Each activity becomes one banner page, with an empty id, its link as
                            // the target URL and its image URL as the picture.
                            HomeGameRes.AdBean adBean = new HomeGameRes.AdBean();
                            adBean.setId("");
                            adBean.setUrl(res.getActivities().get(i).getLink());
                            adBean.setAdImg(res.getActivities().get(i).getImageurl());
                            adBeanList.add(adBean);

                            mImageView = new ImageView(mContext);
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mImageViews[i] = mImageView;
                            // The first dot starts focused; with 3 activities the dots read focus,
                            // normal, normal.
                            if (i == 0) {
                                mImageViews[i].setBackgroundResource(R.mipmap.banner_point_focus);
                            } else {
                                mImageViews[i].setBackgroundResource(R.mipmap.banner_point_normal);
                            }
                            mGroup.addView(mImageViews[i]);
                        }

                        // The dot listener is wired before the pages are handed over; pages sit 40
                        // px apart, up to 3 stay off-screen, and ScaleInTransformer animates the
                        // swipes.
                        mViewPager.addOnPageChangeListener(new GuidePageChangeListener());
                        mViewPager.setPageMargin(40);
                        mViewPager.setOffscreenPageLimit(3);
                        mViewPager.setDatasource(adBeanList);
                        mViewPager.setPageTransformer(true, new ScaleInTransformer());
                        return headerView;
                    }

                    @Override
                    public void onBindView(View headerView) {

                    }
                });
            }
        }

        mAdapter.addAll((Collection) null);


        // Jumps to the top of the list, where the header sits.
        mRecyclerView.scrollToPosition(0);
    }else {

            if (res != null) {
                // The record row is shown in this branch, unlike the one above.
                myRecordLL.setVisibility(View.VISIBLE);
                // For this channel, tile 0 and tile 3 are hidden.
                if (SystemUtils.getAppPublicChannel(mContext).equals("qihu360")) {
                    recordAndRecommendRelativeLayoutList[0].setVisibility(View.GONE);
                    recordAndRecommendRelativeLayoutList[3].setVisibility(View.GONE);
                }

                mAdapter.clear();

                if (listBeanList != null && listBeanList.size() > 0) {
                    mAdapter.addAll(listBeanList);
                }

                if (mAdapter.getHeaderCount() == 0) {
                    mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {

                        @Override
                        public View onCreateView(ViewGroup parent) {
                            // Same header build as in the first branch, driven by the res captured
                            // here.
                            if (res.getActivities() == null || res.getActivities().size() <= 0) {
                                return headerView;
                            }

                            int size = res.getActivities().size();
                            mGroup.removeAllViews();
                            mImageViews = new ImageView[size];
                            bannerUrlList = new ArrayList<>();
                            List<HomeGameRes.AdBean> adBeanList = new ArrayList<>();
                            List<HomeGameRes.ListBean> listBeanList = new ArrayList<>();

                            for (int i = 0; i < size; i++) {
                                bannerUrlList.add(res.getActivities().get(i).getImageurl());
                                HomeGameRes.AdBean adBean = new HomeGameRes.AdBean();
                                adBean.setId("");
                                adBean.setUrl(res.getActivities().get(i).getLink());
                                adBean.setAdImg(res.getActivities().get(i).getImageurl());
                                adBeanList.add(adBean);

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

                            mViewPager.addOnPageChangeListener(new GuidePageChangeListener());
                            mViewPager.setPageMargin(40);
                            mViewPager.setOffscreenPageLimit(3);
                            mViewPager.setDatasource(adBeanList);
                            mViewPager.setPageTransformer(true, new ScaleInTransformer());
                            return headerView;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                }
            }

            mRecyclerView.scrollToPosition(0);

        }
    }

    @Override
    public void showMovieContent(VideoRes res, KDHomePageBanner movieBanner) {
        if (res == null) {
            return;
        }
        // Setup runs only once: the recycler switches to this adapter with a linear layout, and an
        // 8 dp decoration is added on top of the 0 dp one from initView.
        if (adapter == null) {
            Context context = getContext();
            adapter = new RecommendMovieAdapter(context);
            mRecyclerView.setAdapterWithProgress(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setErrorView(R.layout.view_error);
            SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(context, 8));
            itemDecoration.setPaddingEdgeSide(true);
            itemDecoration.setPaddingStart(true);
            itemDecoration.setPaddingHeaderFooter(false);
            mRecyclerView.addItemDecoration(itemDecoration);
            // Tapping a row opens the detail screen for that row's VideoInfo.
            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    VideoInfo videoInfo = adapter.getItem(position);
                    JumpUtil.go2VideoInfoActivity(mContext, videoInfo);
                }
            });
        }

        // The loop starts at 1, so section 0 is skipped, and takes only the first later section
        // titled "精彩推荐". For sections [a, b, 精彩推荐, c], index 2's childList is shown. If no section
        // matches, the list stays empty.
        adapter.clear();
        for (int i = 1; i < res.list.size(); i++) {
            if (res.list.get(i).title.equals("精彩推荐")) {
                List<VideoInfo> manList = res.list.get(i).childList;
                adapter.addAll(manList);
                break;
            }
        }

        // The same one-time header as the game list, but its pages come from movieBanner.
        if (adapter.getHeaderCount() == 0) {
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

                @Override
                public View onCreateView(ViewGroup parent) {
                    if (movieBanner.getActivities() == null || movieBanner.getActivities().size() <= 0) {
                        return headerView;
                    }

                    int size = movieBanner.getActivities().size();
                    mGroup.removeAllViews();
                    mImageViews = new ImageView[size];
                    bannerUrlList = new ArrayList<>();
                    List<HomeGameRes.AdBean> adBeanList = new ArrayList<>();
                    List<HomeGameRes.ListBean> listBeanList = new ArrayList<>();

                    for (int i = 0; i < size; i++) {
                        bannerUrlList.add(movieBanner.getActivities().get(i).getImageurl());
                        HomeGameRes.AdBean adBean = new HomeGameRes.AdBean();
                        adBean.setId("");
                        adBean.setUrl(movieBanner.getActivities().get(i).getLink());
                        adBean.setAdImg(movieBanner.getActivities().get(i).getImageurl());
                        adBeanList.add(adBean);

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

                    mViewPager.addOnPageChangeListener(new GuidePageChangeListener());
                    mViewPager.setPageMargin(40);
                    mViewPager.setOffscreenPageLimit(3);
                    mViewPager.setDatasource(adBeanList);
                    mViewPager.setPageTransformer(true, new ScaleInTransformer());
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {

                }
            });
        }

        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 按 gid 去除重复的历史记录后再显示
     */
    private void duplicateRemoval(List<HomeRecordOrRecommendInfo> tempHomeRecordOrRecommendInfoList) {
        // A null list does nothing.
        if (tempHomeRecordOrRecommendInfoList != null) {
            List<HomeRecordOrRecommendInfo> validHomeRecordOrRecommendInfoList = new ArrayList<>();
            Map<String, String> gameRecordIdList = new HashMap<String, String>();
            // Keeps the first entry for each gid. The size check runs before each add, so at most
            // six entries are kept; gids A, B, A, C give A, B, C.
            for (int i = 0, size = tempHomeRecordOrRecommendInfoList.size(); i < size && validHomeRecordOrRecommendInfoList.size() <= 5; i++) {
                String recordTag = tempHomeRecordOrRecommendInfoList.get(i).getGid();
                if (!gameRecordIdList.containsKey(recordTag)) {
                    validHomeRecordOrRecommendInfoList.add(tempHomeRecordOrRecommendInfoList.get(i));
                    gameRecordIdList.put(recordTag, "");
                }
            }
            setRecordAndRecommendContent(validHomeRecordOrRecommendInfoList);
        }
    }

    private void setRecordAndRecommendContent(List<HomeRecordOrRecommendInfo> homeRecordOrRecommendInfoList) {
    }

    @Override
    public void setRecordRecommend(HomeRecordOrRecommendInfo homeRecordOrRecommendInfo) {
        List<HomeRecordOrRecommendInfo> validHomeRecordOrRecommendInfoList = new ArrayList<>();
        // Acts only once the stored record list exists; otherwise the new record is dropped.
        if (this.homeRecordOrRecommendInfoList != null) {
            Map<String, String> gameRecordIdList = new HashMap<String, String>();
            ivRecordMore.setVisibility(View.VISIBLE);
            // Inserting at the front lets the new record win over older entries with the same gid
            // in the pass below. The stored list grows by one on each call.
            this.homeRecordOrRecommendInfoList.add(0, homeRecordOrRecommendInfo);
            // Same rule as duplicateRemoval: first occurrence per gid, up to six entries.
            for (int i = 0, size = this.homeRecordOrRecommendInfoList.size(); i < size && validHomeRecordOrRecommendInfoList.size() <= 5; i++) {
                String recordTag = this.homeRecordOrRecommendInfoList.get(i).getGid();
                if (!gameRecordIdList.containsKey(recordTag)) {
                    validHomeRecordOrRecommendInfoList.add(this.homeRecordOrRecommendInfoList.get(i));
                    gameRecordIdList.put(recordTag, "");
                }
            }
            setRecordAndRecommendContent(validHomeRecordOrRecommendInfoList);
        }
    }

    @Override
    public void showMoreContent(HomeGameRes content) {
        // Appends the next page onto the game adapter without clearing it.
        mAdapter.addAll(content.getList());
    }

    @Override
    public void stopRefreshAndLoadingMore() {
        // Stops only the pull-to-refresh spinner; the null check covers a call made before
        // binding.
        if (null != mRecyclerView) {
            mRecyclerView.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Requires setPresenter to have run first; otherwise mPresenter is null.
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void refreshFaild(String message) {
        // The toast shows only for a non-empty message, but the error view is shown on every call.
        if (!TextUtils.isEmpty(message)) {
            showError(message);
        }
        mRecyclerView.showError();
    }

    @Override
    public void stopBanner(boolean isNeedTopping) {
    }

    @Override
    public void downLoadNewVersion(AppUpdateInfo appInfo) {
        // The name joins a fixed prefix, the current time in seconds and .apk, so attempts made in
        // different seconds get different file names.
        String DOWNLOAD_FILE_NAME = "sdw" + TimeUtils.getcurrentTimeSec() + ".apk";
        String url = appInfo.getUrl();
        String message = appInfo.getInfo();
        mDownloadManager = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE));
        // An id of 0 means nothing is recorded, and the dialog then shows straight away.
        downloadId = RealmHelper.getInstance().getDownLoadInfoId();
        if (downloadId != 0L) {
            // A recorded download that is still running only gets logged and no dialog appears;
            // otherwise the user is asked again.
            if (MyVersionDownloadManager.IsLoadingNow(mDownloadManager, downloadId)) {
                LOG.logI(TAG, "APK is loading now!");
            } else {
                LOG.logI(TAG, "Start loading APK!");
                showUpdateApp(url, DOWNLOAD_FILE_NAME, message);
            }
        } else {
            showUpdateApp(url, DOWNLOAD_FILE_NAME, message);
        }
    }

    private void showUpdateApp(final String url, final String DOWNLOAD_FILE_NAME, final String message) {
        // Confirming starts the download through MyVersionDownloadManager with the manager fetched
        // in downLoadNewVersion; the cancel button just closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("检测到有新版本，是否更新？")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyVersionDownloadManager.downLoadApk(mContext, mDownloadManager, url, DOWNLOAD_FILE_NAME);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Keeps the indicator dots in step with the banner; only onPageSelected does any work.
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            if (mImageViews != null && mImageViews.length > 0) {
                // Page pos maps to dot pos minus 1, a negative value wraps to the last dot, and an
                // index past the end falls back to 0. With 3 dots: pos 0 gives 2, pos 1 gives 0,
                // pos 3 gives 2, pos 4 gives 0.
                int index = pos - 1;
                if (index < 0) {
                    index = mImageViews.length - 1;
                }
                index = ((index >= 0 && index < mImageViews.length) ? index : 0);
                mImageViews[index].setBackgroundResource(R.mipmap.banner_point_focus);
                // Every other dot is reset, so exactly one dot is focused.
                for (int i = 0; i < mImageViews.length; i++) {
                    if (index != i) {
                        mImageViews[i].setBackgroundResource(R.mipmap.banner_point_normal);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header's search bar is registered with this listener in initView, and tapping
        // it opens SearchActivity.
        if (v.getId() == R.id.rlGoSearch) {
            Intent intent = new Intent(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Returns how far the header's top edge sits from its parent's top, as a positive number, or 0
     * when there is no header.
     */
    private int getHeaderScroll() {
        if (headerView == null) {
            return 0;
        }
        int headerScroll = Math.abs(headerView.getTop());
        return headerScroll;
    }
}
