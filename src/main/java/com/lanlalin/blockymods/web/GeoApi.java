/*
 * Exposes the nearby-users request as a static call. It builds a retry command whose action
 * repeats the same call with the same context and listener. That command goes to an
 * AuthTokenHttpListSubscriber together with the listener.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;

import java.util.List;

/**
 * Static wrapper around the IGeoApi endpoint, as FriendApi is around IFriendApi.
 */
public class GeoApi {

    private static final IGeoApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IGeoApi.class);

    /**
     * The users near the signed-in one (friend match radar).
     */
    public static void getUserMapInfoList(Context context, OnResponseListener<List<UserMapInfo>> listener) {
        // A retry re-enters this method, so each attempt builds a fresh request and a fresh retry
        // command.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getUserMapInfoList(context, listener));
        // The context is not used to bind this request to a lifecycle. It reaches only the retry
        // action.
        api.getUserMapInfoList(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener, replyCommand));
    }
}
