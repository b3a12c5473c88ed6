/*
 * Finds three views of WebGameSingleActivity in a source view and assigns them to its fields; the
 * findRequired lookups throw if an id is absent. unbind clears those fields and the stored target.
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

public class WebGameSingleActivity_ViewBinding<T extends WebGameSingleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebGameSingleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
    target.ivScale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'ivScale'", ImageView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.ivScale = null;
    target.viewBg = null;

    this.target = null;
  }
}
