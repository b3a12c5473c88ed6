/*
 * Wires a MineView to its layout with ButterKnife. The constructor looks up required child views
 * by id, stores four of them in the target's fields, and attaches debouncing click listeners to
 * five clickable views that all call target.onClick. unbind later undoes both steps. It may run
 * only once, because it clears the target reference on the first call.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MineView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which checks for null to reject a
     * repeated call.
     */
    private MineView target;

    /**
     * Kept so unbind can detach the listeners; the target has no fields for the record, down,
     * collection and setting views, so these references are the only handles to them.
     */
    private View rlThemView;
    private View recordView;
    private View downView;
    private View collectionView;
    private View settingView;

    public MineView_ViewBinding(MineView target) {
        // The target view itself is the root searched for the child ids.
        this(target, target);
    }

    public MineView_ViewBinding(final MineView target, View source) {
        this.target = target;
        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ColorTextView.class);

        // rl_them is both a bound field and a click source, so it is looked up once untyped and
        // then cast.
        view = Utils.findRequiredView(source, R.id.rl_them, "field 'rlThem' and method 'onClick'");
        target.rlThem = Utils.castView(view, R.id.rl_them, "field 'rlThem'", RelativeLayout.class);
        rlThemView= view;
        // A second click that arrives before the listener re-enables itself on the main thread is
        // ignored, so one quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.rl_record, "method 'onClick'");
        recordView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_down, "method 'onClick'");
        downView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_collection, "method 'onClick'");
        collectionView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
        settingView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        MineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a second unbind hits the check above.
        this.target = null;

        target.titleName = null;
        target.rlThem = null;
        target.toolbar = null;
        target.mRecyclerView=null;
        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the released target.
        rlThemView.setOnClickListener(null);
        rlThemView = null;

        recordView.setOnClickListener(null);
        recordView = null;

        downView.setOnClickListener(null);
        downView = null;

        collectionView.setOnClickListener(null);
        collectionView = null;

        settingView.setOnClickListener(null);
        settingView = null;
    }
}
