/*
 * Binds the fragment's twoView field to the ClassificationView with id two_view inside the given
 * root view, using a required lookup that throws if the view is absent. unbind clears the field
 * and may run only once.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.ClassificationView;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.twoView = Utils.findRequiredViewAsType(source, R.id.two_view, "field 'twoView'", ClassificationView.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.twoView = null;
  }
}
