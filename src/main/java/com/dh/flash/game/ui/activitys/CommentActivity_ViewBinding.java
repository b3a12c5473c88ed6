/*
 * Wires CommentActivity's views and clicks to its layout in the ButterKnife pattern: the
 * constructor finds the views, stores them into the activity's fields, and routes clicks on two
 * views to the activity's onClick. unbind later clears those fields and listeners so the bound
 * views no longer reach the activity.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View tvPublishCommentView;
  private View viewCommentBgView;



  public CommentActivity_ViewBinding(CommentActivity activity) {
    // With no explicit root, the activity's decor view is searched, so setContentView must already
    // have run.
    this(activity, activity.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View resource) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(resource, R.id.et_comment_content,
            "field 'etComment'", EditText.class);

    // The publish button is both a bound field and a click target, so its view is kept here to
    // detach the listener in unbind.
    view = Utils.findRequiredView(resource, R.id.tv_publish_comment, "field 'tvPublishComment' and method 'onClick'");
    target.tvPublishComment = Utils.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'", TextView.class);
    tvPublishCommentView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // The background view is bound only for clicks and never stored on the activity.
    view = Utils.findRequiredView(resource, R.id.view_comment_bg, "method 'onClick'");
    viewCommentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvPublishComment = null;

    tvPublishCommentView.setOnClickListener(null);
    tvPublishCommentView = null;
    viewCommentBgView.setOnClickListener(null);
    viewCommentBgView = null;
  }
}
