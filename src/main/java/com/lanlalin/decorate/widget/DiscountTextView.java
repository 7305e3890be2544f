/*
 * A text view that can draw a horizontal line through its middle, like a strikethrough over a
 * price. The line colour comes from the lineColor attribute and the paint is built once in the
 * constructor. onDraw adds the line after the normal text whenever showLine is on; it defaults to
 * true and layouts can toggle it with the isShowLine binding attribute.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.lanlalin.decorate.R;

public class DiscountTextView extends AppCompatTextView {

    private boolean showLine = true;
    private Paint linePaint;

    public DiscountTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @BindingAdapter("isShowLine")
    public static void changeLine(DiscountTextView view, boolean showLine) {
        view.setShowLine(showLine);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        // Invalidating makes onDraw run again, so the line appears or vanishes at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line spans the full measured width at half the measured height, using integer
        // division. For example, a view 41px high puts the line at y = 20.
        if (showLine) {
            //控件自适应中划线
            canvas.drawLine(0, getMeasuredHeight() / 2, getMeasuredWidth(),
                getMeasuredHeight() / 2, linePaint);
        }

    }

    public DiscountTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiscountTextView);

        int lineColor = ta.getColor(R.styleable.DiscountTextView_lineColor, Color.BLACK);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(2);

        ta.recycle();

    }
}
