package com.lanlalin.center.config;

/**
 * Fixed links of the app: its store page (also where an update is fetched when the server names
 * none) and the share channels.
 */
public class ConfigUrls {
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.lanlalin.blockymods";
    public static final String googlePlayUrl = STORE_URL;
    public static final String APP_DEFAULT_UPDATE_URL = STORE_URL;
    public static final String DEFAULT_SHARE_KEY = "share";
    public static final String FACEBOOK_SHARE_KEY = "facebook_share";
}
