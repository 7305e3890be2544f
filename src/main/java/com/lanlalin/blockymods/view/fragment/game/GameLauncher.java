package com.lanlalin.blockymods.view.fragment.game;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.GameIdUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.gamedetail.utils.GameResUtilsKt;
import com.lanlalin.gamedetail.utils.ResUpdateChecker;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;
import com.lanlalin.imchat.ui.acitivity.ConversationPartyActivity;
import com.lanlalin.messager.MessageMediator;

import io.rong.imlib.model.Conversation;

import rx.functions.Action1;

/**
 * 游戏启动辅助类
 * <p>
 * - 监听游戏下载完成并触发启动（游戏资源/地图资源）
 * - 启动游戏的各种入口（家园/游戏消息/小游戏/好友游戏/游戏内启动）
 * - 跳转聊天房间
 */
public class GameLauncher {

    /**
     * 游戏消息启动时使用的自定义启动处理器
     */
    private GameLaunchHandler launchHandler;

    /**
     * 游戏下载完成后的启动回调（游戏资源消息场景）
     * <p>
     * 将游戏引擎版本、Ugc标记、启动参数写入 GameMassage 后调用 GameLaunchHandler 处理，
     * 若无自定义处理器则默认跳转到聊天房间。
     */
    private void launchAfterGameDownload(GameMassage gameMassage, Context context, Game game) {
        // A null game leaves the engine flag, Ugc flag and start params already in gameMassage
        // unchanged.
        if (game != null) {
            final int isNewEngine = game.getIsNewEngine();
            final int isUgcGame = game.getIsUgcGame();
            final String startParams = game.getStartParams();
            gameMassage.setIsNewEngine(isNewEngine);
            gameMassage.setIsUgc(isUgcGame);
            gameMassage.setStartParams(startParams);
        }
        // launchHandler is whatever launchGameFromMessage last stored and may be null; both
        // branches open the chat room unless a subclass overrides handleLaunch.
        if (launchHandler != null) {
            launchHandler.handleLaunch(context, gameMassage);
        } else {
            startChatRoomActivity(context, gameMassage);
        }
        // Unregistering makes the download listener fire once per launch, so a later download
        // success does not reuse this gameMassage.
        Messenger.getDefault().unregister(getClass());
        ResUpdateChecker.Companion.logDebug(getClass(), "checkGameResViaGameMassageHandleDownloadSuccess", "end");
    }

    /**
     * 监听新引擎地图资源下载结果
     *
     * @param onCallback 下载结果回调
     */
    private void checkNewEngineMapResHandleDownloadSuccess(Action1<Integer> onCallback) {
        ResUpdateChecker.Companion.logDebug(getClass(), "checkNewEngineMapResHandleDownloadSuccess", "start");
        MessageMediator mediator = MessageMediator.INSTANCE;
        // The listener is keyed by class, not instance, so any earlier map listener from any
        // GameLauncher is dropped and only the newest callback stays live.
        mediator.unRegisterMsg(getClass());
        mediator.registerMsg1(getClass(), "token.game.internal.map.download.success",
                message -> onMapDownloadResult(onCallback, message));
    }

    /**
     * 监听游戏下载完成，完成后通过游戏消息启动
     *
     * @param context     上下文
     * @param gameMassage 游戏消息
     */
    private void checkGameResViaGameMassageHandleDownloadSuccess(Context context, GameMassage gameMassage) {
        ResUpdateChecker.Companion.logDebug(getClass(), "checkGameResViaGameMassageHandleDownloadSuccess", "start");
        // Must be registered before startGame runs, or a quick download success could arrive with
        // no listener. Keyed by class like the map listener: a launch whose download never
        // succeeds is dropped here, so a later success opens only the newest message.
        Messenger.getDefault().unregister(getClass());
        Messenger.getDefault()
                .registerByObject(getClass(), "token.download.success", Game.class,
                        game -> launchAfterGameDownload(gameMassage, context, game));
    }

