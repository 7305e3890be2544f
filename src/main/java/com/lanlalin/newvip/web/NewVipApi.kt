/*
 * Exposes the endpoints of INewVipApi as one-line calls: VIP info, gifts, personality items,
 * draws, exchanges and vouchers. Two clients are built from the same interface and the same pair
 * of base URLs. One is used through safe calls by the listener methods, the other by the suspend
 * methods, which return a NetworkResponse instead of calling a listener. Each listener method
 * builds the request, sometimes binds it to an activity lifecycle, applies a DataTransformers
 * scheduler, and subscribes an AuthTokenHttpSubscriber that hands the result to the listener. The
 * object keeps no mutable state between calls.
 */
package com.lanlalin.newvip.web

import android.content.Context
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.greendao.entity.Personality
import com.lanlalin.newvip.entity.CustomVoucherChooseRequest
import com.lanlalin.newvip.entity.CustomVoucherResp
import com.lanlalin.newvip.entity.DrawExchangeBody
import com.lanlalin.newvip.entity.DrawExchangeInfo
import com.lanlalin.newvip.entity.DrawMainInfo
import com.lanlalin.newvip.entity.DrawReturnInfo
import com.lanlalin.newvip.entity.DrawTokenMainInfo
import com.lanlalin.newvip.entity.IncrementDrawInfo
import com.lanlalin.newvip.entity.VipGiftItemResp
import com.lanlalin.newvip.entity.VipGiftPreOrderRequest
import com.lanlalin.newvip.entity.VipGiftResp
import com.lanlalin.newvip.entity.VipMainInfo
import com.lanlalin.newvip.entity.VipPersonalityConfigResp
import com.lanlalin.newvip.entity.VipUpgradeResult
import com.lanlalin.newvip.entity.VoucherPackList
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider

/**
 * Both clients are created the first time the object is accessed, so BaseApplication.getApp() must
 * already return the running application by then, or that first access fails.
 */
