/*
 * Handles the dispatch reply that MainPresenter.enterGame requests when the game is already known.
 * On success it closes the progress dialog and builds an EnterRealmsResult from the dispatch
 * fields and the current user's id and nickname. It hands that result to StartMc to launch the
 * game, then reports the start. On error, the code decides whether the progress dialog closes and
 * which message, if any, the user sees.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanlalin.blocky.entity.EnterRealmsResult;
import com.lanlalin.blocky.router.StartMc;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;

class GameEnterListener extends OnResponseListener<Dispatch> {
    final MainPresenter presenter;
    final Game game;
    final Activity activity;

    GameEnterListener(MainPresenter presenter, Game game, Activity activity) {
        this.presenter = presenter;
        this.game = game;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Code 2 leaves the progress dialog open and shows nothing; code 7 closes it but shows no
        // tip.
        if (code != 2) {
            DialogManager.getInstance().dismissProgress();
        }
        if (code != 2 && code != 7) {
            // Code 2009 offers an update button that opens the app's store page; every other code
            // gets a tip text from HttpUtils.
            if (code == 2009) {
                DialogManager.getInstance().showTwoButtonDialogDefault(
                        activity,
                        null,
                        activity.getString(R.string.play_game_after_update),
                        null,
                        activity.getString(R.string.dialog_button_update),
                        () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanlalin.indiegame.bedwar")))
                );
            } else {
                TipToast.showTip(activity, HttpUtils.getHttpErrorMsg(activity, code));
            }
        }
    }

    @Override
    public void onServerError(int code) {
        DialogManager.getInstance().dismissProgress();
    }

    @Override
    public void onSuccess(Dispatch dispatch) {
        DialogManager.getInstance().dismissProgress();

        long userId = AccountCenter.newInstance().userId.get();
        String userName = AccountCenter.newInstance().nickName.get();

        // start the game with nickname, user id, token and game address
        EnterRealmsResult result = new EnterRealmsResult();
        result.setGameAddr(dispatch.gAddr);
        result.setUserName(userName);
        result.setUserId(userId);
        // The dispatch signature is passed on as the user token.
        result.setUserToken(dispatch.signature);
        result.setGame(game);
        result.setTimestamp(dispatch.timestamp);
        result.setGameMode(game.getGameMode());
        result.setChatRoomId(dispatch.chatRoomId);
        result.setMapName(dispatch.mapName);
        result.setMapUrl(dispatch.mapUrl);
        // for map id, do not pass null on
        result.setMapId(dispatch.mapId == null ? "" : dispatch.mapId);
        // The request id is looked up in requestIds with the current user id. A null or empty map,
        // or no entry for this user, gives an empty string instead of null.
        result.setRequestId(dispatch.requestIds == null || dispatch.requestIds.size() == 0 ||
                dispatch.requestIds.get(AccountCenter.newInstance().userId.get()) == null ? "" : dispatch.requestIds.get(AccountCenter.newInstance().userId.get()));
        StartMc.newInstance().startGame(activity, result, "google",
                "http://mods.example");
        ReportDataAdapter.onEvent(activity, "stargame_success");
    }
}
