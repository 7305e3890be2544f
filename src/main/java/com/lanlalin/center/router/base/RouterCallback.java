package com.lanlalin.center.router.base;

/** What the router hands back when a call through another module finishes. */
public interface RouterCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
