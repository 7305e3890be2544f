package com.lanlalin.common.base.web;

import com.lanlalin.common.config.HttpCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscriber of a request that answers a list: a successful answer without data gives an empty
 * list, never null.
 */
public class HttpListSubscriber<T> extends HttpSubscriber<List<T>, HttpResponse<List<T>>> {

    public HttpListSubscriber(OnResponseListener<List<T>> listener) {
        super(listener);
    }

    @Override
    public void onNext(HttpResponse<List<T>> response) {
        if (response.getCode() == HttpCode.SUCCESS && response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        super.onNext(response);
    }
}
