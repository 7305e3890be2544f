package com.lanlalin.center.config;

/**
 * The app's store page.
 */
public class StoreConfig {
    public static final String GOOGLE_PLAY_URL = ConfigUrls.STORE_URL;
}
