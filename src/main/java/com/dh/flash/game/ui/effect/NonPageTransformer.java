/*
 * Page transformer that moves nothing and only sets each page's horizontal scale to 0.999. It is
 * exposed as one shared instance, and that instance is the default inner transformer of
 * BasePageTransformer.
 */
package com.dh.flash.game.ui.effect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 无动画
 */
public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
