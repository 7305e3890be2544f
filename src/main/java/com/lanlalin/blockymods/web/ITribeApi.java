/*
 * Maps the clan service calls under /clan/api/v1/clan/tribe onto Retrofit. Each returns an
 * Observable of the HttpResponse envelope and sends nothing until it is subscribed. Every call
 * carries the language header, but its place in the parameter list moves between methods. Paged
 * calls also differ in whether pageNo or pageSize comes first, so each caller must match its own
 * signature rather than a common pattern.
 */
package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.ClanResponse;
import com.lanlalin.blockymods.entity.RequestJoinTribe;
import com.lanlalin.blockymods.entity.TribeClanRequest;
import com.lanlalin.blockymods.entity.TribeDonationHistory;
import com.lanlalin.blockymods.entity.TribeDonationInfo;
import com.lanlalin.blockymods.entity.TribeDonationResponse;
import com.lanlalin.blockymods.entity.TribeMessage;
import com.lanlalin.blockymods.entity.TribeNoticeGet;
import com.lanlalin.blockymods.entity.TribeNoticePost;
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.entity.TribeRecommendation;
import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.blockymods.entity.TribeTask;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.TribeMember;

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
 * Retrofit endpoints of the tribe (clan) service: messages, members and mutes, search and
 * recommendations, joining, roles, donations, tasks, shop, ranks and the notice, written from the
 * calls TribeApi makes on it.
 */
public interface ITribeApi {

    /**
     * Takes no tribe id, only the language header.
     */
    @GET("/clan/api/v1/clan/tribe/messages")
    Observable<HttpResponse<List<TribeMessage>>> tribeMessage(@Header("language") String language);

    /**
     * Answers the member list as TribeMember entries.
     */
    @GET("/clan/api/v1/clan/tribe/members")
    Observable<HttpResponse<List<TribeMember>>> tribeMember(@Header("language") String language);

    /**
     * Answers a TribeDetail, the same type that tribeDetail returns for a given id.
     */
    @GET("/clan/api/v1/clan/tribe/base")
    Observable<HttpResponse<TribeDetail>> tribeBaseInfo(@Header("language") String language);

    /**
     * type is an int query value, and userId goes as a header. Retrofit skips a header whose value
     * is null, so a null userId sends none. The answer is the member list.
     */
    @PUT("/clan/api/v1/clan/tribe/mute/all")
    Observable<HttpResponse<List<TribeMember>>> tribeAllMute(@Header("language") String language, @Query("type") int type, @Header("userId") Long userId);

    /**
     * time is an int query value. Like the other mute calls, it answers the updated member list.
     */
    @PUT("/clan/api/v1/clan/tribe/members/{memberId}/mute")
    Observable<HttpResponse<List<TribeMember>>> tribeMemberMute(@Header("language") String language, @Path("memberId") long memberId, @Query("time") int time, @Header("userId") Long userId);

    /**
     * The unmute is a DELETE on the same path as the mute above.
     */
    @DELETE("/clan/api/v1/clan/tribe/members/{memberId}/mute")
    Observable<HttpResponse<List<TribeMember>>> tribeMemberRemoveMute(@Header("language") String language, @Path("memberId") long memberId, @Header("userId") Long userId);

    /**
     * pageSize comes before pageNo here, the reverse of tribeShopGoodsList, and swapping them
     * would send the wrong paging.
     */
    @GET("/clan/api/v1/clan/tribe/search")
    Observable<HttpResponse<PageData<TribeRecommendation>>> searchTribe(@Query("tribeName") String tribeName, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Header("language") String language);

    /**
     * tribeId is a long here, while inviteFriend takes it as a String.
     */
    @GET("/clan/api/v1/clan/tribe/{tribeId}")
    Observable<HttpResponse<TribeDetail>> tribeDetail(@Path("tribeId") long tribeId, @Header("language") String language);

    /**
     * The id arrives as a String payload.
     */
    @GET("/clan/api/v1/clan/tribe/id")
    Observable<HttpResponse<String>> getTribeId(@Header("language") String language);

