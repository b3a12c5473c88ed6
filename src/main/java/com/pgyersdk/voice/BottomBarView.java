/*
 * Paints a full-width colored strip with a small downward triangle hanging from its bottom edge,
 * used as this layout's background. setBottomBarColor wraps a BottomBarShape in a ShapeDrawable
 * and installs it through a StateListDrawable. When that drawable draws, it calls back into
 * drawBar, which reads the view's current width and height and fills with the paint field. The
 * constructor must set context and paint before calling setBottomBarColor, because both are read
 * there and in drawBar.
 */
package com.pgyersdk.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.pgyersdk.util.DimensUtil;

/**
 * 底部带小三角的色条
 */
public class BottomBarView extends LinearLayout {

	private Paint paint;

	Context context;

	public BottomBarView(Context context, int bottomBarColor) {
		super(context);
		this.context = context;
		paint = new Paint();
		setBottomBarColor(bottomBarColor);
	}

	/**
	 * StateListDrawable uses the first added state set the view matches, so order matters.
	 * Pressed-and-enabled comes before enabled alone, and the empty set goes last as the
	 * catch-all. The later focused and window-focused entries are reached only when the view is
	 * disabled.
	 */
	public static StateListDrawable createBackgroundDrawable(Context context, Drawable normalDrawable,
															 Drawable pressedDrawable, Drawable focusedDrawable, Drawable disableDrawable) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[]{android.R.attr.state_pressed,
				android.R.attr.state_enabled}, pressedDrawable);
		drawable.addState(new int[]{android.R.attr.state_enabled,
				android.R.attr.state_focused}, focusedDrawable);
		drawable.addState(new int[]{android.R.attr.state_enabled},
				normalDrawable);
		drawable.addState(new int[]{android.R.attr.state_focused},
				focusedDrawable);
		drawable.addState(new int[]{android.R.attr.state_window_focused},
				disableDrawable);
		drawable.addState(new int[]{}, normalDrawable);
		return drawable;
	}

	/**
	 * Fills a rectangle from the top down to 5dp above the bottom. It then fills a triangle 10dp
	 * wide and 5dp tall in that gap, with its tip at the bottom edge. The triangle's left corner
	 * comes from the screen width in display metrics, not from the view width. For example, with a
	 * 1080px screen and dip2px(context, 10) giving 30, trigWidth = 180 - 30 = 150, so the triangle
	 * spans 150 to 180px.
	 */
	final void drawBar(Context context, Canvas canvas) {
		Path path = new Path();
		path.moveTo(0, 0);
		path.lineTo(getWidth(), 0);
		path.lineTo(getWidth(), getHeight() - DimensUtil.dip2px(this.context, 5));
		path.lineTo(0, getHeight() - DimensUtil.dip2px(this.context, 5));
		canvas.drawPath(path, paint);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int trigWidth = dm.widthPixels / 6 - DimensUtil.dip2px(context, 10);
		path = new Path();
		path.moveTo(trigWidth, getHeight() - DimensUtil.dip2px(this.context, 5));
		path.lineTo(DimensUtil.dip2px(this.context, 5) + trigWidth, getHeight());
		path.lineTo(trigWidth + DimensUtil.dip2px(this.context, 10), getHeight() - DimensUtil.dip2px(this.context, 5));
		path.lineTo(trigWidth, getHeight() - DimensUtil.dip2px(this.context, 5));
		canvas.drawPath(path, paint);
	}

	/**
	 * Sets the color of the paint that drawBar actually fills with, then rebuilds the background.
	 * One ShapeDrawable backs every state, so pressing or focusing does not change how the bar
	 * looks.
	 */
	public void setBottomBarColor(int bottomBarColor) {
		paint.setColor(bottomBarColor);
		paint.setStyle(Paint.Style.FILL);

		BottomBarShape bbshape = new BottomBarShape(this);
		ShapeDrawable barDraw = new ShapeDrawable(bbshape);
		barDraw.getPaint().setColor(bottomBarColor);
		barDraw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		StateListDrawable backDraw = createBackgroundDrawable(context, barDraw, barDraw, barDraw, barDraw);
		setBackgroundDrawable(backDraw);
	}
}
