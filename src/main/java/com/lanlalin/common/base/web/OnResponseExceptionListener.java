package com.lanlalin.common.base.web;

/**
 * A listener that takes a 403 failure itself, with the throwable whose body says why.
 */
public abstract class OnResponseExceptionListener<T> extends OnResponseListener<T> {

    public abstract void onErrorWithData(int code, Throwable throwable);
}
