/*
 * Module startup hook: when the host application is created it sets up the channel router service
 * first and then the ad manager. Teardown does nothing.
 */
package com.lanlalin.oversea;

import android.app.Application;

import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class OverseaModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        ChannelRouter.initChannelService();
        AdsManager2.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
