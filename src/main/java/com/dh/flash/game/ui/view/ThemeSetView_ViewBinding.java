/*
 * Binds a ThemeSetView to its layout. The collect-clear row and the back row are found by id, kept
 * in target fields and both routed to one onClick(View). That method receives the tapped view, so
 * it can tell the two rows apart. The title text and recycler list are only looked up and
 * assigned. unbind() reverses every step and may run only once.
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

public class ThemeSetView_ViewBinding implements Unbinder {
    private ThemeSetView target;
    private View view7f0902f3;
    private View view7f0902e1;

    /**
     * Uses the target as the root to search, so the view must already hold its inflated children.
     */
    public ThemeSetView_ViewBinding(ThemeSetView target) {
        this(target, target);
    }

    public ThemeSetView_ViewBinding(final ThemeSetView target, View source) {
        this.target = target;

        View view;
        // castView throws if the view found under this id is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_collect_clear, "field 'rlCollectClear' and method 'onClick'");
        target.rlCollectClear = Utils.castView(view, R.id.rl_collect_clear, "field 'rlCollectClear'", RelativeLayout.class);
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, which is how the shared handler tells the two
                // rows apart.
                target.onClick(p0);
            }
        });
        // The local view is reused; the previous one stays reachable through its own field so
        // unbind() can detach it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ColorTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ThemeSetView target = this.target;
        // Guards against a second unbind(), which would otherwise dereference views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCollectClear = null;
        target.rlBack = null;
        target.titleName = null;
        target.mRecyclerView = null;

        // Listeners are removed after the target fields are nulled, and each saved view is
        // released as well.
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
    }
}
