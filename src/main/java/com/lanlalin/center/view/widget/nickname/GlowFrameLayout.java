/*
 * Paints a GlowDrawable over the layout's children and keeps its animation in step with attachment
 * and visibility. Two switches are kept apart: glowing decides whether dispatchDraw paints the
 * drawable, while startAnimation and stopAnimation only drive the drawable's own animation. Hiding
 * the view while the glow runs stops it and sets resumeOnVisible, so becoming visible again
 * resumes it; attaching to a window always calls resumeGlow.
 */
package com.lanlalin.center.view.widget.nickname;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义一个帧布局，并加载到光效动画<br>
 */
public class GlowFrameLayout extends FrameLayout {
    /**
     * 光效动画类
     */
    private GlowDrawable glowDrawable = new GlowDrawable();

    /**
     * 是否正在绘制光效
     */
    private boolean glowing = false;

    /**
     * 重新可见时是否恢复动画
     */
    private boolean resumeOnVisible = false;

    public GlowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGlow(context, attrs);
    }

    private void initGlow(Context context, AttributeSet attrs) {
        // Clears the no-draw flag that ViewGroup sets by default, so the layout draws itself and
        // not only its children.
        setWillNotDraw(false);
        // The drawable reports invalidations to this view; verifyDrawable must accept it or those
        // redraw requests are ignored.
        glowDrawable.setCallback(this);
        glowDrawable.setupGlow();
        //设置成硬件加速
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable dr) {
        return super.verifyDrawable(dr) || dr == glowDrawable;
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        glowDrawable.glowEnabled = true;
        glowDrawable.startGlow();
    }

    /**
     * 开始运行光效
     */
    public void startGlow() {
        glowing = true;
        startAnimation();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (glowing) {
            // 在所有 View 绘制完毕之后绘制光效
            glowDrawable.draw(canvas);
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // Also cancels any pending resume, so an explicit stop is not undone when the view becomes
        // visible again.
        resumeOnVisible = false;
        glowDrawable.glowEnabled = false;
        glowDrawable.stopGlow();
    }

    /**
     * 停止绘制光效
     */
    public void stopGlow() {
        glowing = false;
        stopAnimation();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        glowDrawable.resumeGlow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth(), height = getHeight();
        // Bounds follow the full layout size after every layout pass, so the glow covers the whole
        // frame.
        glowDrawable.setBounds(0, 0, width, height);
    }

    /**
     * 不可见时停止动画，重新可见时恢复
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (glowDrawable == null) return;
        if (visibility == View.VISIBLE) {
            if (resumeOnVisible){
                glowDrawable.resumeGlow();
                resumeOnVisible = false;
            }
        } else {
            if (glowDrawable.isGlowRunning()){
                // stopAnimation resets resumeOnVisible, so the flag has to be set after it.
                stopAnimation();
                resumeOnVisible = true;
            }
        }
    }
}
