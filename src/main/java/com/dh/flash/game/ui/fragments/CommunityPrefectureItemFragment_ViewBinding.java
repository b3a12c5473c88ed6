/*
 * Binds the fragment's oneView field to the CommunityPrefectureItemView with id one_view through a
 * required lookup that throws when the view is absent. unbind releases the field and may run only
 * once.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.CommunityPrefectureItemView;

public class CommunityPrefectureItemFragment_ViewBinding implements Unbinder {
  private CommunityPrefectureItemFragment target;

  public CommunityPrefectureItemFragment_ViewBinding(CommunityPrefectureItemFragment target,
      View source) {
    this.target = target;

    target.oneView = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'oneView'", CommunityPrefectureItemView.class);
  }

  @Override
  public void unbind() {
    CommunityPrefectureItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a repeated unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.oneView = null;
  }
}
