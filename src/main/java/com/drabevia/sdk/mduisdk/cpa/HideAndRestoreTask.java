/*
 * Delayed step posted by showThenFadeLater: it hides the view with the shrink animation, then uses
 * the shared handler to schedule RestoreAlphaTask to dim nextView 3000 ms later.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.view.View;

class HideAndRestoreTask implements Runnable {
    final AnimationHelper helper;
    final View view;
    final View nextView;

    HideAndRestoreTask(AnimationHelper helper, View view, View nextView) {
        this.helper = helper;
        this.view = view;
        this.nextView = nextView;
    }

    @Override
    public void run() {
        helper.setViewVisibleAnimated(view, false);
        helper.handler.postDelayed(new RestoreAlphaTask(this), 3000);
    }
}
