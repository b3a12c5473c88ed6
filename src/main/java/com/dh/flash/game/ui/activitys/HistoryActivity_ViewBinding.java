/*
 * ButterKnife binding that finds the required collect_view in HistoryActivity's window and stores
 * it in collectView, then clears that field again in unbind.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.CollectionView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.collectView = Utils.findRequiredViewAsType(source, R.id.collect_view, "field 'collectView'", CollectionView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectView = null;
  }
}
