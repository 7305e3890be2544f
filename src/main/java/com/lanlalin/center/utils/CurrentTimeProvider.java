package com.lanlalin.center.utils;

/**
 * The clock that time-ago texts are measured against.
 */
public class CurrentTimeProvider {
    private static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider();

    public static CurrentTimeProvider getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
