/*
 * Sends the friend, family, recruit, label, notice and popularity requests of one shared
 * IFriendApi Retrofit client, one static method per call, and hands each result to the caller's
 * OnResponseListener. Each method calls the client, passes the stream through
 * DataTransformers.applyOnGlobalExecutor and subscribes an AuthTokenHttp subscriber picked by the
 * reply's shape: the page subscriber for paged friend lists, the list subscriber for lists and the
 * plain one otherwise. Many methods first build a retry command that re-runs the same method with
 * the same arguments. Methods that take an activity Context usually tie the request to that
 * activity's life, while methods without one run until the request finishes.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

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
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpPageSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendFollowResponse;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

public class FriendApi {

    /**
     * Built once, when the class first loads, from the main and backup base URLs in the
     * application metadata. BaseApplication.getApp() must therefore be ready before any method
     * here is first called, or class loading fails and every later call fails with it.
     */
    private static final IFriendApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IFriendApi.class);

    /**
     * 获取关注好友列表
     */
    public static void followFriendsList(Context context, OnResponseListener<PageData<FriendFollowResponse>> listener) {
        // The retry command calls this method again with the same context and listener. Each retry
        // builds a new request and a new retry command, and reads the language again.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> followFriendsList(context, listener));
        // Always asks for page 0 with 20 entries, so later pages cannot be reached through this
        // method. The context must implement ActivityLifecycleProvider or the cast throws ClassCastException before any
        // request goes out. The stream is cut off when that lifecycle reaches ActivityEvent.DESTROY, so a
        // response that arrives later is dropped.
        api.followFriendsList(CommonHelper.getLanguage(), 0, 20)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpPageSubscriber<>(listener, replyCommand));
    }

    /**
     * 获取好友推荐列表
     */
    public static void friendRecommendation(Context context, int sex, String country, String province, java.lang.Integer age, String language, OnResponseListener<List<RecommendFriendEntity>> listener) {
        // The captured filter values, the language among them, are sent again unchanged on retry.
        // A null age is passed on to the client as it is.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendRecommendation(context, sex, country, province, age, language, listener));
        // Filtered overload: sex, country, province, age and language are sent as given. The same
        // ActivityLifecycleProvider cast rule as above applies.
        api.friendRecommendation(sex, country, province, age, language)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
    }

    /**
     * 获取好友推荐列表
     */
    public static void friendRecommendation(Context context, OnResponseListener<List<RecommendFriendEntity>> listener) {
        // Unfiltered overload. The retry lambda calls this overload again, not the filtered one.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendRecommendation(context, listener));
        // Only the current language is sent. The server picks the recommendations with no sex,
        // region or age filter.
        api.friendRecommendation(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
    }

    /**
     * 请求加好友
     */
    public static void friendAdd(Context context, FriendRequestAdd friendRequestAdd, OnResponseListener listener) {
        // The retry command is built the same way on both branches, so a retry goes through the
        // instanceof check again with the same context.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendAdd(context, friendRequestAdd, listener));
        // Only contexts that implement ActivityLifecycleProvider get the lifecycle binding. Any other Context skips the
        // cast instead of throwing, and its request runs to the end whatever happens to a screen.
        if (context instanceof ActivityLifecycleProvider) {
            // The lifecycle binding comes before the executor transformer, the same order the
            // other bound methods use.
            api.friendAdd(friendRequestAdd)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));

        } else {
            // Without the binding, the listener can be called after the screen that started the
            // request has gone.
            api.friendAdd(friendRequestAdd).compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));

        }
    }

    /**
     * 获取好友请求列表
     */
    public static void friendRequestsList(Context context, int page, int size, OnResponseListener<PageData<FriendRequest>> listener) {
        // Page and size go to the server as given, and a retry asks for the same page again. The
        // context must implement ActivityLifecycleProvider, as in followFriendsList.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendRequestsList(context, page, size, listener));
        // Unlike friendSearchList, this call also sends the current language.
        api.friendRequestsList(page, size, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpPageSubscriber<>(listener, replyCommand));
    }

    /**
     * 同意加好友
     */
    public static void friendAgreeAdd(Context context, long id, int requestType, OnResponseListener listener) {
        // The id and requestType are sent as given. This method and friendRefuseAdd take the same
        // two values and differ only in the client call.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendAgreeAdd(context, id, requestType, listener));
        // Plain subscriber: the listener gets the reply with no page or list handling.
        api.friendAgreeAdd(id, requestType)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 拒绝加好友
     */
    public static void friendRefuseAdd(Context context, long id, int requestType, OnResponseListener listener) {
        // The retry re-sends the refusal for the same id and requestType.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendRefuseAdd(context, id, requestType, listener));
        api.friendRefuseAdd(id, requestType)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 删除好友
     */
    public static void friendDelete(Context context, long friendId, OnResponseListener listener) {
        // The context must implement ActivityLifecycleProvider, unlike friendAdd and
        // addToBlacklist, which accept any Context.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendDelete(context, friendId, listener));
        api.friendDelete(friendId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 拉黑
     */
    public static void addToBlacklist(Context context, long friendId, OnResponseListener listener) {
        // Like friendAdd, this branches on the context type, so callers with a non-activity
        // Context can still add to the blacklist.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> addToBlacklist(context, friendId, listener));
        // The bound branch drops the reply once that activity is destroyed.
        if (context instanceof ActivityLifecycleProvider) {
            api.addToBlacklist(friendId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        } else {
            // Unbound branch: the reply reaches the listener even if no activity is alive.
            api.addToBlacklist(friendId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
        }
    }

    /**
     * 获取好友详情
     */
    public static void friendDetails(Context context, final long friendId, OnResponseListener<Friend> listener) {
        // isHide is 1 when the app's metadata version is at least the configured minimum version
        // and 0 otherwise. For example, version 120 against a minimum of 118 gives 1, and version
        // 117 gives 0. The minimum is read from AppInfoCenter each time this runs.
        int isHide = BaseApplication.getApp().getMetaDataAppVersion() >= AppInfoCenter.newInstance().getAppConfig().getShowBigPartyMinimumVersion() ? 1 : 0;
        // The context is not used: no lifecycle binding and no retry command, so the listener is
        // called even after the screen is gone.
        api.friendDetails(friendId, CommonHelper.getLanguage(), isHide)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Players whose name holds the keyword, a page at a time (fuzzy "true" matches parts of names).
     */
    public static void friendSearchList(Context context, int page, int size, String keyword, String fuzzy, OnResponseListener<PageData<Friend>> listener) {
        // Keyword and fuzzy are sent as given, with no trimming or empty check. A retry searches
        // the same page again.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendSearchList(context, page, size, keyword, fuzzy, listener));
        // The context must implement ActivityLifecycleProvider, or the cast throws before the
        // search is sent.
        api.friendSearchList(page, size, keyword, fuzzy)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpPageSubscriber<>(listener, replyCommand));
    }

    /**
     * 搜索好友
     */
    public static void searchFriendById(Context context, long id, OnResponseListener<Friend> listener) {
        // The retry command calls this method again with the same id.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> searchFriendById(context, id, listener));
        // The context must implement ActivityLifecycleProvider or the cast throws ClassCastException.
        api.searchFriendById(id)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 更新好友设置
     */
    public static void friendSettingsUpdate(Context context, FriendSettingRequest request, OnResponseListener listener) {
        // The same request object is captured by the retry lambda, so a change to it before the
        // retry runs is sent on the retry.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendSettingsUpdate(context, request, listener));
        // The context must implement ActivityLifecycleProvider.
        api.friendSettingsUpdate(request)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 获取好友设置
     */
    public static void friendSettings(Context context, long friendId, OnResponseListener<FriendSettingResponse> listener) {
        // The retry asks for the settings of the same friendId again.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendSettings(context, friendId, listener));
        // Plain subscriber typed by the listener: the FriendSettingResponse is handed over whole.
        api.friendSettings(friendId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 修改备注
     */
    public static void friendAddAlias(Context context, long friendId, String alias, OnResponseListener listener) {
        // The alias is sent exactly as passed. Clearing an alias goes through friendDeleteAlias,
        // not through an empty string here.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendAddAlias(context, friendId, alias, listener));
        api.friendAddAlias(friendId, alias)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 删除备注
     */
    public static void friendDeleteAlias(Context context, long friendId, OnResponseListener listener) {
        // Same shape as friendAddAlias without the alias value. The context must implement
        // ActivityLifecycleProvider.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendDeleteAlias(context, friendId, listener));
        api.friendDeleteAlias(friendId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 删除好友请求
     */
    public static void deleteFriendRequest(long id, OnResponseListener<Object> listener) {
        // Takes no Context and builds no retry command: the call is not bound to any screen, and
        // the subscriber gets no retry command.
        api.deleteFriendRequest(id)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 忽略全部好友请求
     */
    public static void friendRejectAll(Context context, OnResponseListener listener) {
        // Acts on every pending request at once, so there is no id, and a retry simply sends the
        // same bulk call again.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendRejectAll(context, listener));
        api.friendRejectAll()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 同意全部好友请求
     */
    public static void friendApproveAll(Context context, OnResponseListener listener) {
        // The bulk approve mirrors friendRejectAll, with the same retry and lifecycle rules.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendApproveAll(context, listener));
        api.friendApproveAll()
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 获取未读红点数
     */
    public static void getUnReadRedPointNum(OnResponseListener<SocialUnreadInfo> listener) {
        // Not bound to any lifecycle and given no retry, so callers outside an activity can poll
        // it.
        api.getRedPointInfo()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 申请成为家族
     */
    public static void applyFamily(FamilyApplyRequest request, OnResponseListener<Object> listener) {
        // The request object goes straight to the client. No language or lifecycle is added.
        api.requestToBeFamily(request)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取家族申请列表
     */
    public static void getFamilyApplyList(OnResponseListener<FamilyApplyBean> listener) {
        // The fixed string "v1" is always sent as the first argument. It is not read from
        // settings.
        api.getFamilyRequestList("v1")
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取标签列表
     */
    public static void getLabelList(int page, int pageSize, OnResponseListener<PageData<FamilyLabel>> listener) {
        // The PageData reply goes through the plain AuthTokenHttpSubscriber, not the page
        // subscriber used by the friend lists, so the listener gets the PageData as one value.
        api.getLabelList(page, pageSize)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取家族列表
     */
    public static void getRecruit(int state, OnResponseListener<List<FamilyItem>> listener) {
        // Gets a retry command, unlike the other family calls, yet has no lifecycle binding
        // because no Context is passed.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getRecruit(state, listener));
        // The state value is sent as given, and a retry reuses it.
        api.getRecruitList(state)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
    }

    /**
     * 同意申请
     *
     * @param userId 申请人的Id
     */
    public static void agreeApply(long userId, int type, OnResponseListener<Object> listener) {
        // The type value is passed to the client unchanged. There is no retry, so the caller must
        // send again on failure.
        api.agreeApply(userId, type)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 拒绝申请
     *
     * @param userId 申请人的Id
     */
    public static void refuseApply(long userId, int type, OnResponseListener<Object> listener) {
        // Mirrors agreeApply with the same two values, sent to the reject call instead.
        api.rejectApply(userId, type)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 取消发布招聘信息
     */
    public static void cancelFamilyPublish(OnResponseListener<Object> listener) {
        // No arguments: the server decides which posting to cancel.
        api.cancelRecruit()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取发布信息状态
     */
    public static void getRecruitStatus(OnResponseListener<RecruitStatus> listener) {
        // The extra parentheses around the transformer change nothing.
        api.getRecruitStatus()
                .compose((DataTransformers.applyOnGlobalExecutor()))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 发布招聘
     */
    public static void publishFamily(PublishRecruitRequest request, OnResponseListener<Object> listener) {
        // The current language is sent with the posting, read when this method is called.
        api.publishRecruit(CommonHelper.getLanguage(), request)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void changeLabel(long targetUserId, String labelCheckAll, OnResponseListener<String> listener) {
        // Both values go to the client as given, and the String result is passed to the listener.
        api.changeLabel(targetUserId, labelCheckAll)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void changeOnlyTag(long onlyTagId, int checkStatus, OnResponseListener<Object> listener) {
        // The tag id and check status are sent unchanged, with no retry or lifecycle binding.
        api.changeOnlyTag(onlyTagId, checkStatus)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 删除家族
     */
    public static void deleteFamily(long familyId, OnResponseListener<Object> listener) {
        // A single request with no retry. The listener gets the Object result on success.
        api.deleteFamily(familyId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void changeLabelStatus(long labelId, int checkStatus, OnResponseListener<Object> listener) {
        // Same shape as changeOnlyTag, with a label id in place of the tag id.
        api.changeLabelStatus(labelId, checkStatus)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取公告列表
     */
    public static void getNoticeList(int page, int size, OnResponseListener<PageData<NoticeInfo>> listener) {
        // As in getLabelList, the paged reply goes through the plain subscriber, and page and size
        // are not checked.
        api.getNoticeList(page, size)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void addPopularity(long targetUserId, OnResponseListener<Object> listener) {
        // Sent once for the target user. There is no retry, so a failure is reported to the
        // listener only.
        api.addPopularity(targetUserId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getPopularity(long targetUserId, OnResponseListener<Popularity> listener) {
        // Reads the Popularity of the given user. The call is not bound to any screen.
        api.getPopularity(targetUserId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void addFamilyToBlackList(long userId, OnResponseListener<Object> listener) {
        // Calls the client's addBlockList with the user id. This is not the addToBlacklist call
        // that the friend methods use.
        api.addBlockList(userId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void setChangeLabelChangeRequest(int type, String content, OnResponseListener<Object> listener) {
        // The type and content are forwarded as given.
        api.setChangeLabelRequest(type, content)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getUserOnlyTag(OnResponseListener<FamilyLabel> listener) {
        // No arguments: the tag is that of the current user.
        api.getUserOnlyTag()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * 获取好友游戏状态
     */
    public static void friendGamingInfo(Context context, final long friendId, OnResponseListener<StatusBean> listener) {
        // Unlike friendDetails, this lookup retries and stops at activity destruction.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendGamingInfo(context, friendId, listener));
        // The context must implement ActivityLifecycleProvider. The retry lambda keeps friendId, while the language is
        // read again on each attempt.
        api.friendGamingInfo(CommonHelper.getLanguage(), friendId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
