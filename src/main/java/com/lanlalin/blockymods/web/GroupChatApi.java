/*
 * Every method here follows one path: it asks the shared api proxy for a Retrofit Observable,
 * passes it through bind, then subscribes an AuthTokenHttpSubscriber that wraps the caller's
 * listener. No method returns a value, so success and failure reach the caller only through that
 * subscriber. bind composes and does not subscribe, so no request is sent until the subscribe call
 * that follows it.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.blockymods.entity.CreateGroupPrice;
import com.lanlalin.blockymods.entity.GroupAdminsParam;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.blockymods.entity.GroupInviteCount;
import com.lanlalin.blockymods.entity.GroupOwnerRecall;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.entity.GroupTransferParam;
import com.lanlalin.blockymods.entity.JoinGroupRequest;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;

/**
 * Static wrappers around the IGroupChatApi endpoints (the user's group chats, one group's info and
 * its changes, membership, applications and invitations, an owner's message recall). Each call reports through its listener only; a context that is an
 * ActivityLifecycleProvider ends the request when it is destroyed.
 */
public class GroupChatApi {

    /**
     * Built once, when the class is first initialized, from the base URL and the backup base URL
     * in the application's metadata. BaseApplication.getApp() must therefore already return the
     * app before the first call into this class.
     */
    private static final IGroupChatApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IGroupChatApi.class);

    /**
     * 获取群聊列表
     */
    public static void getGroupChatList(Context context, int page, int size, OnResponseListener<PageData<GroupInfo>> listener) {
        // page and size are sent as the pageNo and pageSize query parameters. The language is read
        // from CommonHelper on every call and sent as a header, so a language switch applies from
        // the next request on.
        bind(context, api.getGroupChatList(page, size, CommonHelper.getLanguage()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取群信息
     */
    public static void getGroupInfo(Context context, long groupId, OnResponseListener<GroupInfo> listener) {
        // Sends the same language header as the list call; groupId becomes a path segment and is
        // not checked here.
        bind(context, api.getGroupInfo(groupId, CommonHelper.getLanguage()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 群主撤回消息
     */
    public static void ownerRecallMessage(Context context, GroupOwnerRecall recall, OnResponseListener listener) {
        // Listener and subscriber are raw types here, so the payload type is not checked at
        // compile time; the endpoint declares an Object payload.
        bind(context, api.ownerRecallMessage(recall))
                .subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * 退出群聊
     */
    public static void quitGroup(Context context, long groupId, String groupName, OnResponseListener<PageData<GroupInfo>> listener) {
        // groupName is sent as a query parameter of the DELETE. The listener is typed for the page
        // of groups that the endpoint returns.
        bind(context, api.quitGroup(groupId, groupName)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 申请加入群聊
     */
    public static void postJoinGroupApply(Context context, long groupId, String msg, OnResponseListener listener) {
        // msg is sent as a query parameter rather than a body, so it is URL-encoded into the
        // request line.
        bind(context, api.postJoinGroupApply(groupId, msg)).subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * 邀请好友入群（群 0 即建群）
     */
    public static void postJoinGroupInvite(Context context, long groupId, List<Long> userIds, OnResponseListener listener) {
        // userIds form the request body. The endpoint's GroupInfo answer reaches the raw listener
        // untyped.
        bind(context, api.postJoinGroupInvite(groupId, userIds)).subscribe(new AuthTokenHttpSubscriber(listener));
    }

    /**
     * Reads the invitation count for one group; unlike the list and info calls, it sends no
     * language header.
     */
    public static void getGroupInviteCount(Context context, long groupId, OnResponseListener<GroupInviteCount> listener) {
        bind(context, api.getGroupInviteCount(groupId)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Takes no arguments beyond the context and listener, and answers a CreateGroupPrice.
     */
    public static void getCreateGroupTypeAndPrice(Context context, OnResponseListener<CreateGroupPrice> listener) {
        bind(context, api.getCreateGroupTypeAndPrice()).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 移除群成员
     */
    public static void removeGroupMembers(Context context, long groupId, List<Long> memberIds, OnResponseListener<GroupInfo> listener) {
        // memberIds are the body of a PUT, not a DELETE; the listener receives the group as the
        // server returns it after the removal.
        bind(context, api.removeGroupMembers(groupId, memberIds)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 禁言或解禁成员
     */
    public static void banMembers(Context context, long groupId, List<Long> memberIds, OnResponseListener<GroupInfo> listener) {
        // The answer is the group after the change, so the caller can refresh the members' states
        // from it.
        bind(context, api.banMembers(groupId, memberIds)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * No group id appears in the URL; the GroupInfoParam body is the whole request, and the
     * listener gets the updated GroupInfo.
     */
    public static void updateGroupInfo(Context context, GroupInfoParam param, OnResponseListener<GroupInfo> listener) {
        bind(context, api.updateGroupInfo(param)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 全员禁言开关
     */
    public static void banOrUnbanAllMember(Context context, long groupId, OnResponseListener<GroupInfo> listener) {
        // Only the group id is sent; the listener gets the group in its new state.
        bind(context, api.banOrUnbanAllMember(groupId)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * The GroupTransferParam body carries the whole request; no id is in the path.
     */
    public static void transferGroupOwner(Context context, GroupTransferParam param, OnResponseListener<GroupInfo> listener) {
        bind(context, api.transferGroupOwner(param)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Like the owner transfer, this is a PUT with the param as its body, and it answers the
     * updated group.
     */
    public static void setGroupManager(Context context, GroupAdminsParam param, OnResponseListener<GroupInfo> listener) {
        bind(context, api.setGroupManager(param)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 同意入群申请或邀请
     */
    public static void putGroupRequest(Context context, JoinGroupRequest request, OnResponseListener<GroupInfo> listener) {
        // Agreement and refusal send the same JoinGroupRequest body to sibling paths. Agreement
        // answers the group, refusal an untyped payload.
        bind(context, api.putGroupRequest(request)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * The listener is typed Object because the rejection endpoint declares no richer payload.
     */
    public static void putRefuseGroupRequest(Context context, JoinGroupRequest request, OnResponseListener<Object> listener) {
        bind(context, api.putRefuseGroupRequest(request)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * The applications to join the user's groups and the invitations the user has, a page at a time.
     */
    public static void getGroupRequests(Context context, int page, int size, OnResponseListener<PageData<GroupRequest>> listener) {
        // page and size map to pageNo and pageSize; no language header is sent for this list.
        bind(context, api.getGroupRequests(page, size)).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Returns the request with the lifecycle and executor transformers applied. The type parameter
     * T carries each endpoint's payload type through unchanged.
     */
    private static <T> Observable<HttpResponse<T>> bind(Context context, Observable<HttpResponse<T>> request) {
        // Any other context, such as an application context, gets no lifecycle binding. The
        // request then runs to its end and the listener can be called after the screen is gone.
        if (context instanceof ActivityLifecycleProvider) {
            // The explicit HttpResponse<T> witness makes the transformer's type match the stream.
            // The stream stops at the DESTROY event, so a reply arriving after that is not
            // delivered.
            request = request.compose(((ActivityLifecycleProvider) context).<HttpResponse<T>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Applied to every request, after the lifecycle binding.
        return request.compose(DataTransformers.applyOnGlobalExecutor());
    }
}
