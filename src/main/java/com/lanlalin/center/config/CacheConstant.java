package com.lanlalin.center.config;

/**
 * Keys of values cached on the device.
 */
public class CacheConstant {
    public static final String CACHE_RONG_CLOUD_TOKEN = "cache.rong.cloud.token";
}
