/*
 * Screen for choosing a zone (专区). It inflates its own layout into itself, binds the child views
 * with ButterKnife, and lists topic entries from GetPrefectureDetailsInfo in a one-column
 * EasyRecyclerView. A presenter set through setPresenter drives the loading: the two tab buttons
 * call loadData with 2 or 1. Results come back through showContent, which replaces the list, and
 * showMoreContent, which appends to it. Reaching the list end calls onLoadMore, which forwards to
 * the presenter. The presenter must be set before any tab click or load-more, because those paths
 * use it without a null check.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.presenter.contract.ChoosePrefectureContract;
import com.dh.flash.game.ui.activitys.ChoosePrefectureActivity;
import com.dh.flash.game.ui.adapter.ChoosePrefectureAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

//选择专区view
public class ChoosePrefectureView extends RootView implements ChoosePrefectureContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    private static String TAG = "ChoosePrefectureView";
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tv_all_prefecture)
    TextView tv_all_prefecture;
    @BindView(R.id.tv_my_prefecture)
    TextView tv_my_prefecture;

    ChoosePrefectureAdapter mAdapter;

    private ChoosePrefectureContract.Presenter mPresenter;
    private GetPrefectureDetailsInfo gameRecordRes;

    public ChoosePrefectureView(Context context) {
        super(context);
        init();
    }

    public ChoosePrefectureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters here. The layout must be inflated before ButterKnife.bind can find the views,
     * and initView must create mAdapter before initEvent attaches listeners to it. mContext,
     * unbinder and mActive are not declared in this class; they come from the superclass chain.
     */
    private void init() {
        mContext = getContext();
        LinearLayout.inflate(mContext, R.layout.activity_choose_prefecture_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
        initEvent();
    }

    private void initView() {
        mTitleName.setText("选择专区");


        Context context = getContext();
        mAdapter = new ChoosePrefectureAdapter(context);
        mRecyclerView.setAdapterWithProgress(mAdapter);
        mRecyclerView.setErrorView(R.layout.view_error_black);
        mAdapter.setMore(R.layout.view_more_black, this);
        mAdapter.setNoMore(R.layout.view_nomore_black);
        // A grid with a single span, so the items form one column. The adapter's span lookup is
        // built for the same count of 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // 8dp spacing converted to pixels, with padding at the edges and start, and no padding
        // around header or footer rows.
        SpaceDecoration dividerDecoration = new SpaceDecoration(ScreenUtil.dip2px(context, 8.0F));
        dividerDecoration.setPaddingEdgeSide(true);
        dividerDecoration.setPaddingStart(true);
        dividerDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(dividerDecoration);
    }


    /**
     * Replaces the load-more, error and no-more footers with empty views so nothing shows at the
     * list end. Passing this again keeps onLoadMore as the load-more listener.
     */
    public void clearFooter() {
        mAdapter.setMore(new View(mContext), this);
        mAdapter.setError(new View(mContext));
        mAdapter.setNoMore(new View(mContext));
    }

    @Override
    public void connectNetFailed() {
        MyToast.showToast(mContext, mContext.getResources().getString(R.string.connect_server_error));
    }

    protected void initEvent() {
        mTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title scrolls the list back to the top only when EventUtil.isFastDoubleClick
                // reports true; otherwise the tap does nothing.
                if (EventUtil.isFastDoubleClick()) {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });
        mAdapter.setError(R.layout.view_error_footer, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {

            }

            @Override
            public void onErrorClick() {
                // Tapping the error footer resumes the load-more footer so that loading can be
                // tried again.
                mAdapter.resumeMore();
            }
        });
        mRecyclerView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen error view switches to the progress state and then calls
                // onRefresh, whose body is empty in this class.
                mRecyclerView.showProgress();
                onRefresh();
            }
        });

        //全部专区按钮
        tv_all_prefecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-zones tab passes 2 to the presenter and the my-zones tab passes 1. Black
                // text marks the selected tab and dark grey marks the other.
                mPresenter.loadData(2);
                tv_all_prefecture.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_my_prefecture.setTextColor(mContext.getResources().getColor(R.color.text_dark_gary_black));
            }
        });

        //我的专区按钮
        tv_my_prefecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadData(1);
                tv_all_prefecture.setTextColor(mContext.getResources().getColor(R.color.text_dark_gary_black));
                tv_my_prefecture.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        });
    }

    @Override
    public void setPresenter(ChoosePrefectureContract.Presenter presenter) {
        // A null presenter is rejected with NullPointerException by Guava's checkNotNull.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The view finishes only when its context is a ChoosePrefectureActivity; in any
                // other host the back button does nothing.
                if (mContext instanceof ChoosePrefectureActivity) {
                    ((ChoosePrefectureActivity) mContext).finish();
                }
        }
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }


    @Override
    public void showContent(List<GetPrefectureDetailsInfo.TopicBean> mData) {
        // Clears and refills the adapter, for example after a tab switch, whereas showMoreContent
        // only appends the next batch.
        mAdapter.clear();
        mAdapter.addAll(mData);
    }

    @Override
    public void showMoreContent(List<GetPrefectureDetailsInfo.TopicBean> listData) {
        mAdapter.addAll(listData);
    }
}
