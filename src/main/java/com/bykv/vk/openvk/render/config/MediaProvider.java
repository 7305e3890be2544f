package com.bykv.vk.openvk.render.config;

/**
 * One source of a MediaConfig (primary or secondary), answering the provider-backed queries.
 */
public interface MediaProvider {
    float getRatio();

    int getCode();

    String getResolvedName();

    long getDuration();

    boolean isAvailable();

    String getCacheKey();
}
