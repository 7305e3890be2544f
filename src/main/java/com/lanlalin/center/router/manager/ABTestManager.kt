/*
 * Holds the A/B test service found through ServiceRouter and serves its values to callers that may
 * run before that lookup. initService must run first for any accessor to reach the service. Until
 * then, allABTestAction and isPaymentEnabled yield null. homeABTestAction2 and waitForService
 * instead return a deferring wrapper or launch a main-thread coroutine that polls every 32 ms and
 * forwards to the service once it is stored.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.center.abtest.AbTestValue
import com.lanlalin.center.entity.abtest.AllABTestInfo
import com.lanlalin.center.entity.abtest.HomeABTestInfo
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IABTestService
import com.lanlalin.common.utils.SandboxLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 用来管理abtest的服务  */
object ABTestManager {
    /**
     * Set only by initService; the polling coroutines read it through the service getter, so they
     * see it as soon as it is stored.
     */
    private var abTestService: IABTestService? = null

    @JvmStatic
    val allABTestAction: AbTestValue<AllABTestInfo>?
        get() = abTestService?.getAllABTest()

    @JvmStatic
    val homeABTestAction2: AbTestValue<HomeABTestInfo>
        get() {
            // Copied into a local so the null check can smart-cast, which a mutable property read
            // twice cannot do.
            val abTestService: IABTestService? = this.abTestService
            return if (abTestService != null) {
                abTestService.getHomeABTest()
            } else {
                SandboxLogUtils.tag("ABTestManager")
                    .d("getHomeABTestAction: abtestService is null")
                // Defers to the real service once it has been registered
                object : AbTestValue<HomeABTestInfo> {
                    override val value: HomeABTestInfo?
                        get() = service?.let { it.getHomeABTest().value }

                    // If the service is still missing, subscription is postponed: the loop resumes
                    // every 32 ms on the main dispatcher and registers sign and action once
                    // service returns non-null.
                    override fun observe(sign: Any, action: (HomeABTestInfo) -> Unit) {
                        val abTestService: IABTestService? = service
                        if (abTestService != null) {
                            abTestService.getHomeABTest().observe(sign, action)
                        } else {
                            GlobalScope.launch(Dispatchers.Main) {
                                while (service == null) {
                                    SandboxLogUtils.tag("ABTestManager")
                                        .d("wait abtestService")
                                    delay(32)
                                }
                                service?.getHomeABTest()?.observe(sign, action)
                            }
                        }
                    }
                }
            }
        }

    @JvmStatic
    fun waitForService(run: Runnable) {
        val abTestService: IABTestService? = this.abTestService
        if (abTestService != null) {
            abTestService.runOnMainThread(run)
        } else {
            SandboxLogUtils.tag("ABTestManager").d("waitABTest: abtestService is null")
            GlobalScope.launch(Dispatchers.Main) {
                while (service == null) {
                    SandboxLogUtils.tag("ABTestManager").d("wait abtestService")
                    delay(32)
                }
                service?.runOnMainThread(run)
            }
        }
    }

    @JvmStatic
    fun initService() {
        // The cast lets a null result through but throws ClassCastException if the router returns
        // an object of another type.
        abTestService = ServiceRouter.getService("/abtest/service") as IABTestService?
    }

    @JvmStatic
    val service: IABTestService?
        get() = abTestService

    @JvmStatic
    fun isPaymentEnabled(): Boolean? {
        // Null when the service, its current value or reportSceneMix is null; otherwise true only
        // if reportSceneMix contains payment_enable.
        return abTestService?.getAllABTest()?.value?.reportSceneMix?.contains("payment_enable")
    }
}
