/*
 * Wraps each ILightHomeApi call in a static method that fills in fixed query values, reads the
 * language and device RAM at call time, and subscribes an AuthTokenHttpSubscriber (or
 * AuthTokenHttpListSubscriber for clap-face images) that reports to the caller's
 * OnResponseListener. Each method builds a ReplyCommand whose action calls the same method again
 * with the same arguments, so a retry rebuilds the request from scratch. The two methods that take
 * a Context can tie the request to an Activity's lifetime; the others run unbound. The home, page
 * and banner requests also resubscribe on error up to twice.
 */
package com.lanlalin.home.web;

import android.content.Context;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.utils.AppFlags;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.lanlalin.greendao.entity.homedata.PageInfo;
import com.lanlalin.home.entity.BedwarSpeedCommonActivityPageItemResp;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

public class LightHomeApi {
    /**
     * Built once, when LightHomeApi is first used, from the base and backup URLs.
     * BaseApplication.getApp() must already be usable by then: an exception here fails class
     * initialization, and every later use of LightHomeApi fails with it.
     */
    private static final ILightHomeApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            ILightHomeApi.class);

    public static void getActivityPageData(Context context, OnResponseListener<List<BedwarSpeedCommonActivityPageItemResp>> onResponseListener) {
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> getActivityPageData(context, onResponseListener));
        // An ActivityLifecycleProvider context binds the request to ActivityEvent.DESTROY, so the subscription ends when that
        // event fires. Any other context, including null, runs unbound.
        if (context instanceof ActivityLifecycleProvider) {
            api.getActivityPageData()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
        } else {
            api.getActivityPageData()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
        }
    }

    public static void getHomeData(OnResponseListener<List<HomeColumn>> onResponseListener) {
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> getHomeData(onResponseListener));
        // 0 stands for "no device info". The value is read on every call, so a retry through
        // reTryAction picks up device info that became available later.
        int ram = 0;
        SandboxDeviceInfo deviceInfo = SandboxDeviceInfo.getInfo();
        if (deviceInfo != null) {
            ram = deviceInfo.getRamM();
        }
        // Fixed values are filterTypeId 0, os "android", and page 0 with 20 items. isFilter is 1
        // only while AppFlags.isFilterOn() is true.
        api.getHomeData(CommonHelper.getLanguage(), 0, AppFlags.isFilterOn() ? 1 : 0, "android",
                        0, 20, ram)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(2)
                .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
    }

    /**
     * Defaults the page size to 20, the same size getHomeData asks for.
     */
    public static void getDataFromPage(int pageNo, String sortType, OnResponseListener<PageInfo> onResponseListener) {
        getDataFromPage(pageNo, sortType, 20, onResponseListener);
    }

    public static void getDataFromPage(int pageNo, String sortType, int pageSize, OnResponseListener<PageInfo> onResponseListener) {
        int ram = 0;
        SandboxDeviceInfo deviceInfo = SandboxDeviceInfo.getInfo();
        if (deviceInfo != null) {
            ram = deviceInfo.getRamM();
        }
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> getDataFromPage(pageNo, sortType, pageSize, onResponseListener));
        // Unlike getHomeData, isFilter is always 0 here, and filterTypeId and filterTagId are both
        // 0; only the page, sort type and size vary. For example, getDataFromPage(2, sortType, cb)
        // asks for pageNo=2 and pageSize=20.
        api.getDataFromPage(CommonHelper.getLanguage(), 0, sortType, 0, 0,
                        pageNo, pageSize, "android", ram)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(2)
                .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
    }

    public static void getClapFaceImageResponse(OnResponseListener<List<ClapFaceImageResponse>> onResponseListener) {
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> getClapFaceImageResponse(onResponseListener));
        // Sends the app version from the app's metadata as a header. It uses the list subscriber
        // rather than AuthTokenHttpSubscriber, and has no retry(2), so a single failure goes
        // straight to the subscriber.
        api.getClapFaceImageResponse(BaseApplication.getApp().getMetaDataAppVersion(),
                        CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(onResponseListener, reTryAction));
    }

    public static void clapFaceImageUserNoReminderToday(Context context,
                                                        ClapFaceImageUserNoReminderTodayReq req,
                                                        OnResponseListener<Object> onResponseListener) {
        // req is captured by the retry lambda, so a retry posts the same request object again.
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> clapFaceImageUserNoReminderToday(context,req,onResponseListener));
        // Uses the same ActivityLifecycleProvider and ActivityEvent.DESTROY binding rule as getActivityPageData.
        if (context instanceof ActivityLifecycleProvider) {
            api.clapFaceImageUserNoReminderToday(req)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
        } else {
            api.clapFaceImageUserNoReminderToday(req)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
        }
    }

    public static void getHomeBannerData(OnResponseListener<List<HomeBannerBean>> onResponseListener) {
        final ReplyCommand reTryAction = HttpUtils.getRetryCommand(onResponseListener, () -> getHomeBannerData(onResponseListener));
        // Like getHomeData, this makes up to 3 attempts. The banner call takes no parameters, so
        // every attempt is identical.
        api.getHomeBannerData()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .retry(2)
                 .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, reTryAction));
    }
}
