/*
 * Plugs the module into the app lifecycle: creation initializes HalloweenManager once, and
 * destruction does nothing.
 */
package com.lanlalin.halloween;

import android.app.Application;

import com.lanlalin.center.router.manager.HalloweenManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class HalloweenModuleApp implements ModuleApplication {

    @Override
    public void onCreate(Application app) {
        HalloweenManager.init();
    }

    @Override
    public void onDestroy(Application app) {

    }
}
