package com.bykv.vk.openvk.core.callback;

import android.content.Context;

import com.bykv.vk.openvk.render.config.MediaConfig;

/**
 * PlayerLoader - prepares the data and environment of the player.
 */
public interface PlayerLoader {

    /**
     * Load
     */
	void load(Context context, MediaConfig playerModel, LoadListener loadListener);

    /**
     * Status listener of loading data
     */
	public interface LoadListener {

        /**
         * When video resource is loaded
         */
		public void onLoaded(MediaConfig playerModel, int cost);

        /**
         * When video load error
         */
        public void onLoadFailed(MediaConfig playerModel, int stage, String message);

        /**
         * When video cancel load
         */
        public void onLoadCancelled(MediaConfig playerModel, int stage);
    }
}
