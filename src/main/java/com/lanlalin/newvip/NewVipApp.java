/*
 * Module lifecycle hook: on application creation it starts the VIP service through
 * VipServiceManager, and its destroy callback does nothing.
 */
package com.lanlalin.newvip;

import android.app.Application;

import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class NewVipApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        VipServiceManager.initVipService();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
