/*
 * Binds FunctionFindActivity's tab group and pager from the layout into the activity's fields, and
 * clears those fields on unbind. The one-argument constructor searches the activity's decor view,
 * and both views are required, so a layout missing either id fails at bind time.
 */
package com.dh.flash.game.ui.activitys;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.widget.UnScrollViewPager;

public class FunctionFindActivity_ViewBinding implements Unbinder{

    private FunctionFindActivity target;



    public FunctionFindActivity_ViewBinding(FunctionFindActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public FunctionFindActivity_ViewBinding(FunctionFindActivity target, View source) {
        this.target = target;
        // Both lookups are required, so a missing id or a view of another type fails at bind time
        // rather than leaving the field null.
        target.tabRgMenu = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabRgMenu'", RadioGroup.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);


    }

    @Override
    public void unbind() {

        FunctionFindActivity target = this.target;
        // A second unbind throws, because the target reference is dropped on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tabRgMenu = null;
            target.vpContent = null;

        }
    }
}
