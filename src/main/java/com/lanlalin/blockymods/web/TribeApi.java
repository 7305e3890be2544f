/*
 * Sends the app's tribe requests through one ITribeApi client that all static methods share, and
 * returns each reply to the caller's OnResponseListener. The subscriber that wraps the listener
 * depends on the shape of the reply: most List results use the list subscriber, all PageData
 * results use the page subscriber, and the rest use the plain one. Nothing is cached between
 * calls. Each call reads the language, and the user id where it is sent, at the moment it runs,
 * and a retry re-enters the same public method. Two methods send nothing unless AccountCenter
 * reports a logged-in user.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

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
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.center.entity.TribeDetail;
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
import com.lanlalin.greendao.entity.TribeMember;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

/**
 * Static facade over ITribeApi for tribe (clan) requests. Every method follows one pattern: build
 * a retry command that calls the same method again with the same arguments, send the request with
 * the current language, end the stream at the context's ActivityEvent.DESTROY event, apply the global
 * executor transformer, and hand the result to an auth-token subscriber.
 */
public class TribeApi {

    /**
     * Created once, when the class is first initialized, from the primary and backup base URLs in
     * the application's metadata, and shared by every method. BaseApplication.getApp() must
     * already return the application at the first call into TribeApi. Otherwise the static
     * initializer throws, class initialization fails and no method here can run.
     */
    private static final ITribeApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
        ITribeApi.class);

    /**
     * Precondition for every method here: context must be an ActivityLifecycleProvider, because it is cast without a
     * check. Any other Context throws ClassCastException before a request is sent.
     */
    public static void tribeMessage(Context context, OnResponseListener<List<TribeMessage>> listener) {
        // The lambda calls tribeMessage again rather than resubscribing this stream. A retry
        // therefore builds a fresh command and a fresh request, and it reads the language as it is
        // at retry time, not the value used by this attempt.
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeMessage(context, listener));

        // bindUntilEvent ends the stream when the context reaches ActivityEvent.DESTROY, so the listener
        // gets no callback after that point.
        api.tribeMessage(CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpListSubscriber<>(listener, retryCommand));
    }

    /**
     * Its result type is the same List<TribeMember> as the mute methods below, but it hands the
     * listener to the plain AuthTokenHttpSubscriber rather than the list subscriber.
     */
    public static void tribeMember (Context context, int type, OnResponseListener<List<TribeMember>> listener) {
        // When no user is logged in, nothing happens at all: no retry command is built, no request
        // is sent and the listener is never called. Callers must not wait for a reply in that
        // case.
        if (AccountCenter.newInstance().login.get()) {
            ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeMember(context, type,  listener));

            // Only the language goes into the request.
            api.tribeMember(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
        }
    }

    /**
     * Uses the same login guard and plain subscriber as tribeMember. It asks for a TribeDetail
     * without passing any tribe id, unlike tribeDetail, which takes TribeId.
     */
    public static void tribeBaseInfo (Context context, OnResponseListener<TribeDetail> listener) {
        if (AccountCenter.newInstance().login.get()) {
            ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeBaseInfo(context, listener));

            api.tribeBaseInfo(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
        }
    }

    /**
     * Sends type together with the user id taken from AccountCenter. This method has no login
     * check, so the request carries whatever userId holds when the call runs.
     */
    public static void tribeAllMute(Context context, int type, OnResponseListener<List<TribeMember>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeAllMute(context, type, listener));

        // userId is read on every call, so a retry made after the account changes sends the new
        // id, not the one from the first attempt.
        api.tribeAllMute(CommonHelper.getLanguage(), type, AccountCenter.newInstance().userId.get())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpListSubscriber<>(listener, retryCommand));
    }

    /**
     * The retry lambda captures memberId and time, so a retry repeats the same mute with the same
     * time value. Only the language and user id are read again.
     */
    public static void tribeMemberMute(Context context, long memberId, int time, OnResponseListener<List<TribeMember>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeMemberMute(context, memberId, time, listener));

        // The arguments follow the parameter order of ITribeApi.tribeMemberMute: language,
        // memberId, time, then the caller's user id.
        api.tribeMemberMute(CommonHelper.getLanguage(), memberId, time, AccountCenter.newInstance().userId.get())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpListSubscriber<>(listener, retryCommand));
    }

    /**
     * Counterpart of tribeMemberMute without the time argument. It sends language, memberId and
     * user id, and expects the same List<TribeMember> reply through the list subscriber.
     */
    public static void tribeMemberRemoveMute(Context context, long memberId, OnResponseListener<List<TribeMember>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeMemberRemoveMute(context, memberId, listener));

        api.tribeMemberRemoveMute(CommonHelper.getLanguage(), memberId, AccountCenter.newInstance().userId.get())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpListSubscriber<>(listener, retryCommand));
    }

    /**
     * pageSize and currentIndex are sent as given, and the page subscriber turns the reply into
     * PageData. For example, searchTribe(ctx, "abc", 20, 2, l) sends "abc", 20, 2 and the
     * language, and a retry asks for the same page 2 with size 20.
     */
    public static void searchTribe(Context context, String tribeName, int pageSize, int currentIndex, OnResponseListener<PageData<TribeRecommendation>> listener){
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> searchTribe(context, tribeName, pageSize, currentIndex, listener));

        api.searchTribe(tribeName, pageSize, currentIndex, CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpPageSubscriber<>(listener, retryCommand));
    }

    /**
     * TribeId and the language are the only inputs, so a retry asks for the same tribe.
     */
    public static void tribeDetail(Context context, long TribeId, OnResponseListener<TribeDetail> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeDetail(context, TribeId, listener));

        api.tribeDetail(TribeId, CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The only method here that retries at the stream level as well as through the retry command.
     */
    public static void getTribeId(Context context, OnResponseListener<String> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getTribeId(context, listener));

        // retry(1) sits after both compose calls, so an error resubscribes the whole chain once
        // and sends the request again. The subscriber sees an error only if that second attempt
        // also fails. Traced: fail then succeed means the listener gets the id; fail then fail
        // means the subscriber gets the error, and its retry command can start the whole sequence
        // over.
        api.getTribeId(CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .retry(1)
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The reply is a List<TribeRecommendation>, yet it goes to the plain subscriber. The request
     * itself carries only the language.
     */
    public static void tribeRecommendList(Context context, int type, OnResponseListener<List<TribeRecommendation>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> tribeRecommendList(context, type, listener));

        api.recommendList(CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The RequestJoinTribe object, named tribeId here, is sent as the first request argument. The
     * retry lambda keeps a reference to that same object, so any change made to it before a retry
     * changes what the retry sends.
     */
    public static void requestJoinTribe(Context context, RequestJoinTribe tribeId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> requestJoinTribe(context, tribeId, listener));

        api.requestJoinTribe(tribeId, CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Sends a tribe id and the language. The listener is declared without a type argument, so the
     * reply type is not checked at compile time.
     */
    public static void agreeJoin(Context context, long tribeId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> agreeJoin(context, tribeId, listener));

        api.agreeJoin(tribeId, CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Mirrors agreeJoin against ITribeApi.rejectJoin, with the same arguments and the same
     * subscriber.
     */
    public static void rejectJoin(Context context, long tribeId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> rejectJoin(context, tribeId, listener));

        api.rejectJoin(tribeId, CommonHelper.getLanguage())
            .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * memberId and identity are passed through unchanged. setBatchIdentity is the form that takes
     * a list of member ids in one request.
     */
    public static void setIdentity(Context context, long memberId, int identity, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> setIdentity(context, memberId, identity, stringOnResponseListener));

        api.setIdentity(memberId, identity, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Acts on a single memberId. removeBatchMember is the list form of this call.
     */
    public static void removeMember(Context context, long memberId, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> removeMember(context, memberId, stringOnResponseListener));

        api.removeMember(memberId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Sends tribeId and the language to ITribeApi.exitTribe. A retry sends the same tribeId and
     * reports to the same listener.
     */
    public static void exitTribe(Context context, long tribeId, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> exitTribe(context, tribeId, stringOnResponseListener));

        api.exitTribe(tribeId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Same shape as exitTribe, sent to ITribeApi.dissolveTribe. Any retry repeats the whole
     * request, not just the delivery of a result.
     */
    public static void dissolveTribe(Context context, long tribeId, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> dissolveTribe(context, tribeId, stringOnResponseListener));

        api.dissolveTribe(tribeId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * The request carries only the language. The reply arrives as a TribeDonationInfo through the
     * plain subscriber.
     */
    public static void donationInfo(Context context, OnResponseListener<TribeDonationInfo> stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> donationInfo(context, stringOnResponseListener));

        api.donationInfo(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * donationId and status are both ints and are sent in that order. Swapping them at a call site
     * still compiles, so callers must keep the order themselves.
     */
    public static void donationResponse(Context context, int donationId,int status, OnResponseListener<TribeDonationResponse> stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> donationResponse(context, donationId, status, stringOnResponseListener));

        api.donationResponse(donationId, status, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Paged like searchTribe, with pageSize before currentIndex. The page subscriber builds the
     * PageData of TribeDonationHistory.
     */
    public static void donationHistory(Context context, int pageSize, int currentIndex, OnResponseListener<PageData<TribeDonationHistory>> stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> donationHistory(context, pageSize, currentIndex, stringOnResponseListener));

        api.donationHistory(pageSize, currentIndex, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpPageSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * type goes first and the language second. The reply is a single ClanResponse.
     */
    public static void verification(Context context, int type, OnResponseListener<ClanResponse> stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> verification(context, type, stringOnResponseListener));

        api.verification(type, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * getTribeTask and getPersonTask have the same signature and the same TribeTask reply. They
     * differ only in which ITribeApi method they call.
     */
    public static void getTribeTask(Context context, int type, OnResponseListener<TribeTask> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getTribeTask(context, type, listener));

        api.getTribeTask(type, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Same as getTribeTask, sent to ITribeApi.getPersonTask with type and language.
     */
    public static void getPersonTask(Context context, int type, OnResponseListener<TribeTask> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getPersonTask(context, type, listener));

        api.getPersonTask(type, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * taskId and popup pass through unchanged and in that order. getTaskReward takes the same
     * pair.
     */
    public static void acceptTask(Context context, long taskId, int popup, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> acceptTask(context, taskId, popup, listener));

        api.acceptTask(taskId, popup, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Same arguments as acceptTask, sent to ITribeApi.getTaskReward.
     */
    public static void getTaskReward(Context context, long taskId, int popup, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getTaskReward(context, taskId, popup, listener));

        api.getTaskReward(taskId, popup, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Every member id in the list goes out in one request. The retry lambda holds the same List
     * reference, so edits to that list before a retry change the retried request.
     */
    public static void setBatchIdentity(Context context, List<Long> memberId, int identity, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> setBatchIdentity(context, memberId, identity, stringOnResponseListener));

        api.setBatchIdentity(memberId, identity, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * List form of removeMember. It is sent as one request, and the retry lambda shares the
     * caller's list as it does in setBatchIdentity.
     */
    public static void removeBatchMember(Context context, List<Long> memberId, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> removeBatchMember(context, memberId, stringOnResponseListener));

        api.removeBatchMember(memberId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Unlike the other paged calls, the language comes first here and the page number comes before
     * the size, following the parameter order of ITribeApi.tribeShopGoodsList.
     */
    public static void getTribeShopGoodsList(Context context, long tribeId, int page, int size, OnResponseListener<PageData<TribeShopPageList>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getTribeShopGoodsList(context, tribeId, page, size, listener));

        api.tribeShopGoodsList(CommonHelper.getLanguage(), tribeId, page, size)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpPageSubscriber<>(listener, retryCommand));
    }

    /**
     * The language goes before the items array. The retry lambda captures the array reference, so
     * a retry sends the array's contents as they are at retry time.
     */
    public static void buyDecoration(Context context, String[] items, OnResponseListener stringOnResponseListener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(stringOnResponseListener, () -> buyDecoration(context, items, stringOnResponseListener));

        api.buyDecoration(CommonHelper.getLanguage(), items)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(stringOnResponseListener, retryCommand));
    }

    /**
     * Paged by current and page, but the reply comes back as RankInfo<TribeRank> through the plain
     * subscriber, not the page subscriber. rule is sent exactly as given.
     */
    public static void getAllTribeRank(Context context, String rule, int current, int page, OnResponseListener<RankInfo<TribeRank>> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getAllTribeRank(context, rule, current, page, listener));

        api.getAllTribeRank(rule, current, page, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The request carries only the language, and the reply is a TribeNoticeGet.
     */
    public static void getTribeNotice(Context context, OnResponseListener<TribeNoticeGet> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getTribeNotice(context, listener));

        api.getTribeNotice(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The TribeNoticePost body goes before the language. A retry sends the same post object,
     * including any change made to it in between.
     */
    public static void postTribeNotice(Context context,TribeNoticePost post, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> postTribeNotice(context, post, listener));

        api.postTribeNotice(post, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * invitees and a String tribeId are sent in that order, while the other tribe-id methods here
     * take a long. The invitees array is captured by reference for retries.
     */
    public static void inviteFriend(Context context,String[] invitees, String tribeId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> inviteFriend(context, invitees, tribeId, listener));

        api.inviteFriend(invitees, tribeId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The request carries only the language. The listener receives a boxed Long through the plain
     * subscriber.
     */
    public static void getMyTribeGold(Context context, OnResponseListener<Long> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getMyTribeGold(context, listener));

        api.getMyTribeGold(CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Takes the same rule string as getAllTribeRank, but the reply is a single TribeRank instead
     * of a ranked page.
     */
    public static void getMyTribeRank(Context context, String rule, OnResponseListener<TribeRank> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> getMyTribeRank(context, rule, listener));

        api.getMyTribeRank(rule, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Keyed by notifyId, whereas agreeJoin takes a tribeId. The two are separate ITribeApi calls
     * and are not interchangeable.
     */
    public static void agreeJoinTribe(Context context, long notifyId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> agreeJoinTribe(context, notifyId, listener));

        api.agreeJoinTribe(notifyId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Rejecting counterpart of agreeJoinTribe, with the same notifyId argument.
     */
    public static void rejectJoinTribe(Context context, long notifyId, OnResponseListener listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> rejectJoinTribe(context, notifyId, listener));

        api.rejectJoinTribe(notifyId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * The TribeClanRequest goes before the language, and the reply comes back as the same type.
     */
    public static void clanUpdate(Context context, TribeClanRequest request, OnResponseListener<TribeClanRequest> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> clanUpdate(context, request, listener));

        api.clanUpdate(request, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }

    /**
     * Same types as clanUpdate, but ITribeApi.clanRequest takes the language first and the request
     * second, so the argument order differs from clanUpdate.
     */
    public static void clanRequest(Context context, TribeClanRequest request, OnResponseListener<TribeClanRequest> listener) {
        ReplyCommand retryCommand = HttpUtils.getRetryCommand(listener, () -> clanRequest(context, request, listener));

        api.clanRequest(CommonHelper.getLanguage(), request)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retryCommand));
    }
}
