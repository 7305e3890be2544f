/*
 * Module lifecycle hook: when the host Application is created it asks DiscountManager to set up
 * the discount service, and it does nothing on destroy.
 */
package com.lanlalin.discount;

import android.app.Application;

import com.lanlalin.center.router.manager.DiscountManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class DiscountApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        DiscountManager.initService();
    }

    @Override
    public void onDestroy(Application application) {
    }
}
