/*
 * Test listener that turns each response callback into a short text line in a thread-safe list, so
 * tests can wait on done and then check the first line and the last success payload.
 */
package com.lanlalin.center.web;

import com.lanlalin.common.base.web.OnResponseListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A listener that writes down what it is told: "success <data>", "error <code> <message>",
 * "server <code>".
 */
public class Recorder<T> extends OnResponseListener<T> {
    public final List<String> events = new CopyOnWriteArrayList<>();
    public T data;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        events.add("success " + data);
    }

    @Override
    public void onError(int code, String message) {
        events.add("error " + code + " " + message);
    }

    @Override
    public void onServerError(int code) {
        events.add("server " + code);
    }

    /**
     * Records only the cause, and nothing at all when it is null.
     */
    @Override
    public void onServerError(int code, Throwable throwable) {
        if (throwable != null) {
            events.add("cause " + throwable);
        }
    }

    public boolean done() {
        return !events.isEmpty();
    }
}
