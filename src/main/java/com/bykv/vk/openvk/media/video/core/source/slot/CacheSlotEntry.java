package com.bykv.vk.openvk.media.video.core.source.slot;

import com.bykv.vk.openvk.render.config.MediaConfig;

/**
 * A source handed to a player, kept in SourceValidator.CacheSlot.
 */
public class CacheSlotEntry {
    private final MediaConfig source;

    public CacheSlotEntry(MediaConfig source) {
        this.source = source;
    }

    public MediaConfig getSource() {
        return source;
    }
}
