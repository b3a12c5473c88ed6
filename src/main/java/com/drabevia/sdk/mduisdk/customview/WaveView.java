package com.drabevia.sdk.mduisdk.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 从中心向外扩散的水波纹
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> waveStarts = new ArrayList<>();
    private float initialRadius;
    private long duration = 2000;
    /** 新波纹的间隔 */
    private int speed = 500;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    private long lastCreateTime;

    private final Runnable createWave = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newWave();
                postDelayed(createWave, speed);
            }
        }
    };

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            createWave.run();
        }
    }

    /**
     * 不再产生新波纹，已有的波纹继续扩散到消失
     */
    public void stop() {
        running = false;
    }

    private void newWave() {
        long now = System.currentTimeMillis();
        if (now - lastCreateTime >= speed) {
            waveStarts.add(now);
            lastCreateTime = now;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int alpha = paint.getAlpha();
        Iterator<Long> it = waveStarts.iterator();
        long now = System.currentTimeMillis();
        while (it.hasNext()) {
            float progress = (now - it.next()) * 1f / duration;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            float value = interpolator.getInterpolation(progress);
            paint.setAlpha((int) (255 * (1 - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * value, paint);
        }
        paint.setAlpha(alpha);
        if (!waveStarts.isEmpty()) {
            postInvalidateDelayed(10);
        }
    }
}
