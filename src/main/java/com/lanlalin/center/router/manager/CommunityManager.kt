/*
 * Holds the community service found through ServiceRouter and a follow-entrance config. Until
 * initService stores a non-null service, every service call is silently skipped, and
 * isCommunityEnabled reports false.
 */
package com.lanlalin.center.router.manager

import android.content.Context
import com.lanlalin.center.entity.FollowCommunityEntrance
import com.lanlalin.center.router.ServiceRouter
import com.lanlalin.center.router.moduleApi.ICommunityService

/**
 * 社区服务
 */
object CommunityManager {
    private var communityService: ICommunityService? = null
    private var followEntrance: FollowCommunityEntrance? = null

    fun showCommunity(context: Context, openSource: String) {
        // Nothing is shown if the service is missing, or if it returns no dialog for this context
        // and source.
        communityService?.apply {
            val communityDialog = getCommunityDialog(context, openSource)
            communityDialog?.show()
        }
    }

    fun openCommunity(context: Context) {
        communityService?.openCommunity(context)
    }


    fun initService() {
        communityService =
            ServiceRouter.getService("/Community/services") as ICommunityService?
    }

    fun setFollowEntrance(config: FollowCommunityEntrance) {
        this.followEntrance = config
    }

    fun getFollowEntrance(): FollowCommunityEntrance {
        // Never returns null: until setFollowEntrance is called, a fresh default is built on each
        // call.
        return followEntrance ?: FollowCommunityEntrance()
    }

    fun isCommunityEnabled(): Boolean {
        return communityService?.isCommunityOpen() ?: false
    }
}
