/*
 * Turns the reply to one game's detail request into feedback for the list row that asked for it: a
 * detail dialog on success, a campaign error message for an application error code, and a toast
 * built from the HTTP code on a server failure. All three use the row view model's context.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

class GameEnterListener extends OnResponseListener<Game>{

    final MoreGameItemViewModel itemViewModel;

    GameEnterListener(MoreGameItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }


    @Override
    public void onSuccess(Game game) {
        DialogManager.getInstance().showGameDetailDialog(itemViewModel.context,game);
    }

    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(itemViewModel.context,code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(itemViewModel.context, HttpUtils.getHttpErrorMsg(itemViewModel.context,code));
    }
}
