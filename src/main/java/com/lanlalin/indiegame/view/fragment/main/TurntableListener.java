/*
 * Receives the turntable list that MainPresenter.loadTurntableInfo requests. It caches the list on
 * the presenter for later playTurntable calls and passes it to the optional callback. Errors and
 * server failures go to ResponseErrorHandler.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

import java.util.List;

class TurntableListener extends OnResponseListener<List<AdsTurntableInfo>> {
    final MainPresenter presenter;
    final ResultCallback<List<AdsTurntableInfo>> callback;
    final Context context;

    TurntableListener(MainPresenter presenter, ResultCallback<List<AdsTurntableInfo>> callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        // Code 2022 is skipped with no message; every other code goes to the campaign error
        // handler.
        if (code != 2022)
            ResponseErrorHandler.showCampaignError(context, code);
    }

    @Override
    public void onServerError(int code) {
        ResponseErrorHandler.showHttpError(context, code);
    }

    @Override
    public void onSuccess(List<AdsTurntableInfo> adsTurntableInfos) {
        // Cached before the callback runs, so the next playTurntable call can reuse the list. An
        // empty list is cached too, and playTurntable then loads again.
        presenter.turntableInfos = adsTurntableInfos;
        if (callback != null) {
            callback.onSuccess(adsTurntableInfos);
        }
    }
}
