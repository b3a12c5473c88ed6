/*
 * Binds GameDetailsActivity's single details view from the layout into the activity field and
 * clears it on unbind. The one-argument constructor uses the activity's decor view as the root,
 * the view is required, and unbinding a second time throws.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.GameDetailsView;

public class GameDetailsActivity_ViewBinding implements Unbinder{

    private GameDetailsActivity target;




    public GameDetailsActivity_ViewBinding(GameDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public GameDetailsActivity_ViewBinding(GameDetailsActivity target, View source) {
        this.target = target;
        // A missing view or one of another type fails here instead of leaving the field null.
        target.gameDetailsView = Utils.findRequiredViewAsType(source, R.id.game_details_view, "field 'gameDetailsView'", GameDetailsView.class);

    }

    @Override
    public void unbind() {
        GameDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped first, so a later unbind call hits the exception above.
            this.target = null;

            target.gameDetailsView = null;
        }
    }
}
