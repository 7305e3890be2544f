/*
 * init looks up the service once and keeps it in a static field that every method reads. Each
 * method checks that field and passes its arguments through unchanged. A call made before init
 * finds the field null and is dropped, not queued, so init has to run before any page opens a task
 * or redeem screen.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IRedeemService;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * Static facade over the redeem service at "/redeem/service": task and redeem pages and the goods
 * dialogs. Without it, calls do nothing and listeners are never answered.
 */
public class RewardRouter {

    /**
     * Set only by init; stays null when nothing is registered at the path, because getService then
     * returns null.
     */
    private static IRedeemService redeemService;

    /**
     * Calling init again repeats the lookup and replaces the stored service.
     */
    public static void init() {
        redeemService = (IRedeemService) ServiceRouter.getService("/redeem/service");
    }

    public static void openTask(Context context, String activityId) {
        if (redeemService != null) {
            redeemService.openTask(context, activityId);
        }
    }

    public static void openRedeem(Context context, String activityId) {
        if (redeemService != null) {
            redeemService.openRedeem(context, activityId);
        }
    }

    public static void openRedeemTask(Context context, String activityId) {
        if (redeemService != null) {
            redeemService.openRedeemTask(context, activityId);
        }
    }

    public static void openSevenTask(Context context, String activityId) {
        if (redeemService != null) {
            redeemService.openSevenTask(context, activityId);
        }
    }

    public static void openShareTask(Context context) {
        if (redeemService != null) {
            redeemService.openShareTask(context);
        }
    }

    /**
     * The Long result reaches listener only through the service's own call.
     */
    public static void openChatTask(Context context, OnResponseListener<Long> listener) {
        if (redeemService != null) {
            redeemService.openChatTask(context, listener);
        }
    }

    /**
     * imgUrl is handed to the dialog as given.
     */
    public static void showGoodsDialog(Context context, Object imgUrl, String name, boolean isAvatar) {
        if (redeemService != null) {
            redeemService.showGoodsDialog(context, imgUrl, name, isAvatar);
        }
    }

    /**
     * Like showGoodsDialog, but it also passes a title and a description to the service.
     */
    public static void showGoodsImageTextDialog(Context context, Object imgUrl, String name, String title,
                                                String description, boolean isAvatar) {
        if (redeemService != null) {
            redeemService.showGoodsImageTextDialog(context, imgUrl, name, title, description, isAvatar);
        }
    }
}
