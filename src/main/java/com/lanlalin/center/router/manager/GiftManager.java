/*
 * init resolves the IGiftService at "/Gift/service" into a private field that nothing else in this
 * class reads.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IGiftService;

public class GiftManager {
    private static IGiftService giftService;

    public static void init() {
        giftService = (IGiftService) ServiceRouter.getService("/Gift/service");
    }
}
