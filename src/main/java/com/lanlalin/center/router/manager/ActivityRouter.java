package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.R;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IVipService;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * Static facade over the VIP subscription service at "/subs/service": privilege pages, the
 * subscribe dialog, VIP products and subscription reports. Without it, calls do nothing, queries
 * answer false and products are null.
 */
public class ActivityRouter {

    private static IVipService vipService;

    public static void init() {
        vipService = (IVipService) ServiceRouter.getService("/subs/service");
    }

    public static void openPrivilegeCenter(Context context) {
        if (vipService != null) {
            vipService.openPrivilegeCenter(context);
        }
    }

    public static void openPrivilegeCenterWithLevel(Context context, int level) {
        if (vipService != null) {
            vipService.openPrivilegeCenterWithLevel(context, level);
        }
    }

    /**
     * The VIP page a user is sent to when an action needs VIP: the privilege center.
     */
    public static void openVipPage(Context context) {
        openPrivilegeCenter(context);
    }

    /**
     * Reports that a window asking for VIP was shown.
     */
    public static void onVipRequired(Context context) {
        if (vipService != null) {
            vipService.reportSubWindow(context);
        }
    }

    public static void showSubscribeDialog(Context context) {
        if (vipService != null) {
            vipService.showSubscribeDialog(context);
        }
    }

    public static boolean isSubscribed(int vipType) {
        return vipService != null && vipService.isSubscribed(vipType);
    }

    public static VipProductEntity findVipProduct(boolean isVip, int level) {
        return vipService != null ? vipService.findVipProduct(isVip, level) : null;
    }

    public static void resetSubInfo() {
        if (vipService != null) {
            vipService.resetSubInfo();
        }
    }

    public static void reportIntopup(Context context, String vipType) {
        if (vipService != null) {
            vipService.reportIntopup(context, vipType);
        }
    }

    public static void reportSubSuccess(Context context, String vipType) {
        if (vipService != null) {
            vipService.reportSubSuccess(context, vipType);
        }
    }

    public static void reportSubFail(Context context, String reason) {
        if (vipService != null) {
            vipService.reportSubFail(context, reason);
        }
    }

    /**
     * A Google Play purchase of an item the user already owns: tells the user, and the pay service
     * then delivers the owned purchase.
     */
    public static void handleAlreadyOwned(Context context) {
        AppToastUtils.showShortNegativeTipToast(context, R.string.googleplay_game_pay_item_already_owned);
    }
}
