/*
 * Hooks this module into application startup: onCreate initialises ThemeManager, and onDestroy
 * does nothing when the module shuts down.
 */
package com.lanlalin.themedecorate;

import android.app.Application;

import com.lanlalin.center.router.manager.ThemeManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class ThemeDecorateApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        ThemeManager.init();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
