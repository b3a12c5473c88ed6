/*
 * Binds the fragment's oneView field to the CommunityView with id one_view, using a required
 * lookup that throws if it is missing. unbind clears the field once only.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.CommunityView;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.oneView = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'oneView'", CommunityView.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any repeated unbind call fail the check above instead of
    // silently succeeding.
    this.target = null;

    target.oneView = null;
  }
}
