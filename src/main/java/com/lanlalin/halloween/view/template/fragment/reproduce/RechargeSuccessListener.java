/*
 * Runs after the balance refresh that follows a purchase succeeds: it broadcasts a currency
 * refresh token, then sends a RefreshMsg on the list's refresh token so the reproduce screen
 * reloads. Refresh errors send no messages.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

class RechargeSuccessListener extends OnResponseListener<RechargeEntity> {
    final BuySuitResponseListener buySuitResponseListener;

    RechargeSuccessListener(BuySuitResponseListener buySuitResponseListener) {
        this.buySuitResponseListener = buySuitResponseListener;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }

    @Override
    public void onSuccess(RechargeEntity rechargeEntity) {
        Messenger.getDefault().sendNoMsg("token.refresh.reproduce.currency");
        // Uses the same token that ReproduceListModel.getRefreshToken returns.
        Messenger.getDefault().send(RefreshMsg.create(), "event.reproduce.refresh.list");
    }
}
