/*
 * Declares the Retrofit HTTP endpoints for the app's limited-time activities: seven-day tasks,
 * chests, wishes, recharge draws, returning suits, one-purchase offers and clap-face images.
 * Retrofit generates the implementation. Each method returns an RxJava 1 Observable of the shared
 * HttpResponse envelope, so no request is sent until a caller subscribes. Most calls pass the
 * activity as an activityId query parameter and the display language as a header. This lets one
 * interface serve several concurrent activities. Paths start with a slash, so Retrofit resolves
 * them against the host root and drops any path on the base URL.
 */
package com.lanlalin.halloween.web;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.entity.EventSoBgInfo;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;
import com.lanlalin.halloween.entity.AllEventInfoResponse;
import com.lanlalin.halloween.entity.ChestBoxInfo;
import com.lanlalin.halloween.entity.ChestExchangeResponse;
import com.lanlalin.halloween.entity.ChestTaskRewardResponse;
import com.lanlalin.halloween.entity.ExchangeResponse;
import com.lanlalin.halloween.entity.LimitedInfo;
import com.lanlalin.halloween.entity.OnePurchaseInfoResponse;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.entity.ReproduceInfo;
import com.lanlalin.halloween.entity.SevenDayTask;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.entity.SevenDayTaskRewardResponse;
import com.lanlalin.halloween.entity.Task;
import com.lanlalin.halloween.entity.WishInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface IEventApi {

    /**
     * Uses the v2 path, unlike the v1 feature calls. The int appVersion travels as a header, so
     * Retrofit sends it as its decimal string. appType goes in the query string alongside
     * activityId.
     */
    @GET("/activity/api/v2/short/activity")
    Observable<HttpResponse<AllEventInfoResponse>> loadAllEventInfo(@Query("activityId") String activityId,
                                                                    @Header("language") String language,
                                                                    @Header("appVersion") int appVersion,
                                                                    @Query("appType") String appType);

    /**
     * 获取限定充值信息
     *
     * @param activityId 活动id
     * @param language  语言
     * @return data
     */
    @GET("/activity/api/v1/new/year/suit/info")
    Observable<HttpResponse<LimitedInfo>> getLimitedInfo(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 限定充值
     *
     * @param activityId 活动id
     * @return data
     */
    @POST("/activity/api/v1/new/year/suit/buy")
    Observable<HttpResponse<Integer>> buyLimitedSuitGif(@Query("activityId") String activityId);

    /**
     * 获取返场信息
     */
    @GET("/activity/api/v1/limit/return")
    Observable<HttpResponse<ReproduceInfo>> getReproduceInfo(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 开启返场动作角色
     *
     * @param activityId 活动id
     */
    @POST("/activity/api/v1/limit/return")
    Observable<HttpResponse<Integer>> buyReproduceSuitGif(
            @Query("rewardId") int rewardId,
            @Query("activityId") String activityId
    );

    /**
     * 获取许愿池信息
     */
    @GET("/activity/api/v1/wish")
    Observable<HttpResponse<WishInfo>> getWishInfo(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 抽奖
     */
    @POST("/activity/api/v1/wish")
    Observable<HttpResponse<Integer>> buyWishGif(
            @Query("rewardId") int number,
            @Query("activityId") String activityId
    );

    /**
     * 充值抽奖信息
     */
    @GET("/activity/api/v1/recharge/count/info")
    Observable<HttpResponse<RechargeInfo>> getRechargeInfo(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 领取充值抽奖券
     */
    @POST("/activity/api/v1/recharge/count/receive")
    Observable<HttpResponse<String>> receiveRechargeGif(
            @Query("rewardId") int number,
            @Query("activityId") String activityId
    );

    /**
     * Loads the summary of a generic "common act" activity. The task list, coin exchange, task
     * reward and reward exchange calls below share the same path prefix.
     */
    @GET("/activity/api/v1/common/act/info")
    Observable<HttpResponse<SevenDayTaskInfoResponse>> getDetailInfo(@Header("language") String language, @Query("activityId") String activityId);

    /**
     * Returns the tasks as a bare list inside the envelope rather than wrapped in a response
     * object.
     */
    @GET("/activity/api/v1/common/act/task/info")
    Observable<HttpResponse<List<SevenDayTask>>> getTaskList(@Header("language") String language, @Query("activityId") String activityId);

    //兑换货币
    @POST("/activity/api/v1/common/act/coin/exchange")
    Observable<HttpResponse<Integer>> exchangeCurrency(@Query("coin") int coin, @Query("activityId") String activityId);

    /**
     * Overloads the chest receiveTaskReward declared further down, which takes (int, String,
     * String). Java picks the endpoint by argument types. Passing language first reaches this
     * common-act path with a SevenDayTaskRewardResponse, while passing taskId first reaches the
     * chest path.
     */
    @POST("/activity/api/v1/common/act/task/reward/receive")
    Observable<HttpResponse<SevenDayTaskRewardResponse>> receiveTaskReward(@Header("language") String language, @Query("taskId") int taskId, @Query("activityId") String activityId);

    /**
     * Unlike the int reward ids used elsewhere, rewardId is a long here. The activity id parameter
     * is named id but still maps to the activityId query key.
     */
    @POST("/activity/api/v1/common/act/reward/exchange")
    Observable<HttpResponse<ExchangeResponse>> exchangeReward(@Header("language") String language, @Query("rewardId") long rewardId, @Query("activityId") String id);

    /**
     * 获取宝箱任务详细信息
     */
    @GET("/activity/api/v1/box/task/info")
    Observable<HttpResponse<List<Task>>> getChestTaskList(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 领取宝箱任务奖励
     */
    @POST("/activity/api/v1/box/task/reward/receive")
    Observable<HttpResponse<ChestTaskRewardResponse>> receiveTaskReward(
            @Query("taskId") int taskId,
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 获取宝箱详细信息
     */
    @GET("/activity/api/v1/box/info")
    Observable<HttpResponse<ChestBoxInfo>> getChestInfo(
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * 宝箱碎片兑换宝箱
     */
    @POST("/activity/api/v1/box/reward/exchange")
    Observable<HttpResponse<ChestExchangeResponse>> exchangeChest(
            @Query("number") int number,
            @Header("language") String language,
            @Query("activityId") String activityId
    );

    /**
     * Sends the caller's value named protocol in the appVersion header. The request is not scoped
     * to an activity, so it carries no activityId.
     */
    @GET("/activity/api/v2/clap/face/image/get")
    Observable<HttpResponse<List<ClapFaceImageResponse>>> getClapFaceImageResponse(@Header("appVersion") int protocol,
                                                                                   @Header("language") String language);

    /**
     * 查看点赞装扮不提示今日
     *
     * @param req 参数
     */
    @POST("/activity/api/v1/activity/clap/face/image/userNoReminderToday")
    Observable<HttpResponse> clapFaceImageUserNoReminderToday(@Body ClapFaceImageUserNoReminderTodayReq req);

    /**
     * Fetches the one-purchase offer state that the reward, qualification and guide-status calls
     * below act on.
     */
    @GET("/activity/api/v1/one/purchase/info")
    Observable<HttpResponse<OnePurchaseInfoResponse>> getOnePurchaseInfoResponse(@Header("language") String language,
                                                                                 @Query("activityId") String activityId);

    /**
     * Declared with a raw HttpResponse, so callers get no typed payload and can only inspect the
     * envelope. The day query selects which day's reward is claimed.
     */
    @POST("/activity/api/v1/one/purchase/reward")
    Observable<HttpResponse> receiveOnePurchaseReward(@Header("language") String language,
                                                      @Query("activityId") String activityId,
                                                      @Query("day") int day);

    /**
     * Returns a fresh OnePurchaseInfoResponse, the same type as the info call. This lets the
     * caller refresh its view from the purchase result without a second request.
     */
    @POST("/activity/api/v1/one/purchase/qualification")
    Observable<HttpResponse<OnePurchaseInfoResponse>> buyOnePurchaseQualification(@Header("language") String language,
                                                                                 @Query("activityId") String activityId);

    /**
     * A PUT with only a query parameter and no body. It likewise returns an untyped envelope.
     */
    @PUT("/activity/api/v1/one/purchase/guide/status")
    Observable<HttpResponse> putOnePurchaseGuideStatus(@Query("activityId") String activityId);

    /**
     * 购买春节皮肤
     *
     * @param activityId String
     */
    @POST("/activity/api/v1/limit/suit")
    Observable<HttpResponse<Integer>> buyLimitedSuitGif2021Spring(@Query("activityId") String activityId);

    /**
     * Returns the same LimitedInfo type as getLimitedInfo but from the limit/suit path. The POST
     * on this identical path, buyLimitedSuitGif2021Spring, performs the purchase, so the HTTP
     * method alone separates reading from buying.
     */
    @GET("/activity/api/v1/limit/suit")
    Observable<HttpResponse<LimitedInfo>> getLimitedInfo2021Spring(@Header("language") String language,
      @Query("activityId") String activityId);

    /**
     * Takes no parameters at all, so no language header or activityId is sent. The response is
     * therefore the same whatever activity is being shown.
     */
    @GET("/activity/api/v1/background-image")
    Observable<HttpResponse<EventSoBgInfo>> getEventSoBackgroundPics();
}
