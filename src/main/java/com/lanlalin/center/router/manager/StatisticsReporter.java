package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.ISandboxReportService;

/**
 * Static facade over the event report service at "/sandboxReport/report". Until init finds the
 * service, events are dropped and the report interval reads 0.
 */
public class StatisticsReporter {

    private static ISandboxReportService reportService;

    public static void init() {
        reportService = (ISandboxReportService) ServiceRouter.getService("/sandboxReport/report");
    }

    /**
     * Starts the service's send timer; events reported before this are dropped by the service.
     */
    public static void onCreate(Context context, String appName) {
        if (reportService != null) {
            reportService.onCreate(context, appName);
        }
    }

    public static void onDestroy() {
        if (reportService != null) {
            reportService.onDestroy();
        }
    }

    public static void reportEvent(String key, String moduleName, String action) {
        if (reportService != null) {
            reportService.reportEvent(key, moduleName, action);
        }
    }

    /**
     * The same event with a value, which is saved without the service's parameter check.
     */
    public static void reportEvent(String key, String moduleName, String action, String value) {
        if (reportService != null) {
            reportService.reportEventWithValue(key, value, moduleName, action);
        }
    }

    /**
     * Seconds between sends.
     */
    public static int getReportInterval() {
        return reportService != null ? reportService.getReportInterval() : 0;
    }

    public static void setReportInterval(int seconds) {
        if (reportService != null) {
            reportService.setReportInterval(seconds);
        }
    }
}
