package com.lanlalin.common.web.adapter;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseAdapter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.web.response.DataOnResponseListener;

/**
 * As the default rule, except that an error answer carrying data goes to
 * DataOnResponseListener.onErrorWithData.
 */
public class DataOnResponseAdapter<T> extends OnResponseAdapter<T> {

    @Override
    public void onResponse(HttpResponse<T> response, OnResponseListener<T> listener) {
        if (listener instanceof DataOnResponseListener && response.getCode() != HttpCode.SUCCESS && response.getData() != null) {
            ((DataOnResponseListener<T>) listener).onErrorWithData(response.getCode(), response.getMessage(), response.getData());
            return;
        }
        super.onResponse(response, listener);
    }
}
