/*
 * Wraps the contest's Retrofit service in static calls that all share one path. Each public method
 * builds a retry command that repeats the same call with the same arguments, then passes the
 * request observable and that command to subscribe. subscribe ties the request to the activity's
 * lifecycle when the context allows, moves it onto the global executor and subscribes with the
 * listener and the retry.
 */
package com.lanlalin.videosubmit.web;

import android.content.Context;

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.entity.LinkInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The video contest's web API: the contest as the user sees it, signing up, sending a video link.
 * Results reach the OnResponseListener through AuthTokenHttpSubscriber.
 */
public class VideoSubmitApi {

    interface IVideoSubmitApi {
        @GET("/activity/api/v1/video/submit/info")
        Observable<HttpResponse<BGTubeInfoResponse>> getInfo();

        @POST("/activity/api/v1/video/submit/sign-up")
        Observable<HttpResponse<String>> postSignUp(@Query("tubeId") String tubeId, @Query("nickName") String nickName, @Query("gameCode") String gameCode);

        @POST("/activity/api/v1/video/submit/link")
        Observable<HttpResponse<String>> postVideoLink(@Query("tubeId") String tubeId, @Body LinkInfo linkInfo);
    }

    /**
     * Created once when the class loads, from the primary and backup base URLs the application
     * provides; every call reuses this one service instance.
     */
    private static final IVideoSubmitApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IVideoSubmitApi.class);

    public static void getInfo(Context context, OnResponseListener<BGTubeInfoResponse> listener) {
        // The retry lambda calls getInfo again with the same context and listener, so each retry
        // sends a fresh request and builds a fresh retry command.
        ReplyCommand cmd = HttpUtils.getRetryCommand(listener, () -> getInfo(context, listener));
        subscribe(context, api.getInfo(), listener, cmd);
    }

    /**
     * The argument order differs from the service method: here tubeId comes last, but it is the
     * first query parameter, so callers must pass nickName, gameCode, tubeId in that order.
     */
    public static void postSignUp(Context context, String nickName, String gameCode, String tubeId, OnResponseListener listener) {
        ReplyCommand cmd = HttpUtils.getRetryCommand(listener, () -> postSignUp(context, nickName, gameCode, tubeId, listener));
        subscribe(context, api.postSignUp(tubeId, nickName, gameCode), listener, cmd);
    }

    public static void postVideoLink(Context context, LinkInfo linkInfo, String tubeId, OnResponseListener listener) {
        ReplyCommand cmd = HttpUtils.getRetryCommand(listener, () -> postVideoLink(context, linkInfo, tubeId, listener));
        subscribe(context, api.postVideoLink(tubeId, linkInfo), listener, cmd);
    }

    private static <T> void subscribe(Context context, Observable<HttpResponse<T>> call, OnResponseListener<T> listener, ReplyCommand retry) {
        // A context that is not an ActivityLifecycleProvider, such as an application context,
        // leaves the request unbound, so it runs to completion no matter what happens to any
        // activity.
        if (context instanceof ActivityLifecycleProvider) {
            call = call.compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Subscribing here starts the request. Nothing is returned, so a caller can stop it only
        // through the lifecycle binding above.
        call.compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, retry));
    }
}
