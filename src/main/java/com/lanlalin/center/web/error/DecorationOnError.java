/*
 * Maps decoration error codes to feedback for the user. Most codes show a short negative toast,
 * code 6001 opens a confirm dialog instead, and unmatched codes fall back to
 * ServerOnError.showOnServerError. Several toasts pass fixed upper-case text instead of a string
 * resource, so those messages read the same in every locale. The numbers overlap with the other
 * mappers here: EventOnError handles 6001 with a plain toast. Callers must therefore pick the
 * mapper that matches the request that failed.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.center.view.dialog.CommonDialogBuilder;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class DecorationOnError {

    public static void showErrorTip(Context context, int errorCode) {
        switch (errorCode) {
            case 4001:
                // This is fixed literal text, not R.string, so the raw code name is what appears
                // in the toast.
                AppToastUtils.showShortNegativeTipToast(context, "PARENT_TYPE_ID_NOT_EXIST");
                break;
            case 4002:
                AppToastUtils.showShortNegativeTipToast(context, "DECORATION_TYPE_ID_NOT_EXIST");
                break;
            case 4003:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_tribe_no_dress_info);
                break;
            case 4004:
                AppToastUtils.showShortNegativeTipToast(context, "DECORATION_DETAILS_NOT_EXIST");
                break;
            case 4005:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_user_no_dress_info);
                break;
            case 4010:
                AppToastUtils.showShortNegativeTipToast(context, "SUIT_DECORATION_NOT_EXIST");
                break;
            case 4011:
                AppToastUtils.showShortNegativeTipToast(context, "SUIT_DECORATION_DETAILS_NOT_EXIST");
                break;
            case 4012:
                AppToastUtils.showShortNegativeTipToast(context, "SUIT_DETAILS_LANGUAGE_IS_EXIST");
                break;
            case 4007:
                AppToastUtils.showShortNegativeTipToast(context, "DECORATION_IS_EXIST");
                break;
            case 4013:
                AppToastUtils.showShortNegativeTipToast(context, "RECOMMEND_DECORATION_NOT_EXIST");
                break;
            // Code 7 uses the decoration login string, while GameOnError maps the same code to its
            // own not-logged-in resource.
            case 7:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_login);
                break;
            case 7006:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_tribe_not_wear_no_clan);
                break;
            // This is the only branch that is not a toast. The dialog content is resolved with
            // getString up front, while the button text is passed as a resource id. No cancel
            // listener is set, so dismissing the dialog triggers nothing further here.
            case 6001:
                new CommonDialogBuilder(context).setContent(context.getString(R.string.decorate_vip_level_not_enough))
                        .setConfirmText(R.string.decorate_vip_pay_title)
                        .setOnConfirmListener(() -> Messenger.getDefault().sendNoMsg("token.open.vip.recharge")).show();
                break;
            case 7008:
                AppToastUtils.showShortNegativeTipToast(context, R.string.base_tribe_no_level);
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, DecorationOnError.class.getName());
                break;
        }
    }

}
