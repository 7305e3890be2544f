package com.lanlalin.common.web.response;

import com.lanlalin.common.base.web.OnResponseListener;

/**
 * A listener that also gets the data sent with an error code (through DataOnResponseAdapter).
 */
public abstract class DataOnResponseListener<T> extends OnResponseListener<T> {

    public abstract void onErrorWithData(int code, String message, T data);
}
