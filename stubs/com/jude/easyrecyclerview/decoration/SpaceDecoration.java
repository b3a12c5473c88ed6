/*
 * Stand-in for EasyRecyclerView 4.x (com.jude:easyrecyclerview, not served by any registry):
 * decoration.SpaceDecoration, equal gaps between the data items of a vertical list or grid.
 */
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean mPaddingEdgeSide = true;
    private boolean mPaddingStart = true;
    private boolean mPaddingHeaderFooter = false;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    /** Gaps also on the left and right edges of the list. */
    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        mPaddingEdgeSide = paddingEdgeSide;
    }

    /** A gap above the first row of items. */
    public void setPaddingStart(boolean paddingStart) {
        mPaddingStart = paddingStart;
    }

    /** Header and footer rows get the edge gaps too. */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        mPaddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) return;
        int headerCount = 0, footerCount = 0;
        if (adapter instanceof RecyclerArrayAdapter) {
            headerCount = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            footerCount = ((RecyclerArrayAdapter) adapter).getFooterCount();
        }
        if (position >= headerCount && position < adapter.getItemCount() - footerCount) {
            int spanCount = 1, spanIndex = 0;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) manager).getSpanCount();
                spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            // Each column keeps its share of the width: the item is shifted and narrowed so that
            // all gaps come out equal. E.g. 3 columns, 8px gaps with edges: items are
            // (width - 32) / 3 wide.
            float expectedWidth = (float) (parent.getWidth() - space * (spanCount + (mPaddingEdgeSide ? 1 : -1))) / spanCount;
            float originWidth = (float) parent.getWidth() / spanCount;
            float expectedX = (mPaddingEdgeSide ? space : 0) + (expectedWidth + space) * spanIndex;
            outRect.left = (int) (expectedX - originWidth * spanIndex);
            outRect.right = (int) (originWidth - outRect.left - expectedWidth);
            if (position - headerCount < spanCount && mPaddingStart) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else if (mPaddingHeaderFooter) {
            outRect.left = outRect.right = mPaddingEdgeSide ? space : 0;
            outRect.top = mPaddingStart ? space : 0;
        }
    }
}
