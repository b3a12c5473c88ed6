package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;

/**
 * Binds the share sheet's panel and its two rows; the background and the cancel button both close
 * the page through onClick.
 */
public class MultifunctionalShareActivity_ViewBinding implements Unbinder {
    private MultifunctionalShareActivity target;

    private View rlBackgroundView;
    private View tvCancelView;

    public MultifunctionalShareActivity_ViewBinding(MultifunctionalShareActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MultifunctionalShareActivity_ViewBinding(final MultifunctionalShareActivity target, View source) {
        this.target = target;

        View view;
        target.rlFrame = Utils.findRequiredViewAsType(source, R.id.rl_frame, "field 'rlFrame'", RelativeLayout.class);
        target.recyclerShare = Utils.findRequiredViewAsType(source, R.id.recycler_view_share, "field 'recyclerShare'", RecyclerView.class);
        target.recyclerFunction = Utils.findRequiredViewAsType(source, R.id.recycler_view_function, "field 'recyclerFunction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_background, "method 'onClick'");
        rlBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MultifunctionalShareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlFrame = null;
        target.recyclerShare = null;
        target.recyclerFunction = null;
        rlBackgroundView.setOnClickListener(null);
        rlBackgroundView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