    /**
     * 跳转到聊天房间页面（静态方法，供多处调用）
     *
     * @param context     上下文
     * @param gameMassage 游戏消息
     */
    public static void startChatRoomActivity(Context context, GameMassage gameMassage) {
        // 判断是否组队模式
        boolean teamGroup = !BaseModuleApp.isLightFlavor() && gameMassage.getTeamType() == 1
                && gameMassage.getMemberCount() <= 4;
        // While a party is active nothing opens, and the loading indicator is not hidden here
        // either.
        if (AppInfoCenter.newInstance().isNowParty()) {
            return;
        }
        // 启动聊天室
        Intent intent = new Intent(context, teamGroup ? ConversationPartyActivity.class : ConversationActivity.class);
        // Extras are read by the conversation activities; isTeam and isPartyPage go as strings,
        // createIfNotExist as a boolean.
        intent.putExtra("ConversationType", Conversation.ConversationType.CHATROOM.getName());
        intent.putExtra("targetId", gameMassage.getChatRoomId());
        intent.putExtra("title", gameMassage.getRoomName());
        intent.putExtra("isTeam", String.valueOf(true));
        intent.putExtra("gameMessage", gameMassage);
        intent.putExtra("isPartyPage", String.valueOf(teamGroup));
        intent.putExtra("createIfNotExist", false);
        context.startActivity(intent);
        // Loading is hidden only on this path, after the activity has been started.
        LoadingManager.getInstance().dismiss();
    }

    /**
     * 地图下载结果处理回调（小游戏新引擎地图资源场景）
     *
     * @param onDownloadCallback 下载结果回调
     * @param message            地图下载结果消息
     */
    private void onMapDownloadResult(Action1 onDownloadCallback, Message message) {
        // A null message or a missing status key both give 1, the same value launchMiniGame
        // reports for V1 engine games.
        final int result = (message != null) ? message.getData().getInt("game.internal.map.download.status", 1) : 1;
        onDownloadCallback.call(result);
        // Dropped after the first result, so each call to
        // checkNewEngineMapResHandleDownloadSuccess yields at most one callback.
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
        ResUpdateChecker.Companion.logDebug(getClass(), "checkNewEngineMapResHandleDownloadSuccess", "end");
    }

    /**
     * 组装 Game 并启动游戏
     *
     * @param context     上下文
     * @param gameId      游戏ID
     * @param isNewEngine 引擎版本
     * @param isUgc       Ugc标记
     * @param startParams 启动参数
     * @param gameName    游戏名称（为空时不设置）
     * @param extra       额外启动参数
     * @param gamingInfo  房间数据
     * @param visitInfo   访问信息
     * @param joinWay     启动方式
     * @param source      来源
     */
    private void startGame(Context context, String gameId, int isNewEngine, int isUgc, String startParams,
            String gameName, String extra, GamingInfo gamingInfo, VisitInfo visitInfo, int joinWay, String source) {
        // The id is normalized before it is stored on the Game.
        String realGameId = GameIdUtils.getRealGameId(gameId);
        Game game = new Game();
        game.setGameId(realGameId);
        game.setIsNewEngine(isNewEngine);
        game.setIsUgc(isUgc);
        game.setStartParams(startParams);
        // An empty name leaves the Game's default name and title untouched.
        if (!TextUtils.isEmpty(gameName)) {
            game.setGameName(gameName);
            game.setGameTitle(gameName);
        }
        NavigationUtils.enterGameWithUpload(context, game, null, extra, gamingInfo, visitInfo, joinWay, "", source);
    }

    /**
     * 手动拼装家园 Game 并启动家园游戏
     *
     * @param context   上下文
     * @param modelId   家园模型
     * @param visitInfo 访问信息
     * @param joinWay   启动方式
     */
    public void startHomesteadGame(Context context, String modelId, VisitInfo visitInfo, int joinWay) {
        Game game = new Game();
        // The homestead is fixed to id g2066 on the new engine; this Game only supplies arguments,
        // and startGame builds its own.
        game.setIsUgcGame(0);
        game.setIsNewEngine(1);
        game.setGameId("g2066");
        // The model id travels as extra, not as start params.
        String homesteadParams = GameResUtilsKt.getHomesteadParams(modelId);
        startGame(context, game.getGameId(), game.getIsNewEngine(), game.getIsUgc(), game.getStartParams(),
                game.getGameTitle(), homesteadParams, null, visitInfo, joinWay, "home_stead");
    }

