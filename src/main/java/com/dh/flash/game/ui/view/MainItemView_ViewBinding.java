/*
 * Connects MainItemView's annotated fields and its onClick handler to views found by id. The
 * constructor stores each required view on the target and makes the title bar, close, more and
 * back views forward debounced clicks to target.onClick. Those four views are also kept privately
 * so unbind can remove their listeners once the fields are cleared. unbind may run only once.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;

public class MainItemView_ViewBinding implements Unbinder {
  private MainItemView target;

  private View titleBarView;

  private View closeView;

  private View moreBtnView;

  private View backView;

  /**
   * The target is used as the root in which its own children are searched, which works when the
   * layout has been inflated into the target.
   */
  public MainItemView_ViewBinding(MainItemView target) {
    this(target, target);
  }

  public MainItemView_ViewBinding(final MainItemView target, View source) {
    this.target = target;

    View view;
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'rlTopBar'", RelativeLayout.class);
    // title_bar is both a field and a click source, so it is looked up once, cast into rlTitleBar
    // and kept in titleBarView for unbind.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'rlTitleBar' and method 'onClick'");
    target.rlTitleBar = Utils.castView(view, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    titleBarView = view;
    // Debounced, so a click that comes right after another is dropped; the clicked view goes to
    // target.onClick, which tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClosePage' and method 'onClick'");
    target.rlClosePage = Utils.castView(view, R.id.rl_close, "field 'rlClosePage'", RelativeLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitleName'", TextView.class);
    target.myBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rl_more_btn, "field 'rlMoreBtn' and method 'onClick'");
    target.rlMoreBtn = Utils.castView(view, R.id.rl_more_btn, "field 'rlMoreBtn'", RelativeLayout.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    // rl_back is bound only for its click, so there is no target field, and backView exists only
    // to detach the listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before any field is cleared, so a second call throws
    // IllegalStateException.
    MainItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopBar = null;
    target.rlTitleBar = null;
    target.rlClosePage = null;
    target.tvTitleName = null;
    target.myBar = null;
    target.rlMoreBtn = null;
    target.rlErrorPage = null;
    target.tvErrorMessage = null;

    // Every click listener is removed so the views stop calling into the unbound target.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
