/*
 * Serves media bytes through Android's MediaDataSource API by delegating length and reads to a
 * CacheProxy built for one MediaConfig. create registers the instance in a shared map by cache
 * key, which the cache clean-up reads to spare files in use. close releases the proxy and
 * unregisters the instance.
 */
package com.bykv.vk.openvk.cache.source;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.cache.io.CacheProxy;
import com.bykv.vk.openvk.cache.io.ReadableSource;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class CacheMediaDataSource extends MediaDataSource {
    private final Context context;
    private final MediaConfig source;
    /**
     * Integer.MIN_VALUE marks the length as not yet fetched; -1 results are never stored, so a
     * later call tries again.
     */
    private long cachedSize = Integer.MIN_VALUE;
    private final ReadableSource proxy;
    public static final ConcurrentHashMap<String, CacheMediaDataSource> instances = new ConcurrentHashMap<>();


    public CacheMediaDataSource(Context ctx, MediaConfig src) {
        context = ctx;
        source = src;
        proxy = new CacheProxy(ctx, src);

    }

    public static CacheMediaDataSource create(Context context, MediaConfig source) {
        CacheMediaDataSource dataSource = new CacheMediaDataSource(context, source);
        // A second create with the same cache key replaces the earlier entry; a null key throws,
        // since ConcurrentHashMap rejects nulls.
        instances.put(source.getCacheKey(), dataSource);
        return dataSource;
    }

    public MediaConfig getSource() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.getResolvedName();
        if (proxy != null) {
            proxy.release();
        }
        // Removes only this instance, so a newer instance registered under the same key stays.
        instances.remove(source.getCacheKey(), this);
    }

    @Override
    public long getSize() throws IOException {
        if (cachedSize != Integer.MIN_VALUE) {
            return cachedSize;
        }
        // Without a context or a non-empty resolved name this returns -1, which MediaDataSource
        // treats as an unknown size.
        if (context != null && !TextUtils.isEmpty(source.getResolvedName())) {
            long mediaDataSize = proxy.getLength();
            cachedSize = mediaDataSize;
            return mediaDataSize;
        }
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int r = proxy.read(position, buffer, offset, size);
        int length = buffer.length;
        Objects.toString(Thread.currentThread());

        return r;
    }

}
