package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IRechargeService;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * Static facade over the recharge service at "/recharge/service". Without it, calls do nothing and
 * listeners are never answered.
 */
public class RechargeRouter {

    private static IRechargeService rechargeService;

    public static void init() {
        rechargeService = (IRechargeService) ServiceRouter.getService("/recharge/service");
    }

    public static void openRecharge(Context context) {
        if (rechargeService != null) {
            rechargeService.openRecharge(context);
        }
    }

    /**
     * bundle may be null; isTabLayout picks the tabbed recharge screen.
     */
    public static void openRecharge(Context context, boolean isTabLayout, Bundle bundle) {
        if (rechargeService != null) {
            rechargeService.startRecharge(context, isTabLayout, bundle);
        }
    }

    /**
     * The month card's recharge, from the light toolbar's month-card button: the same page the
     * home's month-card banner opens.
     */
    public static void openRechargeDialog(Activity activity) {
        openRecharge(activity);
    }

    /**
     * The recharge screen on its gift tab (page index 3), where the direct-purchase gifts are.
     */
    public static void openDirectPurchaseGift(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_recharge_page_index", 3);
        openRecharge(context, true, bundle);
    }

    /**
     * Null without the recharge service.
     */
    public static Fragment getFirstRechargeFragment() {
        return rechargeService != null ? rechargeService.getFirstRechargeFragment() : null;
    }

    public static void getProductInfo(Context context, String productId, OnResponseListener<ProductInfo> listener) {
        if (rechargeService != null) {
            rechargeService.getProductInfo(context, productId, listener);
        }
    }

    public static void buyVip(Context context, BuyParam params, String event, OnResponseListener<BuyVipEntity> listener) {
        if (rechargeService != null) {
            rechargeService.buyVip(context, params, event, listener);
        }
    }

    public static void buyVipPackage(Context context, BuyParam params, String event, OnResponseListener<BuyVipEntity> listener) {
        if (rechargeService != null) {
            rechargeService.buyVipPackage(context, params, event, listener);
        }
    }

    public static void recharge(Context context, BuyParam params, String event, OnResponseListener<RechargeEntity> listener) {
        if (rechargeService != null) {
            rechargeService.recharge(context, params, event, listener);
        }
    }
}
