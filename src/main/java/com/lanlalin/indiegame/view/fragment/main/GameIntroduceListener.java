/*
 * Answer listener that pulls the warm-up data out of a game's details, saves it as JSON through
 * SharedUtils under a fixed key, and then opens the warm-up dialog with it.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.helper.DialogManager;

/**
 * The game's introduction from its details: kept under "game.introduce.g1046" so later calls show
 * it without a request, and shown.
 */
class GameIntroduceListener extends OnResponseListener<Game> {

    final MainPresenter presenter;
    final Activity activity;

    GameIntroduceListener(MainPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Game game) {
        // A null game, or one without warm-up data, ends the call: nothing is saved and no dialog
        // opens.
        GameWarmUpResponse warmUp = game == null ? null : game.getWarmUpResponse();
        if (warmUp != null) {
            SharedUtils.putString(activity, "game.introduce.g1046", new Gson().toJson(warmUp));
            DialogManager.getInstance().showWarmUpDialog(activity, warmUp);
        }
    }

    /**
     * Failures are silent, so any copy saved by an earlier success stays as it was.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
