/*
 * Static wrappers that send game-detail purchase and mini-game token requests through one shared
 * Retrofit client, adding the language or country from CommonHelper. Both purchase calls build a
 * retry command that calls the same method again, bind the request to the activity lifecycle, run
 * it through the global executor transformer, and report to the listener through
 * AuthTokenHttpSubscriber. The token request has no retry command and no lifecycle binding; it
 * uses a context-aware transformer instead.
 */
package com.lanlalin.gamedetail.web;

import android.content.Context;

import com.lanlalin.center.entity.BuyGameResponse;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class GameDetailsApi {

    /**
     * Built once when the class loads, from a primary and a backup base URL in the application
     * metadata, so BaseApplication.getApp() must be ready before any method here is first called.
     */
    private static final IGameDetailsApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IGameDetailsApi.class);

    /**
     * 购买地图
     */
    public static void bugGame(Context context, String gameId, OnResponseListener<BuyGameResponse> listener) {
        // The retry lambda calls bugGame again with the same context, id and listener, so each
        // retry sends a new request with a new retry command.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener,() -> bugGame(context, gameId, listener));
        // The context is cast to ActivityLifecycleProvider, so any other Context throws
        // ClassCastException. The request is bound until ActivityEvent.DESTROY.
        api.bugGame(gameId, CommonHelper.getLanguage())
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 地图详情道具购买
     */
    public static void buyGameDetailShopGoods(Context context, String gameId, long propsId, OnResponseListener listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> buyGameDetailShopGoods(context,
                gameId, propsId, listener));
        // The context must implement ActivityLifecycleProvider here too; language is the first
        // argument, matching the interface's parameter order.
        api.buyGameDetailShopGoods(CommonHelper.getLanguage(), gameId, propsId)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber(listener, replyCommand));
    }

    /**
     * 请求小游戏的Token
     */
    public static void gameAuth(Context context, String typeId, long targetId,
                                long gameVersion, OnResponseListener<MiniGameToken> listener) {
        // The subscriber gets no retry command, so this method never sends a failed token request
        // again; the country is sent instead of the language.
        api.gameAuth(typeId, targetId, gameVersion, CommonHelper.getCountry())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber(listener));

    }
}
