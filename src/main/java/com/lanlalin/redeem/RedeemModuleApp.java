/*
 * Module start-up hook: creation initialises the reward router when the host application starts
 * this module, and destruction does nothing.
 */
package com.lanlalin.redeem;

import android.app.Application;

import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class RedeemModuleApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        RewardRouter.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
