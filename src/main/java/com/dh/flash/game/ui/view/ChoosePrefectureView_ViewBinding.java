/*
 * Binds ChoosePrefectureView's four view fields to the children with the matching ids. It also
 * routes clicks on rl_back to the target's onClick through a debouncing listener. A missing or
 * mistyped view makes the find calls throw at bind time. unbind nulls the fields and detaches the
 * listener.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ChoosePrefectureView_ViewBinding implements Unbinder {
    private ChoosePrefectureView target;

    private View rlBackView;

    public ChoosePrefectureView_ViewBinding(ChoosePrefectureView target) {
        // The single-argument form searches the target view itself for the children.
        this(target, target);
    }

    public ChoosePrefectureView_ViewBinding(final ChoosePrefectureView target, View source) {
        this.target = target;

        target.tv_all_prefecture = Utils.findRequiredViewAsType(source, R.id.tv_all_prefecture, "field 'tv_all_prefecture'", TextView.class);
        target.tv_my_prefecture = Utils.findRequiredViewAsType(source, R.id.tv_my_prefecture, "field 'tv_my_prefecture'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // The view reference is kept only so that unbind can remove its click listener.
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePrefectureView target = this.target;
        // target doubles as the bound flag: because it is nulled below, a second unbind throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_prefecture = null;
        target.tv_my_prefecture = null;
        target.mRecyclerView = null;
        target.mTitleName = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
