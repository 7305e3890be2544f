/*
 * Answer listener for play time added after an ad: when time was added, a reward dialog shows it;
 * error codes become messages through ResponseErrorHandler.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.entity.GameRemainTime;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

/**
 * The play time an ad added: the reward is shown with the minutes added.
 */
class GameRemainTimeListener extends OnResponseListener<GameRemainTime> {

    final MainPresenter presenter;
    final Context context;

    GameRemainTimeListener(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(GameRemainTime remainTime) {
        // A null answer, or an addTime of zero or less, shows nothing.
        if (remainTime != null && remainTime.getAddTime() > 0) {
            // addTime is divided by 60 for the dialog, so an addTime of 300 shows 5.
            DialogManager.showAdsGameReward(context, remainTime.getAddTime() / 60);
        }
    }

    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(context, code);
    }

    @Override
    public void onServerError(int code) {
        ResponseErrorHandler.showHttpError(context, code);
    }
}
