/*
 * Declares for Retrofit the friend service calls under /friend/api: the friend list,
 * recommendations and search, friend requests and their bulk answers, per-friend settings,
 * blacklist and gaming status, and the family requests, recruiting and labels. Each method yields
 * an Observable of the HttpResponse envelope and sends nothing until it is subscribed. Every path
 * fixes v1 except the family request list, whose version is a parameter. Where the language header
 * is taken, its place in the parameter list varies, so each call must follow its own signature.
 */
package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.FamilyApplyBean;
import com.lanlalin.blockymods.entity.FamilyApplyRequest;
import com.lanlalin.blockymods.entity.FamilyItem;
import com.lanlalin.blockymods.entity.FamilyLabel;
import com.lanlalin.blockymods.entity.FriendRequest;
import com.lanlalin.blockymods.entity.FriendRequestAdd;
import com.lanlalin.blockymods.entity.FriendSettingRequest;
import com.lanlalin.blockymods.entity.FriendSettingResponse;
import com.lanlalin.blockymods.entity.NoticeInfo;
import com.lanlalin.blockymods.entity.Popularity;
import com.lanlalin.blockymods.entity.PublishRecruitRequest;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.entity.RecruitStatus;
import com.lanlalin.blockymods.entity.SocialUnreadInfo;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendFollowResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the friend service (friends, requests, settings, aliases, family and
 * labels, notices, popularity), written from the calls FriendApi makes on it.
 */
public interface IFriendApi {

    /**
     * language is the first parameter here, ahead of the paging values.
     */
    @GET("/friend/api/v1/friends/follow")
    Observable<HttpResponse<PageData<FriendFollowResponse>>> followFriendsList(@Header("language") String language, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Filtered form of the recommendation call. sex is an int and is always sent, while Retrofit
     * leaves out any query parameter whose value is null, so a null country, province or age drops
     * that filter from the URL.
     */
    @GET("/friend/api/v1/friends/recommendation")
    Observable<HttpResponse<List<RecommendFriendEntity>>> friendRecommendation(@Query("sex") int sex, @Query("country") String country, @Query("province") String province, @Query("age") Integer age, @Header("language") String language);

    /**
     * Same path with no filters; the two overloads differ only in the query they send.
     */
    @GET("/friend/api/v1/friends/recommendation")
    Observable<HttpResponse<List<RecommendFriendEntity>>> friendRecommendation(@Header("language") String language);

    /**
     * The FriendRequestAdd is the POST body; the answer payload is untyped.
     */
    @POST("/friend/api/v1/friends")
    Observable<HttpResponse<Object>> friendAdd(@Body FriendRequestAdd request);

    /**
     * Here the language header comes last, after pageNo and pageSize.
     */
    @GET("/friend/api/v1/friends/requests")
    Observable<HttpResponse<PageData<FriendRequest>>> friendRequestsList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("language") String language);

    /**
     * Agreement and rejection have the same shape: the other user's id in the path and requestType
     * as a query parameter.
     */
    @PUT("/friend/api/v1/friends/{otherId}/agreement")
    Observable<HttpResponse<Object>> friendAgreeAdd(@Path("otherId") long id, @Query("requestType") int requestType);

    @PUT("/friend/api/v1/friends/{otherId}/rejection")
    Observable<HttpResponse<Object>> friendRefuseAdd(@Path("otherId") long id, @Query("requestType") int requestType);

    /**
     * A DELETE with the friend's id in the path and no body.
     */
    @DELETE("/friend/api/v1/friends/{friendId}")
    Observable<HttpResponse<Object>> friendDelete(@Path("friendId") long friendId);

    /**
     * Blacklisting under /friends; addBlockList further down posts to a separate /family path.
     */
    @POST("/friend/api/v1/friends/{friendId}/black")
    Observable<HttpResponse<Object>> addToBlacklist(@Path("friendId") long friendId);

    /**
     * isHide is sent as an int query flag alongside the language header.
     */
    @GET("/friend/api/v1/friends/{friendId}")
    Observable<HttpResponse<Friend>> friendDetails(@Path("friendId") long friendId, @Header("language") String language, @Query("isHide") int isHide);

