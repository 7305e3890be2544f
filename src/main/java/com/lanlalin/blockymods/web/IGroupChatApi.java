package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.GroupOwnerRecall;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.entity.JoinGroupRequest;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the group chat service, written from the calls GroupChatApi makes on it.
 */
public interface IGroupChatApi {

    @GET("/group/api/v1/groups")
    Observable<HttpResponse<PageData<GroupInfo>>> getGroupChatList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("language") String language);

    @GET("/group/api/v1/groups/{groupId}")
    Observable<HttpResponse<GroupInfo>> getGroupInfo(@Path("groupId") long groupId, @Header("language") String language);

    @POST("/group/api/v1/groups/message/recall")
    Observable<HttpResponse<Object>> ownerRecallMessage(@Body GroupOwnerRecall recall);

    @PUT("/group/api/v1/groups/requests/agreement")
    Observable<HttpResponse<GroupInfo>> putGroupRequest(@Body JoinGroupRequest request);

    @PUT("/group/api/v1/groups/requests/rejection")
    Observable<HttpResponse<Object>> putRefuseGroupRequest(@Body JoinGroupRequest request);

    @GET("/group/api/v1/groups/requests")
    Observable<HttpResponse<PageData<GroupRequest>>> getGroupRequests(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
