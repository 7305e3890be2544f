/*
 * RetryResponseSubscriber typed for paged data: it keeps the 401 token refresh and the error
 * mapping, and reports false from isCheckNetwork.
 */
package com.lanlalin.center.web.subscriber;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageData;

/**
 * 带分页数据的订阅器.
 */
public class PageResponseSubscriber<T, R extends HttpResponse<PageData<T>>> extends RetryResponseSubscriber<PageData<T>, R> {

    public PageResponseSubscriber(OnResponseListener<PageData<T>> listener, ReplyCommand retryCommand) {
        super(listener, retryCommand);
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }
}
