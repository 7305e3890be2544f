/*
 * Draws a ring-shaped progress indicator: a full circle in circleColor, with an arc in
 * progressColor on top of it. The arc starts at 12 o'clock and sweeps clockwise in proportion to
 * progress over maxProgress. The constructor reads colours, stroke width, progress and maximum
 * from styled attributes. setProgress stores a new value and requests a redraw, which repeats the
 * whole computation in draw.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;

@Deprecated
public class CircleProgressView extends View {
    private Paint paint;
    private int circleColor;
    private int progressColor;
    private int progress = 0;
    private int maxProgress = 1;
    private int progressWidth = 20;

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        // Reads from the XML attributes, then the theme's defStyleAttr style, with no default
        // style resource; each getter below falls back to its own default when an attribute is
        // absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);

        circleColor = typedArray.getColor(R.styleable.CircleProgressBar_circleColor, getResources().getColor(R.color.colorPrimaryDark));
        progressColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, getResources().getColor(R.color.colorAccent));
        progressWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_progressWidth, progressWidth);
        progress = typedArray.getInt(R.styleable.CircleProgressBar_progress, 0);
        maxProgress = typedArray.getInt(R.styleable.CircleProgressBar_maxProgress, 1);

        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // 最外层圆圈
        int x = getWidth() / 2;
        int y = getHeight() / 2;
        // Half the stroke is subtracted because a stroke is centred on its path, so this keeps it
        // inside the view: a 200x100 view with width 20 gives centre (100, 50) and radius 50 - 10
        // = 40, so the stroke spans 30..50 from the centre.
        int radius = Math.min(x, y) - progressWidth / 2;

        paint.setColor(circleColor);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(progressWidth);

        paint.setAntiAlias(true);

        canvas.drawCircle(x,y,radius,paint);

        // The int division runs before the float conversion, so fractions of a degree are dropped:
        // 1 of 7 gives 51, not 51.43. maxProgress must not be zero, or the division throws
        // ArithmeticException.
        float sweepAngle = 360 * progress / maxProgress; // 绑定进度条

        paint.setColor(progressColor);

        paint.setDither(true);

        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);  // 用于定义的圆弧的形状和大小的界限

        // In Android canvas angles, -90 is the top of the circle and a positive sweep goes
        // clockwise.
        canvas.drawArc(oval, -90.0f, sweepAngle, false, paint);
    }

    public void setProgress(final int progress){
        this.progress = progress;
        invalidate();
    }
}
