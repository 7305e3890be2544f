/*
 * Module application hook that registers the light-base services with LightBaseRouter when the
 * host application is created; its destroy callback does nothing.
 */
package com.lanlalin.lightbase;

import android.app.Application;

import com.lanlalin.center.router.manager.LightBaseRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class LightBaseApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        LightBaseRouter.initLightBaseService();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
