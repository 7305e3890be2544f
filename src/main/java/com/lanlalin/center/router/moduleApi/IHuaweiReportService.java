package com.lanlalin.center.router.moduleApi;

public interface IHuaweiReportService extends IBaseService {
    /**
     * Two calls: a boolean toggle and a no-argument reportInit.
     */
    void setReportEnabled(boolean enabled);

    void reportInit();
}
