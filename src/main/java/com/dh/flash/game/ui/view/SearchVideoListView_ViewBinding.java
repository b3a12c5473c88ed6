/*
 * Connects a SearchVideoListView to its layout. The constructor finds the back row, the title text
 * and the recycler list by id and stores them in the target's fields. It also makes taps on the
 * back row call back(). unbind() undoes all of this so the view tree stops referring to the
 * target.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SearchVideoListView_ViewBinding implements Unbinder {
    private SearchVideoListView target;
    private View view2131297125;

    /**
     * Searches the target itself, which works for a view that has already inflated its own layout.
     */
    public SearchVideoListView_ViewBinding(SearchVideoListView target) {
        this(target, target);
    }

    public SearchVideoListView_ViewBinding(final SearchVideoListView target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the description string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'back'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297125 = view;
        // Debounced, so a second tap that comes before the first is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", ColorTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchVideoListView target = this.target;
        // A second unbind() fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTitleName = null;
        target.mRecyclerView = null;

        // Detaching the listener releases the anonymous class's hold on the target.
        view2131297125.setOnClickListener(null);
        view2131297125 = null;
    }
}
