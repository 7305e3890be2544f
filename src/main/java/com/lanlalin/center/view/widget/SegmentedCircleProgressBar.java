/*
 * Draws a circular progress indicator, either a ring arc or a ring of radial ticks, filled in
 * proportion to progress over max. onSizeChanged derives the centre, radius and arc rectangle from
 * the padded view size. onDraw rotates the canvas by rotation about that centre, and drawProgress
 * then chooses the mode by style. The setters call invalidate so the next draw shows the change.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SegmentedCircleProgressBar extends View {

    String tag;

    public static final int ARC_STYLE = 2;

    private RectF ringBounds;
    private RectF arcBounds;
    private Paint backgroundPaint, progressPaint;
    private float centerX, centerY, radius;
    private int style;
    float strokeWidth;
    private float lineLength;
    private int lineCount;
    private int progress;
    private int max = 100;
    private int rotation;

    public SegmentedCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringBounds = new RectF();
        arcBounds = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    private void drawArcProgress(Canvas canvas) {
        // The background circle is drawn first, then the progress sweep from three o'clock
        // clockwise; progress 25 of max 100 sweeps 90 degrees.
        canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
        canvas.drawArc(arcBounds, 0, progress * 360f / max, false, progressPaint);
    }

    private void drawLineProgress(Canvas canvas) {
        // Ticks run from radius minus lineLength out to radius. The negated angle and the
        // subtracted sine cancel, so the ticks go clockwise from three o'clock.
        float perAngle = (float) (Math.PI * 2 / lineCount);
        float startR = radius - lineLength;

        // This truncates: with 12 lines and max 100, progress 50 lights 6 ticks and progress 49
        // lights 5.
        int curLine = (int) ((float) progress / max * lineCount);

        for (int i = 0; i < lineCount; i++) {
            float sX, sY;
            sX = centerX + startR * (float) Math.cos(-perAngle * i);
            sY = centerY - startR * (float) Math.sin(-perAngle * i);
            float eX, eY;
            eX = centerX + radius * (float) Math.cos(-perAngle * i);
            eY = centerY - radius * (float) Math.sin(-perAngle * i);
            canvas.drawLine(sX, sY, eX, eY, backgroundPaint);
            if (i < curLine) {
                canvas.drawLine(sX, sY, eX, eY, progressPaint);
            }
        }
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore keep the rotation from leaking into later drawing.
        canvas.save();
        canvas.rotate(rotation, centerX, centerY);
        drawProgress(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(tag,"onSizeChanged: w= "+w+"h = "+h+
        "oldw ="+oldw+" oldh= "+oldh);
        ringBounds.left = getPaddingLeft();

        ringBounds.top = getPaddingTop();
        ringBounds.right = w - getPaddingRight();

        ringBounds.bottom = h - getPaddingBottom();

        centerX = ringBounds.centerX();

        centerY = ringBounds.centerY();
        // The smaller side sets the radius; a 200 by 100 area gives radius 50 centred at (100,
        // 50).
        radius = Math.min(ringBounds.width(), ringBounds.height()) / 2;
        arcBounds.set(ringBounds);
        // Insetting by half the stroke width keeps the centred stroke inside the padded bounds.
        arcBounds.inset(strokeWidth / 2, strokeWidth / 2);
    }

    void drawProgress(Canvas canvas) {
        Log.i(tag,"drawProgress: mStyle = "+style);
        if (style != ARC_STYLE) {
            drawLineProgress(canvas);
        } else {

            drawArcProgress(canvas);

        }
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

}
