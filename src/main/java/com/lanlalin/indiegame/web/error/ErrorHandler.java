/*
 * Maps error codes from tribe, clan-group and VIP requests to toasts, or to a two-button VIP
 * dialog for 6001. Code 2 is listed on purpose and, like any unlisted code, produces no feedback.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.dialog.TwoButtonDialog;

public class ErrorHandler {

    public static void showTribeError(Context context, int errorCode) {
        switch (errorCode) {
            case 2:
                break;
            case 4003: //你未获得展示部落服装的权限
                TipToast.showTip(context, R.string.tribe_no_dress_info);
                break;//未获得权限
            case 4005://你没有穿任何部落服装
                TipToast.showTip(context, R.string.user_no_dress_info);
                break;
            case 6001:
                // A new dialog is built on each call; setTexts takes four texts, and only the
                // first and last are filled here.
                TwoButtonDialog dialog = new TwoButtonDialog(context);
                dialog.setTexts(context.getString(R.string.vip_level_not_enough),
                        null, null, context.getString(R.string.vip_pay_title));
                dialog.show();
                break;
            case 7006://没有穿亲友团服装
                TipToast.showTip(context, R.string.tribe_not_wear_no_clan);
                break;
            case 7008://亲友团等级不足
                TipToast.showTip(context, R.string.tribe_no_level);
                break;
            // As the last case it has no break; a case added below it would need one above it.
            case 7:
                TipToast.showTip(context, R.string.not_login);
        }
    }
}
