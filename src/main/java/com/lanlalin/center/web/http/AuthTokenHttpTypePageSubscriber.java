/*
 * Fills in a successful answer's missing page before the base subscriber handles it, one level
 * deeper than the plain page subscriber. The TypePageData, its pageInfo page and that page's list
 * are each created when null, so a success always reaches the listener with a list, if an empty
 * one.
 */
package com.lanlalin.center.web.http;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;

import java.util.ArrayList;

/**
 * Variant of AuthTokenHttpPageSubscriber for answers whose page sits under pageInfo.
 */
public class AuthTokenHttpTypePageSubscriber<T, R extends HttpResponse<TypePageData<T>>> extends AuthTokenHttpSubscriber<TypePageData<T>, R> {

    public AuthTokenHttpTypePageSubscriber(OnResponseListener<TypePageData<T>> listener, ReplyCommand command) {
        super(listener, command);
    }

    @Override
    public void onNext(R r) {
        // Only a success is filled in; a failing answer goes on with its data as it came, possibly
        // null.
        if (r.getCode() == HttpCode.SUCCESS) {
            if (r.getData() == null) {
                r.setData(new TypePageData<>());
            }
            if (r.getData().getPageInfo() == null) {
                r.getData().setPageInfo(new PageData<>());
            }
            if (r.getData().getPageInfo().getData() == null) {
                r.getData().getPageInfo().setData(new ArrayList<>());
            }
        }
        super.onNext(r);
    }
}
