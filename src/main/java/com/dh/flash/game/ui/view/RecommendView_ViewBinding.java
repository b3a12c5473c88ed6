package com.dh.flash.game.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the list of RecommendView; the header views are looked up by hand in initView.
 */
public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  public RecommendView_ViewBinding(RecommendView target) {
    this(target, target);
  }

  public RecommendView_ViewBinding(RecommendView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
