/*
 * Wraps the draw-exchange network calls so that callers pass plain Kotlin lambdas instead of
 * OnResponseListener objects. Each method builds an anonymous listener. A non-null success result
 * goes to the caller's lambda, and failures end in an error tip instead of coming back to the
 * caller. fetchDrawExchangeInfo and exchangeDrawReward share the same error handling.
 * loadDressInfo picks one of two UserApi requests by type and sends most failures to its optional
 * onError callback.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.entity.DrawExchangeBody
import com.lanlalin.newvip.entity.DrawExchangeInfo
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

/**
 * 网络请求 + 数据加载，独立于 ViewModel
 */
object DrawExchangeRequests {

    /**
     * The listener runs only for a non-null success. On any failure the caller gets no callback at
     * all, so it cannot tell a failed request from one still in progress.
     */
    fun fetchDrawExchangeInfo(
        context: Context,
        activityId: String,
        listener: (DrawExchangeInfo) -> Unit
    ) {
        NewVipApi.getDrawExchangeInfo(
            context,
            activityId,
            object : OnResponseListener<DrawExchangeInfo>() {
                override fun onSuccess(result: DrawExchangeInfo?) {
                    // A null result is dropped without calling listener, just as a failure is.
                    result?.let { listener(it) }
                }

                override fun onError(code: Int, message: String?) {
                    NewVipOnError.showErrorTip(code)
                }

                // The code-only overload shows a NewVip tip. The overload with a Throwable below
                // uses ServerOnError, which needs the captured context.
                override fun onServerError(errorCode: Int) {
                    NewVipOnError.showErrorTip(errorCode)
                }

                override fun onServerError(code: Int, e: Throwable?) {
                    ServerOnError.showOnServerError(context, code)
                }
            }
        )
    }

    /**
     * Same callback pattern as fetchDrawExchangeInfo. The request itself takes no context, so
     * context is captured here only for the Throwable server-error overload.
     */
    fun exchangeDrawReward(
        context: Context,
        activityId: String,
        body: DrawExchangeBody,
        listener: (ReceiveTaskReward) -> Unit
    ) {
        NewVipApi.exchangeDrawReward(
            activityId,
            body,
            object : OnResponseListener<ReceiveTaskReward>() {
                override fun onSuccess(result: ReceiveTaskReward?) {
                    result?.let { listener(it) }
                }

                override fun onError(code: Int, message: String?) {
                    NewVipOnError.showErrorTip(code)
                }

                override fun onServerError(errorCode: Int) {
                    NewVipOnError.showErrorTip(errorCode)
                }

                override fun onServerError(code: Int, e: Throwable?) {
                    ServerOnError.showOnServerError(context, code)
                }
            }
        )
    }

    /**
     * "decoration" loads a single item into onSingleDress and "suit" loads a suit into onSuitDress.
     * Any other type calls onError without making a request. id must be numeric, because toLong()
     * throws NumberFormatException before any request is made.
     */
    fun loadDressInfo(
        context: Context,
        type: String,
        id: String,
        onSingleDress: (SingleDressInfo) -> Unit,
        onSuitDress: (SuitDressInfo) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        if (type == "decoration") {
            UserApi.getSingleDressInfo(context, id.toLong(), object : OnResponseListener<SingleDressInfo>() {
                // Only this error path shows a tip. The other two failures call onError instead.
                override fun onServerError(errorCode: Int) {
                    NewVipOnError.showErrorTip(errorCode)
                }

                // Unlike the two methods above, this onSuccess takes a non-null result, so it is
                // passed straight through without a null check.
                override fun onSuccess(result: SingleDressInfo) {
                    onSingleDress(result)
                }

                override fun onError(code: Int, message: String?) {
                    onError?.invoke()
                }

                override fun onServerError(code: Int, e: Throwable?) {
                    onError?.invoke()
                }
            })
        } else if (type == "suit") {
            UserApi.getDressSuit(context, id.toLong(), object : OnResponseListener<SuitDressInfo>() {
                override fun onServerError(errorCode: Int) {
                    NewVipOnError.showErrorTip(errorCode)
                }

                // Mirrors the decoration branch, but loads a suit and delivers it to onSuitDress.
                override fun onSuccess(result: SuitDressInfo) {
                    onSuitDress(result)
                }

                override fun onError(code: Int, message: String?) {
                    onError?.invoke()
                }

                override fun onServerError(code: Int, e: Throwable?) {
                    onError?.invoke()
                }
            })
        } else {
            onError?.invoke()
        }
    }
}
