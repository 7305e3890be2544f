/*
 * Maps event and activity error codes to a short negative toast, one string resource per code, and
 * forwards any other code to ServerOnError.showOnServerError tagged with this class's name. Unlike
 * the decoration and shop mappers, it never opens a dialog or reports analytics, so each branch is
 * a single toast. Resource names mix event, halloween and redeem prefixes. Some resources are
 * shared between codes, so rewording one string can change the message for more than one code.
 */
package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.libres.R;

public class EventOnError {

    public static void showEventErrorTip(Context context, int errorCode){
        switch (errorCode){
            // Here 6001 is an event message, but DecorationOnError treats the same number as a
            // VIP-level dialog, so the handler the caller chooses decides the meaning.
            case 6001:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_6001);
                break;
            case 6002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_6002);
                break;
            // ScrapOnError maps 8006, 8007 and 8008 to different resources than this handler does,
            // even though the numbers match.
            case 8006:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                break;
            case 8007:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8007);
                break;
            case 8008:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8008);
                break;
            case 8060:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8060);
                break;
            case 8061:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8061);
                break;
            case 8062:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8062);
                break;
            case 8063:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8063);
                break;
            case 8064:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8064);
                break;

            case 8065:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8065);
                break;
            case 8066:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8066);
                break;
            case 8067:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8067);
                break;
            // Codes 5008 and 5015 also appear in ShopOnError with other messages; the event
            // wording shows only when the caller routes the code through this class.
            case 5008:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_5008);
                break;
            // Codes 8071 and 8073 use the one-purchase reward status tips rather than an
            // event_error resource named after the code, so look these up by resource name when
            // changing their text.
            case 8071:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_one_purchase_reward_status_cant_receive_tip);
                break;
            // Code 8072 reuses the resource of code 8006, so the two codes show identical text and
            // any edit to that string affects both.
            case 8072:
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                break;
            case 8073:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_one_purchase_reward_status_time_limit_tip);
                break;
            case 8068:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8068);
                break;
            case 8024:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8024);
                break;
            case 8021:
                // 任务未完成
                AppToastUtils.showShortNegativeTipToast(context, R.string.redeem_task_has_not_finished);
                break;
            case 8022:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_8022);
                break;
            case 5013:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_5013);
                break;
            case 5015:
                AppToastUtils.showShortNegativeTipToast(context, R.string.event_error_5015);
                break;
            default:
                ServerOnError.showOnServerError(context, errorCode, EventOnError.class.getName());
                break;
        }
    }

}
