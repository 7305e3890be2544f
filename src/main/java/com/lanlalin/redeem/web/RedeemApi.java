/*
 * Wraps each IRedeemApi request in a static call that delivers the outcome to an
 * OnResponseListener through AuthTokenHttpSubscriber. Most methods first build a retry
 * ReplyCommand from HttpUtils.getRetryCommand whose action calls the same method again with the
 * same arguments. They then compose the request with DataTransformers.applyOnGlobalExecutor and,
 * when the Context is an ActivityLifecycleProvider, bind it to that activity's DESTROY event.
 * Where a type argument picks between a plain endpoint and its combined-path twin, the mapping
 * differs: 0 means plain for task rewards, while 1 means plain for exchanges and notify switches.
 * All calls share one IRedeemApi instance.
 */
package com.lanlalin.redeem.web;

import android.content.Context;

import com.lanlalin.center.entity.ExchangeEntity;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.TaskActivityInfo;
import com.lanlalin.center.entity.repeat.response.CheckResult;
import com.lanlalin.center.entity.request.TaskRelationAction;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.redeem.entity.TaskAndExchange;
import com.lanlalin.redeem.entity.seventask.bean.SevenTaskActivityInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;

public class RedeemApi {
    /**
     * Created once during class initialization from the application's base URL and backup base URL
     * metadata, so BaseApplication.getApp() must already return the application before any method
     * here is first called.
     */
    private static final IRedeemApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IRedeemApi.class);

    public static void redeemAction(Context context){

    }


    /**
     * Asks for the task and exchange state of activityId; data or errors reach onResponseListener,
     * and the retry command is handed to the subscriber along with it.
     */
    public static void getTaskAndExchange(Context context, String activityId, OnResponseListener<TaskAndExchange> onResponseListener){
        // A retry re-enters this method rather than resubscribing, so it builds a fresh Observable
        // and a fresh retry command each time, with the same context, activityId and listener.
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                getTaskAndExchange(context, activityId, onResponseListener));

        // Only a context that is an ActivityLifecycleProvider gets bindUntilEvent(ActivityEvent.DESTROY). Any other context
        // subscribes without that binding.
        if (context instanceof ActivityLifecycleProvider) {
            // The DESTROY binding is composed first and the executor transformer second; every
            // lifecycle branch in this class keeps that order.
            api.getTaskAndExchange(activityId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            // Nothing in this branch unsubscribes, so the request runs to completion and reports
            // to the listener whatever the state of the context.
            api.getTaskAndExchange(activityId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }



    /**
     * Same flow as getTaskAndExchange, for a single task activity; the retry again re-invokes this
     * method with identical arguments.
     */
    public static void getSingeTask(Context context, String activityId, OnResponseListener<TaskActivityInfo> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                getSingeTask(context, activityId, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getSingeTask(activityId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            api.getSingeTask(activityId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }



    /**
     * Same flow for a single exchange activity, returning an ExchangeEntity.
     */
    public static void getSingeExchange(Context context, String activityId, OnResponseListener<ExchangeEntity> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                getSingeExchange(context, activityId, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getSingeExchange(activityId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            api.getSingeExchange(activityId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }


    /**
     * Fire-and-forget: there is no Context, so no lifecycle binding. No retry command is given to
     * the subscriber, and the inline listener ignores success, error and server error alike.
     */
    public static void putTaskRelatedAction(TaskRelationAction taskAction){
        api.putTaskRelatedAction(taskAction)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(new OnResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onServerError(int responseCode) {

                    }
                }));
    }


    /**
     * Claims a newbie task reward; receiveId and receiveType are passed to the endpoint unchanged
     * and the retry repeats the claim with the same pair.
     */
    public static void receiveSevenTaskReward(Context context, long receiveId, String receiveType, OnResponseListener<ReceiveTaskReward> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                receiveSevenTaskReward(context, receiveId,receiveType, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.receiveSevenTaskReward(receiveId,receiveType)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            api.receiveSevenTaskReward(receiveId,receiveType)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }


    /**
     * Claims reward taskRewardId in activityId; type selects the endpoint before anything
     * subscribes.
     */
    public static void getTaskRewardAction(Context context, int type, String activityId, long taskRewardId, OnResponseListener<ReceiveTaskReward> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                getTaskRewardAction(context, type, activityId, taskRewardId, onResponseListener));
        Observable<HttpResponse<ReceiveTaskReward>> receiveTaskRewardResponse;

        // Only 0 picks the plain task-activity reward path; every other value, for example 1 or
        // -1, goes to the combined exchange/task/activity twin.
        if (type == 0){
            receiveTaskRewardResponse = api.getTaskRewardAction(activityId, taskRewardId);
        }else {
            receiveTaskRewardResponse = api.getTabTaskRewardAction(activityId, taskRewardId);
        }

        // Both branches subscribe to the same Observable chosen above; only the lifecycle binding
        // differs.
        if (context instanceof ActivityLifecycleProvider) {
            receiveTaskRewardResponse
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            receiveTaskRewardResponse
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }

    /**
     * Redeems exchange item exchangeId in activityId and returns a CheckResult.
     */
    public static void exchangeRewardAction(Context context, int type, String activityId, int exchangeId, OnResponseListener<CheckResult> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                exchangeRewardAction(context, type, activityId, exchangeId, onResponseListener));
        Observable<HttpResponse<CheckResult>> exchangeRewardAction;

        // The mapping is the reverse of getTaskRewardAction: only 1 selects the plain exchange
        // path, so type 0 here goes to the combined twin while type 0 there goes to the plain
        // path.
        if (type == 1){
            exchangeRewardAction = api.exchangeRewardAction(activityId, exchangeId);
        }else {
            exchangeRewardAction = api.tabExchangeRewardAction(activityId, exchangeId);
        }


        if (context instanceof ActivityLifecycleProvider) {
            exchangeRewardAction
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            exchangeRewardAction
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }



    /**
     * Records the share task; callers receive no outcome because the listener is created here with
     * empty callbacks.
     */
    public static void handleShareTask(Context context){
       OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
           @Override
           public void onSuccess(String result) {

           }

           @Override
           public void onError(int code, String message) {

           }

           @Override
           public void onServerError(int responseCode) {

           }
       };
       // The retry calls handleShareTask(context) again, which builds a new listener and a new
       // retry command each time.
       ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
               handleShareTask(context));

       if (context instanceof ActivityLifecycleProvider) {
           api.handleShareTask()
                   .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                   .compose(DataTransformers.applyOnGlobalExecutor())
                   .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
       } else {
           api.handleShareTask()
                   .compose(DataTransformers.applyOnGlobalExecutor())
                   .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
       }
    }

    /**
     * Records the chat task and hands the Long payload of the response to onResponseListener.
     */
    public static void handleChatTask(Context context, OnResponseListener<Long> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                handleChatTask(context,  onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.handleChatTask()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            api.handleChatTask()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }


    /**
     * Fetches the newbie task info from the v2 endpoint, with the same lifecycle and retry
     * handling as the other reads.
     */
    public static void getSevenTaskInfo(Context context, OnResponseListener<SevenTaskActivityInfo> onResponseListener){
        ReplyCommand cmd = HttpUtils.getRetryCommand(onResponseListener, () ->
                getSevenTaskInfo(context, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getSevenTaskInfo()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        } else {
            api.getSevenTaskInfo()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, cmd));
        }
    }

    /**
     * Takes no Context, so the request is never bound to an activity lifecycle, and the subscriber
     * gets only the listener, with no retry command.
     */
    public static void switchNotifyExchange(String activityId, int type, int exchangeId, int status,  OnResponseListener<String> onResponseListener){

        Observable<HttpResponse<String>> switchNotifyExchange;

        // Only type 1 uses the plain notify path; any other value uses the combined twin, and
        // status is forwarded as given.
        if(type == 1){
            switchNotifyExchange = api.switchNotifyExchange(activityId, exchangeId, status);
        }else {
            switchNotifyExchange = api.tabSwitchNotifyExchange(activityId, exchangeId, status);
        }

        switchNotifyExchange.compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener));
    }
}
