/*
 * Binds FunctionMoreActivity's tab group and pager from the layout into the activity's fields, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view; both
 * views are required, and a second unbind throws.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class FunctionMoreActivity_ViewBinding  implements Unbinder {

    private FunctionMoreActivity target;



    public FunctionMoreActivity_ViewBinding(FunctionMoreActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public FunctionMoreActivity_ViewBinding(FunctionMoreActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type fails here at bind time.
        target.tabRgMenu = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabRgMenu'", RadioGroup.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);


    }

    @Override
    public void unbind() {

        FunctionMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before its fields, so this binder cannot clear them a second
            // time.
            this.target = null;
            target.tabRgMenu = null;
            target.vpContent = null;

        }
    }
}
