/*
 * Declares Retrofit endpoints for VIP personality styles, VIP privilege info, dress and voucher
 * lucky draws and their exchanges, VIP gift packs, increment draws, custom vouchers and a golden
 * egg draw. Most calls return an RxJava 1 Observable of HttpResponse. The gift endpoints also have
 * suspend versions that return NetworkResponse, pairing the success type with ErrorResponse. Dress
 * and voucher draws come in parallel pairs that take the same activityId and share result types.
 * Arguments travel as query parameters, except for exchanges, gift orders and the voucher choice,
 * which send a request body.
 */
package com.lanlalin.newvip.web

import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.common.base.web.HttpResponse
import com.lanlalin.common.base.web.kt.ErrorResponse
import com.lanlalin.common.base.web.kt.NetworkResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface INewVipApi {

    @GET("/user/api/v1/vip/personality/info")
    fun getPersonalityInfo(): Observable<HttpResponse<VipPersonalityConfigResp>>

    @GET("/user/api/v1/vip/personality/list")
    fun getPersonalityList(): Observable<HttpResponse<List<Personality>>>

    /**
     * Purchase is a GET carrying resource and type as query parameters, and its result body is
     * untyped (Any?).
     */
    @GET("/api/v1/vip/personality/buy")
    fun buyPersonality(
        @Query("resource") resource: String,
        @Query("type") type: String
    ): Observable<HttpResponse<Any?>>


    /**
     * Takes the same two query parameters as buyPersonality.
     */
    @GET("/user/api/v1/vip/personality/change")
    fun changePersonality(
        @Query("resource") resource: String,
        @Query("type") type: String
    ): Observable<HttpResponse<Any?>>

    @GET("/user/api/v1/vip/privilege/all")
    fun getVipMainInfo(): Observable<HttpResponse<VipMainInfo>>

    /**
     * The level is sent as a query parameter.
     */
    @GET("/user/api/v1/vip/privilege/level/up")
    fun getVipUpgradeShowInfo(@Query("level") level: Int): Observable<HttpResponse<VipUpgradeResult>>

    @GET("/activity/api/v2/dress/luck/draw/info")
    fun getDressDrawMainInfo(@Query("activityId") activityId: String): Observable<HttpResponse<DrawMainInfo>>

    /**
     * This POST sends no body: activityId, drawType and operationType all travel as query
     * parameters.
     */
    @POST("/activity/api/v2/dress/luck/draw")
    fun runDraw(
        @Query("activityId") activityId: String,
        @Query("drawType") drawType: Int,
        @Query("operationType") operationType: Int
    ): Observable<HttpResponse<DrawReturnInfo>>

    /**
     * Voucher counterpart of getDressDrawMainInfo, returning DrawTokenMainInfo instead of
     * DrawMainInfo.
     */
    @GET("/activity/api/v2/voucher/luck/draw/info")
    fun getDressTokenDrawMainInfo(@Query("activityId") activityId: String): Observable<HttpResponse<DrawTokenMainInfo>>

    /**
     * Same parameters and DrawReturnInfo result as runDraw, but on the voucher path.
     */
    @POST("/activity/api/v2/voucher/luck/draw")
    fun runTokenDraw(
        @Query("activityId") activityId: String,
        @Query("drawType") drawType: Int,
        @Query("operationType") operationType: Int
    ): Observable<HttpResponse<DrawReturnInfo>>

    /**
     * The dress and voucher exchange queries both return DrawExchangeInfo.
     */
    @GET("/activity/api/v1/dress/luck/draw/exchange")
    fun getDrawExchangeInfo(@Query("activityId") activityId: String): Observable<HttpResponse<DrawExchangeInfo>>

    @GET("/activity/api/v1/voucher/luck/draw/exchange")
    fun getTokenDrawExchangeInfo(@Query("activityId") activityId: String): Observable<HttpResponse<DrawExchangeInfo>>

    /**
     * Sends the DrawExchangeBody as the body with activityId in the query, and returns the reward
     * as ReceiveTaskReward.
     */
    @POST("/activity/api/v1/dress/luck/draw/exchange")
    fun exchangeDrawReward(
        @Body body: DrawExchangeBody,
        @Query("activityId") activityId: String
    ): Observable<HttpResponse<ReceiveTaskReward>>

    @POST("/activity/api/v1/voucher/luck/draw/exchange")
    fun exchangeTokenDrawReward(
        @Body body: DrawExchangeBody,
        @Query("activityId") activityId: String
    ): Observable<HttpResponse<ReceiveTaskReward>>

    /**
     * Only a dress path exists for this call; index is sent with activityId as query parameters.
     */
    @POST("/activity/api/v2/dress/luck/draw/extra-reward")
    fun takeExtraReward(
        @Query("activityId") activityId: String,
        @Query("index") index: Int
    ): Observable<HttpResponse<ReceiveTaskReward>>

    /**
     * The response data is declared nullable.
     */
    @GET("/activity/api/v1/dress/luck/draw/voucher-pack/info")
    fun getVoucherPack(): Observable<HttpResponse<VoucherPackList?>>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the "/"-prefixed paths replace that path.
     */
    @GET("pay/api/v2/vip/gift/info")
    suspend fun getVipGiftResp(): NetworkResponse<HttpResponse<VipGiftResp>, ErrorResponse>

    /**
     * isShowFreeGift is sent as an Int query parameter, not a Boolean.
     */
    @GET("pay/api/v2/vip/gift/product/info")
    suspend fun getVipGiftItemResp(
        @Query("level") level: Int,
        @Query("isShowFreeGift") isShowFreeGift: Int
    ): NetworkResponse<HttpResponse<VipGiftItemResp>, ErrorResponse>

    /**
     * Observable form of vipGiftPreOrder: same path, same request body, different return wrapper.
     */
    @POST("/pay/api/v2/vip/gift/pre/order")
    fun vipGiftPreOrder2(@Body body: VipGiftPreOrderRequest): Observable<HttpResponse<Any?>>

    @POST("/pay/api/v2/vip/gift/pre/order")
    suspend fun vipGiftPreOrder(@Body body: VipGiftPreOrderRequest): NetworkResponse<HttpResponse<Any?>, ErrorResponse>

    /**
     * Observable form of vipGiftFreeBuyProduct on the same path and body.
     */
    @POST("/pay/api/v2/vip/gift/freeOrGcubes/product/buy")
    fun vipGiftFreeBuyProduct2(@Body body: VipGiftPreOrderRequest): Observable<HttpResponse<ReceiveTaskReward>>

    @POST("/pay/api/v2/vip/gift/freeOrGcubes/product/buy")
    suspend fun vipGiftFreeBuyProduct(@Body body: VipGiftPreOrderRequest): NetworkResponse<HttpResponse<ReceiveTaskReward>, ErrorResponse>

    @GET("/activity/api/v1/gcube-increment/luck/draw/info")
    fun getIncrementDrawInfo(@Query("activityId") activityId: String): Observable<HttpResponse<IncrementDrawInfo>>

    /**
     * Takes only activityId, unlike the dress and voucher draws, which also send drawType and
     * operationType.
     */
    @POST("/activity/api/v1/gcube-increment/luck/draw")
    fun runIncrementDraw(@Query("activityId") activityId: String): Observable<HttpResponse<DrawReturnInfo>>

    /**
     * Returns a list, so the caller receives every CustomVoucherResp for the activity.
     */
    @GET("/activity/api/v1/custom/voucher/info")
    fun getCustomVoucherInfo(@Query("activityId") activityId: String): Observable<HttpResponse<List<CustomVoucherResp>>>

    @POST("/activity/api/v1/custom/voucher/choose")
    fun chooseCustomVoucher(@Body body: CustomVoucherChooseRequest): Observable<HttpResponse<Any?>>

    /**
     * index is sent with activityId as query parameters, and the result uses the same
     * DrawReturnInfo as the other draws.
     */
    @POST("/activity/api/v1/goleden-egg/smash")
    fun runGoldenEggDraw(
        @Query("activityId") activityId: String,
        @Query("index") index: Int
    ): Observable<HttpResponse<DrawReturnInfo>>

}
