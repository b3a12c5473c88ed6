package com.dh.flash.game.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.component.x5utils.X5WebView;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.ScreenUtil;

/**
 * 带下拉刷新的X5WebView：网页在顶部时下拉出现头部，拉够高度松手后重新加载当前网页，
 * 网页加载完成后由页面调用hideHeader收起；网页在底部时继续上滑通知加载更多。
 */
public class PullToRefreshWebView extends LinearLayout {
    private static final String TAG = "PullToRefreshWebView";

    /**
     * 网页滑到底部后继续上滑时回调
     */
    public interface OnScrollLoadMoreCallback {
        void onLoadMore();
    }

    private final TextView header;
    private final X5WebView webView;
    /**
     * 松手即刷新的下拉高度
     */
    private final int refreshHeight;
    private final int touchSlop;
    private OnScrollLoadMoreCallback onScrollLoadMoreCallback;
    private String currentUrl = "";

    private float downY;
    private boolean isPulling = false;
    private boolean isRefreshing = false;
    private boolean loadMoreCalled = false;

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshHeight = ScreenUtil.dip2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setBackgroundResource(R.color.webc_refresh_header);
        header.setText(R.string.webc_pull_to_refresh);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        webView = new X5WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public X5WebView getWebView() {
        return webView;
    }

    /**
     * 加载网页，并记作下拉刷新时要重新加载的地址
     */
    public void loadUrl(String url) {
        currentUrl = url;
        webView.loadUrl(url);
    }

    /**
     * 网页开始加载时记下当前地址（站内跳转后刷新的是跳转后的网页）
     */
    public void setCurrentUrl(String url) {
        currentUrl = url;
    }

    /**
     * 收起下拉头部，结束刷新状态
     */
    public void hideHeader() {
        isRefreshing = false;
        setHeaderHeight(0);
        header.setText(R.string.webc_pull_to_refresh);
    }

    public void setOnScrollLoadMoreCallback(OnScrollLoadMoreCallback callback) {
        onScrollLoadMoreCallback = callback;
    }

    /**
     * 网页在顶部且向下拖动时接管这次手势（下拉）；网页在底部且向上拖动时通知加载更多（每次手势一次）
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startGesture(event);
            return false;
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && followGesture(event);
    }

    /**
     * 下拉时改变头部高度，松手时够高就刷新；网页没接住的手势也从这里跟踪
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (followGesture(event)) {
                    // 拉动距离减半作阻尼
                    int height = (int) Math.max(0, (event.getRawY() - downY) / 2);
                    setHeaderHeight(height);
                    header.setText(height >= refreshHeight ? R.string.webc_release_to_refresh : R.string.webc_pull_to_refresh);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    isPulling = false;
                    if (header.getLayoutParams().height >= refreshHeight) {
                        refresh();
                    } else {
                        hideHeader();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startGesture(MotionEvent event) {
        downY = event.getRawY();
        isPulling = false;
        loadMoreCalled = false;
    }

    /**
     * 返回这次手势是否是下拉
     */
    private boolean followGesture(MotionEvent event) {
        float dy = event.getRawY() - downY;
        if (!isPulling && dy > touchSlop && !isRefreshing && isWebAtTop()) {
            isPulling = true;
        }
        if (dy < -touchSlop && !loadMoreCalled && isWebAtBottom()) {
            loadMoreCalled = true;
            LOG.logI(TAG, "onLoadMore");
            if (onScrollLoadMoreCallback != null) {
                onScrollLoadMoreCallback.onLoadMore();
            }
        }
        return isPulling;
    }

    private void refresh() {
        LOG.logI(TAG, "refresh url=" + currentUrl);
        isRefreshing = true;
        setHeaderHeight(refreshHeight);
        header.setText(R.string.webc_refreshing);
        webView.loadUrl(currentUrl);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
        header.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    private boolean isWebAtTop() {
        return webView.getView().getScrollY() <= 0;
    }

    private boolean isWebAtBottom() {
        return !webView.getView().canScrollVertically(1);
    }
}
