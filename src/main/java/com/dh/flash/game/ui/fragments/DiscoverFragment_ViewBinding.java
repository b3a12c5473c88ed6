/*
 * Binds the fragment's threeView field to the DiscoverView with id three_view, using a required
 * lookup that throws if it is missing. unbind clears the field exactly once.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.DiscoverView;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.threeView = Utils.findRequiredViewAsType(source, R.id.three_view, "field 'threeView'", DiscoverView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that any later unbind call throws at the null check.
    this.target = null;

    target.threeView = null;
  }
}
