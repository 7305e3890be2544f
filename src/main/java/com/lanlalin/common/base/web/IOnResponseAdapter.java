package com.lanlalin.common.base.web;

/**
 * Turns a server answer into listener calls.
 */
public interface IOnResponseAdapter<T> {
    void onResponse(HttpResponse<T> response, OnResponseListener<T> listener);
}
