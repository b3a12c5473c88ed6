/*
 * Wires all six @BindView fields of WebViewItemGameActivity to views found by id under the decor
 * view or a given root. Utils.findRequiredViewAsType fails when a view is missing or has the wrong
 * type. unbind nulls every field and throws IllegalStateException on a second call, because the
 * first call clears target.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class WebViewItemGameActivity_ViewBinding implements Unbinder {
  private WebViewItemGameActivity target;

  public WebViewItemGameActivity_ViewBinding(WebViewItemGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewItemGameActivity_ViewBinding(WebViewItemGameActivity target, View source) {
    this.target = target;

    // The id and the field name differ here: resideLayout binds to rlContent.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.resideLayout, "field 'rlContent'", RelativeLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.rlFloatBg = Utils.findRequiredViewAsType(source, R.id.rl_floatBg, "field 'rlFloatBg'", RelativeLayout.class);
    target.btnToClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'btnToClose'", ImageView.class);
    target.btnToReset = Utils.findRequiredViewAsType(source, R.id.iv_reset, "field 'btnToReset'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WebViewItemGameActivity target = this.target;
    // target being null means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.gameName = null;
    target.rlFloatBg = null;
    target.btnToClose = null;
    target.btnToReset = null;
    target.vpContent = null;
  }
}