    /**
     * Answers a plain list of recommendations, unlike the paged search above.
     */
    @GET("/clan/api/v1/clan/tribe/recommendation")
    Observable<HttpResponse<List<TribeRecommendation>>> recommendList(@Header("language") String language);

    /**
     * The join request is the POST body.
     */
    @POST("/clan/api/v1/clan/tribe/request")
    Observable<HttpResponse<Object>> requestJoinTribe(@Body RequestJoinTribe request, @Header("language") String language);

    /**
     * id is the join request's id; the rejection below has the same path shape.
     */
    @PUT("/clan/api/v1/clan/tribe/request/{id}/agreement")
    Observable<HttpResponse<Object>> agreeJoin(@Path("id") long id, @Header("language") String language);

    @PUT("/clan/api/v1/clan/tribe/request/{id}/rejection")
    Observable<HttpResponse<Object>> rejectJoin(@Path("id") long id, @Header("language") String language);

    /**
     * identity is an int query value; setBatchIdentity is the multi-member form.
     */
    @PUT("/clan/api/v1/clan/tribe/members/{memberId}/identity")
    Observable<HttpResponse<Object>> setIdentity(@Path("memberId") long memberId, @Query("identity") int identity, @Header("language") String language);

    /**
     * Removes one member by id; removeBatchMember removes many.
     */
    @DELETE("/clan/api/v1/clan/tribe/members/{memberId}")
    Observable<HttpResponse<Object>> removeMember(@Path("memberId") long memberId, @Header("language") String language);

    /**
     * Leaving and dissolving differ only by the trailing /member segment, so the two paths must
     * not be confused.
     */
    @DELETE("/clan/api/v1/clan/tribe/{tribeId}/member")
    Observable<HttpResponse<Object>> exitTribe(@Path("tribeId") long tribeId, @Header("language") String language);

    @DELETE("/clan/api/v1/clan/tribe/{tribeId}")
    Observable<HttpResponse<Object>> dissolveTribe(@Path("tribeId") long tribeId, @Header("language") String language);

    /**
     * Answers the donation state as a TribeDonationInfo.
     */
    @GET("/clan/api/v1/clan/tribe/donation")
    Observable<HttpResponse<TribeDonationInfo>> donationInfo(@Header("language") String language);

    /**
     * donationId is an int here, unlike the long ids elsewhere, and status is an int query value.
     */
    @PUT("/clan/api/v1/clan/tribe/donation/{donationId}")
    Observable<HttpResponse<TribeDonationResponse>> donationResponse(@Path("donationId") int donationId, @Query("status") int status, @Header("language") String language);

    /**
     * pageSize comes before pageNo again, matching searchTribe.
     */
    @GET("/clan/api/v1/clan/tribe/donation/history")
    Observable<HttpResponse<PageData<TribeDonationHistory>>> donationHistory(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Header("language") String language);

    /**
     * type is an int query value; the answer is a ClanResponse.
     */
    @PUT("/clan/api/v1/clan/tribe/verification")
    Observable<HttpResponse<ClanResponse>> verification(@Query("type") int type, @Header("language") String language);

    /**
     * The tribe tasks and the personal tasks below take the same int type filter.
     */
    @GET("/clan/api/v1/clan/tribe/tasks")
    Observable<HttpResponse<TribeTask>> getTribeTask(@Query("type") int type, @Header("language") String language);

    @GET("/clan/api/v1/clan/tribe/tasks/personal")
    Observable<HttpResponse<TribeTask>> getPersonTask(@Query("type") int type, @Header("language") String language);

    /**
     * popup is an int query flag, passed the same way to the reward call below.
     */
    @PUT("/clan/api/v1/clan/tribe/tasks/{taskId}/acceptance")
    Observable<HttpResponse<Object>> acceptTask(@Path("taskId") long taskId, @Query("popup") int popup, @Header("language") String language);

