/*
 * Second step of requestMiniGameToken. Given the auth token, it asks the dispatch host named in
 * that token for map details, merges the map name and download URL into the token, and passes the
 * merged token to the caller's listener. Failures from the token step pass straight through.
 */
package com.lanlalin.gameblocky.web;

import android.text.TextUtils;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.base.web.RetryWithDelay;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.MiniGameToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class MiniGameMapListener extends OnResponseListener<MiniGameToken> {

    final MiniGameToken[] tokens;
    final OnResponseListener listener;
    final String mapName;
    final String gameType;
    final long engineVersion;

    MiniGameMapListener(MiniGameToken[] tokens, String mapName,
                        String gameType,
                        long engineVersion,
                        OnResponseListener listener) {
        this.tokens = tokens;
        this.mapName = mapName;
        this.gameType = gameType;
        this.engineVersion = engineVersion;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onServerError(int code) {
        listener.onServerError(code);
    }

    @Override
    public void onSuccess(MiniGameToken t) {
        // With no dispatch URL there is no host to ask, so the caller sees server error 429 and no
        // map request is made.
        if (TextUtils.isEmpty(t.getDispUrl())) {
            listener.onServerError(429);
            return;
        }
        tokens[0] = t;
        RetrofitFactory.create(t.getDispUrl(), IBlockyGameApi.class)
                .miniGameMap(mapName, gameType, engineVersion)
                .subscribeOn(Schedulers.io())
                .doOnNext(response -> {
                    if (response.isSuccess() && response.getData() != null){
                        tokens[0].setMapName(response.getData().getMapName());
                        tokens[0].setDownloadUrl(response.getData().getDownloadUrl());
                        response.setData(tokens[0]);
                     }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> HttpUtils.throwException(response.getCode()))
                .retryWhen(new RetryWithDelay(5, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MiniGameMapSubscriber(this, listener));
    }
}
