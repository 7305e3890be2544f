/*
 * Answer listener for the pending turntable prize. A non-empty prize text is written into the
 * observable tip field, which updates any view bound to it, and the callback then gets the text as
 * it came. The field and the callback are both optional, and failures are shown through
 * ResponseErrorHandler by code.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

/**
 * The turntable prize the user has waiting (/turntable/props): shown in the tip field when there
 * is one, and handed to the callback.
 */
class AdsTurnRewardListener extends OnResponseListener<String> {

    final MainPresenter presenter;
    final ObservableField<String> tipField;
    final Context context;
    final ResultCallback<String> callback;

    AdsTurnRewardListener(MainPresenter presenter, ObservableField<String> tipField, Context context,
                          ResultCallback<String> callback) {
        this.presenter = presenter;
        this.tipField = tipField;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String reward) {
        // An empty or null prize leaves the tip field's earlier text in place, yet the callback
        // below still runs, so a prize of "" reaches callback.onSuccess as "".
        if (!TextUtils.isEmpty(reward) && tipField != null) {
            tipField.set(reward);
        }
        if (callback != null) {
            callback.onSuccess(reward);
        }
    }

    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(context, code);
    }

    @Override
    public void onServerError(int code) {
        ResponseErrorHandler.showHttpError(context, code);
    }
}
