/*
 * Wraps the two requests the VIP home page makes, each reporting through a callback that fires
 * only on a usable success. Failures show an error tip instead and never reach the callback, so
 * callers get either data or silence.
 */
package com.lanlalin.newvip.view.home

import android.content.Context

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.UserExp
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.newvip.entity.VipMainInfo
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

/** The VIP home's requests: the user's VIP EXP and the page's main information. */
object VipInfoLoader {

fun loadUserVipExp(context: Context, listener: (UserExp) -> Unit) {
    UserApi.getUserVipExpInfo(context, object : OnResponseListener<UserExp?>() {
        override fun onSuccess(userExp: UserExp?) {
            // A null body is dropped with no cache write, callback or tip; otherwise the level is
            // stored under the user id followed by the suffix, e.g. user 42 gives
            // "42key.current.vip.level".
            if (userExp != null) {
                // 缓存当前用户的vip等级
                InProcessSharedUtils.putInt(
                    BaseApplication.getContext(),
                    AccountCenter.newInstance().userId.get().toString() + "key.current.vip.level",
                    userExp.lv
                )
                listener.invoke(userExp)
            }
        }

        override fun onError(code: Int, message: String) {
            // Errors only show a tip; the listener is not called on this path or on server errors.
            UserOnError.showErrorTip(context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }
    })
}

/**
 *  获取界面主要数据
 */
fun loadVipMainInfo(context: Context, listener: (VipMainInfo) -> Unit) {
    NewVipApi.getVipMainInfo(object : OnResponseListener<VipMainInfo>() {
        override fun onSuccess(vipMainInfo: VipMainInfo?) {
            if (vipMainInfo != null) {
                // All three lists must be non-empty; a response missing any of them is dropped
                // without calling the listener or showing a tip.
                if (vipMainInfo.items.isNotEmpty() && vipMainInfo.privilegeShow.isNotEmpty() && vipMainInfo.levelConf.isNotEmpty()) {
                    listener.invoke(vipMainInfo)
                }
            }
        }

        override fun onError(code: Int, message: String) {
            NewVipOnError.showErrorTip(code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }
    })
}
}
