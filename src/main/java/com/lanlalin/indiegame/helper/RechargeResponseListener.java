/*
 * Handles the server reply to a recharge made for one billing Purchase. On success it consumes the
 * purchase, then copies the returned gold, diamond and gDiamond balances into AccountCenter and
 * saves them.
 */
package com.lanlalin.indiegame.helper;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.example.googlepay.billing.GooglePayManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;

final class RechargeResponseListener extends OnResponseListener<RechargeEntity> {

    final Purchase purchase;

    RechargeResponseListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onSuccess(RechargeEntity rechargeEntity) {

        // Consumes even when the entity is null; balances are updated only for a non-null reply.
        GooglePayManager.getInstance().consume(purchase, false);
        if (rechargeEntity != null) {
            AccountCenter.newInstance().golds.set(rechargeEntity.getGolds());
            AccountCenter.newInstance().diamonds.set(rechargeEntity.getDiamonds());
            AccountCenter.newInstance().gDiamonds.set(rechargeEntity.getgDiamonds());
            AccountCenter.putAccountInfo();
        }
    }

    @Override
    public void onError(int code, String message) {

        // Only error code 5003 consumes the purchase; other errors and server errors leave it
        // unconsumed.
        if (code == 5003) {
            GooglePayManager.getInstance().consume(purchase, false);
        }
    }

    @Override
    public void onServerError(int code) {
        Log.e("recharge", String.valueOf(code));
    }
}