    /**
     * 游戏消息启动（GameMassage），下载完成后交给启动处理器
     *
     * @param context       上下文
     * @param gameId        游戏ID
     * @param gameMassage   游戏消息
     * @param launchHandler 自定义启动处理器（可为null）
     * @param source        来源
     */
    public void launchGameFromMessage(Context context, String gameId, GameMassage gameMassage,
            GameLaunchHandler launchHandler, String source) {
        // The handler is stored before the null check, so even a call with a null gameMassage
        // replaces the previous handler.
        this.launchHandler = launchHandler;
        if (gameMassage == null) {
            return;
        }
        // Below KitKat only V1 engine games may start; anything else shows a toast and stops.
        if (AppUtils.isBelowKitKat()
                && !EngineEnv.isV1Engine(gameMassage.getIsNewEngine(), gameMassage.getIsUgc(), gameMassage.getStartParams())) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.base_below_kit_kat);
            return;
        }
        // A null context skips the launch-block check.
        if (context != null && DeviceInfoUtils.needCheckOpenGl(context)) {
            return;
        }
        checkGameResViaGameMassageHandleDownloadSuccess(context, gameMassage);
        // joinWay is 1 here; mini games use 2, friend joins 3, in-game launches 5, and the
        // homestead passes the caller's value.
        startGame(context, gameId, gameMassage.getIsNewEngine(), gameMassage.getIsUgc(), gameMassage.getStartParams(),
                gameMassage.getGameName(), null, null, null, 1, source);
    }

    /**
     * 启动小游戏。旧引擎直接回调 1，新引擎等待地图下载结果后回调。
     *
     * @param context    上下文
     * @param token      小游戏数据
     * @param game       Greendao游戏数据
     * @param onDownload 地图下载结果回调
     */
    public void launchMiniGame(Context context, MiniGameToken token, Game game, Action1<Integer> onDownload) {
        // V1 engine games report 1 at once and are not launched here.
        if (EngineEnv.isV1Engine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams())) {
            onDownload.call(1);
            return;
        }
        // The map listener is registered before launching so the result cannot be missed.
        checkNewEngineMapResHandleDownloadSuccess(onDownload);
        NavigationUtils.enterGameWithUpload(context, game, token, null, null, null, 2, "", "in_game");
    }

    /**
     * 加入好友Game的启动入口
     *
     * @param context        上下文
     * @param game           游戏数据
     * @param targetId       目标玩家id
     * @param gamingInfo     房间数据
     * @param fromFriendList 是否来自好友列表，用于区分上报来源（friend_list vs follow_friend）
     */
    public void joinFriendGame(Context context, Game game, long targetId, GamingInfo gamingInfo, boolean fromFriendList) {
        // game must be non-null, because it is read before any check.
        if (AppUtils.isBelowKitKat() && !EngineEnv.isV1Engine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams())) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.base_below_kit_kat);
            return;
        }
        if (context != null && DeviceInfoUtils.needCheckOpenGl(context)) {
            return;
        }
        // gamingInfo must be non-null; the caller's object is changed in place.
        gamingInfo.setTargetId(targetId);
        startGame(context, game.getGameId(), game.getIsNewEngine(), game.getIsUgc(), game.getStartParams(),
                game.getGameName(), null, gamingInfo, null, 3, fromFriendList ? "friend_list" : "follow_friend");
    }

    /**
     * 在游戏内启动其他游戏
     *
     * @param context     上下文
     * @param gameId      游戏ID
     * @param isNewEngine 引擎版本
     * @param isUgc       Ugc标记
     * @param startParams 启动参数
     * @param gameName    游戏名称
     */
    public void startGameInGame(Context context, String gameId, int isNewEngine, int isUgc, String startParams,
            String gameName) {
        if (AppUtils.isBelowKitKat() && !EngineEnv.isV1Engine(isNewEngine, isUgc, startParams)) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.base_below_kit_kat);
            return;
        }
        if (context != null && DeviceInfoUtils.needCheckOpenGl(context)) {
            return;
        }
        // startParams is used in the KitKat check and passed on to the launch.
        startGame(context, gameId, isNewEngine, isUgc, startParams, gameName, null, null, null, 5, "in_game");
    }
}
