/*
 * Static helpers that send game detail, dispatch, ad turntable, appreciation and category requests
 * through Retrofit proxies of IGameApi and deliver each outcome to an OnResponseListener. Most
 * methods read the user id and token from AccountCenter and build a ReplyCommand whose lambda
 * calls the same method again with the same arguments. They then pass the stream through
 * ResponseTransformer and subscribe a response subscriber. getDispatch instead chains a mini-game
 * token request into a dispatch request against a URL carried in the token reply, and retries with
 * growing delays when the server answers code 2. The retryDelays table is shared by all calls and
 * only read here; each call keeps its own retry count.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.MiniGameToken;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.entity.GameRemainTime;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;
import com.lanlalin.indiegame.web.subscriber.TurntableSubscriber;
import com.lanlalin.center.web.subscriber.PageResponseSubscriber;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class GameWeb {

    /**
     * Both proxies are built once, when the class is first loaded, from the application's
     * meta-data base URL, so BaseApplication.getApp() must already be set up before any method
     * here runs.
     */
    private static final IGameApi httpsApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IGameApi.class);
    private static final IGameApi cacheApi = RetrofitFactory.cacheCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IGameApi.class, 180);
    /**
     * Seconds to wait before each dispatch attempt, indexed by the call's retry count: 2, 4, 8,
     * then 16.
     */
    private static int[] retryDelays = new int[]{2, 4, 8, 16};

    public static void getGameDetail(Context context, String gameId, OnResponseListener<Game> listener) {

        // The lambda re-enters getGameDetail with the same arguments, so a retry sends a fresh
        // request and rereads the credentials below.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameDetail(context, gameId, listener));

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        // The fixed 214 and "bedwar" are the same values that getDispatch puts into its request
        // body as appVer and packageName.
        httpsApi.gameDetail(gameId, CommonHelper.getLanguage(), userId, token, 214, "bedwar")
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, replyCommand));
    }

    /**
     * Two-step request: first a mini-game token for gameId, then a dispatch from the server named
     * in that token; the Dispatch handed to the listener carries the token's signature and
     * timestamp. A failed token reply goes to listener.onError once, while dispatch failures with
     * code 2 are retried up to four times.
     */
    public static void getDispatch(Context context, String gameId, OnResponseListener<Dispatch> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getDispatch(context, gameId, listener));
        // One-slot array so the lambdas below can keep the token data from the token step until
        // the dispatch reply arrives; each retry overwrites it.
        final MiniGameToken[] miniGameTokens = new MiniGameToken[1];

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        String nickName = AccountCenter.newInstance().nickName.get();

        // Request body for the dispatch call; "rid" is added later from the token reply, and
        // retries reuse and overwrite this same map.
        Map<String, Object> map = new HashMap<>();
        map.put("clz", 0);
        map.put("name", nickName);
        map.put("pioneer", true);
        map.put("targetId", userId);
        map.put("ever", EngineEnv.v1().getEngineVersion());
        map.put("picUrl", AccountCenter.newInstance().picUrl.get());
        map.put("packageName", "bedwar");
        map.put("appVer", String.valueOf(214));
        map.put("country", CommonHelper.getCountry());
        map.put("lang", CommonHelper.getUserLanguage());
        // A fresh count for each call so the first wait is 2 seconds.
        final int[] retryCounts = new int[]{0};

        // The context must be an ActivityLifecycleProvider, or the cast throws ClassCastException. The chain is dropped
        // when that activity is destroyed.
        httpsApi.miniGameToken(gameId, userId, (int) EngineEnv.v1().getEngineVersion(), CommonHelper.getCountry(), userId, token)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .doOnNext(miniGameToken -> {
                    // A failed token reply is sent to listener.onError on the main thread through
                    // its own small stream. The next filter then drops it, so no dispatch request
                    // follows and the retry steps are never reached.
                    if (!miniGameToken.isSuccess()) {
                        Observable.just(miniGameToken)
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(miniGameToken1 -> listener.onError(miniGameToken1.getCode(), miniGameToken1.getMessage()));
                    }
                })
                .filter(miniGameTokenHttpResponse -> miniGameTokenHttpResponse.isSuccess())
                .doOnNext(miniGameToken -> {
                    // Kept so the dispatch reply can later be stamped with this token's signature
                    // and timestamp.
                    miniGameTokens[0] = miniGameToken.getData();
                    map.put("rid", miniGameToken.getData().getRegion());
                })
                .flatMap(miniGameToken -> {
                    // A new proxy is created for each attempt, pointed at the dispatch URL from
                    // the token reply and sent with the token reply's own token value instead of
                    // the account token.
                    return RetrofitFactory.httpsCreate(miniGameToken.getData().getDispUrl(), IGameApi.class)
                                          .newMiniGameDispatcher(
                                                  map,
                                                  CommonHelper.getLanguage(),
                                                  userId,
                                                  miniGameToken.getData().getToken());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(dispatchHttpResponse -> {
                    // Every dispatch reply reaches the listener here, so a call that fails and is
                    // retried produces one onError per failed attempt and at most one onSuccess. A
                    // success reply with null data is also reported through onError.
                    if (dispatchHttpResponse.isSuccess() && dispatchHttpResponse.getData() != null) {
                        Dispatch dispatch = dispatchHttpResponse.getData();
                        dispatch.signature = miniGameTokens[0].getSignature();
                        dispatch.timestamp = miniGameTokens[0].getTimestamp();
                        listener.onSuccess(dispatch);
                    } else {
                        listener.onError(dispatchHttpResponse.getCode(), dispatchHttpResponse.getMessage());
                    }
                })
                .filter(dispatchHttpResponse -> {
                    // Only failed replies go on to the delay and retry steps; a successful reply
                    // ends the chain here.
                    return !dispatchHttpResponse.isSuccess();
                })
                .delay(dispatchHttpResponse -> Observable.timer(retryDelays[Math.min(retryCounts[0], retryDelays.length - 1)], TimeUnit.SECONDS))
                .doOnNext(dispatchHttpResponse -> {
                    // only code 2 raises an error so that retry() requests a new dispatch
                    if (dispatchHttpResponse.getCode() != 2) {
                        // Failures with any other code pass on unchanged, the final filter drops
                        // them, and the chain completes without another attempt.
                        return;
                    }
                    // The count rises before the throw, so the next attempt's wait uses the next
                    // slot. Waits run 2, 4, 8 and 16 seconds, then stay at 16 because the index is
                    // capped at 3. After five failed attempts in a row, retry(4) is exhausted and
                    // the error reaches DispatchSubscriber.
                    retryCounts[0]++;
                    // Exceptions.propagate wraps the checked exception as unchecked so it can
                    // leave the lambda; retry then resubscribes from the token request, not only
                    // from the dispatch call.
                    throw Exceptions.propagate(new Exception("get dispatch failed"));
                })
                .retry(retryDelays.length)
                .filter(dispatchHttpResponse -> {
                    // Every reply reaching this point has already failed, so nothing passes to
                    // DispatchSubscriber's onNext; it sees only completion or the final error.
                    return dispatchHttpResponse.isSuccess();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchSubscriber(listener, replyCommand));
    }

    /**
     * isFullScreen only decides whether the context is handed to ResponseTransformer; the request
     * and the TurntableSubscriber are the same in both branches.
     */
    public static void getAdsTurntableInfo(Context context, String gameId, boolean isFullScreen, final OnResponseListener<List<AdsTurntableInfo>> listener) {

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsTurntableInfo(context, gameId, isFullScreen, listener));
        if (isFullScreen) {
            httpsApi.getAdsTurntableInfo(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithoutContext())
                    .subscribe(new TurntableSubscriber(context, listener, replyCommand, true));
        } else {
            httpsApi.getAdsTurntableInfo(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithContext(context))
                    .subscribe(new TurntableSubscriber(context, listener, replyCommand, true));
        }
    }

    /**
     * Same isFullScreen branch as getAdsTurntableInfo, with the reward delivered as a Long through
     * ResponseSubscriber.
     */
    public static void getAdsTurntableReward(Context context, String gameId, boolean isFullScreen, final OnResponseListener<Long> listener) {

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsTurntableReward(context, gameId, isFullScreen, listener));
        if (isFullScreen) {
            httpsApi.getAdsTurntableReward(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithoutContext())
                    .subscribe(new ResponseSubscriber<>(listener, replyCommand));
        } else {
            httpsApi.getAdsTurntableReward(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithContext(context))
                    .subscribe(new ResponseSubscriber<>(listener, replyCommand));
        }
    }

    /**
     * Same structure again; here the reply reaches the listener as a String.
     */
    public static void getAdsTurnHaveReward(Context context, String gameId, boolean isFullScreen, final OnResponseListener<String> listener) {

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsTurnHaveReward(context, gameId, isFullScreen, listener));
        if (isFullScreen) {
            httpsApi.getAdsTurnHaveReward(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithoutContext())
                    .subscribe(new ResponseSubscriber<>(listener, replyCommand));
        } else {
            httpsApi.getAdsTurnHaveReward(gameId, userId, token, CommonHelper.getLanguage())
                    .compose(ResponseTransformer.applyWithContext(context))
                    .subscribe(new ResponseSubscriber<>(listener, replyCommand));
        }
    }

    public static void appreciate(Context context, String gameId, OnResponseListener<Integer> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> appreciate(context, gameId, listener));
        httpsApi.appreciation(gameId, userId, token)
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, replyCommand));
    }


    /**
     * No game id is involved; only the credentials and the language are sent.
     */
    public static void getAdsGameDouble(Context context, final OnResponseListener<Long> listener) {

        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getAdsGameDouble(context, listener));
        httpsApi.getAdsGameDouble(userId, token, CommonHelper.getLanguage())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, replyCommand));
    }

    public static void getGameRemainTime(Context context, String gameId, OnResponseListener<GameRemainTime> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getGameRemainTime(context, gameId, listener));

        // The user id is sent twice: once beside the token and once next to the game id.
        httpsApi.addGameRemainTime(userId, token, CommonHelper.getLanguage(), userId, gameId)
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, replyCommand));
    }

    public static void getCategoryGames(Context context, int type, int offset, String categoryIds, long activityId, String order, int limit, OnResponseListener<PageData<Game>> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> getCategoryGames(context, type, offset, categoryIds, activityId, order, limit, listener));
        // offset and order are passed straight through, and the retry repeats the same offset.
        // PageResponseSubscriber delivers the reply as PageData<Game>.
        httpsApi.category(type, offset, activityId, order, 1, CommonHelper.getLanguage(), 621, userId, token)
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new PageResponseSubscriber<>(listener, replyCommand));
    }
}
