/*
 * Turns Google Play Billing outcomes into PayOrder objects and hands each one to
 * ChannelRouter.payWithChannel with the application context. The public methods differ in the
 * result code they put in the order, and sendPayOkWithExtras also attaches extras and chooses the
 * third argument. The BillingResult overload of sendNotOK first derives a code through codeMap and
 * a localized message through msgMap, then passes them to the int-code overload.
 */
package com.lanlalin.googlepay.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.googlepay.R;

/**
 * 统一支付结果发送器
 */
public class PayMessenger {

    public static void sendNotOK(BillingResult result, final boolean isSubscription, @Nullable Purchase purchase) {
        sendNotOK(codeMap(result), isSubscription, msgMap(result), purchase);
    }

    public static void sendPayOk(final boolean isSubscription, Purchase purchase, String msg) {
        PayOrder payOrder = new PayOrder(1, isSubscription, msg, purchase);
        ChannelRouter.payWithChannel(BaseApplication.getContext(), payOrder, Boolean.FALSE);
    }

    public static void sendPayOkWithExtras(final boolean isSubscription, Purchase purchase, String extras) {
        // The purchase must list at least one SKU, because the message is built from the first,
        // and extras must not be null, because contains is called on it; the last argument is true
        // only when extras includes the text gameType.
        PayOrder order = new PayOrder(1, isSubscription, "购买" + purchase.getSkus().get(0) + "成功", purchase);
        order.setExtras(extras);
        ChannelRouter.payWithChannel(BaseApplication.getContext(), order, extras.contains("gameType"));
    }

    public static void sendNotOK(int code, boolean isSubscription, String msg, Purchase purchase) {
        PayOrder order = new PayOrder(code, isSubscription, msg, purchase);
        ChannelRouter.payWithChannel(BaseApplication.getContext(), order, Boolean.FALSE);
    }

    public static void sendConsumeOk(final boolean isSubscription, String msg, Purchase purchase) {
        PayOrder order = new PayOrder(4, isSubscription, msg, purchase);
        ChannelRouter.payWithChannel(BaseApplication.getContext(), order, Boolean.FALSE);
    }

    // 将 Google Play 的返回结果映射为 PayOrder 的结果码
    private static int codeMap(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            return 3;
        }
        // This check runs before the unavailable codes, so a SERVICE_UNAVAILABLE result whose
        // debug message contains this text yields 7, not 8.
        if (result.getDebugMessage() != null && result.getDebugMessage().contains("Error checking for billing v3 support.")) {
            return 7;
        }
        if (result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ||
                result.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                result.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            return 8;
        }
        return 2;

    }

    /**
     * Follows the first two branches of codeMap; results that codeMap maps to 8 get the same
     * generic failure text as code 2.
     */
    private static String msgMap(BillingResult result) {
        String msg;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            msg = BaseApplication.getContext().getString(R.string.base_recharge_cancel_buy);
        } else if (result.getDebugMessage() != null && result.getDebugMessage().contains("Error checking for billing v3 support.")) {
            msg = BaseApplication.getContext().getString(R.string.base_recharge_google_play_no_login);
        } else {
            msg = BaseApplication.getContext().getString(R.string.base_recharge_failed);
        }
        return msg;
    }
}
