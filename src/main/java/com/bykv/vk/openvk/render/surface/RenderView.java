/*
 * A common contract over a SurfaceView-backed view and a TextureView-backed view, so callers can
 * size, show and listen to either.
 */
package com.bykv.vk.openvk.render.surface;

import android.view.SurfaceHolder;
import android.view.View;

public interface RenderView {
    SurfaceHolder getHolder();

    View getView();

    void setSize(int width, int height);

    void setSurfaceListener(SurfaceStateListener surfaceStateListener);

    void setVisibility(int visibility);

    public interface VisibilityListener {
    }
}
