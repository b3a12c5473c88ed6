/*
 * An image button with a light gray circular background that turns darker while pressed or
 * focused, with a black X stroked across it. The constructor builds two oval ShapeDrawables that
 * differ only in color and passes them to createButtonBackground. onDraw lets ImageButton draw
 * first, then lays the two diagonals on top.
 */
package com.pgyersdk.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageButton;

import com.pgyersdk.util.DimensUtil;

/**
 * 圆形按钮，中间画一个叉号
 */
public class CircleButton extends ImageButton {

	private Context context;

	@SuppressWarnings("deprecation")
	public CircleButton(Context context) {
		super(context);
		this.context = context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float pixel2dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, metrics);
		OvalShape outContourShape = new OvalShape();
		ShapeDrawable roundactionDraw = new ShapeDrawable(outContourShape);
		roundactionDraw.getPaint().setColor(Color.parseColor("#f2f2f2"));
		roundactionDraw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		// The 30dp square bounds are only a starting size; a view resizes its background drawable
		// to its own bounds when drawing.
		roundactionDraw.setBounds(0, 0, DimensUtil.dip2px(context, 30), DimensUtil.dip2px(context, 30));

		OvalShape inContourShape = new OvalShape();
		ShapeDrawable roundactionpressDraw = new ShapeDrawable(inContourShape);
		roundactionpressDraw.getPaint().setColor(Color.parseColor("#e0e0e0"));
		roundactionpressDraw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		roundactionpressDraw.setBounds(0, 0, DimensUtil.dip2px(context, 30), DimensUtil.dip2px(context, 30));

		// Normal and the window-focused slot use the light oval; pressed and focused use the
		// darker one.
		StateListDrawable buttonbackdraw = createButtonBackground(context, roundactionDraw, roundactionpressDraw, roundactionpressDraw, roundactionDraw);
		setBackgroundDrawable(buttonbackdraw);
	}

	/**
	 * Entries are matched first-fit, so the specific sets precede the empty fallback. An enabled
	 * view that is neither pressed nor focused stops at the plain enabled entry. A disabled view
	 * falls through to the focused, then window-focused, then empty entries.
	 */
	public static StateListDrawable createButtonBackground(Context context, Drawable normalDrawable, Drawable pressedDrawable, Drawable focusedDrawable,
			Drawable disableDrawable) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, pressedDrawable);
		drawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused }, focusedDrawable);
		drawable.addState(new int[] { android.R.attr.state_enabled }, normalDrawable);
		drawable.addState(new int[] { android.R.attr.state_focused }, focusedDrawable);
		drawable.addState(new int[] { android.R.attr.state_window_focused }, disableDrawable);
		drawable.addState(new int[] {}, normalDrawable);
		return drawable;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A fresh black, anti-aliased 2px stroke paint on each draw.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(2.0f);
		paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);

		// Both lines use the height for their far end on both axes, so the X fills a square whose
		// side is the view height, inset by 10dp. For a 40px-tall view with padding 10px, the
		// lines run from (10,10) to (30,30) and from (30,10) to (10,30).
		int padding = DimensUtil.dip2px(context, 10);
		canvas.drawLine(padding, padding, this.getHeight() - padding, this.getHeight() - padding, paint);
		canvas.drawLine(this.getHeight() - padding, padding, padding, this.getHeight() - padding, paint);
	}
}
