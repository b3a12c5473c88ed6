package com.dh.flash.game.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the list of CommunityPrefectureItemView; unbind() may run only once.
 */
public class CommunityPrefectureItemView_ViewBinding implements Unbinder {
    private CommunityPrefectureItemView target;

    public CommunityPrefectureItemView_ViewBinding(CommunityPrefectureItemView target) {
        this(target, target);
    }

    public CommunityPrefectureItemView_ViewBinding(CommunityPrefectureItemView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        CommunityPrefectureItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
