/*
 * Handles the integral-reward list response. On success the list is saved through CenterStorage as
 * chest status and then handed to the caller. Application errors go to ChestWebErrorHandler and
 * server errors become a toast. Neither failure path saves anything or calls the caller.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;

import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

import java.util.List;

class IntegralRewardCallback extends OnResponseListener<List<ChestIntegralReward>> {
    final ChestModel model;
    final ResultCallback<List<ChestIntegralReward>> callback;
    final Context context;

    IntegralRewardCallback(ChestModel model, ResultCallback<List<ChestIntegralReward>> callback, Context context) {
        this.model = model;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }

    @Override
    public void onSuccess(List<ChestIntegralReward> chestIntegralRewards) {
        // Saving first means the stored status is already current when the caller reacts to the
        // callback.
        CenterStorage.getInstance().saveChestStatus(chestIntegralRewards);
        callback.onSuccess(chestIntegralRewards);
    }
}
