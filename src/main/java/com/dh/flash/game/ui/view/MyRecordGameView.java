/*
 * Shows the games the user has played as a single-column paged list inside a RootView and serves
 * as the view side of MyGameRecordContract. Construction inflates the layout, binds views, builds
 * the adapter and footers, marks the view active and then wires events. The presenter supplies the
 * first page through showContent and later pages through showMoreContent. The load-more footer
 * asks for pages through onLoadMore, which needs setPresenter to have run first.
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
import com.dh.flash.game.model.bean.MyGameRecordInfo;
import com.dh.flash.game.presenter.contract.MyGameRecordContract;
import com.dh.flash.game.ui.activitys.MyGameRecordActivity;
import com.dh.flash.game.ui.adapter.MyGameRecordAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.ScreenUtil;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

public class MyRecordGameView extends RootView implements MyGameRecordContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Created in initView and used by initEvent, so init must keep that order.
     */
    MyGameRecordAdapter mAdapter;
    private MyGameRecordContract.Presenter mPresenter;
    /**
     * Holds the last non-null response passed to showContent.
     */
    private MyGameRecordInfo gameRecordRes;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;

    private static String TAG=MyRecordGameView.class.getSimpleName();

    public MyRecordGameView(Context context) {
        super(context);
        init();
    }

    public MyRecordGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        mContext = getContext();
        // Inflation has to come before bind, or the required-view lookups fail.
        inflate(mContext, R.layout.activity_my_game_record_view, this);
        unbinder= ButterKnife.bind(this);
        initView();
        mActive=true;
        // initEvent needs the adapter and the recycler's error view, which initView creates.
        initEvent();
    }

    private void initView() {
        mTitleName.setText("我玩过的");
        Context context = getContext();
        mAdapter=new MyGameRecordAdapter(context);
        mRecyclerView.setAdapterWithProgress(mAdapter);
        mRecyclerView.setErrorView(R.layout.view_error);
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        GridLayoutManager manager=new GridLayoutManager(context,1);
        // One span gives a single column; the matching span lookup lets header and footer rows
        // span the full width.
        manager.setSpanSizeLookup(mAdapter.obtainGridSpanSizeLookUp(1));
        mRecyclerView.setLayoutManager(manager);
        // 8 dp is converted to pixels for the screen density before it is used as the gap between
        // items.
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(context, 8));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Replaces all three footers with empty views, so nothing shows below the last row.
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

    @Override
    public void setPresenter(MyGameRecordContract.Presenter presenter) {
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showContent(MyGameRecordInfo res) {
        // A null response is ignored. Otherwise old rows are cleared before the new list is added,
        // so an empty page leaves the list empty.
        if (res!=null){
            gameRecordRes=res;
            mAdapter.clear();
            if (res.getList()!=null&&res.getList().size()>0){
                mAdapter.addAll(res.getList());
            }
        }
    }

    @Override
    public void showMoreContent(MyGameRecordInfo data) {
        // A later page without a list pauses load-more instead of adding rows, so the footer stops
        // asking for pages until resumeMore runs, as it does when the error footer is tapped.
        if (data.getList() != null) {
            mAdapter.addAll(data.getList());
        } else {
            mAdapter.pauseMore();
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            // Only finishes the host when the context is a MyGameRecordActivity.
            if (mContext instanceof MyGameRecordActivity) {
                ((MyGameRecordActivity) mContext).finish();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The presenter answers through showMoreContent; mPresenter must already be set.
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
                // Retries the failed page by resuming load-more, which calls onLoadMore again.
                mAdapter.resumeMore();
            }
        });

        mRecyclerView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the progress state before onRefresh is called.
                mRecyclerView.showProgress();
                onRefresh();
            }
        });


    }

    @Override
    public void showError(String msg) {

    }
}
