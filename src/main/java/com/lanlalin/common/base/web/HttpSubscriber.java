package com.lanlalin.common.base.web;

/**
 * The plain subscriber: the rules of BaseSubscriber, without the network check.
 */
public class HttpSubscriber<T, R extends HttpResponse<T>> extends BaseSubscriber<T, R> {

    public HttpSubscriber(OnResponseListener<T> listener) {
        super(listener);
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
