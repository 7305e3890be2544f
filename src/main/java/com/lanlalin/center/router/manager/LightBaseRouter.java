/*
 * Looks up the service at "/LightBase/service" and stores it in a static field through
 * initLightBaseService.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.ILightBaseService;

public class LightBaseRouter {
    private static ILightBaseService lightBaseService;

    public static void initLightBaseService() {
        lightBaseService = (ILightBaseService) ServiceRouter.getService("/LightBase/service");
    }
}
