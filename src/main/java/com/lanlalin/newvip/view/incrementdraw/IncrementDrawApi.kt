/*
 * Helpers for the increment-draw activity that fetch its info, run a draw, and look up dress
 * details for a reward. The first two turn each callback path into one listener call, passing null
 * after an error tip, so callers detect failure by the null. The dress lookup chooses its request
 * by reward type and keeps failures silent.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context

import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.entity.IncrementDrawInfo
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

/**
 * 获取递增抽奖活动信息
 */
fun loadIncrementDrawInfo(
    context: Context,
    activityId: String,
    listener: (IncrementDrawInfo?) -> Unit
) {
    NewVipApi.getIncrementDrawInfo(context, activityId, object : OnResponseListener<IncrementDrawInfo>() {
        // The success result is passed through as is; no field is checked here.
        override fun onSuccess(incrementDrawInfo: IncrementDrawInfo) {
            listener.invoke(incrementDrawInfo)
        }

        override fun onError(code: Int, message: String) {
            NewVipOnError.showErrorTip(code)
            // Null follows the tip so the caller is still called back when the request fails.
            listener.invoke(null)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.invoke(null)
        }
    })
}


//运行递增抽奖
fun runIncrementDraw(context: Context, activityId: String, listener: (DrawReturnInfo?) -> Unit) {
    NewVipApi.runIncrementDraw(context, activityId, object : OnResponseListener<DrawReturnInfo>() {
        override fun onSuccess(drawReturnInfo: DrawReturnInfo) {
            listener.invoke(drawReturnInfo)
        }

        override fun onError(code: Int, message: String) {
            NewVipOnError.showErrorTip(code)
            listener.invoke(null)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
            listener.invoke(null)
        }
    })

}

/**
 * Dispatches on type: "decoration" fetches a SingleDressInfo for listener1, "suit" fetches a
 * SuitDressInfo for listener2, and any other type goes to listenerUnknown when one is given.
 */
fun claimDressReward(
    context: Context,
    type: String,
    id: String,
    listener1: (SingleDressInfo) -> Unit,
    listener2: (SuitDressInfo) -> Unit,
    listenerUnknown: (() -> Unit)?,
) {
    if ("decoration" == type) {
        // id must parse as a Long: "1024" works, while "abc" throws NumberFormatException before
        // any request is made.
        UserApi.getSingleDressInfo(context,id.toLong(),object : OnResponseListener<SingleDressInfo?>() {
            override fun onSuccess(dress: SingleDressInfo?) {
                if (dress != null) {
                    listener1.invoke(dress)
                }
            }

            // Failures are swallowed with no tip and no listener call, so the caller hears nothing
            // back.
            override fun onError(code: Int, message: String) {}

            override fun onServerError(code: Int) {}
        })
    } else if ("suit" == type) {
        UserApi.getDressSuit(context,id.toLong(),object : OnResponseListener<SuitDressInfo?>() {
            override fun onSuccess(suitDress: SuitDressInfo?) {
                if (suitDress != null) {
                    listener2.invoke(suitDress)
                }
            }

            override fun onError(code: Int, message: String) {}

            override fun onServerError(code: Int) {}
        })
    } else {
        // Unknown types make no request; with a null listenerUnknown the call does nothing.
        listenerUnknown?.invoke()
    }
}
