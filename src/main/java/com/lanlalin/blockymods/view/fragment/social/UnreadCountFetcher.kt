package com.lanlalin.blockymods.view.fragment.social

import com.lanlalin.blockymods.entity.SocialUnreadInfo
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.web.OnResponseListener

/**
 * Asks the friend service for the social red-point counts and stores them in UnreadCounter. Only
 * a logged-in account asks; errors keep the counts already held.
 */
class UnreadCountFetcher {

    companion object {

        @JvmStatic
        fun refreshUnreadCount() {
            if (AccountCenter.newInstance().login.get() != true) {
                return
            }
            FriendApi.getUnReadRedPointNum(object : OnResponseListener<SocialUnreadInfo>() {
                override fun onSuccess(result: SocialUnreadInfo?) {
                    if (result == null) {
                        return
                    }
                    UnreadCounter.friendRequestUnread = result.friendRequestCount
                    UnreadCounter.groupUnread = result.groupApplyCount
                    UnreadCounter.familyUnread = result.familyApplyCount
                }

                override fun onError(code: Int, message: String?) {}

                override fun onServerError(code: Int) {}
            })
        }
    }
}
