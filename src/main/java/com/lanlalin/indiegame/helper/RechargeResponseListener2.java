/*
 * Handles the server reply to a currency or game top-up. On success it consumes the store
 * purchase, copies the returned golds, diamonds and gDiamonds into AccountCenter and saves them.
 * It then broadcasts a success event chosen from the first SKU. The error and server-error paths
 * broadcast a failure event chosen the same way.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.example.googlepay.billing.GooglePayManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.messager.MessageCenter;

final class RechargeResponseListener2 extends OnResponseListener<RechargeEntity> {
    final Purchase purchase;
    final Context context;

    RechargeResponseListener2(Purchase purchase, Context context) {
        this.purchase = purchase;
        this.context = context;
    }

    @Override
    public void onSuccess(RechargeEntity result) {
        // The purchase is consumed before the null check, so a null result still consumes it.
        GooglePayManager.getInstance().consume(purchase, true);
        if (result != null) {
            AccountCenter.newInstance().golds.set(result.getGolds());
            AccountCenter.newInstance().diamonds.set(result.getDiamonds());
            AccountCenter.newInstance().gDiamonds.set(result.getgDiamonds());
            // Saves once, after all three balances are set.
            AccountCenter.putAccountInfo();
        }
        // "game" is tested first, so a SKU containing both "game" and "diamond" sends only the
        // game event; SKUs with none of the three words send nothing.
        if (purchase.getSkus().get(0).contains("game")) {
            MessageCenter.getInstance().send("com.lanlalin.game.game.bed.war.recharge.success");
        } else if (purchase.getSkus().get(0).contains("diamond") || purchase.getSkus().get(0).contains("cube")) {
            // Diamond and cube top-ups also send a money refresh after the success event.
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.game.recharge.success");
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.fresh.money");
        }
    }

    @Override
    public void onError(int code, String message) {
        // Only 5003 consumes the purchase here; 5001 and 5002 show a tip and leave it unconsumed.
        if (code == 5001) {
            TipToast.showTip(context, R.string.recharge_invalid_order);
        } else if (code == 5002) {
            TipToast.showTip(context, R.string.good_invalid_good_id);
        } else if (code == 5003) {
            GooglePayManager.getInstance().consume(purchase, true);
        }

        // The failure event goes out for any error code, after any tip or consume, when the SKU
        // matches one of the three words.
        if (purchase.getSkus().get(0).contains("game")) {
            MessageCenter.getInstance().send("com.lanlalin.game.game.bed.war.recharge.failed");
        } else if (purchase.getSkus().get(0).contains("diamond") || purchase.getSkus().get(0).contains("cube")) {
            MessageCenter.getInstance().send("com.lanlalin.game.game.recharge.failed");
        }
    }

    @Override
    public void onServerError(int code) {
        // A server error shows no tip and consumes nothing; only the failure event is sent.
        if (purchase.getSkus().get(0).contains("game")) {
            MessageCenter.getInstance().send("com.lanlalin.game.game.bed.war.recharge.failed");
        } else if (purchase.getSkus().get(0).contains("diamond") || purchase.getSkus().get(0).contains("cube")) {
            MessageCenter.getInstance().send("com.lanlalin.game.game.recharge.failed");
        }
    }
}
