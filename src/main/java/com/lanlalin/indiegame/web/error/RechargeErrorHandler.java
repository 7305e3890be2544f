/*
 * Shows a toast for the two recharge error codes it knows, 5001 and 5002; every other code is
 * ignored without any message.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class RechargeErrorHandler {
    public static void showRechargeError(Context context, int errorCode) {
        switch (errorCode) {
            case 5001: //无效的订单号
                TipToast.showTip(context, R.string.recharge_invalid_order);
                break;
            case 5002: //无效的商品ID
                TipToast.showTip(context, R.string.good_invalid_good_id);
                break;
        }
    }
}
