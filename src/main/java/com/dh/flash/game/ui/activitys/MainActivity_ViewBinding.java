/*
 * ButterKnife binding for MainActivity: it finds the notice background, five tab containers with
 * their normal and pressed icons, the tab list, red-dot and background images, the menu layout and
 * the content pager, and stores them in the activity's fields. The notice background and the five
 * tab containers route taps to MainActivity.onClick through debouncing listeners. unbind reverses
 * all of this: it nulls the activity's fields and detaches the six listeners, and it can run only
 * once.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clickable views are kept here as well, so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View clDoubleClickNoticeBgView;

  private View tabRl1View;

  private View tabRl2View;

  private View tabRl3View;

  private View tabRl4View;

  private View tabRl5View;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run already.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id that is missing, or has the wrong type, throws at once instead of leaving a null
   * field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast second, so the same uncast reference can carry the click
    // listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.cl_double_click_notice_bg, "field 'cl_double_click_notice_bg' and method 'onClick'");
    target.cl_double_click_notice_bg = Utils.castView(view, R.id.cl_double_click_notice_bg, "field 'cl_double_click_notice_bg'", ConstraintLayout.class);
    clDoubleClickNoticeBgView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rl_normal1, "field 'tabRl1' and method 'onClick'");
    target.tabRl1 = Utils.castView(view, R.id.tab_rl_normal1, "field 'tabRl1'", RelativeLayout.class);
    tabRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each tab has a normal and a pressed icon, bound in pairs right after the tab's container.
    target.tabIvNormal1 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal1, "field 'tabIvNormal1'", ImageView.class);
    target.tabIvPress1 = Utils.findRequiredViewAsType(source, R.id.tab_image_press1, "field 'tabIvPress1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal2, "field 'tabRl2' and method 'onClick'");
    target.tabRl2 = Utils.castView(view, R.id.tab_rl_normal2, "field 'tabRl2'", RelativeLayout.class);
    tabRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIvNormal2 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal2, "field 'tabIvNormal2'", ImageView.class);
    target.tabIvPress2 = Utils.findRequiredViewAsType(source, R.id.tab_image_press2, "field 'tabIvPress2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal3, "field 'tabRl3' and method 'onClick'");
    target.tabRl3 = Utils.castView(view, R.id.tab_rl_normal3, "field 'tabRl3'", RelativeLayout.class);
    tabRl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIvNormal3 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal3, "field 'tabIvNormal3'", ImageView.class);
    target.tabIvPress3 = Utils.findRequiredViewAsType(source, R.id.tab_image_press3, "field 'tabIvPress3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal4, "field 'tabRl4' and method 'onClick'");
    target.tabRl4 = Utils.castView(view, R.id.tab_rl_normal4, "field 'tabRl4'", RelativeLayout.class);
    tabRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIvNormal4 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal4, "field 'tabIvNormal4'", ImageView.class);
    target.tabIvPress4 = Utils.findRequiredViewAsType(source, R.id.tab_image_press4, "field 'tabIvPress4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal5, "field 'tabRl5' and method 'onClick'");
    target.tabRl5 = Utils.castView(view, R.id.tab_rl_normal5, "field 'tabRl5'", RelativeLayout.class);
    tabRl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabIvNormal5 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal5, "field 'tabIvNormal5'", ImageView.class);
    target.tabIvPress5 = Utils.findRequiredViewAsType(source, R.id.tab_image_press5, "field 'tabIvPress5'", ImageView.class);
    target.llTabList = Utils.findRequiredViewAsType(source, R.id.ll_tab_list, "field 'llTabList'", LinearLayout.class);
    target.ivTabRedMoneyPoint = Utils.findRequiredViewAsType(source, R.id.iv_tab_main_red_money_point, "field 'ivTabRedMoneyPoint'", ImageView.class);
    target.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field 'ivBottomBg'", ImageView.class);
    target.tabRgMenu = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabRgMenu'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping these views alive.
    target.cl_double_click_notice_bg = null;
    target.tabRl1 = null;
    target.tabIvNormal1 = null;
    target.tabIvPress1 = null;
    target.tabRl2 = null;
    target.tabIvNormal2 = null;
    target.tabIvPress2 = null;
    target.tabRl3 = null;
    target.tabIvNormal3 = null;
    target.tabIvPress3 = null;
    target.tabRl4 = null;
    target.tabIvNormal4 = null;
    target.tabIvPress4 = null;
    target.tabRl5 = null;
    target.tabIvNormal5 = null;
    target.tabIvPress5 = null;
    target.llTabList = null;
    target.ivTabRedMoneyPoint = null;
    target.ivBottomBg = null;
    target.tabRgMenu = null;
    target.vpContent = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    clDoubleClickNoticeBgView.setOnClickListener(null);
    clDoubleClickNoticeBgView = null;
    tabRl1View.setOnClickListener(null);
    tabRl1View = null;
    tabRl2View.setOnClickListener(null);
    tabRl2View = null;
    tabRl3View.setOnClickListener(null);
    tabRl3View = null;
    tabRl4View.setOnClickListener(null);
    tabRl4View = null;
    tabRl5View.setOnClickListener(null);
    tabRl5View = null;
  }
}
