/*
 * A ListView that can be restyled at runtime. The constructors record theme attribute ids for
 * background and divider from the layout attributes, and setTheme resolves them against the given
 * theme while keeping the current divider height.
 */
package com.dh.flash.game.widget.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ColorListView extends ListView implements ColorUiInterface{

    /**
     * Theme attribute ids; -1 means none was found in the layout attributes.
     */
    private int attr_background = -1;
    private int attr_divider    = -1;
    private int divider_height = 0;

    public ColorListView(Context context) {
        super(context);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        // Saved first because setDivider replaces the height with the new drawable's intrinsic
        // height; it is restored afterwards.
        divider_height = getDividerHeight();

        ViewAttributeUtil.applyBackgroundDrawable(this, theme, attr_background);

        // Only a positive attribute id is resolved, so a missing divider attribute leaves the
        // divider unchanged.
        if(attr_divider > 0) {
            TypedArray array = theme.obtainStyledAttributes(new int[] { attr_divider });
            Drawable drawable = array.getDrawable(0);
            ((ListView)getView()).setDivider(drawable);
            array.recycle();
        }
        setDividerHeight(divider_height);
    }

    @Override
    public View getView() {
        return this;
    }

    public ColorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attr_background = ViewAttributeUtil.getBackgroundAttibute(attrs);
        attr_divider = ViewAttributeUtil.getDividerAttribute(attrs);
    }

    public ColorListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attr_background = ViewAttributeUtil.getBackgroundAttibute(attrs);
        attr_divider = ViewAttributeUtil.getDividerAttribute(attrs);
    }


}
