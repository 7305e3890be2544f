/*
 * Wraps the dress-draw requests of NewVipApi and UserApi, turning each OnResponseListener into
 * plain Kotlin lambdas. Results reach the caller's lambda, and failures show an error tip:
 * NewVipOnError for codes, or ServerOnError with the given context for the throwable form. The
 * helpers differ in how a failure reaches the caller. runDraw passes null, loadDressInfo calls an
 * optional fail lambda, and takeExtraReward and loadDrawMainInfo never call back on failure.
 * loadDrawMainInfo also reports its outcome through DressDrawEvents.
 */
package com.lanlalin.newvip.view.dressdraw

import android.content.Context

import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.entity.DrawMainInfo
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.web.NewVipApi
import com.lanlalin.newvip.web.NewVipOnError

object DressDrawRequests {

    /**
     * The listener runs only on success with non-null data, so a null body or any failure gives
     * the caller no signal at all.
     */
    fun takeExtraReward(
        context: Context,
        activityId: String,
        rewardIndex: Int,
        listener: ((ReceiveTaskReward) -> Unit)
    ) {
        NewVipApi.takeDrawExtraReward(activityId, rewardIndex, object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(data: ReceiveTaskReward?) {
                if (data != null) {
                    listener(data)
                }
            }

            override fun onError(code: Int, error: String?) {
                NewVipOnError.showErrorTip(code)
            }

            override fun onServerError(responseCode: Int) {
                NewVipOnError.showErrorTip(responseCode)
            }

            override fun onServerError(responseCode: Int, e: Throwable) {
                ServerOnError.showOnServerError(context, responseCode)
            }
        })
    }

    /**
     * The listener gets null in three cases: a null success body, onError, or the throwable form
     * of onServerError. The plain onServerError only shows a tip and doesn't call the listener.
     */
    fun runDraw(
        context: Context,
        activityId: String,
        templateIndex: Int,
        drawType: Int,
        listener: ((DrawReturnInfo?) -> Unit)
    ) {
        NewVipApi.runDraw(
            activityId,
            templateIndex,
            drawType,
            object : OnResponseListener<DrawReturnInfo>() {
                override fun onSuccess(data: DrawReturnInfo?) {
                    listener(data)
                }

                override fun onError(code: Int, error: String?) {
                    NewVipOnError.showErrorTip(code)
                    listener(null)
                }

                override fun onServerError(responseCode: Int) {
                    NewVipOnError.showErrorTip(responseCode)
                }

                override fun onServerError(responseCode: Int, e: Throwable) {
                    ServerOnError.showOnServerError(context, responseCode)
                    listener(null)
                }
            }
        )
    }

    fun loadDressInfo(
        context: Context,
        type: String,
        id: String,
        listener1: ((SingleDressInfo) -> Unit),
        listener2: ((SuitDressInfo) -> Unit),
        failListener: (() -> Unit)?
    ) {
        // Only the exact strings "decoration" and "suit" start a request. id must parse as a Long,
        // or toLong throws before any request is made.
        if (type == "decoration") {
            UserApi.getSingleDressInfo(context, id.toLong(), object: OnResponseListener<SingleDressInfo>(){
                // Failures show a tip and call failListener, if one is given: once, from onError or
                // from the plain onServerError (the throwable form follows it only for some
                // failures, so it only shows its tip).
                override fun onError(code: Int, error: String?) {
                    NewVipOnError.showErrorTip(code)
                    failListener?.invoke()
                }

                override fun onServerError(responseCode: Int) {
                    NewVipOnError.showErrorTip(responseCode)
                    failListener?.invoke()
                }

                override fun onServerError(responseCode: Int, e: Throwable?) {
                    ServerOnError.showOnServerError(context, responseCode)
                }

                override fun onSuccess(data: SingleDressInfo?) {
                    // A null success body calls neither listener1 nor failListener.
                    if (data != null) {
                        listener1(data)
                    }
                }
            })

        } else if (type == "suit") {
            // Failures show a tip and call failListener, if one is given.
            UserApi.getDressSuit(context, id.toLong(), object: OnResponseListener<SuitDressInfo>(){
                override fun onError(code: Int, error: String?) {
                    NewVipOnError.showErrorTip(code)
                    failListener?.invoke()
                }

                override fun onServerError(responseCode: Int) {
                    NewVipOnError.showErrorTip(responseCode)
                    failListener?.invoke()
                }

                override fun onServerError(responseCode: Int, e: Throwable?) {
                    ServerOnError.showOnServerError(context, responseCode)
                }

                override fun onSuccess(data: SuitDressInfo?) {
                    if (data != null) {
                        listener2(data)
                    }
                }
            })
        } else {
            // Any other type fails at once without a request, calling failListener synchronously
            // on the caller's thread.
            if (failListener != null) {
                failListener()
            }
        }
    }

    /**
     * The listener runs only with non-null data, but the success report below is sent even when
     * data is null.
     */
    fun loadDrawMainInfo(
        context: Context,
        activityId: String,
        listener: ((DrawMainInfo) -> Unit)
    ) {
        NewVipApi.getDressDrawMainInfo(
            context,
            activityId,
            object : OnResponseListener<DrawMainInfo>() {
                override fun onSuccess(data: DrawMainInfo?) {
                    if (data != null) {
                        listener(data)
                    }
                    // Success is reported as code 1, next to the failure codes sent from the other
                    // callbacks.
                    DressDrawEvents.reportInfoResult(1)
                }

                override fun onError(code: Int, error: String?) {
                    NewVipOnError.showErrorTip(code)
                    // onError reports the code with its message, the throwable form reports only
                    // the response code, and the plain onServerError reports nothing.
                    DressDrawEvents.reportInfoResult(code, error)
                }

                override fun onServerError(responseCode: Int) {
                    NewVipOnError.showErrorTip(responseCode)
                }

                override fun onServerError(responseCode: Int, e: Throwable) {
                    ServerOnError.showOnServerError(context, responseCode)
                    DressDrawEvents.reportInfoResult(responseCode)
                }
            }
        )
    }
}
