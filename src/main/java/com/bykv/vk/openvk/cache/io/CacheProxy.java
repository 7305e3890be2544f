/*
 * Serves a media source's bytes by position from a file on disk, opening that file lazily on the
 * first read or length query. open downloads the whole source into the temp file when no cache
 * file exists yet, renames it into place, then keeps one read-only RandomAccessFile that getLength
 * and read share until release closes it; a later call opens it again. Opening, reading and
 * releasing are synchronized on the instance, so the seek and read of one call never interleave
 * with another's.
 */
package com.bykv.vk.openvk.cache.io;

import android.content.Context;

import com.bykv.vk.openvk.media.video.core.util.CacheFiles;
import com.bykv.vk.openvk.render.config.MediaConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

/**
 * Serves a source from its cache file. On first use a missing cache file is fetched from the
 * source's resolved name into the temp file, which becomes the cache file once complete.
 */
public class CacheProxy implements ReadableSource {
    private final MediaConfig source;
    private RandomAccessFile file;

    public CacheProxy(Context context, MediaConfig source) {
        this.source = source;
    }

    /**
     * Downloads only when the cache file is missing; an existing file is read as it is, and the
     * handle stays in file until release clears it.
     */
    private synchronized RandomAccessFile open() throws IOException {
        if (file == null) {
            File cacheFile = CacheFiles.getCacheFile(source.getUrl(), source.getCacheKey());
            if (!cacheFile.exists()) {
                download(cacheFile);
            }
            file = new RandomAccessFile(cacheFile, "r");
        }
        return file;
    }

    /**
     * The whole response is copied into the temp file before the rename, so the cache file appears
     * only once every byte is written; an IOException from the connection or the copy propagates
     * out of open and leaves file null.
     */
    private void download(File cacheFile) throws IOException {
        File tempFile = CacheFiles.getTempFile(source.getUrl(), source.getCacheKey());
        URLConnection connection = new URL(source.getResolvedName()).openConnection();
        connection.setConnectTimeout(source.getConnectTimeout());
        connection.setReadTimeout(source.getReadTimeout());
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        // renameTo reports failure by returning false rather than throwing, so the failure is
        // turned into an IOException here.
        if (!tempFile.renameTo(cacheFile)) {
            throw new IOException("cannot move " + tempFile + " to " + cacheFile);
        }
    }

    @Override
    public long getLength() throws IOException {
        return open().length();
    }

    @Override
    public synchronized void release() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    /**
     * -1 at or past the end, as MediaDataSource.readAt expects.
     */
    @Override
    public synchronized int read(long position, byte[] buffer, int offset, int size) throws IOException {
        RandomAccessFile f = open();
        // For a 1000-byte file, position 1000 gives -1 while position 999 reads one byte; f.read
        // may also return fewer bytes than size.
        if (position >= f.length()) {
            return -1;
        }
        f.seek(position);
        return f.read(buffer, offset, size);
    }
}
