/*
 * Declares the Retrofit endpoints for task activities, exchange activities, the combined
 * task-and-exchange activity and the newbie task. Each returns an RxJava 1 Observable of
 * HttpResponse around the payload, so no request goes out until something subscribes. Several
 * calls come in pairs: a plain path and a twin under exchange/task/activity, which RedeemApi picks
 * between with a type argument. Scalar arguments travel as URL query parameters; only the PUT
 * sends a request body.
 */
package com.lanlalin.redeem.web;

import com.lanlalin.center.entity.ExchangeEntity;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.TaskActivityInfo;
import com.lanlalin.center.entity.repeat.response.CheckResult;
import com.lanlalin.center.entity.request.TaskRelationAction;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.redeem.entity.TaskAndExchange;
import com.lanlalin.redeem.entity.seventask.bean.SevenTaskActivityInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
public interface IRedeemApi {


    /**
     * 查询当前正在进行的任务和活动的奖励是否可以领取
     */
    @GET("/activity/api/v1/exchange/task/activity/info")
    Observable<HttpResponse<TaskAndExchange>> getTaskAndExchange(@Query("activityId") String activityId);

    /**
     * 查询单个任务活动信息
     */
    @GET("/activity/api/v1/task/activity/info")
    Observable<HttpResponse<TaskActivityInfo>> getSingeTask(@Query("activityId") String activityId);

    /**
     * 查询单个兑换活动信息
     */
    @GET("/activity/api/v1/exchange/activity/info")
    Observable<HttpResponse<ExchangeEntity>> getSingeExchange(@Query("activityId") String activityId);

    /**
     * 任务相关的动作
     *
     */
    @PUT("/activity/api/v1/task/activity/task/handle")
    Observable<HttpResponse<String>> putTaskRelatedAction(@Body TaskRelationAction taskRelationAction);

    /**
     * 交换相关的动作
     */
    @POST("/activity/api/v1/exchange/activity/exchange/item")
    Observable<HttpResponse<CheckResult>> exchangeRewardAction(@Query("activityId") String activityId, @Query("exchangeId") int exchangeId);


    /**
     * Twin of exchangeRewardAction with the same query parameters, posted under the combined
     * task-and-exchange path; RedeemApi.exchangeRewardAction sends here for any type other than 1.
     */
    @POST("/activity/api/v1/exchange/task/activity/exchange/item")
    Observable<HttpResponse<CheckResult>> tabExchangeRewardAction(@Query("activityId") String activityId, @Query("exchangeId") int exchangeId);


    /**
     * 领取任务活动奖励
     */
    @POST("/activity/api/v1/task/activity/reward/receive")
    Observable<HttpResponse<ReceiveTaskReward>> getTaskRewardAction(@Query("activityId") String activityId, @Query("taskRewardId") long taskRewardId);

    /**
     * 任务-交换 领取任务活动奖励
     */
    @POST("/activity/api/v1/exchange/task/activity/reward/receive")
    Observable<HttpResponse<ReceiveTaskReward>> getTabTaskRewardAction(@Query("activityId") String activityId, @Query("taskRewardId") long taskRewardId);

    /**
     * 记录分享任务状态
     */
    @POST("/activity/api/v1/game/share/task/handle")
    Observable<HttpResponse<String>> handleShareTask();



    /**
     * 记录聊天任务状态
     */
    @POST("/activity/api/v1/app/chat/task/handle")
    Observable<HttpResponse<Long>> handleChatTask();



    /**
     * Uses the v2 newbie path and takes no parameters.
     */
    @GET("/activity/api/v2/newbie/task/info")
    Observable<HttpResponse<SevenTaskActivityInfo>> getSevenTaskInfo();

    /**
     * Both receiveId and receiveType go as query parameters, not in a body, even though this is a
     * POST.
     */
    @POST("/activity/api/v2/newbie/task/reward/receive")
    Observable<HttpResponse<ReceiveTaskReward>> receiveSevenTaskReward(@Query("receiveId") long receiveId, @Query("receiveType") String receiveType);

    /**
     * status is sent unchanged as a query value; RedeemApi.switchNotifyExchange chooses this
     * endpoint only when its type is 1.
     */
    @POST("/activity/api/v1/exchange/activity/notify")
    Observable<HttpResponse<String>> switchNotifyExchange(@Query("activityId") String activityId, @Query("exchangeId") int exchangeId, @Query("status") int status);

    /**
     * Combined-path twin of switchNotifyExchange, chosen for every type other than 1.
     */
    @POST("/activity/api/v1/exchange/task/activity/notify")
    Observable<HttpResponse<String>> tabSwitchNotifyExchange(@Query("activityId") String activityId, @Query("exchangeId") int exchangeId, @Query("status") int status);
}
