package com.drabevia.sdk.mduisdk.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点击时滑块动画切换的开关
 */
public class AnimSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    /** 滑块位置，0在左（关），1在右（开） */
    private float fraction;

    public AnimSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, checked ? 1f : 0f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        int off = Color.parseColor("#cccccc");
        int on = Color.parseColor("#4caf50");
        paint.setColor(fraction > 0.5f ? on : off);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float radius = h / 2 - 4;
        float cx = h / 2 + (w - h) * fraction;
        canvas.drawCircle(cx, h / 2, radius, paint);
    }
}
