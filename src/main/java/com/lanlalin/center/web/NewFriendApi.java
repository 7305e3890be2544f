/*
 * Wraps the two INewFriendApi calls in callbacks, giving each a retry command that re-runs the
 * same method. The home-page list uses the context-taking transformer and a list subscriber, while
 * the homestead entrance uses applyOnGlobalExecutor and the plain subscriber.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.HomelandSuspendedEntranceResp;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;

public class NewFriendApi {

    /**
     * Built once at class load from the application's main and backup base URLs; the app must
     * exist before this class is first touched.
     */
    private static final INewFriendApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            INewFriendApi.class
    );

    public static void friendHomePageList(Context context, OnResponseListener<List<Friend>> listener) {
        // The lambda repeats the call with the same context and listener, and it reads the
        // language again when it runs.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> friendHomePageList(context, listener));
        // AuthTokenHttpListSubscriber turns a successful answer with no data into an empty list,
        // so the listener gets a list rather than null.
        api.friendHomePageList(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
    }

    public static void getHomesteadEntrance(OnResponseListener<HomelandSuspendedEntranceResp> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getHomesteadEntrance(listener));
        // Takes no Context, so it uses applyOnGlobalExecutor instead of the transformer that takes
        // one.
        api.getHomesteadEntrance(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
