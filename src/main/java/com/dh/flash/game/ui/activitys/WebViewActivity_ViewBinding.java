package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.component.x5utils.X5WebView;

/**
 * Binds WebViewActivity's title bar and web view; back and close both go to its onClick.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View rlBackView;
  private View rlCloseView;

  public WebViewActivity_ViewBinding(WebViewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.info_webview, "field 'infoWebView'", X5WebView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitleName'", TextView.class);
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoWebView = null;
    target.rlTitleBar = null;
    target.tvTitleName = null;
    target.rlClosePage = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
