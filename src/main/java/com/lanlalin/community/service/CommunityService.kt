/*
 * A routed community service whose isCommunityOpen reports a flag that only the network callback
 * in openCommunity changes. The flag starts false, so isCommunityOpen answers false until a
 * getIsRussiaUser request has succeeded. getCommunityDialog builds the follow dialog without
 * looking at the flag.
 */
package com.lanlalin.community.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.router.moduleApi.ICommunityService
import com.lanlalin.center.router.moduleApi.ModuleApiHelper
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.community.view.CommunityFollowDialog
import com.lanlalin.community.web.CommunityApi

@Route(path = "/Community/services")
class CommunityService : ICommunityService {
    private var isRussiaUser = false
    override fun init(context: Context) {
        ModuleApiHelper.init(this, context)
    }

    override fun isCommunityOpen(): Boolean {
        return isRussiaUser
    }

    override fun openCommunity(context: Context) {
        // The request is asynchronous, so the flag changes only when the success callback runs. A
        // null result is stored as false, and both error callbacks keep the previous value.
        CommunityApi.getIsRussiaUser(context, object : OnResponseListener<Boolean>() {
            override fun onSuccess(aBoolean: Boolean?) {
                isRussiaUser = aBoolean ?: false
            }

            override fun onError(code: Int, message: String?) {}
            override fun onServerError(code: Int) {}
        })
    }

    override fun getCommunityDialog(context: Context, openSource: String): BaseDialog2 {
        return CommunityFollowDialog.create(context, openSource)
    }
}
