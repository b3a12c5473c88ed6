/*
 * Binds CollectionView's two RelativeLayout buttons, title text and recycler view to the children
 * with the matching ids. Clicks on both rl_collect_clear and rl_back go through debouncing
 * listeners into the target's single onClick, which receives the clicked view. unbind nulls the
 * four fields, detaches both listeners, and throws IllegalStateException if it is called a second
 * time.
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

public class CollectionView_ViewBinding implements Unbinder {
    private CollectionView target;

    private View rlCollectClearView;
    private View rlBackView;

    public CollectionView_ViewBinding(CollectionView target) {
        this(target, target);
    }

    public CollectionView_ViewBinding(final CollectionView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_collect_clear, "field 'rlCollectClear' and method 'onClick'");
        // findRequiredView fails if the id is absent, and castView then fails if the view is not a
        // RelativeLayout. The quoted description is used in the error message.
        target.rlCollectClear = Utils.castView(view, R.id.rl_collect_clear, "field 'rlCollectClear'", RelativeLayout.class);
        // The raw view is kept separately so that unbind can remove its listener after the field
        // has been cleared.
        rlCollectClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the two buttons, these views get no click listener, so only their fields are set.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ColorTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, so a repeated unbind fails at the
        // check above instead of touching fields that are already null.
        this.target = null;

        target.rlCollectClear = null;
        target.rlBack = null;
        target.titleName = null;
        target.mRecyclerView = null;

        rlCollectClearView.setOnClickListener(null);
        rlCollectClearView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
