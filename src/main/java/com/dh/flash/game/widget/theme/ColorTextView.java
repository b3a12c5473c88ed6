package com.dh.flash.game.widget.theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 随主题换文字颜色与背景的TextView
 */
public class ColorTextView extends AppCompatTextView implements ColorUiInterface {

    private int attr_textColor = -1;
    private int attr_background = -1;

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attr_textColor = ViewAttributeUtil.getTextColorAttribute(attrs);
        attr_background = ViewAttributeUtil.getBackgroundAttibute(attrs);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        ViewAttributeUtil.applyTextColor(this, theme, attr_textColor);
        ViewAttributeUtil.applyBackgroundDrawable(this, theme, attr_background);
    }

    @Override
    public View getView() {
        return this;
    }
}
