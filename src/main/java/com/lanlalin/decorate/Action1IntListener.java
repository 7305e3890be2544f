/*
 * Adapts an RxJava Action1<Integer> to DressExchangeModel.RateListener, so each loaded rate
 * reaches the wrapped callback.
 */
package com.lanlalin.decorate;

import com.lanlalin.decorate.view.fragment.dress.DressExchangeModel;

import rx.functions.Action1;

/**
 * Bridge from {@code Action1<Integer>} to the
 * {@link DressExchangeModel.RateListener} signature.
 */
public final class Action1IntListener implements DressExchangeModel.RateListener {
    public final Action1<Integer> callback;

    public Action1IntListener(Action1<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onRateLoaded(final int rate) {
        // A null callback throws here, not at construction.
        callback.call(rate);
    }
}
