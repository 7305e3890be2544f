/*
 * Sends backpack requests through a Retrofit interface created once when the class loads, using
 * the app's base URL and backup base URL. Every method builds a retry command whose action calls
 * the same method again with the same arguments, passes the response through the global executor
 * transformer and delivers it to the listener via AuthTokenHttpSubscriber. When the context is an
 * ActivityLifecycleProvider the request is bound to the activity and ends when it is destroyed;
 * the two box methods run unbound otherwise.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BackpackItem;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class BackpackApi {

    /**
     * Static, so one instance serves all calls; the URLs are read from BaseApplication when the
     * class is first used.
     */
    private static final IBackpackApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IBackpackApi.class
    );

    public static void getBackpackItems(Context context, int moduleType, int pageIndex, int pageSize, OnResponseListener<PageData<BackpackItem>> listener){
        // On retry the user id is read again from AccountCenter, so it reflects the account at
        // that moment, not at the first call.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getBackpackItems(context, moduleType, pageIndex, pageSize, listener));
        // The context is cast without a check, so it must implement ActivityLifecycleProvider. Unlike the open methods,
        // the user id is read from AccountCenter rather than passed in.
        api.getBackpackItems(
                "v1",
                AccountCenter.newInstance().userId.get(),
                moduleType,
                pageIndex,
                pageSize
        ).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void openDecorationBox(Context context, Long userId, String key, int index, OnResponseListener<ReceiveTaskReward> listener){
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> openDecorationBox(context, userId, key, index, listener));
        // A context that is not a lifecycle provider, such as an application context, takes the
        // else branch, where the request runs to completion regardless of any screen.
        if (context instanceof ActivityLifecycleProvider){
            api.openDecorationBox(
                    "v1",
                    userId,
                    key,
                    index
            ).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        } else {
            api.openDecorationBox(
                    "v1",
                    userId,
                    key,
                    index
            ).compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        }
    }

    public static void openTreasureBox(Context context, Long userId, String key, int index, OnResponseListener<ReceiveTaskReward> listener){
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> openTreasureBox(context, userId, key, index, listener));
        // Same structure as openDecorationBox, aimed at the treasure-box endpoint; key and index
        // pass through unchanged.
        if (context instanceof ActivityLifecycleProvider){
            api.openTreasureBox(
                    "v1",
                    userId,
                    key,
                    index
            ).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        } else {
            api.openTreasureBox(
                    "v1",
                    userId,
                    key,
                    index
            ).compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
        }
    }

}
