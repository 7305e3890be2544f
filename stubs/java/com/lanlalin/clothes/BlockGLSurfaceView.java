// Stand-in for the dress-preview engine's GL view base (com.lanlalin.clothes.BlockGLSurfaceView,
// part of the native engine's Java side, which is not rebuilt here): a plain SurfaceView with no GL
// context. Its "GL thread" is the main thread; the surface counts as created while the view is
// attached to a window (the system makes the surface then), and it tells the renderer so, as a GL
// view does. It draws nothing but a line naming the stand-in and what is worn.
package com.lanlalin.clothes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class BlockGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback2 {

    private final Handler glThread = new Handler(Looper.getMainLooper());
    private GLSurfaceView.Renderer renderer;
    private volatile boolean canRender = true;
    private volatile boolean surfaceReady;

    public BlockGLSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
        setWillNotDraw(false);
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void runOnGlThread(Runnable runnable) {
        glThread.post(runnable);
    }

    protected void setCanRender(boolean canRender) {
        this.canRender = canRender;
    }

    protected boolean isRenderable() {
        return canRender && surfaceReady && renderer != null;
    }

    protected void pause() {
        surfaceReady = false;
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        surfaceReady = isAttachedToWindow();
    }

    public void onDestroy() {
        finishDestroy();
    }

    protected void finishDestroy() {
        surfaceReady = false;
        renderer = null;
    }

    /**
     * Stops taking touch events from the parent, then runs the given step on the GL thread.
     */
    public void disableInterceptEvent(Runnable then) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        runOnGlThread(then);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceCreated(getHolder());
    }

    @Override
    protected void onDetachedFromWindow() {
        surfaceDestroyed(getHolder());
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        GLSurfaceView.Renderer current = renderer;
        if (current != null) {
            current.onSurfaceCreated(null, null);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        GLSurfaceView.Renderer current = renderer;
        if (current != null) {
            current.onSurfaceChanged(null, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable drawingFinished) {
        drawingFinished.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(34, 34, 34));
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        canvas.drawText("Avatar stand-in: " + ClothesManager.getInstance().getResources().size()
                + " parts worn", 8 * getResources().getDisplayMetrics().density, getHeight() - paint.getTextSize(), paint);
    }
}
