/*
 * Launches the game activity for an entered realm. start broadcasts the launch parameters as a
 * pre-init message, opens the vertical or standard game activity with the result attached,
 * registers a result listener, marks the user's exit-game flag and may preload an ad for UGC
 * games. When the activity returns, onGameResult notifies exit listeners according to the engine
 * flag, refreshes vouchers and exit state, and removes the listener.
 */
package com.lanlalin.blocky.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.lanlalin.blockmango.BlockManEchoesActivity;
import com.lanlalin.blockmango.VerticalEchoesActivity;
import com.lanlalin.blocky.service.GameService;
import com.lanlalin.businessevent.MatchEvent;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;

public class GameStarter {
    public static void start(Context context, EnterRealmsResult result) {

        // When the OpenGL check is needed, start returns before any broadcast or launch.
        if (DeviceInfoUtils.needCheckOpenGl(context)) {
            return;
        }

        Message message = Message.obtain();
        // Bundle keys are string literals, so any reader of this pre-init message must use these
        // exact names.
        message.getData().putString("country", result.getCountry());
        message.getData().putString("gameType", result.getGame().getGameId());
        message.getData().putString("mapUrl", result.getMapUrl());
        message.getData().putString("mapId", result.getMapId());
        message.getData().putInt("isNewEngine", result.getGame().getIsNewEngine());
        message.getData().putInt("isUgcGame", result.getGame().getIsUgc());
        message.getData().putString("startParams", result.getGame().getStartParams());
        message.getData().putBoolean("isNewStartMadel", result.isNewStartMadel());

        // The app-config renderer setting is copied into the result before it is both broadcast
        // and attached as the gameInfo extra, so both carry the same value.
        result.setUseMultithreadRenderer(AppInfoCenter.newInstance().getAppConfig().isUseMultithreadRenderer());
        message.getData().putBoolean("useMultithreadRenderer", result.isUseMultithreadRenderer());
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_PRE_INIT, message);

        Intent intent;
        // Vertical games get their own activity class; every other game uses
        // BlockManEchoesActivity.
        if (EngineEnv.isVerticalGame(result.getGame().getGameId())) {
            intent = new Intent(context, VerticalEchoesActivity.class);
        } else {
            intent = new Intent(context, BlockManEchoesActivity.class);
        }
        intent.putExtra("gameInfo", result);
        Log.e("StartMcActivity", "startGame :" + System.currentTimeMillis());
        // The first-game event depends only on this stored flag, which start itself never clears.
        if (SharedUtils.getBoolean(context, "IsFirstEnterGame")) {
            // 新手的第一场游戏
            MatchEvent.reportFirstEnterGame(
                    2,
                    result.getGame().getGameId(),
                    null,
                    null,
                    null
            );
        }
        ((Activity) context).startActivityForResult(intent, 10001);
        // Only a BaseRxAppCompatActivity gets the result listener; onGameResult later casts
        // context back to that type to clear it.
        if (context instanceof BaseRxAppCompatActivity) {
            ((BaseRxAppCompatActivity) context).setResultListener((requestCode, resultCode, data) -> onGameResult(result, context, requestCode, resultCode, data));
        }
        // The key is per user, e.g. user 42 gives key.exit.game42, and is set true on each launch.
        InProcessSharedUtils.putBoolean(context, "key.exit.game" + String.valueOf(AccountCenter.newInstance().userId.get()), true);
        AdsManager2.getAdsInfo().setGameId(result.getGame().getGameId());
        // Preloading needs isGarenaChannel, a UGC game (getIsUgc equal to 1) and a unit id with
        // non-whitespace text; otherwise only the game id is stored.
        if (BaseModuleApp.isGarenaChannel() && result.getGame().getIsUgc() == 1 && result.getGame().getUnitId() != null && result.getGame().getUnitId().trim().length() != 0) {
            AdsManager2.getAdsInfo().setChangeAdsId(true);
            AdsManager2.preloadAd(context, result.getGame().getUnitId());
        }
    }

    private static void onGameResult(EnterRealmsResult result, Context context, int requestCode, int resultCode, Intent data) {
        // With result data and a non-zero isNewEngine, the isExitNormal extra (default true) is
        // sent; with isNewEngine 0 a plain exit message goes out; a new-engine return without data
        // sends neither.
        if (requestCode == 10001) {
            if (data != null && result.getGame().getIsNewEngine() != 0) {
                Messenger.getDefault().send(data.getBooleanExtra("isExitNormal", true), "token.show.sign.in.from.exit.engine.v2");
            } else if (result != null && result.getGame() != null && result.getGame().getIsNewEngine() == 0) {
                Messenger.getDefault().sendNoMsg("other.exit.engine");
            }
        }
        // These steps run for any request code, not only 10001, and each result clears the
        // listener so it fires only once per launch.
        DressVoucherInfoHolder.INSTANCE.updateVoucher(context);
        GameUtils.onGameExit(result.getGame());
        Messenger.getDefault().sendNoMsg("token.update.using.material.bg");
        GameService.onGameExit(BaseApplication.getContext());
        ((BaseRxAppCompatActivity) context).setResultListener(null);
        Messenger.getDefault().send("makeFriendNum", "token.check.guide.blockman.app");
    }
}
