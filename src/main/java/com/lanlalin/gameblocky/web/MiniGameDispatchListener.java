/*
 * Second step of the token-then-dispatch chain. It takes the mini-game token, adds the token's
 * region and the attributes JSON to the shared request body, and posts that body to the dispatch
 * host the token names. The token is kept in a one-slot array, so the dispatch result can be
 * stamped with the token's URL, signature and timestamp. Errors from the token step pass straight
 * to the caller's listener.
 */
package com.lanlalin.gameblocky.web;

import android.text.TextUtils;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.base.web.RetryWithDelay;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.MiniGameToken;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class MiniGameDispatchListener extends OnResponseListener<MiniGameToken> {

    final MiniGameToken[] tokens;
    final OnResponseListener listener;
    final Map<String, Object> body;
    final String attributesJson;
    final long userId;

    MiniGameDispatchListener(MiniGameToken[] tokens, Map<String, Object> body,
                             String attributesJson,
                             long userId,
                             OnResponseListener listener){
        this.tokens = tokens;
        this.body = body;
        this.attributesJson = attributesJson;
        this.userId = userId;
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
        // A token with no dispatch URL has no host to follow up, so it is reported as server error
        // 429 and the dispatch call is skipped.
        if (TextUtils.isEmpty(t.getDispUrl())) {
            listener.onServerError(429);
            return;
        }
        tokens[0] = t;
        // This changes the caller's map; requestTokenThenDispatch leaves rid out so that it comes
        // from the token's region.
        body.put("rid",t.getRegion());
        body.put("attributesJson",attributesJson);

        RetrofitFactory.create(t.getDispUrl(), IBlockyGameApi.class)
                .newMiniGameDispatcher(body, userId, t.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    if (response.isSuccess() && response.getData() != null){
                        Dispatch dispatch = response.getData();
                        dispatch.dispUrl = tokens[0].getDispUrl();
                        dispatch.signature = tokens[0].getSignature();
                        dispatch.timestamp = tokens[0].getTimestamp();
                    }
                })
                .doOnNext(response -> HttpUtils.throwException(response.getCode()))
                .retryWhen(new RetryWithDelay(3, 2500))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchChainSubscriber(this, listener));
    }
}
