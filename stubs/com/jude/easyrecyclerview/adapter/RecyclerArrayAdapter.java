/*
 * Stand-in for EasyRecyclerView 4.x (com.jude:easyrecyclerview, not served by any registry):
 * adapter.RecyclerArrayAdapter, a list adapter with header views, a load-more footer that shows
 * the caller's more / no-more / error views, and item clicks.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header view: created when the list first shows it, bound every time it is shown. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Full-width headers and footer; each data item takes one span. */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final int mMaxCount;

        public GridSpanSizeLookup(int maxCount) {
            mMaxCount = maxCount;
        }

        @Override
        public int getSpanSize(int position) {
            int i = position - headers.size();
            return i >= 0 && i < mObjects.size() ? 1 : mMaxCount;
        }
    }

    private static final int HIDE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;

    protected List<T> mObjects = new ArrayList<>();
    protected List<ItemView> headers = new ArrayList<>();
    private final Footer footer = new Footer();
    private final Context mContext;
    private OnItemClickListener mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnErrorListener mErrorListener;
    private boolean hasMore, hasNoMore, isLoadingMore;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    // ---- headers ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        notifyItemRangeRemoved(0, count);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    /** The load-more footer row is always the last row; it is empty until a state is shown. */
    public int getFooterCount() {
        return 1;
    }

    public GridSpanSizeLookup obtainGridSpanSizeLookUp(int maxCount) {
        return new GridSpanSizeLookup(maxCount);
    }

    // ---- footer: more / no more / error ----

    public void setMore(int res, OnLoadMoreListener listener) {
        setMore(inflate(res), listener);
    }

    /** Calls listener.onLoadMore when the more view comes into the list. */
    public void setMore(View view, OnLoadMoreListener listener) {
        footer.moreView = view;
        mLoadMoreListener = listener;
        hasMore = true;
        if (getCount() > 0) {
            addData(getCount());
        }
    }

    public void setNoMore(int res) {
        setNoMore(inflate(res));
    }

    public void setNoMore(View view) {
        footer.noMoreView = view;
        hasNoMore = true;
        if (footer.flag == NO_MORE) footer.show(NO_MORE);
    }

    public void setError(View view) {
        setErrorView(view, null);
    }

    public void setError(int res, OnErrorListener listener) {
        setErrorView(inflate(res), listener);
    }

    private void setErrorView(View view, OnErrorListener listener) {
        footer.errorView = view;
        mErrorListener = listener;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mErrorListener != null) mErrorListener.onErrorClick();
            }
        });
        if (footer.flag == ERROR) footer.show(ERROR);
    }

    /** Shows the error view in place of the more view; loading stops until resumeMore. */
    public void pauseMore() {
        isLoadingMore = false;
        footer.show(ERROR);
    }

    /** Shows the more view again and asks for the next page. */
    public void resumeMore() {
        isLoadingMore = false;
        footer.show(MORE);
        onMoreViewShowed();
    }

    /** A page of length items arrived: more data is expected unless the page was empty. */
    private void addData(int length) {
        if (hasMore) {
            if (length > 0) {
                footer.show(MORE);
            } else if (footer.flag == HIDE || footer.flag == MORE) {
                footer.show(NO_MORE);
            }
        } else if (hasNoMore) {
            footer.show(NO_MORE);
        }
        isLoadingMore = false;
    }

    private void onMoreViewShowed() {
        if (!isLoadingMore && mLoadMoreListener != null) {
            isLoadingMore = true;
            mLoadMoreListener.onLoadMore();
        }
    }

    private View inflate(int res) {
        return LayoutInflater.from(mContext).inflate(res, new FrameLayout(mContext), false);
    }

    private class Footer implements ItemView {
        View moreView, noMoreView, errorView;
        int flag = HIDE;

        void show(int newFlag) {
            flag = newFlag;
            notifyItemChanged(getItemCount() - 1);
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            return new FrameLayout(parent.getContext());
        }

        @Override
        public void onBindView(View view) {
            FrameLayout container = (FrameLayout) view;
            View shown = flag == MORE ? moreView : flag == NO_MORE ? noMoreView : flag == ERROR ? errorView : null;
            if (container.getChildCount() != 1 || container.getChildAt(0) != shown) {
                container.removeAllViews();
                if (shown != null) {
                    if (shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
                    container.addView(shown);
                }
            }
            final int boundFlag = flag;
            if (boundFlag == MORE || boundFlag == ERROR) {
                // Outside the layout pass, so the listener may change the list.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (flag != boundFlag) return;
                        if (boundFlag == MORE) {
                            onMoreViewShowed();
                        } else if (mErrorListener != null) {
                            mErrorListener.onErrorShow();
                        }
                    }
                });
            }
        }
    }

    // ---- data ----

    public void add(T object) {
        addData(object == null ? 0 : 1);
        if (object != null) {
            mObjects.add(object);
            notifyItemInserted(headers.size() + mObjects.size() - 1);
        }
    }

    /** A null or empty collection means the last page was reached. */
    public void addAll(Collection<? extends T> collection) {
        int count = collection == null ? 0 : collection.size();
        addData(count);
        if (count > 0) {
            int start = headers.size() + mObjects.size();
            mObjects.addAll(collection);
            notifyItemRangeInserted(start, count);
        }
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(headers.size() + position);
    }

    public void clear() {
        footer.flag = HIDE;
        isLoadingMore = false;
        mObjects.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int i = position - headers.size();
        if (i < 0) return headers.get(position).hashCode();
        if (i < mObjects.size()) return getViewType(i);
        return footer.hashCode();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemView special = footer.hashCode() == viewType ? footer : null;
        for (ItemView header : headers) {
            if (header.hashCode() == viewType) special = header;
        }
        if (special != null) {
            View view = special.onCreateView(parent);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition() - headers.size();
                    if (mItemClickListener != null && position >= 0 && position < mObjects.size()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int i = position - headers.size();
        if (i < 0) {
            headers.get(position).onBindView(holder.itemView);
        } else if (i < mObjects.size()) {
            OnBindViewHolder(holder, i);
        } else {
            footer.onBindView(holder.itemView);
        }
    }
}
