/*
 * Exposes the A/B test module through the routed IABTestService. The shared AllABTestHolder serves
 * both the all-tests value and the fetch-then-run entry point, while each home request gets a
 * fresh HomeABTestProvider.
 */
package com.lanlalin.abtest

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.abtest.base.AllABTestHolder
import com.lanlalin.abtest.impl.HomeABTestProvider
import com.lanlalin.center.abtest.AbTestValue
import com.lanlalin.center.entity.abtest.AllABTestInfo
import com.lanlalin.center.entity.abtest.HomeABTestInfo
import com.lanlalin.center.router.moduleApi.IABTestService
import com.lanlalin.center.router.moduleApi.ModuleApiHelper

@Route(path = "/abtest/service")
class ABTestService : IABTestService {
    override fun init(context: Context) {
        ModuleApiHelper.init(this, context)
    }

    override fun getAllABTest(): AbTestValue<AllABTestInfo> {
        return AllABTestHolder
    }

    override fun getHomeABTest(): AbTestValue<HomeABTestInfo> {
        // A new provider is created on every call, unlike the single holder returned above.
        return HomeABTestProvider()
    }

    override fun runOnMainThread(runnable: Runnable) {
        AllABTestHolder.runOnMainThread(runnable)
    }
}
