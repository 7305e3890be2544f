/*
 * init looks up the IEasterService at "/Easter/service", and openEaster is forwarded to it; before
 * init, or without that module, openEaster does nothing.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IEasterService;

public class EasterManager {

    private static IEasterService easterService;

    public static void init () {
        easterService = (IEasterService) ServiceRouter.getService("/Easter/service");
    }

    public static void openEaster(Context context) {
        if (easterService != null) {
            easterService.openEaster(context);
        }
    }

}
