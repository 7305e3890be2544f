/*
 * Maps scrap-related error codes to a short negative toast and hands any other code to
 * ServerOnError.showOnServerError with this class's name. Most branches use string resources, but
 * codes 3 and 10111 pass fixed English text, which stays the same in every locale. Codes 8006,
 * 8007, 8008 and 22002 also occur in EventOnError or BackpackOnError with different resources. The
 * message shown therefore depends on which mapper the caller picks.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class ScrapOnError {

    public static void showErrorTip(Context context, int errorCode){
        switch (errorCode){
            case 3:
                AppToastUtils.showShortNegativeTipToast(context,  "error uuid");
                break;
            case 8006:   //活动结束
                AppToastUtils.showShortNegativeTipToast(context, R.string.activity_over);
                break;
            case 10107: //集卡不存在
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_card_not_exist);
                break;
            case 10109: //碎片不存在
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_scarp_no_exist);
                break;
            case 8007: //活动还没开始
                AppToastUtils.showShortNegativeTipToast(context, R.string.app_activity_not_start_tips);
                break;
            // Code 10101 has no statements of its own, so it falls through to the 10100 branch and
            // both codes show base_err_config_error.
            case 10101:
            case 10100:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_config_error);
                break;
            case 10106:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_scrap_no_enough);
                break;
            case 10108: //盲盒已开启
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_box_already_open);
                break;
            case 10115:
                AppToastUtils.showShortNegativeTipToast(context, R.string.scrap_error_10115);
                break;
            // Code 22002 shows backpack_no_items here, not the backpack_error_no_item resource
            // that BackpackOnError uses for the same code.
            case 22002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.backpack_no_items);
                break;
            // Only a toast is shown here. Unlike the decoration 6001 case, there is no dialog or
            // recharge action.
            case 10113:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_scrap_not_vip_can_t_receive);
                break;
            case 10104: //领取背包碎片，用户并无此碎片
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_user_without_scrap);
                break;
            case 10105:   //背包领取时提交的碎片数量不合法
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_scarp_amount_invalid);
                break;
            case 10110:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_err_no_friend);
                break;
            case 8008:
                AppToastUtils.showShortNegativeTipToast(context, R.string.new_year_activity_exchange_out_of_range);
                break;
            case 10111:
                AppToastUtils.showShortNegativeTipToast(context, "decoration error");
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, ScrapOnError.class.getName());
                break;
        }
    }

}