    /**
     * fuzzy is a String query value, not a boolean, and it is passed through as given together
     * with keyword.
     */
    @GET("/friend/api/v1/friends/search")
    Observable<HttpResponse<PageData<Friend>>> friendSearchList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("fuzzy") String fuzzy);

    /**
     * Looks a user up by id under /friends/info, without the language header that friendDetails
     * sends.
     */
    @GET("/friend/api/v1/friends/info/{friendId}")
    Observable<HttpResponse<Friend>> searchFriendById(@Path("friendId") long friendId);

    /**
     * No friend id appears in the path; all the data is in the FriendSettingRequest body.
     */
    @PUT("/friend/api/v1/friends/settings")
    Observable<HttpResponse<Object>> friendSettingsUpdate(@Body FriendSettingRequest request);

    @GET("/friend/api/v1/friends/{friendId}/settings")
    Observable<HttpResponse<FriendSettingResponse>> friendSettings(@Path("friendId") long friendId);

    /**
     * The alias is a query parameter of the PUT, so it is URL-encoded; the DELETE below removes
     * it.
     */
    @PUT("/friend/api/v1/friends/{friendId}/alias")
    Observable<HttpResponse<Object>> friendAddAlias(@Path("friendId") long friendId, @Query("alias") String alias);

    @DELETE("/friend/api/v1/friends/{friendId}/alias")
    Observable<HttpResponse<Object>> friendDeleteAlias(@Path("friendId") long friendId);

    /**
     * Deletes one friend request by the request's own id.
     */
    @DELETE("/friend/api/v1/friends/requests/{id}")
    Observable<HttpResponse<Object>> deleteFriendRequest(@Path("id") long id);

    /**
     * Takes no parameters and rejects all pending requests in one call; the next method does the
     * same for agreement.
     */
    @PUT("/friend/api/v1/friends/rejection/all")
    Observable<HttpResponse<Object>> friendRejectAll();

    @PUT("/friend/api/v1/friends/agreement/all")
    Observable<HttpResponse<Object>> friendApproveAll();

    /**
     * Fetches the unread state as a SocialUnreadInfo.
     */
    @GET("/friend/api/v1/friends/red/point")
    Observable<HttpResponse<SocialUnreadInfo>> getRedPointInfo();

    @POST("/friend/api/v1/family/request")
    Observable<HttpResponse<Object>> requestToBeFamily(@Body FamilyApplyRequest request);

    /**
     * The only path here whose version segment is a parameter; every other path fixes v1.
     */
    @GET("/friend/api/{version}/family/request/list")
    Observable<HttpResponse<FamilyApplyBean>> getFamilyRequestList(@Path("version") String version);

    @GET("/friend/api/v1/family/labels")
    Observable<HttpResponse<PageData<FamilyLabel>>> getLabelList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * state is an int query filter on the recruit list.
     */
    @GET("/friend/api/v1/family/recruit/list")
    Observable<HttpResponse<List<FamilyItem>>> getRecruitList(@Query("state") int state);

    /**
     * userId is the path segment and type a query parameter, and the rejection call below mirrors
     * this shape.
     */
    @PUT("/friend/api/v1/family/request/{userId}/agreement")
    Observable<HttpResponse<Object>> agreeApply(@Path("userId") long userId, @Query("type") int type);

    @PUT("/friend/api/v1/family/request/{userId}/rejection")
    Observable<HttpResponse<Object>> rejectApply(@Path("userId") long userId, @Query("type") int type);

    /**
     * Takes no id and no body.
     */
    @DELETE("/friend/api/v1/family/recruit")
    Observable<HttpResponse<Object>> cancelRecruit();

    @GET("/friend/api/v1/family/recruit/status")
    Observable<HttpResponse<RecruitStatus>> getRecruitStatus();

    /**
     * Unlike most family calls, this one sends the language header, with the request as its body.
     */
    @POST("/friend/api/v1/family/recruit")
    Observable<HttpResponse<Object>> publishRecruit(@Header("language") String language, @Body PublishRecruitRequest request);

    /**
     * labelCheckAll is a String query value, and the answer is a String.
     */
    @PUT("/friend/api/v1/family/{targetUserId}/label")
    Observable<HttpResponse<String>> changeLabel(@Path("targetUserId") long targetUserId, @Query("labelCheckAll") String labelCheckAll);

    /**
     * onlyTagId goes in the path and checkStatus as an int query value; changeLabelStatus below
     * has the same shape for labels.
     */
    @PUT("/friend/api/v1/family/only/tag/{onlyTagId}")
    Observable<HttpResponse<Object>> changeOnlyTag(@Path("onlyTagId") long onlyTagId, @Query("checkStatus") int checkStatus);

    @DELETE("/friend/api/v1/family/{familyId}")
    Observable<HttpResponse<Object>> deleteFamily(@Path("familyId") long familyId);

    @PUT("/friend/api/v1/family/labels/{labelId}")
    Observable<HttpResponse<Object>> changeLabelStatus(@Path("labelId") long labelId, @Query("checkStatus") int checkStatus);

    /**
     * Notices are paged by pageNo and pageSize, without a language header.
     */
    @GET("/friend/api/v1/notices")
    Observable<HttpResponse<PageData<NoticeInfo>>> getNoticeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * POST and GET share this popularity path: the POST adds popularity, and the GET reads the
     * Popularity.
     */
    @POST("/friend/api/v1/popularity/{targetUserId}")
    Observable<HttpResponse<Object>> addPopularity(@Path("targetUserId") long targetUserId);

    @GET("/friend/api/v1/popularity/{targetUserId}")
    Observable<HttpResponse<Popularity>> getPopularity(@Path("targetUserId") long targetUserId);

    @POST("/friend/api/v1/family/{userId}/black")
    Observable<HttpResponse<Object>> addBlockList(@Path("userId") long userId);

    /**
     * type and content both travel as query parameters of a POST with no body, so content is
     * URL-encoded.
     */
    @POST("/friend/api/v1/family/label/request")
    Observable<HttpResponse<Object>> setChangeLabelRequest(@Query("type") int type, @Query("content") String content);

    @GET("/friend/api/v1/family/only/tag")
    Observable<HttpResponse<FamilyLabel>> getUserOnlyTag();

    /**
     * Takes the language header first, then the friend id path segment.
     */
    @GET("/friend/api/v1/friends/{friendId}/gaming")
    Observable<HttpResponse<StatusBean>> friendGamingInfo(@Header("language") String language, @Path("friendId") long friendId);
}
