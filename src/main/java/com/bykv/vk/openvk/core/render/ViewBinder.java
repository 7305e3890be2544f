package com.bykv.vk.openvk.core.render;

import android.view.View;

/**
 * Binds a render view to the player's view.
 */
public interface ViewBinder {
	void attachView(RenderView renderView, View viewAttach);
}
