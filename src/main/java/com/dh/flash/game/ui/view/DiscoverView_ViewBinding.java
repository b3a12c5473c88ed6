/*
 * Binds a DiscoverView to its layout. Four display views are looked up by id and checked against
 * their expected types. The next button and the no-more text are stored and given debouncing click
 * listeners that forward to target.onClick, and both are also kept privately so unbind can detach
 * them. unbind nulls the target's six fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daprlabs.cardstack.SwipeFrameLayout;
import com.dh.flash.game.R;
import com.dh.flash.game.widget.SwipeDeck;
import com.dh.flash.game.widget.circleprogress.CircleProgress;
import com.dh.flash.game.widget.theme.ColorTextView;

public class DiscoverView_ViewBinding implements Unbinder {
  private DiscoverView target;

  private View view7f090070;
  private View view7f090316;

  public DiscoverView_ViewBinding(DiscoverView target) {
    this(target, target);
  }

  /**
   * Any id missing from source, or found with a different widget type, makes this constructor
   * throw, so the layout and the field types must match.
   */
  public DiscoverView_ViewBinding(final DiscoverView target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ColorTextView.class);
    target.swipeDeck = Utils.findRequiredViewAsType(source, R.id.swipe_deck, "field 'swipeDeck'", SwipeDeck.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeFrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", CircleProgress.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNomore is a TextView but still clickable, and it shares onClick with btn_next; the handler
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_nomore, "field 'tvNomore' and method 'onClick'");
    target.tvNomore = Utils.castView(view, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first means a repeated unbind fails at the null check rather than on the
   * already nulled listener fields.
   */
  @Override
  public void unbind() {
    DiscoverView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.swipeDeck = null;
    target.swipeLayout = null;
    target.loading = null;
    target.btn_next = null;
    target.tvNomore = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
