/*
 * Shows the followed areas as a single-column paged list inside a RootView and serves as the view
 * side of MyMoreAttentionContract. Construction inflates the layout, binds views, builds the
 * adapter and footers, marks the view active and then wires events. The presenter fills the list
 * through showContent for the first page and showMoreContent for later pages, and calls
 * attentionSuccess to drop a row. Load-more requests from the adapter footer go back through
 * onLoadMore to the presenter, so setPresenter must be called before the footer can appear.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.presenter.contract.MyMoreAttentionContract;
import com.dh.flash.game.ui.activitys.MyMoreAttentionActivity;
import com.dh.flash.game.ui.adapter.MyMorePrefectureAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

public class MyMoreAttentionView extends RootView implements MyMoreAttentionContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Created in initView and used by initEvent, so init must keep that order.
     */
    MyMorePrefectureAdapter mAdapter;
    private MyMoreAttentionContract.Presenter mPresenter;
    /**
     * Holds the last non-null response passed to showContent.
     */
    private GetPrefectureDetailsInfo gameRecordRes;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;

    private static String TAG=MyMoreAttentionView.class.getSimpleName();

    public MyMoreAttentionView(Context context) {
        super(context);
        init();
    }

    public MyMoreAttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        mContext = getContext();
        // The layout must be inflated into this view before bind, or the required-view lookups
        // fail.
        inflate(mContext, R.layout.activity_my_more_attention_view, this);
        unbinder= ButterKnife.bind(this);
        initView();
        mActive=true;
        // initEvent reads mAdapter and the recycler's error view, both set up in initView, so it
        // has to come after it.
        initEvent();
    }

    private void initView() {
        mTitleName.setText("我关注的专区");
        Context context = getContext();
        mAdapter=new MyMorePrefectureAdapter(context);
        mRecyclerView.setAdapterWithProgress(mAdapter);

        mRecyclerView.setErrorView(R.layout.view_error_black);
        mAdapter.setMore(R.layout.view_more_black, this);
        mAdapter.setNoMore(R.layout.view_nomore_black);
        // One span gives a single column; the adapter's span lookup with the same count lets
        // header and footer rows span the full width.
        GridLayoutManager manager=new GridLayoutManager(context,1);
        manager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(manager);
        // 8 dp is converted to pixels for the screen density before it is used as the item gap.
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(context, 8));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Replaces the load-more, error and no-more footers with empty views, so the list ends with no
     * visible footer, while this view stays the load-more listener.
     */
    public void clearFooter() {
        mAdapter.setMore(new View(mContext), this);
        mAdapter.setError(new View(mContext));
        mAdapter.setNoMore(new View(mContext));
    }

    @Override
    public void attentionSuccess(GetPrefectureDetailsInfo.MyBean bean, int position) {
        try {
            mAdapter.remove(position+0);
            mAdapter.notifyItemRemoved(position);
            // Rows after the removed one keep stale positions, so all remaining rows are rebound
            // unless the last row went. With 5 rows, removing position 2 leaves 4, and because 2
            // differs from 4 all 4 are rebound. Removing position 4 leaves 4 rows and skips the
            // rebind.
            if (position!=mAdapter.getCount()){
                mAdapter.notifyItemRangeChanged(0,mAdapter.getCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOG.logE(TAG,"关注.error="+e.toString());
        }
    }

    @Override
    public void showMoreContent(GetPrefectureDetailsInfo data) {
        // A page with a list is appended; a page without one passes null to addAll.
        if (data.getMy() != null) {
            mAdapter.addAll(data.getMy());
        } else {
            mAdapter.addAll(null);
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void connectNetFailed() {
        MyToast.showToast(mContext, mContext.getResources().getString(R.string.connect_server_error));
    }

    @Override
    public void setPresenter(MyMoreAttentionContract.Presenter presenter) {
        // A null presenter throws at once instead of failing later in onLoadMore.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showContent(GetPrefectureDetailsInfo res) {
        // A null response leaves the list untouched. Otherwise the old rows are cleared even when
        // the new page is empty, so an empty result shows an empty list.
        if (res!=null){
            gameRecordRes=res;
            mAdapter.clear();
            if (res.getMy()!=null&&res.getMy().size()>0){
                mAdapter.addAll(res.getMy());
            }
        }
    }

    @Override
    public void showError(String msg) {
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            // Only finishes the host when the context is a MyMoreAttentionActivity; in any other
            // context the back click does nothing.
            if (mContext instanceof MyMoreAttentionActivity) {
                ((MyMoreAttentionActivity) mContext).finish();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter when the load-more footer shows; the presenter answers through
        // showMoreContent.
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {

    }

    protected void initEvent() {
        // a double tap on the title scrolls the list back to the top
        mTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Tapping the error footer resumes load-more, which calls onLoadMore again to
                // retry the page.
                mAdapter.resumeMore();
            }
        });

        mRecyclerView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the recycler back into its progress state before onRefresh runs.
                mRecyclerView.showProgress();
                onRefresh();
            }
        });


    }
}
