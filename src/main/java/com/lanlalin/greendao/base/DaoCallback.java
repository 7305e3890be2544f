package com.lanlalin.greendao.base;

/**
 * Result of a database load or change: one of the two methods is called once.
 */
public interface DaoCallback<T> {

    void onSuccess(T data);

    void onError(int code, String error);
}
