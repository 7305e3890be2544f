/*
 * Draws a bitmap clipped to a rounded rectangle by filling the drawable's bounds with an
 * anti-aliased paint whose shader is the bitmap. The constructor builds the shader and paint once.
 * setBounds records the rectangle that draw fills, so bounds must be set before the first draw.
 * Alpha and colour filter go straight to the shared paint.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.lanlalin.common.utils.SizeUtil;

public class RoundCornerBitmapDrawable extends Drawable {

    private Bitmap bitmap;
    private BitmapShader shader;
    private float cornerRadiusX;
    private float cornerRadiusY;
    /**
     * Created only in setBounds; it stays null until then, and draw would fail on it.
     */
    private RectF rect;
    private Paint paint;
    private Context context;

    /**
     * The corner radii are taken in dp and converted to pixels on every draw, so they follow the
     * context's current density.
     */
    public RoundCornerBitmapDrawable(Context context, Bitmap bitmap, int cornerRadiusX, int cornerRadiusY) {
        this.context = context;
        this.bitmap = bitmap;
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
        // CLAMP repeats the edge pixels when the bounds are larger than the bitmap, and the shader
        // is not scaled to the bounds, so the bitmap is painted at its own size from the canvas
        // origin.
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(this.shader);
    }

    @Override
    public void draw(Canvas canvas) {
        // With radius 8 dp at density 2.0, dp2px gives 16.0, and the cast to int keeps 16 px for
        // each corner.
        canvas.drawRoundRect(rect, (int)SizeUtil.dp2px(context, cornerRadiusX), (int)SizeUtil.dp2px(context, cornerRadiusY), paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is reported because the rounded corners leave see-through pixels whatever
        // the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // A fresh RectF is made on each bounds change, so draw always uses the latest bounds.
        rect = new RectF(left, top, right, bottom);
    }
}
