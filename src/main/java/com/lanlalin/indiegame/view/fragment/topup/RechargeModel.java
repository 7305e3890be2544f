/*
 * Thin wrapper that starts a recharge request through PayWeb with the given purchase parameters;
 * the outcome arrives only through the supplied listener.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import android.content.Context;

import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.web.PayWeb;

public class RechargeModel {
    public void requestRecharge(Context context, BuyParam buyParam, OnResponseListener<RechargeEntity> listener) {
        PayWeb.recharge(context, buyParam, listener);
    }
}
