/*
 * Decorates a response listener so that failures are reported as an analytics event before the
 * wrapped listener hears them. Each report copies the request's parameters and adds the code and
 * message, so one wrapper can report many calls without its map growing.
 */
package com.lanlalin.center.web.response;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes every callback on to the wrapped listener and, for a failure, first reports the event
 * with the request's parameters, the code and the message.
 */
public class ErrorReportEventResponseListener<T> extends OnResponseListener<T> {
    private final String event;
    private final OnResponseListener<T> listener;
    private final Map<String, String> param;

    public ErrorReportEventResponseListener(String event, OnResponseListener<T> listener, Map<String, String> param) {
        this.event = event;
        this.listener = listener;
        this.param = param;
    }

    /**
     * Copies param so the caller's map never gains the extra keys; a "code" or "message" key
     * already in param is overwritten here. For onServerError(500) the event gets "code"="500" and
     * "message"="null", because String.valueOf turns a null message into that text.
     */
    private void report(int code, String message) {
        Map<String, String> map = new HashMap<>(param);
        map.put("code", String.valueOf(code));
        map.put("message", String.valueOf(message));
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, map);
    }

    @Override
    public void onSuccess(T data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(int code, String message) {
        // Reports before passing on, so the event is sent even if the wrapped listener throws.
        report(code, message);
        listener.onError(code, message);
    }

    @Override
    public void onServerError(int code) {
        report(code, null);
        listener.onServerError(code);
    }

    @Override
    public void onServerError(int code, Throwable throwable) {
        listener.onServerError(code, throwable);
    }
}
