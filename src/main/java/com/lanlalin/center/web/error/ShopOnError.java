/*
 * Turns shop and dress-purchase error codes into feedback for the user: tip dialogs, option
 * dialogs or short toasts, several of which also report an analytics event through
 * ReportDataAdapter. showErrorTip needs only the code. onErrorWithData also takes the raw response
 * and the purchase result, and uses the diamond and gold amounts needed to choose between a
 * recharge dialog and a toast. It reports "buy_dress_failed" for most failures. Unlisted codes in
 * either method go to ServerOnError.showOnServerError tagged with this class's name.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.center.view.dialog.CommonDialogBuilder;
import com.lanlalin.center.view.dialog.OptionDialog;
import com.lanlalin.center.view.dialog.TipDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.libres.R;

public class ShopOnError {

    private static final String TAG = ShopOnError.class.getName();

    public static void showErrorTip(Context context, int errorCode) {
        switch (errorCode) {
            // Codes 5002, 5004 and 5008 open a TipDialog whose text is given as a resource id,
            // rather than a toast.
            case 5002:
                new TipDialog(context).setContentRes(R.string.decorate_good_invalid_good_id).show();
                break;
            case 5004:
                new TipDialog(context).setContentRes(R.string.decorate_good_is_sell_out).show();
                break;
            case 5008:
                new TipDialog(context).setContentRes(R.string.decorate_good_have_clothes).show();
                break;
            case 5006:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_not_enough_diamond);
                break;
            // The not-enough event is reported as soon as the dialog is shown. The cancel and
            // confirm listeners report their own events only when tapped, and confirm posts
            // "token.open.recharge" through Messenger before its click event.
            case 5015:
                //去购买钻石或砖块
                new OptionDialog(context).setConfirmText(R.string.decorate_good_goto_recharge).setContentRes(R.string.decorate_not_enough_gold_diamond)
                        .setOnCancelListener(() -> ReportDataAdapter.onEvent(context, "new_deco_cube_recharge_cancel_clicked"))
                        .setOnConfirmListener(() -> {
                            Messenger.getDefault().sendNoMsg("token.open.recharge");
                            ReportDataAdapter.onEvent(context, "new_deco_cube_recharge_clicked");
                        }).show();
                ReportDataAdapter.onEvent(context, "new_deco_cube_not_enough_show");
                break;
            case 5007:
                //金砖不足
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_gold_not_enough);
                ReportDataAdapter.onEvent(context, "new_deco_gold_not_enough_show");
                break;
            case 5016:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_new_dress_guide_not_receive);
                break;
            case 5028:
                AppToastUtils.showShortNegativeTipToast(context, R.string.dress_voucher_error_5028);
                break;
            case 2014:
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_goods_already_buy);
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, ShopOnError.class.getName());
                break;
        }
    }

    /**
     * Only the 5006 branch reads buyDressModel and only the default branch reads response, so
     * buyDressModel must be non-null whenever errorCode is 5006. Codes 5015, 5016 and 2014 are not
     * listed here and fall to the default branch.
     */
    public static void onErrorWithData(Context context, int errorCode, String response, BuyDressResponse buyDressModel) {
        switch (errorCode) {
            case 5002:
                TipDialog tipDialog = new TipDialog(context);
                // The resource id is kept in a local so the same text fills both the dialog and,
                // through getString, the buy_dress_failed event payload.
                int invalidGoodId = R.string.decorate_good_invalid_good_id;
                tipDialog.setContentRes(invalidGoodId).show();
                ReportDataAdapter.onEvent(context, "buy_dress_failed", context.getString(invalidGoodId));
                break;
            case 5004:
                TipDialog tipDialog2 = new TipDialog(context);
                int sellOutId = R.string.decorate_good_is_sell_out;
                tipDialog2.setContentRes(sellOutId).show();
                ReportDataAdapter.onEvent(context, "buy_dress_failed", context.getString(sellOutId));
                break;
            case 5008:
                TipDialog tipDialog3 = new TipDialog(context);
                int idContext = R.string.decorate_good_have_clothes;
                tipDialog3.setContentRes(idContext).show();
                ReportDataAdapter.onEvent(context, "buy_dress_failed", context.getString(idContext));
                break;
            case 5006:
                // Diamonds are checked first. With diamondsNeed 10 and goldsNeed 30, only the
                // recharge dialog appears; with 0 and 30, only the gold toast appears. With both
                // at 0 neither appears, yet buy_dress_failed is still reported below.
                long gold = buyDressModel.getGoldsNeed();
                long diamonds = buyDressModel.getDiamondsNeed();
                if (diamonds > 0) {
                    //钻石不足
                    new CommonDialogBuilder(context).setConfirmText(R.string.decorate_good_goto_recharge)
                            .setContentRes(R.string.decorate_not_enough_gold_diamond)
                            .setOnCancelListener(() -> ReportDataAdapter.onEvent(context, "new_deco_cube_recharge_cancel_clicked"))
                            .setOnConfirmListener(() -> {
                                Messenger.getDefault().sendNoMsg("token.open.recharge");
                                ReportDataAdapter.onEvent(context, "new_deco_cube_recharge_clicked");
                            }).show();
                    ReportDataAdapter.onEvent(context, "new_deco_cube_not_enough_show");
                } else if (gold > 0) {
                    //金砖不足
                    AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_gold_not_enough);
                    ReportDataAdapter.onEvent(context, "new_deco_gold_not_enough_show");
                }
                // Reached on every 5006 path, and it carries the diamonds-not-enough string even
                // when the gold branch ran.
                ReportDataAdapter.onEvent(context, "buy_dress_failed", context.getString(R.string.decorate_good_diamonds_not_enough));
                break;
            case 5007:
                //金砖不足
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_gold_not_enough);
                ReportDataAdapter.onEvent(context, "new_deco_gold_not_enough_show");
                break;
            // Codes 5007 and 5028 show feedback but, unlike the other listed codes, report no
            // buy_dress_failed event.
            case 5028:
                AppToastUtils.showShortNegativeTipToast(context, R.string.dress_voucher_error_5028);
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, ShopOnError.class.getName());
                // For unmapped codes the raw response string becomes the buy_dress_failed payload,
                // because there is no resource text to send.
                ReportDataAdapter.onEvent(context, "buy_dress_failed", response);
                break;
        }
    }

}
