/*
 * Draws a translucent dark rounded panel with a caption from StringTable at the bottom. The panel
 * shows either a microphone with up to seven volume bars or, when level is -1, a large countdown
 * number. update stores level and seconds and calls postInvalidate, which may be called off the UI
 * thread. onDraw reads only those fields plus fixed dp sizes. The caption size depends on the
 * density name read once in the constructor.
 */
package com.pgyersdk.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.pgyersdk.device.DeviceInfo;
import com.pgyersdk.strings.StringTable;
import com.pgyersdk.util.DimensUtil;

/**
 * 音量大小控件
 */
public class VolumeIndicatorView extends View {

	/**
	 * -1 selects countdown mode, and 0 shows the microphone with no bars. 1 to 7 draw that many
	 * bars; anything above 7 draws seven.
	 */
	private int level = 0;
	/**
	 * Shown only in countdown mode; values at or below 0 are displayed as 0.
	 */
	private int seconds = 10;
	private Context context;
	private String density;

	public VolumeIndicatorView(Context context) {
		super(context);
		this.context = context;
		density = DeviceInfo.getDensityName(context);
	}

	public void update(int level, int seconds) {
		this.level = level;
		this.seconds = seconds;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint;
		paint = new Paint();
		// Black at alpha 0x5f, about 37% opaque, filling the whole view with 10dp corners.
		paint.setColor(Color.parseColor("#5f000000"));
		Paint vlinePaint = new Paint();
		vlinePaint.setColor(Color.WHITE);
		vlinePaint.setStyle(Paint.Style.STROKE);
		vlinePaint.setStrokeWidth(2);
		vlinePaint.setAntiAlias(true);

		int margin = DimensUtil.dip2px(context, 15);
		int icoWidth = DimensUtil.dip2px(context, 18);
		int micoLeft = DimensUtil.dip2px(context, 13);

		RectF leftRect = new RectF(-DimensUtil.dip2px(context, icoWidth), margin, getHeight() - 2 * margin - icoWidth, getHeight() - margin);
		RectF allRect = new RectF(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(allRect, DimensUtil.dip2px(context, 10), DimensUtil.dip2px(context, 10), paint);
		// The microphone is a 10dp by 24dp capsule centered at x = 23dp. Under it is an arc swept
		// 180 degrees clockwise from the 3 o'clock position, which is its lower half. A stem and a
		// base line at y = 53dp finish the icon.
		if (level != -1) {
			Paint soundPaint = new Paint();
			soundPaint.setColor(Color.WHITE);
			soundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			soundPaint.setStrokeWidth(2);
			soundPaint.setAntiAlias(true);
			RectF lineRect = new RectF(icoWidth, margin, icoWidth + DimensUtil.dip2px(context, 10), margin
					+ DimensUtil.dip2px(context, 24));
			canvas.drawRoundRect(lineRect, DimensUtil.dip2px(context, 5), DimensUtil.dip2px(context, 5), soundPaint);
			RectF arcRect = new RectF(micoLeft, DimensUtil.dip2px(context, 25), micoLeft
					+ DimensUtil.dip2px(context, 20), DimensUtil.dip2px(context, 45));
			canvas.drawArc(arcRect, 0, 180, false, vlinePaint);
			// 竖
			canvas.drawLine(DimensUtil.dip2px(context, 23), DimensUtil.dip2px(context, 45), DimensUtil.dip2px(context, 23),
					DimensUtil.dip2px(context, 53), vlinePaint);
			// 横
			canvas.drawLine(DimensUtil.dip2px(context, 18), DimensUtil.dip2px(context, 53),
					DimensUtil.dip2px(context, 28), DimensUtil.dip2px(context, 53), vlinePaint);

			// Bar k (0 to 6) starts at x = 40dp (35dp plus off), sits at y = 53dp - k*6dp and ends
			// at 45dp + k*2.5dp. For example, level 3 draws bars at 53, 47 and 41dp that are 5,
			// 7.5 and 10dp long.
			int offseth = DimensUtil.dip2px(context, 6);
			int offsetw = DimensUtil.dip2px(context, 2.5f);
			int off = DimensUtil.dip2px(context, 5);
			if (level >= 1) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53),
						DimensUtil.dip2px(context, 40) + off,
						DimensUtil.dip2px(context, 53), vlinePaint);
			}
			if (level >= 2) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - offseth,
						DimensUtil.dip2px(context, 40) + offsetw + off,
						DimensUtil.dip2px(context, 53) - offseth, vlinePaint);
			}
			if (level >= 3) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - 2 * offseth,
						DimensUtil.dip2px(context, 40) + 2 * offsetw + off,
						DimensUtil.dip2px(context, 53) - 2 * offseth, vlinePaint);
			}
			if (level >= 4) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - 3 * offseth,
						DimensUtil.dip2px(context, 40) + 3 * offsetw + off,
						DimensUtil.dip2px(context, 53) - 3 * offseth, vlinePaint);
			}
			if (level >= 5) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - 4 * offseth,
						DimensUtil.dip2px(context, 40) + 4 * offsetw + off,
						DimensUtil.dip2px(context, 53) - 4 * offseth, vlinePaint);
			}
			if (level >= 6) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - 5 * offseth,
						DimensUtil.dip2px(context, 40) + 5 * offsetw + off,
						DimensUtil.dip2px(context, 53) - 5 * offseth, vlinePaint);
			}
			if (level >= 7) {
				canvas.drawLine(DimensUtil.dip2px(context, 35) + off, DimensUtil.dip2px(context, 53) - 6 * offseth,
						DimensUtil.dip2px(context, 40) + 6 * offsetw + off,
						DimensUtil.dip2px(context, 53) - 6 * offseth, vlinePaint);
			}
		} else {
			Paint timePaint = new Paint();
			timePaint.setColor(Color.WHITE);
			// The countdown text size is a fixed 80px, not scaled by density.
			timePaint.setTextSize(80f);
			String timeText = seconds + "";
			if (seconds <= 0) {
				timeText = "0";
				// The clamp is written back into seconds, so the field itself never stays negative
				// after a draw.
				seconds = 0;
			}
			float ww = timePaint.measureText(timeText);
			Paint.FontMetrics fontMetrics = timePaint.getFontMetrics();
			float textHeight = fontMetrics.bottom - fontMetrics.top;
			// Centers the text box vertically, then raises it 5dp. With height 200, top -74 and
			// bottom 19 (textHeight 93), fh = 200 - 53.5 - 19 = 127.5 before the 5dp.
			float fh = getHeight() - (getHeight() - textHeight) / 2 - fontMetrics.bottom;
			fh -= DimensUtil.dip2px(context, 5);
			canvas.drawText(timeText, (getWidth() - ww) / 2, fh, timePaint);
		}

		Paint tPaint = new Paint();
		tPaint.setColor(Color.WHITE);
		// Caption size in px is chosen by density name: 13 for mdpi, 14 for hdpi, 17 for anything
		// else.
		if ("mdpi".equals(density)) {
			tPaint.setTextSize(13f);
		} else if ("hdpi".equals(density)) {
			tPaint.setTextSize(14f);
		} else {
			tPaint.setTextSize(17f);
		}
		String text = StringTable.get(1076);
		float width = tPaint.measureText(text);
		Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
		float th = fontMetrics.bottom - fontMetrics.top;
		// The baseline sits one full text height above the bottom edge, then 2dp lower. The
		// caption is centered horizontally using its measured width.
		float fh = getHeight() - th + DimensUtil.dip2px(context, 2);
		canvas.drawText(text, (getWidth() - width) / 2, fh, tPaint);
	}
}
