/*
 * Wraps the IScrapApi calls in callbacks. Only getBackpackInfo and getScrapBagValue build a retry
 * command that re-invokes the same method; the other six hand the subscriber the listener alone.
 * The result type picks the subscriber: paged data uses AuthTokenHttpPageSubscriber, lists use
 * AuthTokenHttpListSubscriber (an empty list on null success data), and everything else uses
 * AuthTokenHttpSubscriber. Every method except openBox takes a Context and uses the context-taking
 * transformer.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.center.entity.ScrapInfoInBackpack;
import com.lanlalin.center.entity.ScrapRequestTargetInfo;
import com.lanlalin.center.entity.ScrapRewardComposeInfo;
import com.lanlalin.center.entity.ScrapTreasureBoxDetails;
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

import java.util.List;

public class ScrapApi {

    /**
     * Built once when the class loads, from the application's main and backup base URLs, and
     * shared by every method below.
     */
    private static final IScrapApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IScrapApi.class
    );

    /**
     * pageIndex goes out unchanged as the pageNo query parameter, and the language is read at call
     * time.
     */
    public static void getBackpackInfo(Context context, int type, int pageIndex, int pageSize, OnResponseListener<PageData<ScrapInfoInBackpack>> listener) {
        // The retry lambda re-issues the same page with the same type and size.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getBackpackInfo(context, type, pageIndex, pageSize, listener));
        api.getBackpackInfo(type, pageIndex, pageSize, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpPageSubscriber<>(listener, replyCommand));
    }

    public static void getScrapBagValue(Context context, OnResponseListener<Integer> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getScrapBagValue(context, listener));
        api.getScrapBagValue()
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    /**
     * No retry command is built here or in any later method of the class; the subscriber is given
     * only the listener.
     */
    public static void sendScrap(Context context, long targetId, long scrapId, int sendType, OnResponseListener<String> listener) {
        api.sendScrap(targetId, scrapId, sendType)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Uses the list subscriber, so a successful answer without data reaches the listener as an
     * empty list.
     */
    public static void getRequestTargets(Context context, long scrapId, OnResponseListener<List<ScrapRequestTargetInfo>> listener) {
        api.getRequestTargets(scrapId)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(listener));
    }

    public static void requestScrap(Context context, long targetId, long scrapId, OnResponseListener<String> listener) {
        api.requestScrap(targetId, scrapId)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * composeId is written into the URL path, and num is sent as a query parameter.
     */
    public static void combineScrap(Context context, String composeId, int num, OnResponseListener<ScrapRewardComposeInfo> listener) {
        api.combineScrap(composeId, num, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * The only method without a Context, so it uses applyOnGlobalExecutor; its list result gets
     * the same empty-list handling as getRequestTargets.
     */
    public static void openBox(String uuid, OnResponseListener<List<ScrapBoxRewardInfo>> listener) {
        api.openBox(uuid, CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpListSubscriber<>(listener));
    }

    public static void getBoxDetails(Context context, OnResponseListener<ScrapTreasureBoxDetails> listener) {
        api.getBoxDetails(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }
}
