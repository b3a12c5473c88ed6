package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.CommentDetailsView;

/**
 * Binds the CommentDetailsView that holds the whole comment thread page.
 */
public class CommentDetailsActivity_ViewBinding implements Unbinder {

    private CommentDetailsActivity target;

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target, View source) {
        this.target = target;
        target.mView = Utils.findRequiredViewAsType(source, R.id.comment_details_view, "field 'mView'", CommentDetailsView.class);
    }

    @Override
    public void unbind() {
        CommentDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mView = null;
    }
}
