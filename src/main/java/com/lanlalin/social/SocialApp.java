/*
 * Acts as the module's lifecycle hook: on create it runs the shared ModuleInitializer, and on
 * destroy it does nothing.
 */
package com.lanlalin.social;

import android.app.Application;

import com.lanlalin.center.router.manager.ModuleInitializer;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class SocialApp implements ModuleApplication {
    @Override
    public void onCreate(Application application) {
        ModuleInitializer.initialize();
    }

    @Override
    public void onDestroy(Application application) {

    }
}
