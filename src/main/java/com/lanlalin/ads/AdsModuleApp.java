/*
 * Module lifecycle hook whose onCreate runs RouterManager6.initAll() when the application starts,
 * while onDestroy has an empty body.
 */
package com.lanlalin.ads;

import android.app.Application;

import com.lanlalin.center.router.manager.RouterManager6;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class AdsModuleApp implements ModuleApplication {
    @Override
    public void onCreate(Application context) {
        RouterManager6.initAll();
    }

    @Override
    public void onDestroy(Application context) {

    }
}
