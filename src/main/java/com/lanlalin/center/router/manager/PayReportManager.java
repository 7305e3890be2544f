/*
 * Builds and sends payment report events. reportExchangeRecharge always goes through
 * KinesisEventRouter. reportPurchase and reportPayEvent send to reportService and
 * ReportDataAdapter only when that field is set, joining their fields with "**" through
 * EmailMaskUtils.joinWith and adding the current UTC time. The static currentOrderId links a
 * started payment to a later cancel or fail event.
 */
package com.lanlalin.center.router.manager;

import com.android.billingclient.api.Purchase;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;
import com.lanlalin.center.router.moduleApi.ISandboxReportService;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.TimeUtil;

import java.util.ArrayList;

public class PayReportManager {

    private static ISandboxReportService reportService;

    /**
     * Set from the first parameter of gpay_started and reused by the cancel and fail events; it
     * keeps the last started order until the next start.
     */
    public static String currentOrderId = "";

    public static void reportExchangeRecharge(int diamond, String itemId) {
        ArrayList<ExchangeCurrency> costs = new ArrayList<>();
        ArrayList<ExchangeCurrency> balances = new ArrayList<>();
        ArrayList<ExchangeItem> deliverys = new ArrayList<>();
        // Cost, balance and delivery each carry one entry; both currency entries use type 0.
        costs.add(ExchangeCurrency.build()
                .setCurrency_num(diamond)
                .setCurrency_type(0));
        // The reported balance is diamond plus the current gDiamonds value; for example, 50 plus
        // 200 held gives 250.
        balances.add(ExchangeCurrency.build()
                .setCurrency_type(0)
                .setCurrency_num(diamond + AccountCenter.newInstance().gDiamonds.get()));
        deliverys.add(ExchangeItem.build()
                .setItem_id(itemId)
                .setItem_num(1));
        KinesisEventRouter.reportExchangeItems(BaseApplication.getContext(), "ExchangeItems_Recharge", costs, balances, deliverys);
    }

    public static void reportPurchase(String event, Purchase purchase) {
        // Only the first SKU is reported; a purchase with no SKUs, or a null reportService, sends
        // nothing.
        if (null != reportService && purchase.getSkus().size() > 0) {
            String obfuscatedAccountId = "";
            // The account id stays empty when the purchase carries no account identifiers.
            if (purchase.getAccountIdentifiers() != null) {
                obfuscatedAccountId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
            }
            // The fields are joined in this order: account id, first SKU, purchase token, UTC
            // time.
            String data = EmailMaskUtils.joinWith("**", obfuscatedAccountId, purchase.getSkus().get(0), purchase.getPurchaseToken(), TimeUtil.getCurrentTimeUTC());
            reportService.reportEventWithValue(event, data, "pay_process_behavior", "android");
            ReportDataAdapter.onEvent(BaseApplication.getContext(), event, obfuscatedAccountId, data);
        }
    }

    public static void reportPayEvent(String event, String... params) {
        if (null != reportService) {
            // params must hold at least one value here, because params[0] becomes the order id;
            // with no params this throws.
            if (event.equals("gpay_started")) {
                currentOrderId = params[0];
                // Example: params {order, sku} become {order, sku, time}; the array is one slot
                // longer, the time goes in the last slot, and the copy fills the rest.
                String[] currentParam = new String[params.length + 1];
                currentParam[currentParam.length - 1] = TimeUtil.getCurrentTimeUTC();
                System.arraycopy(params, 0, currentParam, 0, params.length);
                String data = EmailMaskUtils.joinWith("**", currentParam);
                reportService.reportEventWithValue(event, data, "pay_process_behavior", "android");
                ReportDataAdapter.onEvent(BaseApplication.getContext(), event, data);
            } else if (event.equals("gpay_pay_cancelled") || event.equals("gpay_pay_failed")) {
                String data = EmailMaskUtils.joinWith("**", currentOrderId, TimeUtil.getCurrentTimeUTC());
                reportService.reportEventWithValue(event, data, "pay_process_behavior", "android");
                ReportDataAdapter.onEvent(BaseApplication.getContext(), event, data);
            }
        }
    }
}
