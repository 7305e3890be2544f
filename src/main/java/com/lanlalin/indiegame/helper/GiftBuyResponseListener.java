/*
 * Handles the server's reply to a gift purchase check. On success it consumes the store purchase,
 * broadcasts a gift-bought event and logs an analytics event with the SKU in string form. On
 * error, code 5003 consumes the purchase whatever showError is, while the 5001 and 5002 tips and
 * the server-error tip appear only when showError is false.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.example.googlepay.billing.GooglePayManager;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;

final class GiftBuyResponseListener extends OnResponseListener<RechargeEntity> {
    final Purchase purchase;
    final Context context;
    final BuyParam param;
    /**
     * When true, all toasts here are skipped; PayOrderHandler.handleOrder passes true.
     */
    final boolean showError;

    GiftBuyResponseListener(Purchase purchase, Context context, BuyParam param, boolean showError) {
        this.purchase = purchase;
        this.context = context;
        this.param = param;
        this.showError = showError;
    }

    @Override
    public void onSuccess(RechargeEntity result) {
        GooglePayManager.getInstance().consume(purchase, true);
        Messenger.getDefault().sendNoMsg("token.christmas.buy.gif.success");
        ReportDataAdapter.onEvent(context, "gif_buy_success",
                String.valueOf(param.getSku()));
    }

    @Override
    public void onError(int code, String message) {
        if (!showError) {
            // Codes 5001 and 5002 only show a tip and leave the purchase unconsumed.
            if (code == 5001) {
                TipToast.showTip(context, R.string.recharge_invalid_order);
            } else if (code == 5002) {
                TipToast.showTip(context, R.string.good_invalid_good_id);
            } else if (code == 5003) {
                GooglePayManager.getInstance().consume(purchase, true);
            }
        } else if (code == 5003) {
            GooglePayManager.getInstance().consume(purchase, true);
        }
    }

    @Override
    public void onServerError(int code) {
        if (!showError) {
            TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
        }
    }
}
