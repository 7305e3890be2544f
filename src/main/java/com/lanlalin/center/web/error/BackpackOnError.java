/*
 * Turns a numeric backpack error code from the server into a short negative toast. Four codes have
 * their own string resource, and every other code goes to ServerOnError.showOnServerError along
 * with this class's name.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class BackpackOnError {

    public static void showBackpackErrorTip(Context context,int erroCode){
        switch (erroCode){
            case 22002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.backpack_error_no_item);
                break;
            case 22011:
                AppToastUtils.showShortNegativeTipToast(context, R.string.backpack_error_config_error);
                break;
            case 22010:
                AppToastUtils.showShortNegativeTipToast(context, R.string.backpack_error_is_not_treasure);
                break;
            case 22007:
                // Code 22007 reuses the redeem-task resource rather than a backpack one, so
                // rewording that string also changes every other place that shows it.
                AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_action_expired);
                break;
            default:
                ServerOnError.showOnServerError(context, erroCode, BackpackOnError.class.getName());
                break;
        }
    }

}
