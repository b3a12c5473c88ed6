package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.WelcomeView;

/**
 * Binds the WelcomeView that holds the whole welcome page.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {

    private WelcomeActivity target;

    public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;
        target.welcomeView = Utils.findRequiredViewAsType(source, R.id.welcome_view, "field 'welcomeView'", WelcomeView.class);
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.welcomeView = null;
    }
}
