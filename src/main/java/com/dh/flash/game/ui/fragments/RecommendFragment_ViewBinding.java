/*
 * Binds the fragment's oneView field to the RecommendView with id one_view through a required
 * lookup that throws if it is missing. unbind clears the field once only.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.RecommendView;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.oneView = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'oneView'", RecommendView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field so that a repeated unbind fails the null check
    // above.
    this.target = null;

    target.oneView = null;
  }
}
