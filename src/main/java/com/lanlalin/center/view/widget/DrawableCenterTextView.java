/*
 * Centres a left compound drawable and the text as one block: it shifts the canvas right by half
 * the unused width before the normal text drawing runs.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null && drawables[0] != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float bodyWidth = textWidth + drawables[0].getIntrinsicWidth() + drawablePadding;
            // For a width of 300, text of 100, a drawable of 24 and padding of 8, the block is 132
            // wide and the canvas shifts by 84. Only a left drawable (index 0) triggers the shift.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
