/*
 * Draws text with an outline by running TextView's own drawing twice in onDraw: first as a stroke
 * in the stroke colour, then as a fill in the normal text colours. Stroke colour and width come
 * from the StrokeTextView XML attributes or the setters, and a width of 0 turns the outline off.
 * The invalidate override and the drawingStroke flag keep the colour swaps inside onDraw from
 * starting another redraw, and onMeasure grows the view so the outline has room.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlalin.center.R;

public class StrokeTextView extends AppCompatTextView {
    private Paint paint;
    private boolean drawingStroke = false;

    /**
     * onDraw applies this value on every stroked draw, so it overrides any gravity set in XML
     * until setGravityValue changes it.
     */
    private int gravity = Gravity.CENTER;
    private int strokeColor = Color.BLACK;
    private int strokeWidth = 0;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The paint is TextView's own, so the style, width and fake bold set here affect the text
        // that super.onDraw draws.
        paint = getPaint();
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeColor = ta.getColor(R.styleable.StrokeTextView_stroke_text_color, Color.BLACK);
            strokeWidth = ta.getDimensionPixelSize(R.styleable.StrokeTextView_stroke_text_width, 0);
            ta.recycle();
        }
    }

    @Override
    public void invalidate() {
        // setTextColor and setGravity inside onDraw can ask for a redraw, and dropping that
        // request while drawingStroke is set keeps onDraw from scheduling itself again.
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            drawingStroke = true;
            // The original colours are saved before the stroke colour replaces them, so that the
            // fill pass can put them back.
            ColorStateList states = getTextColors();
            // Fake bold is set on the paint and is never turned off, so it also applies to the
            // fill pass.
            paint.setFakeBoldText(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            setGravity(gravity);
            super.onDraw(canvas);

            // The fill pass draws over the inside of the stroke, so only the part of the outline
            // outside the glyphs remains visible.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(states);
            setGravity(gravity);
            super.onDraw(canvas);
            drawingStroke = false;
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (strokeWidth > 0) {
            // The stroke spreads outward past the glyph edges, so the size grows by strokeWidth in
            // each direction: with strokeWidth 4, a measured 100 by 40 becomes 104 by 44.
            setMeasuredDimension(getMeasuredWidth() + strokeWidth, getMeasuredHeight() + strokeWidth);
        }
    }

    public void setGravityValue(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Setting 0 turns off both the stroke pass and the extra measured size; the next measure
        // pass applies the change in size.
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }
}
