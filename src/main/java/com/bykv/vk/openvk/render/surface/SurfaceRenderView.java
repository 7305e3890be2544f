/*
 * A surface-backed RenderView that reports SurfaceHolder events to a weakly held
 * SurfaceStateListener. Each instance creates a SurfaceCallbackWrapper around itself and also
 * keeps it in a list shared by all instances. setSurfaceListener purges wrappers whose view has
 * been collected, then attaches this view's wrapper to its holder, so surface events reach the
 * listener only after that call.
 */
package com.bykv.vk.openvk.render.surface;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class SurfaceRenderView extends BaseSurfaceView implements SurfaceHolder.Callback, RenderView {
    /**
     * Static, so it outlives any one view; entries are removed only inside setSurfaceListener.
     */
    private static final ArrayList<SurfaceCallbackWrapper> callbacks = new ArrayList<>();
    private SurfaceCallbackWrapper callbackWrapper;
    private WeakReference<SurfaceStateListener> listenerRef;

    public SurfaceRenderView(Context context) {
        super(context);
        addCallbackWrapper();
    }

    private void addCallbackWrapper() {
        SurfaceCallbackWrapper surfaceCallbackWrapper = new SurfaceCallbackWrapper(this);
        this.callbackWrapper = surfaceCallbackWrapper;
        callbacks.add(surfaceCallbackWrapper);
    }

    /**
     * Needs layout params to exist already, as after the view is added to a parent;
     * getLayoutParams returns null before that.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    public View getView() {
        return this;
    }

    public void setSurfaceListener(SurfaceStateListener surfaceStateListener) {
        // The reference is weak: the caller must keep its own strong reference to the listener, or
        // callbacks stop once it is collected.
        this.listenerRef = new WeakReference<>(surfaceStateListener);
        SurfaceHolder holder = getHolder();
        // TRANSLUCENT requests a surface format that supports alpha.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        // Drop wrappers whose target view has already been collected.
        Iterator<SurfaceCallbackWrapper> it = callbacks.iterator();
        while (it.hasNext()) {
            SurfaceCallbackWrapper surfaceCallbackWrapper = it.next();
            if (surfaceCallbackWrapper != null && surfaceCallbackWrapper.getCallback() == null) {
                holder.removeCallback(surfaceCallbackWrapper);
                it.remove();
            }
        }
        holder.addCallback(this.callbackWrapper);
    }

    public void setWindowVisibilityChangedListener(VisibilityListener visibilityListener) {
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Reached through callbackWrapper. Each of the three handlers checks that the reference and
     * its target are present and skips the call if the listener is gone.
     */
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        WeakReference<SurfaceStateListener> weakReference = this.listenerRef;
        if (weakReference != null && weakReference.get() != null) {
            this.listenerRef.get().onSurfaceChanged(surfaceHolder, format, width, height);
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        WeakReference<SurfaceStateListener> weakReference = this.listenerRef;
        if (weakReference != null && weakReference.get() != null) {
            this.listenerRef.get().onSurfaceCreated(holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        WeakReference<SurfaceStateListener> weakReference = this.listenerRef;
        if (weakReference != null && weakReference.get() != null) {
            this.listenerRef.get().onSurfaceDestroyed(holder);
        }
    }
}
