package com.lanlalin.center.router.moduleApi

import android.content.Context
import android.os.Bundle

/**
 * Contract of the ad rewards service at "/AdRewards/services".
 */
interface IAdRewardsService : IBaseService {
    fun openAdRewardActivity(context: Context, bundle: Bundle?)

    /**
     * Tells the listener whether the activity still has a draw left today (false on a failure).
     */
    fun checkDrawAvailable(context: Context, activityId: String, listener: (Boolean) -> Unit)
}
