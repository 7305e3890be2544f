/*
 * Hooks the migration module into application startup: onCreate initialises the migration service
 * through MigrationServiceManager, and onDestroy does nothing.
 */
package com.lanlalin.migration;

import android.app.Application;

import com.lanlalin.center.router.manager.MigrationServiceManager;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;

public class MigrationApp implements ModuleApplication {
    @Override
    public void onCreate(Application context) {
        MigrationServiceManager.initMigrationService();
    }

    @Override
    public void onDestroy(Application app) {

    }
}
