/*
 * Binds CommentDetailsView's list, post bar and title fields from a source view, and sends
 * back-button clicks to the view's onClick. unbind nulls those fields and detaches the listener.
 * It may run only once per binding.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CommentDetailsView_ViewBinding implements Unbinder {
  private CommentDetailsView target;

  private View rlBackView;

  /**
   * Uses the target itself as the source, so its layout must already be inflated.
   */
  public CommentDetailsView_ViewBinding(CommentDetailsView target) {
    this(target, target);
  }

  public CommentDetailsView_ViewBinding(final CommentDetailsView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerViewComment'", EasyRecyclerView.class);
    target.rlCommentPost = Utils.findRequiredViewAsType(source, R.id.rl_comment_post, "field 'rlCommentPost'", RelativeLayout.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // findRequired* throws if the id is absent, with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Repeat taps that arrive in quick succession are dropped before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailsView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewComment = null;
    target.rlCommentPost = null;
    target.mTitleName = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
