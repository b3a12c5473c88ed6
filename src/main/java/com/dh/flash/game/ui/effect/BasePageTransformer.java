/*
 * Base for ViewPager page effects. Each transformPage call first runs the inner transformer in
 * mPageTransformer, if one is set, and then the subclass's pageTransform, so the subclass effect
 * is applied on top of whatever the inner one set.
 */
package com.dh.flash.game.ui.effect;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 切换的转场或动画特效
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public static final float DEFAULT_CENTER = 0.5F;

    /**
     * Starts as the shared NonPageTransformer instance. Subclasses may replace it, and null skips
     * the inner step.
     */
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void transformPage(View view, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(view, position);
        }
        pageTransform(view, position);
    }

    protected abstract void pageTransform(View view, float position);
}
