package com.lanlalin.center.router.moduleApi;

public interface IHuaweiReportService extends IBaseService {
    /**
     * Two calls: a boolean toggle and a no-argument saveEvents.
     */
    void setEnabled(boolean enabled);

    void saveEvents();
}
