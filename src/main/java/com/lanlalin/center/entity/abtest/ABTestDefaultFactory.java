package com.lanlalin.center.entity.abtest;

/**
 * The A/B values used when the server gave none.
 */
public class ABTestDefaultFactory {
    public static HomeABTestInfo getHomeDefaultInfo() {
        return new HomeABTestInfo();
    }
}