    @PUT("/clan/api/v1/clan/tribe/tasks/{taskId}/reward")
    Observable<HttpResponse<Object>> getTaskReward(@Path("taskId") long taskId, @Query("popup") int popup, @Header("language") String language);

    /**
     * A List query parameter makes Retrofit repeat the key once per id. For ids 1 and 2 it sends
     * memberIds=1&memberIds=2, and an empty list sends no memberIds at all.
     */
    @PUT("/clan/api/v1/clan/tribe/members/identity")
    Observable<HttpResponse<Object>> setBatchIdentity(@Query("memberIds") List<Long> memberIds, @Query("identity") int identity, @Header("language") String language);

    /**
     * Uses the same repeated memberIds query as above, on a DELETE.
     */
    @DELETE("/clan/api/v1/clan/tribe/members")
    Observable<HttpResponse<Object>> removeBatchMember(@Query("memberIds") List<Long> memberIds, @Header("language") String language);

    /**
     * Here pageNo comes before pageSize, and language is the first parameter.
     */
    @GET("/clan/api/v1/clan/tribe/{tribeId}/shop")
    Observable<HttpResponse<PageData<TribeShopPageList>>> tribeShopGoodsList(@Header("language") String language, @Path("tribeId") long tribeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The items are a String array sent as the body.
     */
    @POST("/clan/api/v1/clan/tribe/shop/buy")
    Observable<HttpResponse<Object>> buyDecoration(@Header("language") String language, @Body String[] items);

    /**
     * rule is a String query value; getMyTribeRank below takes a rule as well.
     */
    @GET("/clan/api/v1/clan/tribe/rank")
    Observable<HttpResponse<RankInfo<TribeRank>>> getAllTribeRank(@Query("rule") String rule, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("language") String language);

    /**
     * The notice is read by a GET and written by the POST below on the same path.
     */
    @GET("/clan/api/v1/clan/tribe/notice")
    Observable<HttpResponse<TribeNoticeGet>> getTribeNotice(@Header("language") String language);

    @POST("/clan/api/v1/clan/tribe/notice")
    Observable<HttpResponse<Object>> postTribeNotice(@Body TribeNoticePost post, @Header("language") String language);

    /**
     * The invitee ids are a String array body, and the tribe id is a String path segment.
     */
    @POST("/clan/api/v1/clan/tribe/{tribeId}/invitation")
    Observable<HttpResponse<Object>> inviteFriend(@Body String[] invitees, @Path("tribeId") String tribeId, @Header("language") String language);

    /**
     * The gold amount arrives as a Long payload.
     */
    @GET("/clan/api/v1/clan/tribe/gold")
    Observable<HttpResponse<Long>> getMyTribeGold(@Header("language") String language);

    /**
     * Answers a single TribeRank rather than the RankInfo wrapper of the full ranking.
     */
    @GET("/clan/api/v1/clan/tribe/rank/mine")
    Observable<HttpResponse<TribeRank>> getMyTribeRank(@Query("rule") String rule, @Header("language") String language);

    /**
     * notifyId goes in the invitation path, and rejectJoinTribe below has the same shape.
     */
    @PUT("/clan/api/v1/clan/tribe/invitation/{notifyId}/agreement")
    Observable<HttpResponse<Object>> agreeJoinTribe(@Path("notifyId") long notifyId, @Header("language") String language);

    @PUT("/clan/api/v1/clan/tribe/invitation/{notifyId}/rejection")
    Observable<HttpResponse<Object>> rejectJoinTribe(@Path("notifyId") long notifyId, @Header("language") String language);

    /**
     * Updating is a PUT and creating is the POST below, on the same path with the same body and
     * answer type. The body and language parameters come in opposite order in the two methods.
     */
    @PUT("/clan/api/v1/clan/tribe")
    Observable<HttpResponse<TribeClanRequest>> clanUpdate(@Body TribeClanRequest request, @Header("language") String language);

    @POST("/clan/api/v1/clan/tribe")
    Observable<HttpResponse<TribeClanRequest>> clanRequest(@Header("language") String language, @Body TribeClanRequest request);
}
