package com.lanlalin.common.interfaces;

/**
 * Receives data loaded for the caller.
 */
public interface OnDataListener<T> {
    void onSuccess(T data);
}
