/*
 * A text button with a rounded-rectangle background that is light gray normally and darker while
 * pressed or focused. The constructor builds two RoundRectShape drawables with 5dp corners that
 * differ only in color. It passes them to createStateDrawable, which maps them to view states.
 */
package com.pgyersdk.voice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Button;

/**
 * 带背景的圆角按钮
 */
public class RoundButton extends Button {

	public RoundButton(Context context) {
		super(context);

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// applyDimension gives 5 times the density, and the cast truncates it; at density 1.5, 7.5
		// becomes 7px.
		int raidus = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);
		// RoundRectShape reads eight values, an x and y radius for each corner in turn, so one
		// repeated radius gives four equal circular corners. The null inset and inner radii make a
		// solid shape.
		float[] outerRadii = new float[] { raidus, raidus, raidus, raidus, raidus, raidus, raidus, raidus };
		RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
		ShapeDrawable roundactionDraw = new ShapeDrawable(rr);
		roundactionDraw.getPaint().setColor(Color.parseColor("#f2f2f2"));
		roundactionDraw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

		float[] outerRadii2 = new float[] { raidus, raidus, raidus, raidus, raidus, raidus, raidus, raidus };
		RoundRectShape rr2 = new RoundRectShape(outerRadii2, null, null);
		ShapeDrawable roundactionpressDraw = new ShapeDrawable(rr2);
		roundactionpressDraw.getPaint().setColor(Color.parseColor("#e0e0e0"));
		roundactionpressDraw.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);

		// Pressed and focused share the darker drawable; the light one is passed as normal.
		StateListDrawable buttonbackdraw = createStateDrawable(context, roundactionDraw, roundactionpressDraw,
				roundactionpressDraw, roundactionDraw);
		setBackgroundDrawable(buttonbackdraw);
		// The one-argument setTextSize takes scaled pixels (sp), so 16 follows the user's font
		// scale.
		setTextSize(16);
	}

	/**
	 * Only three entries. Since the first match wins, pressed beats focused, and the empty set
	 * catches every other state.
	 */
	public static StateListDrawable createStateDrawable(Context context, Drawable normalDrawable, Drawable pressedDrawable, Drawable focusedDrawable,
			Drawable disableDrawable) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
		drawable.addState(new int[] { android.R.attr.state_focused }, focusedDrawable);
		drawable.addState(new int[] {}, normalDrawable);
		return drawable;
	}
}
