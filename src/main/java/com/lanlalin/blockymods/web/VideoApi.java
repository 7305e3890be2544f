/*
 * Fetches one page of videos in a chosen sort order and delivers it to the listener through an
 * AuthTokenHttpSubscriber. The request is tied to the calling activity's lifecycle and run through
 * the global-executor transformer.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.VideoInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

/**
 * The video pages' calls (IVideoApi).
 */
public class VideoApi {

    private static final IVideoApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IVideoApi.class);

    public static void getVideos(Context context, String sort, int page, int pageSize, OnResponseListener<PageData<VideoInfo>> listener) {
        // Unlike RankingApi.bind, this casts the context without a check: it must be an
        // ActivityLifecycleProvider, or the cast throws ClassCastException and no request is sent.
        // The stream ends at DESTROY.
        api.getVideos(sort, page, pageSize)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }
}
