/*
 * Module lifecycle hook: onCreate runs GiftShopRouter.init without arguments, and onDestroy does
 * nothing.
 */
package com.lanlalin.recharge_gift;

import android.app.Application;

import com.lanlalin.center.router.manager.GiftShopRouter;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class RechargeGiftApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        GiftShopRouter.init();
    }

    @Override
    public void onDestroy(Application application) {
    }
}
