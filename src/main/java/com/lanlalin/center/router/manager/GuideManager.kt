/*
 * Routes guide prompts to the guide module service, which is looked up from ServiceRouter on first
 * use and then cached. Shown dialogs are reported back to the service as guide steps. The
 * decoration-shop guide is shown at most once per type string while the process lives.
 */
package com.lanlalin.center.router.manager

import androidx.fragment.app.FragmentActivity
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.IGuideToBlockmanService

object GuideManager {

    private var guideService: IGuideToBlockmanService? = null

    private val shownGuideTypes = mutableListOf<String>()

    /**
     * A null lookup is not cached, so later calls try the router again.
     */
    private fun getGuideService(): IGuideToBlockmanService? {
        return guideService ?: (ServiceRouter.getService("/Guide/toBlockman/services") as IGuideToBlockmanService?)
                .also { guideService = it }
    }

    fun checkGuideShown(callback: (Boolean) -> Unit) {
        getGuideService()?.checkGuideStatus { callback(it) }
    }

    fun navigateToBlockman(
        type: String,
        activity: FragmentActivity,
        dismissCallback: () -> Unit,
        fallbackType: Int = 1
    ) {
        getGuideService()?.navigateToBlockman(type, fallbackType, activity, dismissCallback)
    }

    private fun reportGuideShown(fromType: Int) {
        getGuideService()?.setGuideStep(fromType)
    }

    fun showGuideDialog(
        activity: FragmentActivity,
        type: Int,
        dismissCallback: () -> Unit
    ): Boolean {
        // The step is reported only when the service exists and reports the dialog as shown.
        if (getGuideService()?.showGuideDialog(activity, type, "", dismissCallback) == true) {
            reportGuideShown(type)
            return true
        }
        return false
    }

    fun showDecorationShopGuide(type: String) {
        if (!shownGuideTypes.contains(type)) {
            val activity = ActivityTracker.getMainActivity()
            // Without a FragmentActivity the type is not recorded, so a later call retries.
            if (activity == null || activity !is FragmentActivity) return
            navigateToBlockman(
                type = "viewDecorationShop",
                activity = activity,
                dismissCallback = {},
                fallbackType = 1
            )
            shownGuideTypes.add(type)
        }
    }
}
