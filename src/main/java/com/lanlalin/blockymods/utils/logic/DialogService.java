package com.lanlalin.blockymods.utils.logic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.blockymods.utils.GameEnterManager;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.moduleApi.IDialogService;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.messager.MessageMediator;

import rx.functions.Action2;

/**
 * The game-entry service at "/dialog/service" (center's DialogManager): each entry hands the game
 * to GameEnterManager, which fetches the game's token and dispatch and starts the engine. The
 * caller's busy field or listener follows the entry.
 */
@Route(path = "/dialog/service")
public class DialogService implements IDialogService {

    /** The entries keep no dialog of their own; the loading dialog they opened is closed. */
    @Override
    public void dismissDialogs(@NonNull Context context) {
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
    }

    @Override
    public void showEnterDialog(@NonNull Context context, String gameId, Game game, String sourceGame, ObservableField<Boolean> obs) {
        new GameEnterManager(context, gameId, game).enterGame(obs);
    }

    @Override
    public void showJoinDialog(@NonNull Context context, String gameId, Game game, boolean isJoin, String sourceGame, Action2<Boolean, String> confirmListener) {
        GameEnterManager manager = new GameEnterManager(context, gameId, game);
        manager.setRecordMapName(confirmListener);
        manager.enterGame(null);
    }

    @Override
    public void showVisitDialog(@NonNull Context context, String gameId, Game game, String sourceGame, VisitInfo visitInfo, Action2<Boolean, String> confirmListener) {
        GameEnterManager manager = new GameEnterManager(context, gameId, game);
        manager.setVisitInfo(visitInfo);
        manager.setRecordMapName(confirmListener);
        manager.enterGame(null);
    }

    @Override
    public void showGameDialog(@NonNull Context context, String gameId, Game game, GamingInfo gamingInfo, Action2<Boolean, String> confirmListener) {
        GameEnterManager manager = new GameEnterManager(context, gameId, game);
        manager.setRecordMapName(confirmListener);
        manager.enterGameWithInfo(gamingInfo.getTargetId(), gamingInfo);
    }
}