object NewVipApi {
    /**
     * Used only through safe calls, so if this is null every listener method below does nothing
     * and its listener is never invoked.
     */
    private val api = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().metaDataBaseUrl,
        BaseApplication.getApp().metaDataBackupBaseUrl,
        INewVipApi::class.java
    )
    /**
     * Read without a safe call by the suspend methods. It is built from the same primary and
     * backup base URLs as api, so both clients are configured with the same addresses.
     */
    private val apiOnCoroutine = RetrofitFactory.httpsCreateCoroutine(
        BaseApplication.getApp().metaDataBaseUrl,
        BaseApplication.getApp().metaDataBackupBaseUrl,
        INewVipApi::class.java
    )

    /**
     * No lifecycle binding is added here, unlike the methods that take an
     * ActivityLifecycleProvider context.
     */
    fun getVipMainInfo(listener: OnResponseListener<VipMainInfo>) {
        api?.getVipMainInfo()?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * Suspends until the coroutine client returns. The result type carries either the HttpResponse
     * or an ErrorResponse, so callers must check which case they got rather than wait for a
     * listener.
     */
    suspend fun getVipGiftResp(): NetworkResponse<HttpResponse<VipGiftResp>, ErrorResponse> {
        return apiOnCoroutine.getVipGiftResp()
    }

    /**
     * page defaults to 0 when omitted, so a call with only giftId asks for page 0. Both values
     * reach the interface unchanged.
     */
    suspend fun getVipGiftItemResp(giftId: Int, page: Int = 0): NetworkResponse<HttpResponse<VipGiftItemResp>, ErrorResponse> {
        return apiOnCoroutine.getVipGiftItemResp(giftId, page)
    }

    /**
     * Coroutine form of the pre-order. vipGiftPreOrder2 sends the same request type through the
     * listener client, so a change to VipGiftPreOrderRequest affects both paths.
     */
    suspend fun vipGiftPreOrder(request: VipGiftPreOrderRequest): NetworkResponse<HttpResponse<Any?>, ErrorResponse> {
        return apiOnCoroutine.vipGiftPreOrder(request)
    }

    /**
     * The reward comes back as ReceiveTaskReward inside the response. vipGiftFreeBuyProduct2 is
     * the listener form of the same request.
     */
    suspend fun vipGiftFreeBuyProduct(request: VipGiftPreOrderRequest): NetworkResponse<HttpResponse<ReceiveTaskReward>, ErrorResponse> {
        return apiOnCoroutine.vipGiftFreeBuyProduct(request)
    }

    /**
     * The context goes to applyOnGlobalWithContext rather than to a lifecycle binding, so any
     * Context type is accepted and no cast can fail.
     */
    fun vipGiftPreOrder2(context: Context, request: VipGiftPreOrderRequest, listener: OnResponseListener<Any?>) {
        api?.vipGiftPreOrder2(request)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun vipGiftFreeBuyProduct2(context: Context, request: VipGiftPreOrderRequest, listener: OnResponseListener<ReceiveTaskReward>) {
        api?.vipGiftFreeBuyProduct2(request)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * The personality methods build the subscriber with a second argument of null, unlike the gift
     * and draw methods, which pass only the listener.
     */
    fun getPersonalityInfo(context: Context, listener: OnResponseListener<VipPersonalityConfigResp>) {
        // Bind to the lifecycle when the context provides one
        if (context is ActivityLifecycleProvider) {
            api?.getPersonalityInfo()?.compose(context.bindUntilEvent<HttpResponse<VipPersonalityConfigResp>>(ActivityEvent.DESTROY))
                ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.getPersonalityInfo()?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    fun changePersonality(context: Context, resource: String, type: String, listener: OnResponseListener<Any?>) {
        // Same split as getPersonalityInfo. Without an ActivityLifecycleProvider the request is not tied to any
        // lifecycle and runs to completion.
        if (context is ActivityLifecycleProvider) {
            api?.changePersonality(resource, type)?.compose(context.bindUntilEvent<HttpResponse<Any?>>(ActivityEvent.DESTROY))
                ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.changePersonality(resource, type)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    /**
     * Same split as getPersonalityInfo. The request is bound until DESTROY when the context is an
     * ActivityLifecycleProvider and is unbound otherwise.
     */
    fun buyPersonality(context: Context, resource: String, type: String, listener: OnResponseListener<Any?>) {
        if (context is ActivityLifecycleProvider) {
            api?.buyPersonality(resource, type)?.compose(context.bindUntilEvent<HttpResponse<Any?>>(ActivityEvent.DESTROY))
                ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.buyPersonality(resource, type)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    fun getDressDrawMainInfo(context: Context, activityId: String, listener: OnResponseListener<DrawMainInfo>) {
        // The context is cast without a check, so callers must pass one that is an ActivityLifecycleProvider. Any other
        // context throws ClassCastException before the request is made. The request is dropped
        // once that lifecycle reaches DESTROY.
        api?.getDressDrawMainInfo(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent<HttpResponse<DrawMainInfo>>(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getDressTokenDrawMainInfo(context: Context, activityId: String, listener: OnResponseListener<DrawTokenMainInfo>) {
        // Same unchecked cast as getDressDrawMainInfo, so a context that is not an ActivityLifecycleProvider throws
        // here.
        api?.getDressTokenDrawMainInfo(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent<HttpResponse<DrawTokenMainInfo>>(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * isFree and isMax are forwarded as Ints without any check. runTokenDraw takes the same three
     * values for its own endpoint. Neither method takes a context, so neither request is bound to
     * a lifecycle.
     */
    fun runDraw(activity: String, isFree: Int, isMax: Int, listener: OnResponseListener<DrawReturnInfo>) {
        api?.runDraw(activity, isFree, isMax)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun runTokenDraw(activity: String, isFree: Int, isMax: Int, listener: OnResponseListener<DrawReturnInfo>) {
        api?.runTokenDraw(activity, isFree, isMax)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * Only the activity id is sent. The context is used by applyOnGlobalWithContext, not cast, so
     * this works with any Context.
     */
    fun runIncrementDraw(context: Context, activityId: String, listener: OnResponseListener<DrawReturnInfo>) {
        api?.runIncrementDraw(activityId)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * time is forwarded unchanged alongside the activity id, and it is the only extra value this
     * draw takes.
     */
    fun runGoldenEggDraw(context: Context, activityId: String, time: Int, listener: OnResponseListener<DrawReturnInfo>) {
        api?.runGoldenEggDraw(activityId, time)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getDrawExchangeInfo(context: Context, activityId: String, listener: OnResponseListener<DrawExchangeInfo>) {
        // Same unchecked cast, so only an ActivityLifecycleProvider context may be passed.
        api?.getDrawExchangeInfo(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent<HttpResponse<DrawExchangeInfo>>(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getTokenDrawExchangeInfo(context: Context, activityId: String, listener: OnResponseListener<DrawExchangeInfo>) {
        // Same unchecked cast, so only an ActivityLifecycleProvider context may be passed.
        api?.getTokenDrawExchangeInfo(activityId)?.compose((context as ActivityLifecycleProvider).bindUntilEvent<HttpResponse<DrawExchangeInfo>>(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * The interface method takes the body before the activity id, so the arguments are swapped
     * relative to this method's parameters. exchangeTokenDrawReward does the same, and both must
     * stay in step with INewVipApi's parameter order.
     */
    fun exchangeDrawReward(activityId: String, body: DrawExchangeBody, listener: OnResponseListener<ReceiveTaskReward>) {
        api?.exchangeDrawReward(body, activityId)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun exchangeTokenDrawReward(activityId: String, body: DrawExchangeBody, listener: OnResponseListener<ReceiveTaskReward>) {
        api?.exchangeTokenDrawReward(body, activityId)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getPersonalityList(context: Context, listener: OnResponseListener<List<Personality>>) {
        // Same split. A context that is not an ActivityLifecycleProvider gets an unbound request and no exception.
        if (context is ActivityLifecycleProvider) {
            api?.getPersonalityList()?.compose(context.bindUntilEvent<HttpResponse<List<Personality>>>(ActivityEvent.DESTROY))
                ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        } else {
            api?.getPersonalityList()?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener, null))
        }
    }

    /**
     * Calls getVipUpgradeShowInfo on the interface with type passed through unchanged. No
     * lifecycle binding is added.
     */
    fun getVipUpgradeInfo(type: Int, listener: OnResponseListener<VipUpgradeResult>) {
        api?.getVipUpgradeShowInfo(type)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun getVoucherPack(context: Context, listener: OnResponseListener<VoucherPackList>) {
        // Same unchecked cast, so a context that is not an ActivityLifecycleProvider throws ClassCastException.
        api?.getVoucherPack()?.compose((context as ActivityLifecycleProvider).bindUntilEvent<HttpResponse<VoucherPackList?>>(ActivityEvent.DESTROY))
            ?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * The result is a list of CustomVoucherResp. chooseCustomVoucher sends a
     * CustomVoucherChooseRequest, and both methods pass the caller's context to
     * applyOnGlobalWithContext instead of casting it.
     */
    fun getCustomVoucherInfo(context: Context, activityId: String, listener: OnResponseListener<List<CustomVoucherResp>>) {
        api?.getCustomVoucherInfo(activityId)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    fun chooseCustomVoucher(context: Context, reqBody: CustomVoucherChooseRequest, listener: OnResponseListener<Any?>) {
        api?.chooseCustomVoucher(reqBody)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * Calls takeExtraReward on the interface with the activity string and id, and reports the
     * reward as ReceiveTaskReward. Without a context, the request is not tied to any lifecycle.
     */
    fun takeDrawExtraReward(activity: String, id: Int, listener: OnResponseListener<ReceiveTaskReward>) {
        api?.takeExtraReward(activity, id)?.compose(DataTransformers.applyOnGlobalExecutor())?.subscribe(AuthTokenHttpSubscriber(listener))
    }

    /**
     * Unlike getDressDrawMainInfo and the exchange info getters, which cast the context and bind
     * until DESTROY, this method hands the context to applyOnGlobalWithContext, so no cast can
     * fail.
     */
    fun getIncrementDrawInfo(context: Context, activityId: String, listener: OnResponseListener<IncrementDrawInfo>) {
        api?.getIncrementDrawInfo(activityId)?.compose(DataTransformers.applyOnGlobalWithContext(context))?.subscribe(AuthTokenHttpSubscriber(listener))
    }
}
