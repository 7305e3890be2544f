/*
 * Starts and stops event reporting when the module's application is created and destroyed: it
 * initialises the service and report managers in every process. Only in the main process does it
 * start the reporter and log an app-start event.
 */
package com.lanlalin.report;

import android.app.Application;

import com.lanlalin.center.router.manager.HuaweiReportManager;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleApplication.ModuleApplication;
import com.lanlalin.center.utils.ProcessChecker;

public class ReportModuleApp implements ModuleApplication {

    @Override
    public void onCreate(Application application) {
        // Both managers are initialised before the main-process check, so every process has them
        // ready before any report call.
        HuaweiReportManager.initService();
        StatisticsReporter.init();
        if (ProcessChecker.isMainProcess()) {
            StatisticsReporter.onCreate(application, BaseModuleApp.getMetaDataPackageName());
            // This event is sent only after `onCreate`, which in the service may start the timer
            // and set the running flag that event saving needs.
            StatisticsReporter.reportEvent("new_app_start", "new_user_behavior", "app");
        }
    }

    @Override
    public void onDestroy(Application application) {
        StatisticsReporter.onDestroy();
    }
}
