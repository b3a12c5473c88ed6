/*
 * Lets the user draw freehand strokes, red by default, over a bitmap shown in this ImageView.
 * setImageBitmap keeps a mutable ARGB_8888 copy (baseBitmap) plus a cache copy. Touches record the
 * last and current points and invalidate, and each onDraw calls drawStroke to add one segment and
 * paints the result over the image. useBaseBitmap picks the bitmap that receives strokes and that
 * getBitmap returns. Until a non-null bitmap is set, onDraw draws nothing extra.
 */
package com.pgyersdk.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * View of signature
 */
public class SignatureView extends ImageView {

	private Paint paint = null;
	private Bitmap baseBitmap = null;
	private Bitmap cacheBitmap = null;
	private float currentX = 0;
	private float currentY = 0;
	private float lastX = 0;
	private float lastY = 0;
	private boolean drawing = true;
	private boolean useBaseBitmap = false;
	private int strokeColor = Color.RED;
	private float strokeWidth = 4;

	public SignatureView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_XY);
	}

	/**
	 * Adds a segment from (lastX, lastY) to (currentX, currentY), then moves the last point
	 * forward so successive draws chain into one line. When useBaseBitmap is set, the argument is
	 * ignored and strokes land on baseBitmap.
	 */
	public Bitmap drawStroke(Bitmap bitmap) {
		Canvas bitCanvas = null;
		if (useBaseBitmap) {
			bitCanvas = new Canvas(baseBitmap);
		} else {
			bitCanvas = new Canvas(bitmap);
		}
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(strokeColor);
		paint.setStrokeWidth(strokeWidth);
		if (drawing) {
			Path path = new Path();
			path.moveTo(lastX, lastY);
			path.quadTo(lastX, lastY, currentX, currentY);
			bitCanvas.drawPath(path, paint);
			lastX = currentX;
			lastY = currentY;
		}
		if (useBaseBitmap) {
			return baseBitmap;
		} else {
			return bitmap;
		}
	}

	/**
	 * Sends later strokes back to baseBitmap and replaces the cache with a fresh copy of it,
	 * recycling the old cache first.
	 */
	public void resetCache() {
		useBaseBitmap = true;
		if (cacheBitmap != null && !cacheBitmap.isRecycled())
			cacheBitmap.recycle();
		cacheBitmap = Bitmap.createBitmap(baseBitmap);
		invalidate();
	}

	public Bitmap getBitmap() {
		if (useBaseBitmap) {
			return baseBitmap;
		} else {
			return cacheBitmap;
		}
	}

	public void recycleBitmaps() {
		if (baseBitmap != null && !baseBitmap.isRecycled())
			baseBitmap.recycle();
		if (cacheBitmap != null && !cacheBitmap.isRecycled())
			cacheBitmap.recycle();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Bitmap bit = null;
		if (cacheBitmap == null) {
			return;
		} else {
			bit = cacheBitmap;
		}
		bit = drawStroke(bit);
		canvas.drawBitmap(bit, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A down event only records the start point. drawing stays false, so the redraw adds no
		// segment, and strokes now go to cacheBitmap.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = event.getX();
			lastY = event.getY();
			drawing = false;
			useBaseBitmap = false;
			invalidate();
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			drawing = true;
			currentX = event.getX();
			currentY = event.getY();
			invalidate();
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			drawing = false;
			return true;
		}
		return super.onTouchEvent(event);
	}

	public void setColor(String color) {
		strokeColor = Color.parseColor(color);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		if (bm == null) {
			return;
		}
		baseBitmap = Bitmap.createBitmap(bm);
		// Canvas needs a mutable bitmap, so the copy with mutable set to true is what lets
		// drawStroke wrap baseBitmap in a Canvas.
		baseBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
		cacheBitmap = Bitmap.createBitmap(baseBitmap);
		setDrawingCacheEnabled(true);
	}

	public void setstyle(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}
}
