/*
 * Turns a completed store purchase into a server request chosen by the product's SKU. Each pay
 * method copies the purchase signature, original JSON and SKU list into a BuyParam. It then sends
 * that through RechargeModel or PayWeb with a listener that keeps the purchase so it can be
 * consumed later.
 */
package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.indiegame.view.fragment.topup.RechargeModel;
import com.lanlalin.indiegame.web.PayWeb;

public class PayOrderHandler {

    /**
     * Acts only when a purchase is present and code is 1, and inspects only the first SKU, so an
     * empty SKU list throws.
     */
    public static void handleOrder(Context context, PayOrder payOrder) {
        Purchase purchase = payOrder.purchase;
        if (purchase != null && payOrder.code == 1) {
            // Order matters here. "diamond", "cube" or "game" go to top-up first. A remaining SKU
            // containing "vip" is skipped even if it also contains "gift". "gift" goes to the gift
            // path with showError true, and anything else is dropped.
            if (purchase.getSkus().get(0).contains("diamond") ||
                    payOrder.purchase.getSkus().get(0).contains("cube") ||
                    payOrder.purchase.getSkus().get(0).contains("game")) {
                payWithTopUp(context, payOrder.purchase);
            } else if (!payOrder.purchase.getSkus().get(0).contains("vip")) {
                if (payOrder.purchase.getSkus().get(0)
                                     .contains("gift")) {
                    payWithGift(context, payOrder.purchase, true);
                }
            }
        }
    }

    private static void payWithTopUp(Context context, Purchase purchase) {
        BuyParam buyParam = new BuyParam();
        buyParam.setSignature(purchase.getSignature());
        buyParam.setPurchaseData(purchase.getOriginalJson());
        buyParam.setSku(purchase.getSkus());
        //购买
        RechargeModel rechargeModel = new RechargeModel();
        rechargeModel.requestRecharge(context, buyParam,
                new RechargeResponseListener(purchase));
    }

    /**
     * Builds the same request as payWithTopUp, but replies go to RechargeResponseListener2, which
     * also receives the context for tips.
     */
    public static void payWithRecharge(Context context, Purchase purchase) {
        BuyParam buyParam = new BuyParam();
        buyParam.setSignature(purchase.getSignature());
        buyParam.setPurchaseData(purchase.getOriginalJson());
        buyParam.setSku(purchase.getSkus());
        //购买
        RechargeModel rechargeModel = new RechargeModel();
        rechargeModel.requestRecharge(context, buyParam,
                new RechargeResponseListener2(purchase, context));
    }

    /**
     * showError is handed to GiftBuyResponseListener, where true hides the 5001, 5002 and
     * server-error tips.
     */
    public static void payWithGift(Context context, Purchase purchase, boolean showError) {
        BuyParam buyParam = new BuyParam();
        buyParam.setSignature(purchase.getSignature());
        buyParam.setPurchaseData(purchase.getOriginalJson());
        buyParam.setSku(purchase.getSkus());
        // 购买
        PayWeb.rechargeAlt(context, buyParam,
                new GiftBuyResponseListener(purchase, context, buyParam, showError));
    }
}
