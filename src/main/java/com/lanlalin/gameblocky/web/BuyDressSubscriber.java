/*
 * Subscriber for the V2 shop purchase call: it passes the caller's listener to HttpSubscriber and
 * supplies a DataOnResponseAdapter to handle the BuyDressResponse payload.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.IOnResponseAdapter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.web.adapter.DataOnResponseAdapter;
import com.lanlalin.greendao.entity.BuyDressResponse;

final class BuyDressSubscriber extends HttpSubscriber<BuyDressResponse, HttpResponse<BuyDressResponse>> {
    BuyDressSubscriber(OnResponseListener listener) {
        super(listener);
    }

    /**
     * Builds a fresh DataOnResponseAdapter on every call; the base class decides when to ask for
     * it.
     */
    @Override
    public IOnResponseAdapter<BuyDressResponse> getOnResponseAdapter() {
        return new DataOnResponseAdapter<>();
    }
}
