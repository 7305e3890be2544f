package com.lanlalin.indiegame.interfaces;

/**
 * Hands one result back to the caller that asked for it.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
}
