package com.bykv.vk.openvk.media.video.core.util;

import java.io.File;

/**
 * Where a source is cached: the cache key names the file inside the directory given as url, and a
 * download in progress writes to the same name with ".temp" appended.
 */
public final class CacheFiles {

    private CacheFiles() {
    }

    public static File getCacheFile(String url, String cacheKey) {
        return new File(url, cacheKey);
    }

    public static File getTempFile(String url, String cacheKey) {
        return new File(url, cacheKey + ".temp");
    }

    /**
     * 0 when nothing is cached yet.
     */
    public static long getCachedLength(String url, String cacheKey) {
        return getCacheFile(url, cacheKey).length();
    }
}
