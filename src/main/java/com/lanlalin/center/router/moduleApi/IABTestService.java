/*
 * Exposes the all and home A/B test info wrapped in AbTestValue, and accepts a Runnable through
 * runOnMainThread.
 */
package com.lanlalin.center.router.moduleApi;

import com.lanlalin.center.abtest.AbTestValue;
import com.lanlalin.center.entity.abtest.AllABTestInfo;
import com.lanlalin.center.entity.abtest.HomeABTestInfo;

public interface IABTestService extends IBaseService {
    AbTestValue<AllABTestInfo> getAllABTest();

    void runOnMainThread(Runnable listener);

    AbTestValue<HomeABTestInfo> getHomeABTest();
}
