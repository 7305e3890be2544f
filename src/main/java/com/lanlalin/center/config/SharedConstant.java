package com.lanlalin.center.config;

/**
 * Keys of shared preferences.
 */
public class SharedConstant {
    public static final String KEY_RONG_TOKEN = "key.rong.token";
}
