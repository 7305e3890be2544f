/*
 * Connects the game to a Google Play billing library: purchase results arrive as PayOrder messages
 * on two Messenger channels and become order handling, item grants or status tips.
 * registerPayCallbacks subscribes both channels and then starts the billing library.
 * unregisterPayCallbacks drops every subscription held by this object.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.content.Context;


import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.PayOrderHandler;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.interfaces.PayManagerBase;

public class GooglePayManager extends PayManagerBase {

    private static GooglePayManager instance;

    /**
     * Built lazily with the application context, so the shared object does not hold an Activity.
     */
    public static GooglePayManager getInstance() {
        if (instance == null) {
            instance = new GooglePayManager(BaseApplication.getContext());
        }
        return instance;
    }

    private GooglePayManager(Context context) {
        setupPayment(context);
    }


    @Override
    public void registerPayCallbacks(Context context) {
        Messenger.getDefault().register(this, "token.google.pay", PayOrder.class, payOrder -> PayOrderHandler.handleOrder(context, payOrder));
        // Recharge results: a missing purchase counts as cancelled; otherwise the code picks the
        // outcome, and codes other than 1, 3, 5, 7 and 8 are ignored.
        Messenger.getDefault().register(this, "token.recharge.pay", PayOrder.class, payOrder -> {
            try {
                if (payOrder.purchase == null) {
                    TipToast.showTip(context, R.string.recharge_cancel_buy);
                    return;
                }
                switch (payOrder.code) {
                    case 1:
                        // Only the first SKU is checked, and the currency test wins over the gift
                        // test: diamond_gift goes to payWithRecharge, while vip_gift matches
                        // neither branch and grants nothing.
                        if (payOrder.purchase.getSkus().get(0).contains("diamond") || payOrder.purchase.getSkus().get(0).contains("cube") || payOrder.purchase.getSkus().get(0).contains("game")) {
                            PayOrderHandler.payWithRecharge(context, payOrder.purchase);
                        } else if (!payOrder.purchase.getSkus().get(0).contains("vip") && (payOrder.purchase.getSkus().get(0).contains("gift") || payOrder.purchase.getSkus().get(0).contains("pass"))) {
                            PayOrderHandler.payWithGift(context, payOrder.purchase, false);
                        }
                        break;
                    case 3:
                        TipToast.showTip(context, R.string.recharge_cancel_buy);
                        break;
                    case 5:
                        TipToast.showSuccessTip(context, R.string.recharge_success);
                        break;
                    case 7:
                        TipToast.showTip(context, R.string.recharge_no_install_google);
                        break;
                    case 8:
                        TipToast.showTip(context, R.string.recharge_google_play_no_login);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ReportDataAdapter.onEvent(context, "topup_catch");
            }
        });
        com.example.googlepay.billing.GooglePayManager.getInstance().init(BaseApplication.getContext());
    }

    /**
     * The context is cast to Activity, so passing any other context throws ClassCastException.
     */
    @Override
    public void startPurchase(Context context, String order, String sku, String token) {
        com.example.googlepay.billing.GooglePayManager.getInstance().pay((Activity)context, order, sku, token);
    }

    @Override
    public void unregisterPayCallbacks(Context context) {
        Messenger.getDefault().unregister(this);
    }

    private void setupPayment(Context context) {

    }

    @Override
    public void release(Context context) {
    }
}
