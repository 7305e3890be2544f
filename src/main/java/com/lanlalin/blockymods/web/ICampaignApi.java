/*
 * Declares for Retrofit the HTTP calls under /activity/api/v1: task actions and titles, the
 * comment window check with its behavior and record uploads, and the GCube info and exchange. Each
 * method returns an Observable of the HttpResponse envelope, and nothing is sent until it is
 * subscribed.
 */
package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.ActivityTaskAction;
import com.lanlalin.blockymods.entity.ActivityTaskTitleList;
import com.lanlalin.blockymods.entity.CommentWindowRecordDTO;
import com.lanlalin.blockymods.entity.GCubeMoreExchangeResponse;
import com.lanlalin.blockymods.entity.GCubeMoreInfo;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the campaign (activity) service, written from the calls CampaignApi makes
 * on it.
 */
public interface ICampaignApi {

    /**
     * campaignId is a String path segment, inserted URL-encoded, together with the language
     * header.
     */
    @GET("/activity/api/v1/activities/{campaignId}/task/actions")
    Observable<HttpResponse<List<ActivityTaskAction>>> getActivityTaskActionList(@Path("campaignId") String campaignId, @Header("language") String language);

    @GET("/activity/api/v1/activity/title/list")
    Observable<HttpResponse<ActivityTaskTitleList>> getActivityTaskTitleList(@Header("language") String language);

    @GET("/activity/api/v1/comment/window")
    Observable<HttpResponse<Boolean>> getCommentWindow();

    /**
     * behavior and userId are query parameters of a POST that has no body.
     */
    @POST("/activity/api/v1/comment/window/behavior")
    Observable<HttpResponse<Boolean>> commentWindowBehaviorUpload(@Query("behavior") String behavior, @Query("userId") long userId);

    /**
     * The record is the request body; the answer is a bare Integer.
     */
    @POST("/activity/api/v1/comment/window/record")
    Observable<HttpResponse<Integer>> commentWindowRecordAdd(@Body CommentWindowRecordDTO record);

    @GET("/activity/api/v1/gcube/more/info")
    Observable<HttpResponse<GCubeMoreInfo>> getGCubeMoreInfo(@Header("language") String language);

    /**
     * rewardId is an int path segment. Unlike the info call, no language header is sent.
     */
    @POST("/activity/api/v1/gcube/more/exchange/{rewardId}")
    Observable<HttpResponse<GCubeMoreExchangeResponse>> exchangeMoreGCube(@Path("rewardId") int rewardId);
}
