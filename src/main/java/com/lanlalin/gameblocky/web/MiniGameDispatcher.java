/*
 * Entry points for joining a mini-game. requestMiniGameToken fetches an auth token and then map
 * details; requestMiniGameDispatch asks a known dispatch host for a game slot;
 * requestTargetMiniGameDispatch first fetches a token and then dispatches through the host that
 * token names. Each chain passes its later steps to listener and subscriber classes in this
 * package and delivers its result on the Android main thread.
 */
package com.lanlalin.gameblocky.web;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.base.web.RetryWithDelay;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.MiniGameToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class MiniGameDispatcher {

    /**
     * Built once at class load from the metadata base URL; the dispatch calls instead build a
     * Retrofit instance for each dispatch URL.
     */
    private static final IBlockyGameApi gameApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IBlockyGameApi.class);

    /**
     * Token first, then map: MiniGameMapListener takes the token and makes the map lookup, and
     * listener receives the token with the map name and download URL merged in.
     */
    public static void requestMiniGameToken(Context context,
                                            long targetId,
                                            String gameType,
                                            String mapName,
                                            OnResponseListener<MiniGameToken> listener){
        final long userId = AccountCenter.newInstance().userId.get();
        final String accessToken = AccountCenter.newInstance().token.get();
        // One-slot holder that MiniGameMapListener fills, so its response callback can reach the
        // token.
        final MiniGameToken[] tokens = new MiniGameToken[1];
        long engineVersion = EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion();

        // The auth query takes an int, so the engine version is narrowed here, while the map
        // lookup later gets the full long.
        gameApi.miniGameToken(gameType, targetId, (int)engineVersion, CommonHelper.getCountry()
                ,userId, accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MiniGameTokenSubscriber(new MiniGameMapListener(tokens, mapName,
                    gameType, engineVersion, listener)));
    }

    // Code 2 means the server is busy; throwing here lets retryWhen try again.
    static private <D> void checkDispatchResponse(HttpResponse<D> response) {
        // Every dispatch response is logged, whatever its code.
        Log.e("web.MiniGameDispatch", "doOnNext. code: "
                + response.getCode()+"  msg:"+response.getMessage());
        switch (response.getCode()) {
            case 2:
                try {
                    Log.e("web.MiniGameDispatch", "server is busy. " + response.getMessage());
                    // The throw is caught at once and passed to Exceptions.propagate, which
                    // rethrows it unchecked, so the error leaves doOnNext and reaches retryWhen.
                    throw new Exception("get dispatch failed");
                }catch (Throwable e){
                    Exceptions.propagate(e);
                    break;
                }

            // Any other code passes through unchanged to DispatchSubscriber.
            default:
                break;
        }
    }

    /**
     * Direct dispatch: the caller already holds the dispatch URL and token, so no token request is
     * made, and context serves only to read the stored app version.
     */
    public static void requestMiniGameDispatch(Context context,
                                               String dispatchUrl,
                                               String token,
                                               long targetId,
                                               int regionId,
                                               String mapId,
                                               String excludeIp,
                                               String targetGameId,
                                               OnResponseListener<Dispatch> listener){
        long version = EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion();
        long userId = AccountCenter.newInstance().userId.get();
        String name = AccountCenter.newInstance().nickName.get();

        // excludeIp is always wrapped in a one-element list, so a null argument becomes a list
        // that holds null.
        List<String> exclude = new ArrayList<>();
        exclude.add(excludeIp);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("clz", 0);
        body.put("name", name);
        body.put("pioneer", true);
        body.put("targetId", targetId);
        body.put("ever", version);
        body.put("excludeIps", exclude);
        // Here the region comes from the caller; in the token chain it comes from the token.
        body.put("rid", regionId);
        body.put("picUrl", AccountCenter.newInstance().picUrl.get());
        body.put("packageName", "bedwar");
        body.put("appVer", SharedUtils.getMultiProcessString(context, "app.version.code"));
        body.put("country", CommonHelper.getCountry());
        body.put("lang", CommonHelper.getUserLanguage());

        // mapId and targetGameId are sent only when they are non-null and non-empty; otherwise
        // their keys are absent.
        if (mapId != null && !mapId.isEmpty()){
            body.put("mapId", mapId);
        }
        if (targetGameId != null && !targetGameId.isEmpty()){
            body.put("targetGameId", targetGameId);
        }
        Log.e("web.GameBody1", new Gson().toJson(body));
        // checkDispatchResponse sits before retryWhen, so a busy response reruns the request under
        // RetryWithDelay(7, 4000); with no observeOn ahead of it, the check runs on the newThread
        // worker.
        RetrofitFactory.create(dispatchUrl, IBlockyGameApi.class)
                .newMiniGameDispatcher(body, userId, token)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(MiniGameDispatcher::checkDispatchResponse)
                .retryWhen(new RetryWithDelay(7, 4000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchSubscriber(listener));
    }

    public static void requestTargetMiniGameDispatch(Context context,
                                                     long targetId,
                                                     String gameType,
                                                     String mapId,
                                                     String excludeIp,
                                                     String attributesJson,
                                                     String targetGameId,
                                                     OnResponseListener<Dispatch> listener){

        // Only the engine version is resolved here; the rest happens in requestTokenThenDispatch.
        long engineVersion = EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion();

        requestTokenThenDispatch(context, targetId, gameType,mapId, excludeIp,
                attributesJson,engineVersion,targetGameId, listener);
    }

    /**
     * Builds the dispatch body, then requests a token. MiniGameDispatchListener adds rid and
     * attributesJson to this same map and posts it, and listener receives the Dispatch or an error
     * from either step.
     */
    private static void requestTokenThenDispatch(Context context, long targetId, String gameType, String mapId, String excludeIp,
                                               String attributesJson,
                                                long engineVersion, String targetGameId,
                                                OnResponseListener<Dispatch> listener){
        long userId = AccountCenter.newInstance().userId.get();
        String accessToken = AccountCenter.newInstance().token.get();
        String name = AccountCenter.newInstance().nickName.get();
        final MiniGameToken[] tokens = new MiniGameToken[1];

        List<String> exclude = new ArrayList<>();
        exclude.add(excludeIp);
        // Holds the same fields as in requestMiniGameDispatch except rid, which is filled in later
        // from the token's region.
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("clz", 0);
        body.put("name", name);
        body.put("pioneer", true);
        body.put("targetId", targetId);
        body.put("ever", engineVersion);
        body.put("excludeIps", exclude);
        body.put("picUrl", AccountCenter.newInstance().picUrl.get());
        body.put("packageName", "bedwar");
        body.put("appVer", SharedUtils.getMultiProcessString(context, "app.version.code"));
        body.put("country", CommonHelper.getCountry());
        body.put("lang", CommonHelper.getUserLanguage());

        if (mapId != null && !mapId.isEmpty()){
            body.put("mapId", mapId);
        }
        if (targetGameId != null && !targetGameId.isEmpty()){
            body.put("targetGameId", targetGameId);
        }
        Log.e("web.GameBody2", new Gson().toJson(body));
        // The version is narrowed to int for the auth query, while the body keeps the long value
        // under "ever".
        gameApi.miniGameToken(gameType, targetId, (int)engineVersion, CommonHelper.getCountry()
                        , userId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchTokenSubscriber(new MiniGameDispatchListener(tokens, body,
                        attributesJson, userId,listener)));
    }
}
