package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAdRewardsService;

/**
 * Start-up of the ad rewards module (AdRewardsApp): finds its service at "/AdRewards/services"
 * through the router, so that the router has built and initialised it before a page asks for it.
 */
public class RouterManager7 {

    private static IAdRewardsService adRewardsService;

    public static void start() {
        adRewardsService = (IAdRewardsService) ServiceRouter.getService("/AdRewards/services");
    }
}
