package com.lanlalin.greendao.base;

/**
 * Result of a local data load or save: one of the two methods is called once.
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(int code, String message);
}
