/*
 * Random-access byte source read by absolute position, with a total length and an explicit
 * release.
 */
package com.bykv.vk.openvk.cache.io;

import java.io.IOException;

public interface ReadableSource {
    public long getLength() throws IOException;

    public void release() throws IOException;

    public int read(long position, byte[] buffer, int offset, int size) throws IOException;
}
