/*
 * Answer listener for the ad-day record request: a success needs no follow-up, and each failure
 * becomes an on-screen message picked by its code.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

/**
 * The answer to recording the user's ad day (/game/api/v1/game/record/ads); only its errors are
 * shown.
 */
class AdsInfoListener extends OnResponseListener<Long> {

    final MainPresenter presenter;
    final Context context;

    AdsInfoListener(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(Long result) {
    }

    /**
     * Codes the answer reports go through the campaign error table; the message text is not used.
     */
    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(context, code);
    }

    /**
     * onServerError codes go through the HTTP error table instead.
     */
    @Override
    public void onServerError(int code) {
        ResponseErrorHandler.showHttpError(context, code);
    }
}
