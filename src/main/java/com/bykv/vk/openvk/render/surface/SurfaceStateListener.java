/*
 * Receives surface events from both view kinds: SurfaceRenderView calls the three SurfaceHolder
 * methods and TextureRenderView calls the two SurfaceTexture ones.
 */
package com.bykv.vk.openvk.render.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceStateListener {
    void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height);

    void onSurfaceCreated(SurfaceHolder surfaceHolder);

    void onSurfaceDestroyed(SurfaceHolder surfaceHolder);

    void onTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

    boolean onTextureDestroyed(SurfaceTexture surfaceTexture);
}
