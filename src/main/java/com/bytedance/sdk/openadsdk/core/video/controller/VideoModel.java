/*
 * Extends MediaConfig with a quality value fixed at construction; BaseVideoController.bindConfig
 * requires this type.
 */
package com.bytedance.sdk.openadsdk.core.video.controller;

import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.media.player.api.model.MediaSize;

public class VideoModel extends MediaConfig {
    public final int quality;

    public VideoModel(String vid, MediaSize size, MediaSize size2, int sizeType, int sizeType2, int quality) {
        super(vid, size, size2, sizeType, sizeType2);
        this.quality = quality;
    }

}
