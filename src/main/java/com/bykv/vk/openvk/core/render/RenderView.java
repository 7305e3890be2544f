package com.bykv.vk.openvk.core.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bykv.vk.openvk.core.contract.Component;

import java.lang.ref.WeakReference;

/**
 * Video component
 */
public interface RenderView<T> extends Component {

    /**
     * Return the interactive view of the video component
     *
     * @return View of the video interactive interface
     */
	View getView();

    /**
     * Bind to the data model
     */
    void bind(T model, WeakReference<Context> contextRef, boolean isAutoPlay);

    /**
     * Set the background of the video
     */
    void setBackground(Drawable backgroundDrawable);

    /**
     * Set whether to display the video component
     */
    void setVisible(boolean visible);

    /**
     * Update interactive view
     */
    void invalidate();

    /**
     * Release video
     */
    void release();
}
