/*
 * Patches the response in onNext before the parent handles it, writing an empty ArrayList into a
 * successful answer that has no data. Both constructors pass straight through to
 * AuthTokenHttpSubscriber.
 */
package com.lanlalin.center.web.http;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.config.HttpCode;

import java.util.ArrayList;
import java.util.List;

/**
 * List variant of AuthTokenHttpSubscriber: a successful answer without data gives an empty list,
 * never null.
 */
public class AuthTokenHttpListSubscriber<T, R extends HttpResponse<List<T>>> extends AuthTokenHttpSubscriber<List<T>, R> {

    public AuthTokenHttpListSubscriber(OnResponseListener<List<T>> listener) {
        super(listener);
    }

    public AuthTokenHttpListSubscriber(OnResponseListener<List<T>> listener, ReplyCommand command) {
        super(listener, command);
    }

    @Override
    public void onNext(R r) {
        // Only success answers are patched; an error answer with null data reaches the parent
        // unchanged. The response object itself is modified.
        if (r.getCode() == HttpCode.SUCCESS && r.getData() == null) {
            r.setData(new ArrayList<>());
        }
        // Runs after the patch, so the parent sees the list.
        super.onNext(r);
    }
}
