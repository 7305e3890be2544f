/*
 * Answer listener for a game's details. Callers that pass a field or a callback get the game
 * through those, and a caller passing neither has the presenter enter the game with it. Either
 * failure path dismisses the shared progress dialog and shows a toast for the code.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.interfaces.ResultCallback;

/**
 * A game's details: shown through the field and the callback when given; with neither (entering
 * a game whose details were not loaded yet), the game is entered with them.
 */
class GameDetailListener extends OnResponseListener<Game> {

    final MainPresenter presenter;
    final ObservableField<Game> gameField;
    final Activity activity;
    final String gameId;
    final ResultCallback<Game> callback;

    GameDetailListener(MainPresenter presenter, ObservableField<Game> gameField, Activity activity, String gameId,
                       ResultCallback<Game> callback) {
        this.presenter = presenter;
        this.gameField = gameField;
        this.activity = activity;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Game game) {
        if (gameField != null) {
            gameField.set(game);
        }
        if (callback != null) {
            callback.onSuccess(game);
        }
        // The field and the callback may both be set, and both then receive the game. Entering
        // happens only when neither was given, with gameId passed along as it came to the
        // constructor.
        if (gameField == null && callback == null) {
            presenter.enterGame(activity, game, gameId);
        }
    }

    @Override
    public void onError(int code, String message) {
        // The toast text is built from the code alone; onError's message text is dropped.
        DialogManager.getInstance().dismissProgress();
        TipToast.showTip(activity, HttpUtils.getHttpErrorMsg(activity, code));
    }

    @Override
    public void onServerError(int code) {
        DialogManager.getInstance().dismissProgress();
        TipToast.showTip(activity, HttpUtils.getHttpErrorMsg(activity, code));
    }
}
