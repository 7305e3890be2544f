/*
 * A plain SurfaceView subclass that only passes its Context to the parent constructor.
 */
package com.bykv.vk.openvk.render.surface;

import android.content.Context;
import android.view.SurfaceView;

/**
 * SurfaceView base of SurfaceRenderView.
 */
public class BaseSurfaceView extends SurfaceView {

    public BaseSurfaceView(Context context) {
        super(context);
    }
}
