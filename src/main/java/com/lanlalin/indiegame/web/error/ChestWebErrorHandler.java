/*
 * Turns a numeric error code from chest-related requests into user feedback: a toast, a simple
 * dialog, or a one-button dialog that leads to the top-up screen. Codes not in the switch show
 * nothing. The same number can mean something else in another handler here, so 5006 and 5007 mean
 * different things here than in WebErrorHandler.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;

public class ChestWebErrorHandler {
    public static void showError(Context context, int errorCode) {
        switch (errorCode) {
            case 5006:
                // The callback given to the dialog opens TopUpFragment through
                // TemplateLandNavigator, titled with the top_up_bcube string.
                DialogManager.getInstance().showOneButtonDialog(context, null, context.getString(R.string.chest_go_recharge), () -> {
                    TemplateLandNavigator.startTemplateLand(context, TopUpFragment.class, null, context.getString(R.string.top_up_bcube));
                });
                break;
            case 5007: //VIP等级不足
                TipToast.showTip(context, context.getString(R.string.chest_go_vip));
                break;
            case 8002: //积分不足
                DialogManager.getInstance().showSimpleDialog(context, null, context.getString(R.string.campaign_not_enough_integral));
                break;
            case 8008: //宝箱开启数量达到上限
                TipToast.showTip(context, R.string.chest_limit);
                break;
            case 10:
                TipToast.showTip(context, R.string.campaign_task_received);
                break;
        }
    }
}
