package com.lanlalin.center.view.widget.nickname;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The shimmer that GlowFrameLayout paints over a colourful nickname: a light band that sweeps from
 * left to right across the bounds, over and over, while glowEnabled is set.
 */
public class GlowDrawable extends Drawable {

    /**
     * Read by draw: a disabled glow paints nothing even when the animator is still running.
     */
    public boolean glowEnabled = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private float progress;

    /**
     * Builds the animator; the sweep takes 1.5 s and repeats without end.
     */
    public void setupGlow() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void startGlow() {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopGlow() {
        if (animator != null) {
            animator.cancel();
        }
        invalidateSelf();
    }

    /**
     * Restarts the sweep only when the glow was enabled before it stopped.
     */
    public void resumeGlow() {
        if (glowEnabled) {
            startGlow();
        }
    }

    public boolean isGlowRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        int band = Math.max(1, bounds.width() / 3);
        paint.setShader(new LinearGradient(0, 0, band, 0,
                new int[]{Color.TRANSPARENT, 0x88FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (!glowEnabled || bounds.isEmpty() || paint.getShader() == null) {
            return;
        }
        int band = Math.max(1, bounds.width() / 3);
        matrix.setTranslate(-band + progress * (bounds.width() + band), 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
