/*
 * Module entry point that receives the Application: onCreate calls
 * GooglePlayPayRouter.initPayService and then RechargeRouter.init, in that order, and onDestroy
 * does nothing.
 */
package com.lanlalin.googlepay;

import android.app.Application;

import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class GooglePayModuleApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        GooglePlayPayRouter.initPayService();
        RechargeRouter.init();
    }

    @Override
    public void onDestroy(Application application) {
        //nothing to do
    }
}
