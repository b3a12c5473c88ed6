/*
 * Connects a CommunityView to the views inside its layout. Each annotated field is filled by id
 * lookup. The five tab buttons, plus the search and publish views, get debouncing click listeners
 * that all forward to target.onClick, and each clickable view is kept in a private field so unbind
 * can detach its listener. unbind clears the target's fields and listeners and may run once; a
 * second call throws IllegalStateException. A layout missing any of these ids makes construction
 * throw instead of leaving a null field.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class CommunityView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the binding as already cleared.
   */
  private CommunityView target;

  /**
   * These fields exist so unbind can remove listeners from the same view objects, including the
   * two with no field on the target.
   */
  private View view7f090068;
  private View view7f090064;
  private View view7f090060;
  private View view7f090062;
  private View view7f090066;
  private View view7f090249;
  private View view7f090245;

  /**
   * CommunityView inflates its layout into itself, so it serves as both the holder of the fields
   * and the root searched for ids.
   */
  public CommunityView_ViewBinding(CommunityView target) {
    this(target, target);
  }

  public CommunityView_ViewBinding(final CommunityView target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception
    // message if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.btn_community_main_new, "field 'btnMainNew' and method 'onClick'");
    // castView checks that the found view is a Button before storing it, so a layout where this id
    // is another widget type fails here.
    target.btnMainNew = Utils.castView(view, R.id.btn_community_main_new, "field 'btnMainNew'", Button.class);
    view7f090068 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run onClick
    // twice. Every listener passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewNewBtnBg = Utils.findRequiredView(source, R.id.btn_community_main_new_bg, "field 'viewNewBtnBg'");
    view = Utils.findRequiredView(source, R.id.btn_community_main_hot, "field 'btnMainHot' and method 'onClick'");
    target.btnMainHot = Utils.castView(view, R.id.btn_community_main_hot, "field 'btnMainHot'", Button.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewHotBtnBg = Utils.findRequiredView(source, R.id.btn_community_main_hot_bg, "field 'viewHotBtnBg'");
    view = Utils.findRequiredView(source, R.id.btn_community_main_area, "field 'btnMainArea' and method 'onClick'");
    target.btnMainArea = Utils.castView(view, R.id.btn_community_main_area, "field 'btnMainArea'", Button.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vieAreaBtnBg = Utils.findRequiredView(source, R.id.btn_community_main_area_bg, "field 'vieAreaBtnBg'");
    view = Utils.findRequiredView(source, R.id.btn_community_main_attention, "field 'btnMainAttention' and method 'onClick'");
    target.btnMainAttention = Utils.castView(view, R.id.btn_community_main_attention, "field 'btnMainAttention'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewAttentionBtnBg = Utils.findRequiredView(source, R.id.btn_community_main_attention_bg, "field 'viewAttentionBtnBg'");
    view = Utils.findRequiredView(source, R.id.btn_community_main_mine, "field 'btnMainMine' and method 'onClick'");
    target.btnMainMine = Utils.castView(view, R.id.btn_community_main_mine, "field 'btnMainMine'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewMineBtnBg = Utils.findRequiredView(source, R.id.btn_community_main_mine_bg, "field 'viewMineBtnBg'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.community_vp_content, "field 'vpContent'", UnScrollViewPager.class);
    // Bound for the click only; no CommunityView field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_publish_note, "method 'onClick'");
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityView target = this.target;
    // The target is cleared before the field resets, so a repeated unbind stops at this check
    // instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMainNew = null;
    target.viewNewBtnBg = null;
    target.btnMainHot = null;
    target.viewHotBtnBg = null;
    target.btnMainArea = null;
    target.vieAreaBtnBg = null;
    target.btnMainAttention = null;
    target.viewAttentionBtnBg = null;
    target.btnMainMine = null;
    target.viewMineBtnBg = null;
    target.vpContent = null;

    // Removing the listeners stops these views from holding references back to the target through
    // the anonymous listener classes.
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
  }
}
