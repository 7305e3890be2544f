/*
 * Turns a numeric error code from a friend-related server response into a short negative toast,
 * and passes any code it does not recognise on to the shared server error handler. Each listed
 * code maps to one string resource, some from this module's R and some from com.lanlalin.center.R.
 * Codes 3006 to 3008 are not listed, so they fall to the default branch like any other unknown
 * value.
 */
package com.lanlalin.social.web.error;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.social.R;

public class FriendOnError {

    /**
     * Static and keeps no state: each call shows at most one toast through AppToastUtils using the
     * given context. The order of the cases has no effect because every case ends in break; for
     * example 3009, placed after 3020, still selects login_garena_add_friend_notregion.
     */
    public static void showErrorTip(Context context, int errorCode) {
        switch (errorCode) {
            case 3001:
                AppToastUtils.showShortNegativeTipToast(context, R.string.is_friend_already);
                break;
            case 3002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.friends_one_key_add_friend_accept_max);
                break;
            case 3003:
                AppToastUtils.showShortNegativeTipToast(context, R.string.no_friend);
                break;
            case 3004:
                AppToastUtils.showShortNegativeTipToast(context, R.string.not_valid_user);
                break;
            case 3005:
                AppToastUtils.showShortNegativeTipToast(context, R.string.he_firend_list_full);
                break;
            case 3010:
                AppToastUtils.showShortNegativeTipToast(context, R.string.friends_add_request_max);
                break;
            case 3011:
                AppToastUtils.showShortNegativeTipToast(context, R.string.friends_user_refuse_be_add);
                break;
            case 3012:
                AppToastUtils.showShortNegativeTipToast(context, R.string.label_no_request_friend);
                break;
            case 3013:
                // From here through 3020, and again for 7020 and 1002, the message comes from
                // com.lanlalin.center.R rather than this module's R, so those string resources
                // must exist in that module.
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_tips_48);
                break;
            case 3014:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_tips_35);
                break;
            case 3015:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_tips_1);
                break;
            case 3016:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_error_3016);
                break;
            case 3017:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_error_3017);
                break;
            case 3018:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.decorate_time_limit);
                break;
            case 3019:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_tips_47);
                break;
            case 3020:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.app_family_tips_49);
                break;
            case 3009:
                AppToastUtils.showShortNegativeTipToast(context, R.string.login_garena_add_friend_notregion);
                break;
            case 7020:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.has_illegal_character);
                break;
            case 1002:
                AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.account_not_exist);
                break;
            default:
                // Every other code, including 0 and negative values, goes to ServerOnError
                // together with this class's fully qualified name, and what the user sees is then
                // decided there.
                ServerOnError.showOnServerError(context, errorCode, FriendOnError.class.getName());
                break;
        }
    }
}
