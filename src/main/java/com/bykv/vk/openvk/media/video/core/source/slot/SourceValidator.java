package com.bykv.vk.openvk.media.video.core.source.slot;

import com.bykv.vk.openvk.render.config.MediaConfig;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Records each source a player is given, by cache key, so CacheDirManager keeps its files.
 */
public class SourceValidator {
    public static final ConcurrentHashMap<String, CacheSlotEntry> CacheSlot = new ConcurrentHashMap<>();

    public static void validate(MediaConfig source) {
        CacheSlot.put(source.getCacheKey(), new CacheSlotEntry(source));
    }
}
