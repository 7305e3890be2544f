package com.lanlalin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Background shape filled with a left-to-right gradient from the start to the end colour: a
 * rounded rectangle (shape type 0) or a circle (1).
 */
public class RoundRectView extends View {
    public static final int SHAPE_ROUND_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int startColor;
    private int endColor;
    private int shapeType = SHAPE_ROUND_RECT;

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor == 0 ? startColor : endColor, Shader.TileMode.CLAMP));
        if (shapeType == SHAPE_CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        } else {
            float radius = Math.min(getWidth(), getHeight()) / 4f;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
