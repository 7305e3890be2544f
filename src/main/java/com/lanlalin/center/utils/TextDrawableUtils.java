/*
 * Centres a TextView's text together with one compound drawable. It first sets the view's gravity
 * toward the drawable's side, then translates the canvas so the combined block sits in the middle.
 * alignCompoundDrawables picks the drawable and translateForGravity measures the block and applies
 * the shift. The shift affects only what is drawn on the canvas afterwards.
 */
package com.lanlalin.center.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class TextDrawableUtils {

    private static void translateForGravity(TextView view, Canvas canvas, Drawable d, int gravity) {

        // The switch falls through: RIGHT and BOTTOM set direction to -1 and then share the LEFT
        // and TOP code, so the shift is mirrored.
        int direction = 1;
        float contentWidth;
        float contentHeight;
        final float fontHeight;

        final int drawablePadding = view.getCompoundDrawablePadding();

        switch (gravity) {

            case Gravity.RIGHT:
                direction = -1;
            case Gravity.LEFT:
                // 设置文本居中时需要的内容总宽度
                contentWidth = view.getPaint().measureText(view.getText().toString())
                        + d.getIntrinsicWidth() + drawablePadding
                        + view.getPaddingLeft() + view.getPaddingRight();

                // With a view width of 300 and content width of 200, LEFT shifts the canvas 50 to
                // the right, and RIGHT shifts it 50 to the left.
                canvas.translate(direction * (view.getWidth() - contentWidth) / 2, 0);
                break;

            case Gravity.BOTTOM:
                direction = -1;
            case Gravity.TOP:
                // 设置文本居中时需要的内容总高度
                final Paint.FontMetrics fm = view.getPaint().getFontMetrics();
                // This is the height of a single line from the font metrics, so additional lines
                // of multi-line text are not counted.
                fontHeight = fm.descent - fm.ascent;

                contentHeight = fontHeight + d.getIntrinsicHeight() + drawablePadding
                        + view.getPaddingTop() + view.getPaddingBottom();

                // Any other gravity matches no case and leaves the canvas unchanged.
                canvas.translate(0, direction * (view.getHeight() - contentHeight) / 2);
                break;
        }
    }

    public static void alignCompoundDrawables(TextView view, Canvas canvas) {

        Drawable[] drawables = view.getCompoundDrawables();

        // The array is ordered left, top, right, bottom, and only the first non-null drawable is
        // used. A view with both left and top drawables is therefore centred for the left one
        // only.
        if (drawables != null) {
            // left
            if (drawables[0] != null) {
                view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                translateForGravity(view, canvas, drawables[0], Gravity.LEFT);

            }
            // top
            else if (drawables[1] != null) {
                view.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                translateForGravity(view, canvas, drawables[1], Gravity.TOP);

            }
            // right
            else if (drawables[2] != null) {
                view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                translateForGravity(view, canvas, drawables[2], Gravity.RIGHT);
            }
            // bottom
            else if (drawables[3] != null) {
                view.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                translateForGravity(view, canvas, drawables[3], Gravity.BOTTOM);
            }
        }
    }
}
