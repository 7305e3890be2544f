/*
 * Groups chat helpers in one object. One part connects to the RongIM service using a token fetched
 * from the server, and the other loads the user's group chats to report a count and set ids on
 * GroupUtilsProxy. connectRongIfReady is the guarded entry point. It fetches a token only when the
 * user is logged in, the auth token step succeeded and no connection is open. fetchRongToken has
 * no such guard, and it caches the token in shared preferences before connecting.
 */
package com.lanlalin.blockymods.view.fragment.chat

import android.content.Context
import android.util.Log
import com.lanlalin.blockymods.utils.logic.RongIMLogic
import com.lanlalin.blockymods.web.GroupChatApi
import com.lanlalin.blockymods.web.error.GroupOnError
import com.lanlalin.center.config.CacheConstant
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.GroupUtilsProxy
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.common.widget.rv.pagerv.PageData

object ChatTokenManager {

    private val unreadCounts = HashMap<Int, Int>()

    fun connectRongIfReady(context: Context) {
        val login = AccountCenter.newInstance().login.get() as Boolean
        if (login && AppInfoCenter.newInstance().isAuthTokenSuccess() && !RongIMLogic.isConnected()) {
            fetchRongToken(context)
        }
    }

    fun fetchRongToken(context: Context) {
        UserApi.getRongToken(context, object : OnResponseListener<String>() {
            override fun onError(code: Int, message: String) {
                SandboxLogUtils.tag("RongIM_getToken").d("$message")
            }

            override fun onSuccess(result: String?) {
                // A null token skips both caching and connecting, and only the log line below
                // runs.
                result?.let {
                    SharedUtils.putString(
                        context, CacheConstant.CACHE_RONG_CLOUD_TOKEN,
                        result
                    )
                    // 连接融云服务
                    RongIMLogic.connect(context, result)
                }
                // The token itself is not written to the log
                SandboxLogUtils.tag("RongIM_getToken").d("token received: ${result != null}")
            }

            override fun onServerError(status: Int) {
                Log.d("RongIM_getToken", "error:$status")
            }
        })
    }


    fun fetchGroupChatList(context: Context) {
        GroupChatApi.getGroupChatList(
            context,
            0, 200, object : OnResponseListener<PageData<GroupInfo>>() {
                // Errors show a group error tip, while server errors do nothing. Neither path
                // updates the proxy ids set on success.
                override fun onError(code: Int, message: String) {
                    GroupOnError.showErrorTip(context, code)
                }

                override fun onSuccess(result: PageData<GroupInfo>?) {
                    if (result != null && result.data != null && result.data.size != 0 && result.data.size.toString() != "0") {
                        // The event is sent only for a non-empty list, with the count as text, so
                        // 3 groups send "3".
                        ReportDataAdapter.onEvent(
                            context,
                            "group_has_group",
                            result.data.size.toString()
                        )
                    }
                    // These ids are set on every successful response, even a null or empty one,
                    // and are read from TribeCenter and AccountCenter as Numbers widened to Long.
                    GroupUtilsProxy.getInstance().setTribeId((TribeCenter.newInstance().tribeClanId.get() as Number).toLong())
                    GroupUtilsProxy.getInstance().setUserId((AccountCenter.newInstance().userId.get() as Number).toLong())
                }

                override fun onServerError(status: Int) {}
            })
    }


}
