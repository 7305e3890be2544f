/*
 * Exposes the ad-draw feature as a router-registered provider: callers can open AdRewardActivity
 * with any extras forwarded, or ask whether a draw is still available, which fetches draw info
 * through AdRewardsApi and turns the reply into one yes/no callback via DrawInfoListener.
 */
package com.lanlalin.adrewards.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.lanlalin.adrewards.view.activity.AdRewardActivity
import com.lanlalin.adrewards.web.AdRewardsApi
import com.lanlalin.center.router.moduleApi.IAdRewardsService

@Route(path = "/AdRewards/services")
class AdRewardsService : IAdRewardsService, IProvider {
    override fun init(context: Context?) {

    }

    override fun openAdRewardActivity(context: Context, bundle: Bundle?) {
        val intent = Intent(context, AdRewardActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        // A context that is not an Activity has no task to start into, so the new activity needs
        // its own task.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun checkDrawAvailable(context: Context, activityId: String, listener: (Boolean) -> Unit) {
        AdRewardsApi.getDrawInfo(context, activityId, DrawInfoListener(listener))
    }
}
