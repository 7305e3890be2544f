/*
 * Wraps two EventApi calls for the exchange screen: trading diamonds for candy and trading candy
 * for a goods item. Each method passes an anonymous OnResponseListener. That listener forwards a
 * non-null result to the caller's callback and sends both kinds of error to the shared tip
 * helpers, so callers only handle success. Nothing is stored between calls.
 */
package com.lanlalin.halloween.view.template.fragment.task.exchange;

import android.content.Context;

import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.halloween.entity.ExchangeResponse;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

/**
 * 糖果兑换帮助类
 * 负责处理糖果兑换和奖励兑换的API调用
 */
class CandyExchangeHelper {
    
    /**
     * 糖果兑换回调
     */
    interface ExchangeCandyCallback {
        /**
         * Receives the candy amount from the success reply; it is never called with a null amount.
         */
        void onExchanged(int candy);
    }
    
    /**
     * 奖励兑换回调
     */
    interface ExchangeRewardCallback {
        void onRewardReceived(ExchangeResponse response);
    }
    
    /**
     * 兑换糖果
     */
    public static void exchangeCandy(Context context, int diamonds, String activityId, ExchangeCandyCallback callback) {
        // The method returns at once and the result arrives later through the listener; on either
        // failure path the callback is not invoked, so the caller gets no signal of failure.
        EventApi.exchangeCandy(context, diamonds, activityId, new OnResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer candy) {
                if (callback != null && candy != null) {
                    // The wallet refresh runs only when the callback will also fire, so a null
                    // callback skips it even after a successful exchange.
                    GooglePlayPayRouter.updateUserMoneyQuietly(context);
                    callback.onExchanged(candy);
                }
            }

            @Override
            public void onError(int code, String message) {
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
    
    public static void exchangeReward(Context context, long goodsId, String activityId, ExchangeRewardCallback callback) {
        EventApi.exchangeReward(context, goodsId, activityId, new OnResponseListener<ExchangeResponse>() {
            @Override
            public void onSuccess(ExchangeResponse response) {
                if (response != null && callback != null) {
                    callback.onRewardReceived(response);
                }
            }

            @Override
            public void onError(int code, String message) {
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
