package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A player's career as a pentagon: five axes from the centre, each with its label, and the shape
 * joining the five values (0 at the centre, 1 at a corner). Values it is not given are 0.
 */
public class CareerPentagonView extends View {

    private static final int SIDES = 5;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] values = new float[SIDES];
    private final String[] labels = new String[SIDES];

    public CareerPentagonView(Context context) {
        this(context, null);
    }

    public CareerPentagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#B0BEC5"));
        gridPaint.setStrokeWidth(density);
        valuePaint.setColor(Color.parseColor("#995FD3A0"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Up to five labels and their values (each cut to 0..1), clockwise from the top.
     */
    public void setValues(String[] newLabels, float[] newValues) {
        for (int i = 0; i < SIDES; i++) {
            labels[i] = newLabels != null && i < newLabels.length ? newLabels[i] : null;
            float value = newValues != null && i < newValues.length ? newValues[i] : 0f;
            values[i] = Math.max(0f, Math.min(1f, value));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left around the corners for the labels.
        float radius = Math.min(cx, cy) * 0.6f;
        if (radius <= 0) {
            return;
        }
        canvas.drawPath(pentagon(cx, cy, radius, null), gridPaint);
        canvas.drawPath(pentagon(cx, cy, radius, values), valuePaint);
        for (int i = 0; i < SIDES; i++) {
            double angle = angle(i);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), gridPaint);
            if (labels[i] != null) {
                float lr = radius + textPaint.getTextSize();
                canvas.drawText(labels[i], cx + (float) (lr * Math.cos(angle)), cy + (float) (lr * Math.sin(angle)) + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private Path pentagon(float cx, float cy, float radius, float[] scale) {
        Path path = new Path();
        for (int i = 0; i < SIDES; i++) {
            float r = scale == null ? radius : radius * scale[i];
            float x = cx + (float) (r * Math.cos(angle(i)));
            float y = cy + (float) (r * Math.sin(angle(i)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    // The first corner points up; screen y grows downward.
    private static double angle(int i) {
        return Math.toRadians(-90 + i * 360.0 / SIDES);
    }
}
