/*
 * Binds the fragment's mineView field to the MineView with id mine_view, which must exist in the
 * given root. unbind clears that field and throws if called again.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.MineView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mineView = Utils.findRequiredViewAsType(source, R.id.mine_view, "field 'mineView'", MineView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.mineView = null;
  }
}
