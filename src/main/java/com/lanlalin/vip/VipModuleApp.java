/*
 * Startup hook for this module: when the host application creates it, ActivityRouter is
 * initialized; onDestroy does nothing.
 */
package com.lanlalin.vip;

import android.app.Application;

import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class VipModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        ActivityRouter.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
