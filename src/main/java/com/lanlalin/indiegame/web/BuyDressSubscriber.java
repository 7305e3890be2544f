package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.IOnResponseAdapter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.common.web.adapter.DataOnResponseAdapter;

/**
 * Parses purchase replies with DataOnResponseAdapter (an error answer carrying data reaches
 * onErrorWithData) instead of the default adapter. It takes no
 * ReplyCommand, so no retry is offered.
 */
final class BuyDressSubscriber extends HttpSubscriber<BuyDressResponse, HttpResponse<BuyDressResponse>> {

    BuyDressSubscriber(OnResponseListener<BuyDressResponse> listener) {
        super(listener);
    }

    @Override
    public IOnResponseAdapter<BuyDressResponse> getOnResponseAdapter() {
        return new DataOnResponseAdapter<>();
    }
}
