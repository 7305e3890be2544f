/*
 * Starts a server-side pre-order for a recharge product and runs the caller's callback once the
 * server accepts it. The product id picks one of three APIs (periodic gift, growth fund, lifetime
 * pack), and the JSON params are parsed into that API's request type. Products matching none of
 * them go straight to the callback. Every failure path instead goes through sendPayError: an error
 * reply, a server error, or an exception while parsing or issuing the call. sendPayError
 * broadcasts the failure as a billing result carrying code 402, and the callback is not run.
 */
package com.lanlalin.blockymods.utils.pay

import android.os.Bundle
import android.os.Message
import com.google.gson.Gson
import com.lanlalin.blockymods.entity.GrowthFundPreOrderRequest
import com.lanlalin.center.entity.GiftPreOrderRequest
import com.lanlalin.center.router.manager.RechargeProductClassifier
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType
import com.lanlalin.center.web.HomeApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.gift.web.GiftApi
import com.lanlalin.messager.MessageMediator
import com.lanlalin.newvip.entity.VipGiftPreOrderRequest
import com.lanlalin.newvip.web.NewVipApi

/**
 * One shared Gson instance parses the incoming params and serializes the error bodies.
 */
object RechargePreOrder {
    private val gson: Gson = Gson()
    /**
     * The classifier checks run in order and the first match wins, so a product id matching
     * several classifiers takes the earliest branch.
     */
    fun preOrder(productId: String, params: String, callback: () -> Unit) {
        when {
            RechargeProductClassifier.isPeriodicGift(productId) -> {
                // Any exception thrown by fromJson or by the API call while the request is being
                // set up is caught below and reported as "json error".
                try {
                    GiftApi.preOrder(
                        gson.fromJson(params, GiftPreOrderRequest::class.java),
                        object : OnResponseListener<Any>() {
                            override fun onError(code: Int, msg: String?) {
                                // The code and message are joined with no separator, so code 5
                                // with msg "bad" gives "code: 5bad", and a null msg gives "code:
                                // 5".
                                sendPayError(productId, "code: ${code}${msg ?: ""}")
                            }

                            override fun onServerError(code: Int) {
                                // This overload has no message to pass on, so the error is
                                // broadcast with an empty message.
                                sendPayError(productId, "")
                            }

                            override fun onSuccess(data: Any?) {
                                callback()
                            }

                            override fun onServerError(code: Int, throwable: Throwable?) {
                                sendPayError(productId, throwable?.message ?: "")
                            }
                        }
                    )
                } catch (e: Exception) {
                    sendPayError(productId, "json error")
                }
            }
            RechargeProductClassifier.isGrowthFundGame(productId) -> {
                try {
                    val preOrderRequest = gson.fromJson(params, GrowthFundPreOrderRequest::class.java)
                    // Gson returns null rather than throwing for empty input, so this check
                    // reports that case, which the catch block would not see.
                    if (null == preOrderRequest) {
                        sendPayError(productId, "json error")
                        // Returning leaves preOrder entirely, so the callback is never reached for
                        // an unparsable growth-fund request.
                        return
                    }
                    // Only activityId, gameId and isNewbieFund from the parsed request are sent;
                    // the call also needs the application context.
                    HomeApi.reqGrowthFundPreOrder(
                        BaseApplication.getContext(), preOrderRequest.activityId, preOrderRequest.gameId, preOrderRequest.isNewbieFund,
                        object : OnResponseListener<Any>() {
                            override fun onError(code: Int, msg: String?) {
                                sendPayError(productId, "code: ${code}${msg ?: ""}")
                            }

                            override fun onServerError(code: Int) {
                                sendPayError(productId, "")
                            }

                            override fun onSuccess(data: Any?) {
                                callback()
                            }

                            override fun onServerError(code: Int, throwable: Throwable?) {
                                sendPayError(productId, throwable?.message ?: "")
                            }
                        }
                    )
                } catch (e: Exception) {
                    sendPayError(productId, "json error")
                }
            }
            RechargeProductClassifier.isLifetimePack(productId) -> {
                try {
                    NewVipApi.vipGiftPreOrder2(
                        BaseApplication.getContext(),
                        gson.fromJson(params, VipGiftPreOrderRequest::class.java),
                        object : OnResponseListener<Any?>() {
                            override fun onError(code: Int, msg: String?) {
                                sendPayError(productId, "code: ${code}${msg ?: ""}")
                            }

                            override fun onServerError(code: Int) {
                                sendPayError(productId, "")
                            }

                            override fun onSuccess(data: Any?) {
                                callback()

                            }

                            override fun onServerError(code: Int, throwable: Throwable?) {
                                sendPayError(productId, throwable?.message ?: "")
                            }
                        }
                    )
                } catch (e: Exception) {
                    sendPayError(productId, "json error")
                }
            }
            else -> callback()
        }
    }

    // Broadcasts a failed pre-order as a billing result with error code 402
    private fun sendPayError(productId: String, message: String) {
        val rechargeBundle = Bundle()
        // The product id goes into the bundle so receivers can tell which product the failed
        // result belongs to.
        rechargeBundle.putString(
            "ProductId",
            productId
        )
        // A call with ("p1", "json error") puts p1 under ProductId and the JSON form of
        // ErrorResponse(402, "json error") under RechargeParams.
        rechargeBundle.putString(
            "RechargeParams",
            gson.toJson(ErrorResponse(402, message))
        )
        // Only the data bundle is filled in; the message's other fields keep the values
        // Message.obtain gives them.
        val payError = Message.obtain()
        payError.data = rechargeBundle
        // The failure uses the same broadcast type as a real billing result, so listeners handle
        // it through their normal billing-result path.
        MessageMediator.sendMsg1(
            RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
            payError
        )
    }
}
