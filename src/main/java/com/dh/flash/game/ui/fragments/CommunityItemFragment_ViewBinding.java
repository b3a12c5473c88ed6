/*
 * Binds the fragment's oneView field to the CommunityItemView with id one_view through a required
 * lookup that throws if absent. unbind resets the field, and it may be called only once per
 * binding.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.CommunityItemView;

public class CommunityItemFragment_ViewBinding implements Unbinder {
  private CommunityItemFragment target;

  public CommunityItemFragment_ViewBinding(CommunityItemFragment target, View source) {
    this.target = target;

    target.oneView = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'oneView'", CommunityItemView.class);
  }

  @Override
  public void unbind() {
    CommunityItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a second unbind throws at the null check above.
    this.target = null;

    target.oneView = null;
  }
}
