/*
 * Draws a ring progress indicator like a background circle plus a top-anchored clockwise arc,
 * using float geometry so odd sizes and fractional angles are kept. By default the arc is painted
 * with a sweep gradient from startColor to endColor centred on the ring. Once closeSweep is set,
 * either from XML or through disableSweep, the arc uses plain progressColor instead. A single
 * Paint is shared by both shapes in each draw, so the shader state has to be reset between them.
 * The setters change progress or the maximum and request a redraw.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;

public class CustomCircleProgressView extends View {
    private Paint paint;
    private int circleColor;
    private int progressColor;
    private int startColor;
    private int endColor;
    /**
     * When true, the arc is drawn in progressColor with no gradient; it defaults to false, and
     * disableSweep can only set it, never clear it.
     */
    private boolean closeSweep;
    private int progress = 0;
    private int maxProgress = 1;
    private int progressWidth = 20;
    /**
     * Replaced by a new gradient centred on the view whenever draw paints the arc with the sweep
     * enabled.
     */
    private SweepGradient sweepShader;

    public CustomCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressBar, defStyleAttr, 0);

        circleColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_customCircleColor, getResources().getColor(R.color.colorWhite));

        progressColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_customProgressColor, getResources().getColor(R.color.colorAccent));
        startColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_customStartColor, getResources().getColor(R.color.colorAccent));
        endColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_customEndColor, getResources().getColor(R.color.colorAccent));

        progressWidth = typedArray.getDimensionPixelOffset(R.styleable.CustomCircleProgressBar_customProgressWidth, progressWidth);
        progress = typedArray.getInt(R.styleable.CustomCircleProgressBar_customProgress, 0);
        maxProgress = typedArray.getInt(R.styleable.CustomCircleProgressBar_customMaxProgress, 1);
        closeSweep = typedArray.getBoolean(R.styleable.CustomCircleProgressBar_customCloseSweep, false);

        typedArray.recycle();

        // Built after the colours are read because it captures startColor and endColor. It is
        // rebuilt at the ring centre on each draw.
        sweepShader = new SweepGradient(240, 360, new int[]{startColor, endColor}, null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // 最外层圆圈
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;

        // Float halves keep odd sizes exact: a width of 101, a height of 200 and a stroke of 21
        // give x = 50.5 and radius 50.5 - 10.5 = 40.
        float radius = Math.min(x, y) - progressWidth / 2.0f;
        paint.setShader(null);
        paint.setColor(circleColor);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(progressWidth);

        paint.setAntiAlias(true);

        canvas.drawCircle(x,y,radius,paint);

        // The product is still int arithmetic, but the quotient is float, so 1 of 7 gives 51.43
        // degrees. Progress above Integer.MAX_VALUE / 360 (about 5.96 million) wraps before the
        // division, and a zero maxProgress gives an infinite or NaN angle instead of throwing.
        float sweepAngle =(float)( 360 * progress) / maxProgress; // 绑定进度条
        // The shader is set only for the arc and cleared before the circle on every draw.
        if (!closeSweep){
            // SweepGradient starts its colour run at 3 o'clock and goes clockwise. The arc starts
            // at 12 o'clock, so its first pixels take colours three quarters of the way from
            // startColor to endColor.
            sweepShader = new SweepGradient(x, y, new int[]{startColor, endColor}, null);
            paint.setShader(sweepShader);
        }
        // While a shader is set, it supplies the arc's colour, so progressColor shows only when
        // the sweep is off.
        paint.setColor(progressColor);

        paint.setDither(true);

        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);  // 用于定义的圆弧的形状和大小的界限

        canvas.drawArc(oval, -90.0f, sweepAngle, false, paint);
    }

    public void setProgress(final int progress){
        this.progress = progress;
        invalidate();
    }

    /**
     * Identical to setProgress: it stores the value and requests a redraw.
     */
    public void setCustomProgress(final int progress){
        this.progress = progress;
        invalidate();
    }

    /**
     * The new maximum is used on the next draw; see the sweep-angle line in draw for what a zero
     * maximum gives.
     */
    public void setCustomMaxProgress(final int maxProgress){
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Skips the setShader call in later draws and requests a redraw.
     */
    public void disableSweep(){
        closeSweep = true;
        invalidate();
    }
}
