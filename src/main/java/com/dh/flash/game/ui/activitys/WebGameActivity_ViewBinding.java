/*
 * Butter Knife binding for WebGameActivity. The constructor finds the pager, scale icon and
 * background view by id in the given root and assigns them to the target's package-visible fields;
 * a missing required view makes the lookup fail. unbind nulls those fields and the target.
 */
package com.dh.flash.game.ui.activitys;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

/**
 * Provides unbinding for {@link WebGameActivity}
 */
public class WebGameActivity_ViewBinding<T extends WebGameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebGameActivity_ViewBinding(final T target, View view) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);

    target.ivScale = Utils.findRequiredViewAsType(view, R.id.iv_scale, "field 'ivScale'", ImageView.class);
    target.viewBg = Utils.findRequiredView(view, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;

    target.ivScale = null;
    target.viewBg = null;

    this.target = null;
  }
}
