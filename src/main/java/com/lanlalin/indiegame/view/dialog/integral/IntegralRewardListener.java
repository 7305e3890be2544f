/*
 * Wraps the list model's load listener for the integral reward request. Each outcome is forwarded
 * to the inner listener first; errors then also show a toast, and a successful non-empty load
 * selects the first reward.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

import java.util.ArrayList;
import java.util.List;

class IntegralRewardListener extends OnResponseListener<List<ChestIntegralRewardInfo>> {
    final IntegralRewardListModel model;
    final OnResponseListener listener;

    IntegralRewardListener(IntegralRewardListModel model, OnResponseListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // The inner listener hears of the failure before the toast is shown.
        listener.onError(code, message);
        ChestWebErrorHandler.showError(model.context, code);
    }

    @Override
    public void onServerError(int errorCode) {
        listener.onServerError(errorCode);
        TipToast.showTip(model.context, HttpUtils.getHttpErrorMsg(model.context, errorCode));
    }

    @Override
    public void onSuccess(List<ChestIntegralRewardInfo> list) {
        if (list != null) {
            if (list.size() > 0) {
                // Sends the first reward's id under the item selector token, which IntegralDialog
                // uses to select it and possibly enable opening; an empty list selects nothing.
                Messenger.getDefault().send(list.get(0).getRewardId(), "token.item.selector");
            }
            listener.onSuccess(list);
        } else {
            // A null body is reported as an empty list, not as an error.
            listener.onSuccess(new ArrayList<>());
        }
    }
}
