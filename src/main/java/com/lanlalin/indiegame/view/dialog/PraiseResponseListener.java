/*
 * Handles the praise request for a game detail dialog. Success stores the returned number as the
 * game's praise count and marks the game appreciated. Campaign and HTTP errors go to
 * ResponseErrorHandler with the dialog's context.
 */
package com.lanlalin.indiegame.view.dialog;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

class PraiseResponseListener extends OnResponseListener<Integer> {
    final GameDetailDialog dialog;

    PraiseResponseListener(GameDetailDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Integer integer) {
        dialog.game.setPraiseNumber(integer);
        dialog.game.setAppreciate(true);
    }

    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(dialog.context, code);
    }

    @Override
    public void onServerError(int code) {
        ResponseErrorHandler.showHttpError(dialog.context, code);
    }
}
