/*
 * A TextureView-based RenderView that registers itself as its own SurfaceTextureListener when
 * setSurfaceListener is called. It forwards texture availability and destruction to a strongly
 * held SurfaceStateListener. Size-change and update events are ignored, and it exposes no
 * SurfaceHolder.
 */
package com.bykv.vk.openvk.render.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class TextureRenderView extends TextureView implements TextureView.SurfaceTextureListener, RenderView {
    private SurfaceStateListener listener;

    public TextureRenderView(Context context) {
        // Delegates to the two-argument constructor with null attributes.
        this(context, null);
    }

    @Override // com.bykv.vk.openvk.render.surface.RenderView
    public void setSize(int width, int height) {
        // Needs layout params to exist already, as after the view is added to a parent;
        // getLayoutParams is null before that.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override // com.bykv.vk.openvk.render.surface.RenderView
    public SurfaceHolder getHolder() {
        return null;
    }

    @Override // com.bykv.vk.openvk.render.surface.RenderView
    public View getView() {
        return this;
    }

    @Override // com.bykv.vk.openvk.render.surface.RenderView
    public void setSurfaceListener(SurfaceStateListener surfaceListener) {
        this.listener = surfaceListener;
        // No texture events are delivered until this runs, and a later call replaces the previous
        // listener.
        setSurfaceTextureListener(this);
    }

    public void setWindowVisibilityChangedListener(RenderView.VisibilityListener listener) {
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        // Any Throwable from the framework's detach is discarded, so detaching this view never
        // propagates an exception.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable unused) {
        }
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        SurfaceStateListener surfaceStateListener = this.listener;
        if (surfaceStateListener != null) {
            surfaceStateListener.onTextureAvailable(texture, width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the SurfaceTexture. Returning false, which
        // is the result when there is no listener, leaves the texture to be released by whoever
        // owns it, through release().
        SurfaceStateListener surfaceStateListener = this.listener;
        if (surfaceStateListener != null) {
            return surfaceStateListener.onTextureDestroyed(texture);
        }
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override // android.view.View
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
