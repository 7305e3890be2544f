/*
 * Lets load listeners skip cancellation handling: onLoadCancelled does nothing, and the other
 * callbacks stay abstract.
 */
package com.bykv.vk.openvk.core.callback;

import com.bykv.vk.openvk.render.config.MediaConfig;

/**
 * Adapter
 */
abstract public class LoadListenerAdapter implements PlayerLoader.LoadListener {

	@Override
	public void onLoadCancelled(MediaConfig playerModel, int stage) {

	}
}
