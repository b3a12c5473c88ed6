/*
 * Wires a VideoListView to its layout. It finds the back row, the title and the recycler list, and
 * routes back-row taps to back(). unbind() clears the fields and the listener, and it may be
 * called only once.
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

public class VideoListView_ViewBinding implements Unbinder {
    private VideoListView target;
    private View view2131297125;

    /**
     * Single-argument form searches the target's own children.
     */
    public VideoListView_ViewBinding(VideoListView target) {
        this(target, target);
    }

    public VideoListView_ViewBinding(final VideoListView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description text names the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'back'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297125 = view;
        // Debounced listener, so a rapid repeat tap is ignored.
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
        VideoListView target = this.target;
        // Second unbind() throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTitleName = null;
        target.mRecyclerView = null;

        // Detaching the listener releases the target from the captured closure.
        view2131297125.setOnClickListener(null);
        view2131297125 = null;
    }
}
