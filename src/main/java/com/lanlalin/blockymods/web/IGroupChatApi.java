/*
 * Maps the calls under /group/api/v1 onto Retrofit: group lists and reads, changes to a group,
 * membership, join requests and invitations. Each method returns an Observable of the HttpResponse
 * envelope, and nothing is sent until it is subscribed. Only the list and single-group reads take
 * the language header.
 */
package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.CreateGroupPrice;
import com.lanlalin.blockymods.entity.GroupAdminsParam;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.blockymods.entity.GroupInviteCount;
import com.lanlalin.blockymods.entity.GroupOwnerRecall;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.entity.GroupTransferParam;
import com.lanlalin.blockymods.entity.JoinGroupRequest;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;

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
 * Retrofit endpoints of the group chat service, written from the calls GroupChatApi makes on it.
 */
public interface IGroupChatApi {

    /**
     * pageNo and pageSize are query parameters; language goes as a header.
     */
    @GET("/group/api/v1/groups")
    Observable<HttpResponse<PageData<GroupInfo>>> getGroupChatList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("language") String language);

    /**
     * groupId is a long path segment.
     */
    @GET("/group/api/v1/groups/{groupId}")
    Observable<HttpResponse<GroupInfo>> getGroupInfo(@Path("groupId") long groupId, @Header("language") String language);

    /**
     * The recall details are entirely in the body; no group id is in the path.
     */
    @POST("/group/api/v1/groups/message/recall")
    Observable<HttpResponse<Object>> ownerRecallMessage(@Body GroupOwnerRecall recall);

    /** Answers the groups the user is still in. */
    @DELETE("/group/api/v1/groups/{groupId}/members/self")
    Observable<HttpResponse<PageData<GroupInfo>>> quitGroup(@Path("groupId") long groupId, @Query("groupName") String groupName);

    /**
     * msg is a query parameter of the POST, not a body.
     */
    @POST("/group/api/v1/groups/{groupId}/application")
    Observable<HttpResponse<Object>> postJoinGroupApply(@Path("groupId") long groupId, @Query("msg") String msg);

    /** Invites the users into the group; group 0 makes a new group of the user and them. */
    @POST("/group/api/v1/groups/{groupId}/invitation")
    Observable<HttpResponse<GroupInfo>> postJoinGroupInvite(@Path("groupId") long groupId, @Body List<Long> userIds);

    /**
     * Reads the count for one group and sends no body.
     */
    @GET("/group/api/v1/groups/{groupId}/invitation/count")
    Observable<HttpResponse<GroupInviteCount>> getGroupInviteCount(@Path("groupId") long groupId);

    /**
     * Takes no parameters and answers a CreateGroupPrice.
     */
    @GET("/group/api/v1/groups/price")
    Observable<HttpResponse<CreateGroupPrice>> getCreateGroupTypeAndPrice();

    /**
     * Removal is a PUT whose body is the id list, not a DELETE.
     */
    @PUT("/group/api/v1/groups/{groupId}/members/removal")
    Observable<HttpResponse<GroupInfo>> removeGroupMembers(@Path("groupId") long groupId, @Body List<Long> memberIds);

    /** Bans the members named who talk, and frees those who are banned; answers the group. */
    @PUT("/group/api/v1/groups/{groupId}/members/ban")
    Observable<HttpResponse<GroupInfo>> banMembers(@Path("groupId") long groupId, @Body List<Long> memberIds);

    /**
     * No id appears in the path: the GroupInfoParam body is the whole request, as for the owner
     * and admin calls below.
     */
    @PUT("/group/api/v1/groups")
    Observable<HttpResponse<GroupInfo>> updateGroupInfo(@Body GroupInfoParam param);

    /**
     * Only the group id is sent, with no on or off value.
     */
    @PUT("/group/api/v1/groups/{groupId}/forbidden-words")
    Observable<HttpResponse<GroupInfo>> banOrUnbanAllMember(@Path("groupId") long groupId);

    /**
     * The transfer details are the body; the answer is the updated group.
     */
    @PUT("/group/api/v1/groups/owner")
    Observable<HttpResponse<GroupInfo>> transferGroupOwner(@Body GroupTransferParam param);

    /**
     * The admin list change is the body; the answer is the updated group.
     */
    @PUT("/group/api/v1/groups/admins")
    Observable<HttpResponse<GroupInfo>> setGroupManager(@Body GroupAdminsParam param);

    /**
     * Agreement and rejection send the same JoinGroupRequest body. Agreement answers the group,
     * rejection an untyped payload.
     */
    @PUT("/group/api/v1/groups/requests/agreement")
    Observable<HttpResponse<GroupInfo>> putGroupRequest(@Body JoinGroupRequest request);

    @PUT("/group/api/v1/groups/requests/rejection")
    Observable<HttpResponse<Object>> putRefuseGroupRequest(@Body JoinGroupRequest request);

    /**
     * Paged by pageNo and pageSize, without a language header.
     */
    @GET("/group/api/v1/groups/requests")
    Observable<HttpResponse<PageData<GroupRequest>>> getGroupRequests(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
