/*
 * Handles the balance refresh that MainPresenter.refreshRecharge requests. On success it copies
 * diamonds, golds and gDiamonds into AccountCenter and saves the account. Errors go to
 * RechargeErrorHandler, and server failures show a tip text from HttpUtils.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.RechargeErrorHandler;

class RechargeListener extends OnResponseListener<RechargeEntity> {
    final MainPresenter presenter;
    final Context context;

    RechargeListener(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(RechargeEntity rechargeEntity) {
        AccountCenter.newInstance().diamonds.set(rechargeEntity.getDiamonds());
        AccountCenter.newInstance().golds.set(rechargeEntity.getGolds());
        AccountCenter.newInstance().gDiamonds.set(rechargeEntity.getgDiamonds());
        // Called only after all three balances are set, so the save sees every value from this
        // reply.
        AccountCenter.putAccountInfo();
    }

    @Override
    public void onError(int code, String message) {
        RechargeErrorHandler.showRechargeError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
