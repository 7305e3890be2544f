/*
 * Subscriber for the dispatch request at the end of the token-then-dispatch chain. It passes the
 * outer listener to HttpSubscriber and answers true to its network-check hook.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Dispatch;

class DispatchChainSubscriber extends HttpSubscriber<Dispatch, HttpResponse<Dispatch>> {

    /**
     * The MiniGameDispatchListener that created this subscriber, kept alongside the outer
     * listener.
     */
    final MiniGameDispatchListener dispatchListener;

    DispatchChainSubscriber(MiniGameDispatchListener dispatchListener, OnResponseListener listener) {
        super(listener);
        this.dispatchListener = dispatchListener;
    }

    @Override
    public boolean isCheckNetwork() {
        return true;
    }
}
