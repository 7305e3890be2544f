/*
 * Forwards SurfaceHolder.Callback events to a target that is held only weakly, so a holder that
 * registered the wrapper does not keep the target alive. Once the target is collected, each event
 * is dropped silently.
 */
package com.bykv.vk.openvk.render.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class SurfaceCallbackWrapper implements SurfaceHolder.Callback {
    private final WeakReference<SurfaceHolder.Callback> callback;

    public SurfaceCallbackWrapper(SurfaceHolder.Callback callback) {
        this.callback = new WeakReference<>(callback);
    }

    /**
     * Returns null once the target has been collected; SurfaceRenderView uses that to find stale
     * wrappers and remove them.
     */
    public SurfaceHolder.Callback getCallback() {
        return this.callback.get();
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = this.callback.get();
        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = this.callback.get();
        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = this.callback.get();
        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
