package com.lanlalin.center.router.manager;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IRechargeGiftService;

/**
 * Static facade over the recharge gift service at "/RechargeGift/service".
 */
public class GiftShopRouter {

    private static IRechargeGiftService rechargeGiftService;

    public static void init() {
        rechargeGiftService = (IRechargeGiftService) ServiceRouter.getService("/RechargeGift/service");
    }

    /**
     * Null without the service, so callers must check before hosting it.
     */
    public static Fragment getRechargeGiftFragment(String isFloating, MessageListener listener) {
        return rechargeGiftService != null ? rechargeGiftService.getRechargeGiftFragment(isFloating, listener) : null;
    }
}
