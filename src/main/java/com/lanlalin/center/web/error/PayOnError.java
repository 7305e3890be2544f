/*
 * Maps payment error codes to a short negative toast from a string resource and forwards any
 * unlisted code to ServerOnError.showOnServerError with this class's name. Code 5002 shows
 * pay_error_5002 here, whereas ShopOnError opens a dialog for the same number.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class PayOnError {

    public static void onError(Context context, int erroCode) {
        switch (erroCode) {
            case 5002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.pay_error_5002);
                break;
            case 8:
                AppToastUtils.showShortNegativeTipToast(context, R.string.pay_error_8);
                break;
            case 13103:
                // Code 13103 uses the generic account_not_exist resource rather than a pay_error
                // one.
                AppToastUtils.showShortNegativeTipToast(context, R.string.account_not_exist);
                break;
            case 13100:
                AppToastUtils.showShortNegativeTipToast(context, R.string.pay_error_13100);
                break;
            default:
                ServerOnError.showOnServerError(context, erroCode,PayOnError.class.getName());
                break;
        }
    }

}
