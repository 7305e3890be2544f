/*
 * A module startup hook that initialises HomeManager when the application is created. Destroy does
 * nothing.
 */
package com.lanlalin.home;

import android.app.Application;

import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class HomeApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        HomeManager.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
