package com.lanlalin.center.utils;

/**
 * Receives one result value.
 */
public interface ValueCallback2<T> {
    void onResult(T value);
}
