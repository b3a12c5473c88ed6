/*
 * Scales pages by how far they are from the centre. The page at position 0 is full size, the scale
 * falls linearly to mMinScale at positions -1 and 1, and it stays at mMinScale beyond that range.
 * The horizontal pivot moves toward the edge that faces the centre page, so side pages shrink
 * toward the middle. Any inner transformer runs first, through the base class.
 */
package com.dh.flash.game.ui.effect;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 切换的转场或动画特效 -- 中间的view放大和左右view缩小
 */
public class ScaleInTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minAlpha) {
        this(minAlpha, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer inner) {
        this(DEFAULT_MIN_SCALE, inner);
    }

    /**
     * The value passed as minAlpha becomes the minimum scale, not an alpha.
     */
    public ScaleInTransformer(float minAlpha, ViewPager.PageTransformer inner) {
        mMinScale = minAlpha;
        mPageTransformer = inner;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2); //y轴中心
        view.setPivotX(pageWidth / 2); // x轴中心
        // Pages past -1 keep the minimum scale and pivot on their right edge, which matches where
        // the left-hand branch ends at -1.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left. 不可见
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // a页滑动至b页 ； a页从 0.0 ~ -1 ；b页从1 ~ 0.0
                // Left-hand page: with mMinScale 0.85 and position -0.4, scale = 0.85 + 0.15 * 0.6
                // = 0.94 and pivotX = 0.7 * width. At -1 this gives 0.85 with the pivot at the
                // right edge.
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else {    // b页滑动至c页 ； b页从 0.0 ~ 1 ；c页(未展示)从-1 ~ 0.0
                // Right-hand page: with mMinScale 0.85 and position 0.4, scale = 0.94 and pivotX =
                // 0.3 * width. At 1 this gives 0.85 with the pivot at the left edge, which matches
                // the branch for pages past 1.
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (DEFAULT_CENTER * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right. 不可见
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
