/*
 * Draws a stroked arrow glyph centred in the view, with colour, stroke width and style read from
 * XML attributes into a Paint at construction. onSizeChanged derives the arm length and a leftward
 * offset from the smaller side, and onDraw rotates the canvas 45° and draws either four arms from
 * the centre, which the rotation turns into an X (style 1), or two arms up and right, which become
 * a left-pointing chevron. Measurement falls back to 100 px per side when the parent does not fix
 * a size.
 */
package com.drabevia.sdk.mduisdk.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.drabevia.sdk.mduisdk.R;

public class BackArrowView extends View {
    private Paint paint;
    /**
     * 箭头颜色
     */
    private int color;
    /**
     * 笔画宽度
     */
    private float strokeWidth;
    /**
     * 箭头样式
     */
    private int arrowStyle;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 箭头线长度
     */
    private float arrowLength;
    /**
     * 箭头的偏移
     */
    private float arrowOffset;
    /**
     * Created lazily on the first onDraw, then reset and reused on every later draw.
     */
    private Path path;

    public BackArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint(context, attrs, defStyleAttr);
    }

    /**
     * 测量尺寸，默认大小 100。
     */
    private int measureDimension(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // EXACTLY takes the parent's size, AT_MOST caps the 100 px default at the limit (AT_MOST
        // 80 gives 80, AT_MOST 300 gives 100), and UNSPECIFIED gives 100.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = 100;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }

        return result;
    }

    /**
     * dp转pix
     *
     * @param context Context
     * @param dip     数量
     * @return dp值转化为pix
     */
    public static int dpToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 2 dp at
        // density 1.75 gives 3.5 + 0.5 = 4.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化 Paint
     *
     * @param context      Context
     * @param attrs        attr
     * @param defStyleAttr defStyleAttr
     */
    private void initPaint(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes must be read first because the Paint below is built from color and
        // strokeWidth.
        readAttributes(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setColor(color);//颜色
        paint.setStyle(Paint.Style.STROKE);//设置画笔样式为空心 
        paint.setAntiAlias(true);//抗锯齿 
        paint.setStrokeWidth(strokeWidth);//设置空心边框宽度 
        paint.setStrokeJoin(Paint.Join.ROUND); // 设置结合处的样子,MITER:锋利 BEVEL:平整  ROUND:圆弧
    }

    /**
     * 读取XML中的属性描述
     *
     * @param context      Context
     * @param attrs        attr
     * @param defStyleAttr defStyleAttr
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackArrowView, defStyleAttr, 0);

        // Defaults when the XML omits them: opaque black, a 2 dp stroke and style 1.
        color = typedArray.getColor(R.styleable.BackArrowView_bav_color, Color.argb(0xff, 0x00, 0x00, 0x00));
        strokeWidth = typedArray.getDimension(R.styleable.BackArrowView_bav_stroke_width, dpToPx(context, 2));
        arrowStyle = typedArray.getInt(R.styleable.BackArrowView_bav_arrow_style, 1);

        // The TypedArray must be recycled once read; the values already copied into fields stay
        // valid.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // width and height are 0 until onSizeChanged runs, and height / 2 is integer division, so
        // an odd height centres half a pixel high.
        canvas.translate(width / 2f - arrowOffset, height / 2);
        canvas.rotate(45.0f);

        if(path == null){
            path = new Path();
        }
        path.reset();

        // Style 1 arms are arrowLength / 1.5 long; in a 100 px square that is 31.5 / 1.5 = 21 px.
        if (arrowStyle == 1) {
            path.lineTo(0, -arrowLength / 1.5f);
            path.moveTo(0, 0);
            path.lineTo(0, arrowLength / 1.5f);
            path.moveTo(0, 0);
            path.lineTo(arrowLength / 1.5f, 0);
            path.moveTo(0, 0);
            path.lineTo(-arrowLength / 1.5f, 0);
        } else {
            path.lineTo(0, -arrowLength);
            path.moveTo(0, 0);
            path.lineTo(arrowLength, 0);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension below replaces whatever size super.onMeasure stored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;

        // Example: a 100 by 60 px view gives radius 30, offset 10 for style 1 or 7.5 for style 2,
        // and arm length 18.9; any other style leaves the offset at its previous value, 0 at
        // first.
        float radius = Math.min(width, height) / 2.0f;
        if (arrowStyle == 1) {
            arrowOffset = radius / 3f;
        } else if (arrowStyle == 2) {
            arrowOffset = radius / 4f;
        }
        arrowLength = radius * 0.63f;
    }

    public void setmColor(int color) {
        this.color = color;
        // The Paint is updated too because onDraw reads only paint, not the color field;
        // postInvalidateOnAnimation schedules the redraw for the next frame.
        paint.setColor(color);
        postInvalidateOnAnimation();
    }
}
