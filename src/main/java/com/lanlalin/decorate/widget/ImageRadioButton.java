/*
 * Radio button that paints an optional bitmap over its normal look, inset by 10% on every side.
 * setUrlBitmap supplies the image and asks for a redraw.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ImageRadioButton extends AppCompatRadioButton {

    private Bitmap bitmap;
    private Paint paint;

    public ImageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (bitmap != null) {
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The whole bitmap is stretched into the middle 80% of the view and its aspect
                // ratio is not kept. For example, a 100x60 view gives dst (10,6,90,54).
                Rect dst = new Rect(
                        (int) (getMeasuredWidth() * 0.1f),
                        (int) (getMeasuredHeight() * 0.1f),
                        (int) (getMeasuredWidth() * 0.9f),
                        (int) (getMeasuredHeight() * 0.9f)
                );

                if (paint != null) {
                    canvas.drawBitmap(bitmap, src, dst, paint);
                }
            }
        }
        catch (Exception e)
        {
            // Drawing errors are printed and swallowed, so the rest of the button still draws.
            e.printStackTrace();
        }
    }

    /**
     * Passing null removes the overlay. invalidate schedules onDraw so the change shows up.
     */
    public void setUrlBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }
}
