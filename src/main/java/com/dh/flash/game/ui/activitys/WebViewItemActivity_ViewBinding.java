/*
 * Wires the two @BindView fields of WebViewItemActivity to views found by id under the decor view
 * or a given root. Utils.findRequiredViewAsType fails when an id is missing or has the wrong type.
 * unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class WebViewItemActivity_ViewBinding implements Unbinder {
  private WebViewItemActivity target;

  public WebViewItemActivity_ViewBinding(WebViewItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewItemActivity_ViewBinding(WebViewItemActivity target, View source) {
    this.target = target;

    target.rlFloatBg = Utils.findRequiredViewAsType(source, R.id.rl_floatBg, "field 'rlFloatBg'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WebViewItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFloatBg = null;
    target.vpContent = null;
  }
}
