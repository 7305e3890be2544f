/*
 * Draws an optional rounded highlight bar behind the tab label. When enabled, onDraw first paints
 * a thick line with round caps through the vertical centre, sized from the text's measured height,
 * then lets the normal text drawing paint on top. The bar colour is set separately and takes
 * effect on the next draw.
 */
package com.lanlalin.center.view.widget.homenavigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TabTextView extends AppCompatTextView {

    protected Paint strokePaint = new Paint();

    private boolean drawTextBackground = false;

    private Rect textBounds = new Rect();

    public TabTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    /**
     * The stroke is 4 px taller than the text, and the round caps add half a stroke at each end,
     * so the ends are pulled in by that half. Example: text height 20 gives stroke 24, half 12; at
     * width 100 with no padding the line runs 12–88 and the caps reach 0–100.
     */
    private void drawUnderline(Canvas canvas) {
        String content = getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        getPaint().getTextBounds(content, 0, content.length(), textBounds);

        int strokeWidth = textBounds.height() + 4;
        strokePaint.setStrokeWidth(strokeWidth);
        int halfStroke = strokeWidth / 2;
        int height = getHeight() / 2;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        canvas.drawLine(halfStroke + paddingLeft, height, getWidth() - halfStroke - paddingRight, height, strokePaint);
    }

    private void initPaint(Context context) {
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn before super.onDraw so the text ends up above it.
        if (drawTextBackground) {
            drawUnderline(canvas);
        }
        super.onDraw(canvas);
    }

    public void setDrawTextBackground(boolean drawTextBackground) {
        this.drawTextBackground = drawTextBackground;
        invalidate();
    }

    /**
     * Does not invalidate, so the new colour appears only on the next redraw.
     */
    public void setTextBackgroundColor(int textBackgroundColor) {
        strokePaint.setColor(textBackgroundColor);
    }
}
