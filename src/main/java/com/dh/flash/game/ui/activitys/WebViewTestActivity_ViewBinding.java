package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;

/**
 * Binds WebViewTestActivity's title bar and page containers; back and close both go to its
 * onClick.
 */
public class WebViewTestActivity_ViewBinding implements Unbinder {
  private WebViewTestActivity target;

  private View rlBackView;
  private View rlCloseView;

  public WebViewTestActivity_ViewBinding(WebViewTestActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WebViewTestActivity_ViewBinding(final WebViewTestActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitleName'", TextView.class);
    target.rlWebViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'rlWebViewContainer'", RelativeLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.info_framelayout, "field 'video'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClosePage' and method 'onClick'");
    target.rlClosePage = Utils.castView(view, R.id.rl_close, "field 'rlClosePage'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.tvTitleName = null;
    target.rlWebViewContainer = null;
    target.video = null;
    target.rlClosePage = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
