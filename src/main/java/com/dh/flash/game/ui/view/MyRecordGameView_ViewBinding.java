/*
 * Binds a MyRecordGameView's recycler and title fields by id and sends clicks on the back view
 * through a debouncing listener to its onClick. unbind clears the fields and the listener, and
 * throws on a second call.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MyRecordGameView_ViewBinding implements Unbinder {
    private MyRecordGameView target;

    /**
     * Kept only so unbind can remove the back view's listener.
     */
    private View backView;

    public MyRecordGameView_ViewBinding(MyRecordGameView target) {
        // Uses the target view itself as the root searched for the ids.
        this(target, target);
    }

    public MyRecordGameView_ViewBinding(final MyRecordGameView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        backView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyRecordGameView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind fails the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleName = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
