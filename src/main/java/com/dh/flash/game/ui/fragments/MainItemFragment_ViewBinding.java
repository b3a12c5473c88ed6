/*
 * Binds the fragment's oneView field to the MainItemView with id one_view using a required lookup
 * that throws if it is absent. unbind clears the field once.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.MainItemView;

public class MainItemFragment_ViewBinding implements Unbinder {
  private MainItemFragment target;

  public MainItemFragment_ViewBinding(MainItemFragment target, View source) {
    this.target = target;

    target.oneView = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'oneView'", MainItemView.class);
  }

  @Override
  public void unbind() {
    MainItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference goes first, so a second unbind sees null and throws instead of touching the
    // fragment again.
    this.target = null;

    target.oneView = null;
  }
}
