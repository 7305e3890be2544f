package com.lanlalin.center.router.moduleApi;

import android.content.Context;

/**
 * Contract of the event report service at "/sandboxReport/report": events are saved and sent on a timer.
 */
public interface ISandboxReportService extends IBaseService {
    void reportEvent(String key, String moduleName, String action);

    void setReportInterval(int value);

    void reportEventWithValue(String key, String value, String moduleName, String action);

    int getReportInterval();

    void onCreate(Context context, String appName);

    void onDestroy();
}
