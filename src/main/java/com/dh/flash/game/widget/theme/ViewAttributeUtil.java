package com.dh.flash.game.widget.theme;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 读取布局里写成主题属性（?attr/xxx）的值，换主题时按新主题重新取值
 */
public class ViewAttributeUtil {

    /**
     * 布局里该属性引用的主题属性id，不是主题属性时为-1
     */
    public static int getAttributeValue(AttributeSet attrs, int attrName) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attrName) {
                String value = attrs.getAttributeValue(i);
                if (value != null && value.startsWith("?")) {
                    try {
                        return Integer.parseInt(value.substring(1));
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
            }
        }
        return -1;
    }

    public static int getBackgroundAttibute(AttributeSet attrs) {
        return getAttributeValue(attrs, android.R.attr.background);
    }

    public static int getDividerAttribute(AttributeSet attrs) {
        return getAttributeValue(attrs, android.R.attr.divider);
    }

    public static int getTextColorAttribute(AttributeSet attrs) {
        return getAttributeValue(attrs, android.R.attr.textColor);
    }

    public static void applyBackgroundDrawable(ColorUiInterface ci, Resources.Theme theme, int attr) {
        if (attr <= 0) {
            return;
        }
        TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = array.getDrawable(0);
        if (drawable != null) {
            ci.getView().setBackground(drawable);
        }
        array.recycle();
    }

    public static void applyTextColor(ColorUiInterface ci, Resources.Theme theme, int attr) {
        if (attr <= 0 || !(ci.getView() instanceof TextView)) {
            return;
        }
        TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        ((TextView) ci.getView()).setTextColor(color);
        array.recycle();
    }
}
