/*
 * Starts a game from a Game record and routes the entry by the engine type that EngineEnv derives
 * from the game's flags and start params. Type 1 goes through the inner EnterFlowHelper, which
 * sends server requests and builds an EnterRealmsResult that AppUtils.openRealmsResult launches;
 * the other types hand off to GameEntryHelper or GameEnterHelper. The flow helper reads and
 * rewrites the outer fields, above all gameId, so a redirect or reconnect decided early changes
 * the game id that later requests use. Every successful entry records the open time and map path
 * in the disk cache, then closes the loading dialog. Failures show a toast or a dialog, and may
 * report through the optional callback.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.BedWarMapRedirectConfig;
import com.lanlalin.center.entity.BedwarValue;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.GoodsCodeUtils;
import com.lanlalin.center.utils.UpdateDialogHelper;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.businessevent.MatchEvent;
import com.lanlalin.gamedetail.utils.GameResUtilsKt;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.greendao.helper.DiskCacheHelper;
import com.lanlalin.messager.MessageMediator;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * One instance drives a single entry attempt. Set the optional values (realms result, autoStart,
 * recommend, visit info, callback) before calling startGame, enterGame or enterGameWithInfo,
 * because the flows read them only when they run.
 */
public class GameEnterManager {
    /**
     * Chosen once in initEngine from the game's flags. Its engine version is cast to int and sent
     * with the auth, follow and map requests, and parseRealmsResult compares it with saved
     * reconnect data.
     */
    private AbstractEngineEnv engineEnv;
    private static final String TAG = "Main";
    private Context gameContext;
    /**
     * Not final. fetchRedirectConfig can replace it with a redirect config's game id, and
     * parseRealmsResult can replace it with the saved gameType, so later requests target the
     * replaced game.
     */
    private String gameId;
    private Game game;
    /**
     * Zero means no inviter; results are tagged with the inviter only when it is non-zero.
     */
    private long inviter;

    private EnterFlowHelper enterHelper;

    /**
     * When true, new or unguided players are not redirected to the configured game in
     * fetchRedirectConfig.
     */
    private boolean autoStart = false;
    private boolean recommend = false;
    /**
     * Result supplied from outside, such as a team start. When set, its address, chat room, map
     * and request id take priority over the dispatch values in buildRealmsResult, and
     * notifyEnterFinished also sends the exit-chat message.
     */
    private EnterRealmsResult realmsResult;
    private VisitInfo visitInfo;
    /**
     * Optional. It receives a flag and a message when the type-1 map fetch fails, and it is passed
     * to GameEnterHelper in enterGame.
     */
    private Action2<Boolean, String> callback;
    /**
     * Only set by the room-code constructor; null otherwise. It is passed to GameEnterHelper by
     * enterGame.
     */
    private String roomCode;

    /**
     * The game must be non-null, because initEngine reads its engine flags straight away; the
     * inviter stays 0 and the room code stays null.
     */
    public GameEnterManager(@NonNull Context context, String gameId, Game game) {
        gameContext = context;
        this.gameId = gameId;
        this.game = game;
        initEngine();
    }

    public GameEnterManager(@NonNull Context context, String gameId, Game game, long inviterId) {
        gameContext = context;
        this.gameId = gameId;
        this.game = game;
        inviter = inviterId;
        initEngine();
    }

    public GameEnterManager(@NonNull Context context, String gameId, Game game, String roomCode) {
        gameContext = context;
        this.gameId = gameId;
        this.game = game;
        this.roomCode = roomCode;
        initEngine();
    }

    /**
     * Runs in every constructor, so engineEnv and enterHelper are ready before any entry method is
     * called.
     */
    private void initEngine(){
        engineEnv = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());
        enterHelper = new EnterFlowHelper();
    }

    /**
     * Updates the cached info for the game under its normalized id. It stamps the open time, flags
     * the entry as changed and saves it. The map path is stored as both key and value, so
     * recording the same path twice keeps one entry. A null or empty path, as the non-flow
     * branches pass, only refreshes the time and the change flag.
     */
    private void recordMapPath(String mapPath) {
        if (game != null) {
            String gameId = GoodsCodeUtils.normalizeCode(game.getGameId());
            DiskCacheHelper diskCacheHelper = DiskCacheHelper.INSTANCE;
            GameDiskCacheInfo cacheInfo = diskCacheHelper.getCacheInfo(gameId);
            cacheInfo = diskCacheHelper.updateCacheInfo(game, gameId, cacheInfo);
            cacheInfo.setLastOpenedTime(System.currentTimeMillis());
            cacheInfo.setIsDataChange(true);
            // Skip only the map-name update for an empty path; the timestamp update above still
            // gets saved.
            if (!TextUtils.isEmpty(mapPath)) {
                Map<String, String> mapPathName = cacheInfo.getMapPathName();
                // Older cache entries may have no map-name table, so one is created and attached
                // before the first put.
                if (mapPathName == null) {
                    mapPathName = new HashMap<>();
                    cacheInfo.setMapPathName(mapPathName);
                }
                mapPathName.put(mapPath, mapPath);
            }
            diskCacheHelper.saveCacheInfo(cacheInfo);
        }
    }

    public void setRealmsResult(EnterRealmsResult realmsResult) {
        this.realmsResult = realmsResult;
    }

    /**
     * The callback gets true or false plus a message from the type-1 map fetch failures, and is
     * also given to GameEnterHelper.
     */
    public void setRecordMapName(Action2<Boolean, String> callback) {
        this.callback = callback;
    }

    /**
     * Direct start without the redirect check. Type 1 fetches an auth token and builds the result
     * from it. Other types record the open first, then create a GameEntryHelper with user id 0 and
     * any stored realmsResult.
     */
    public void startGame() {
        AnalyticsReporter.reportEvent(gameContext, gameId, "start_enter_game");
        MatchEvent.reportMatchEvent("start_enter_game", gameId, null);
        int engineType = EngineEnv.getEngineType(
                game.getIsNewEngine(),
                game.getIsUgc(), game.getStartParams());
        if (engineType == 1) {
            // The disk cache is not written here; buildRealmsResult records the map path only
            // after the token request succeeds.
            enterHelper.fetchGameToken((int) engineEnv.getEngineVersion());
        } else if (engineType == 4) {
            recordMapPath(null);
            new GameEntryHelper(gameContext, game, 0, false, "",
                    realmsResult, "", null, null, null);
        } else {
            recordMapPath(null);
            new GameEntryHelper(gameContext, game, 0, false, "",
                    realmsResult, "", null, null, null);
        }
    }

    public void setAutoStart(boolean autoStart) {
        this. autoStart = autoStart;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setVisitInfo(VisitInfo visitInfo) {
        this.visitInfo = visitInfo;
    }

    /**
     * Entry used with a busy flag. Type 1 runs the redirect and reconnect check before fetching
     * the map. Other types pass recommend, roomCode, visitInfo, the flag and the callback to
     * GameEnterHelper.
     */
    public void enterGame(ObservableField<Boolean> disposable) {
        AnalyticsReporter.reportEvent(gameContext, gameId, "start_enter_game");
        MatchEvent.reportMatchEvent("start_enter_game", gameId, null);
        int engineType = EngineEnv.getEngineType(
                game.getIsNewEngine(),
                game.getIsUgc(), game.getStartParams());
        if (engineType == 1) {
            startEngineEnter(disposable);
        } else {
            recordMapPath(null);
            new GameEnterHelper(gameContext, game, 0, recommend, "",
                    null, roomCode, visitInfo, disposable, callback);
        }
    }

    public void startEngineEnter(ObservableField<Boolean> disposable) {
        enterHelper.startEnterFlow(disposable);
    }

    /**
     * Joins the game another user is playing. For types other than 1, gamingInfo must be non-null
     * because its region id is read; for type 1, both values go into the follow request.
     */
    public void enterGameWithInfo(long userId, GamingInfo gamingInfo) {
        AnalyticsReporter.reportEvent(gameContext, gameId, "start_enter_game");
        MatchEvent.reportMatchEvent("start_enter_game", gameId, null);
        int engineType = EngineEnv.getEngineType(
                game.getIsNewEngine(),
                game.getIsUgc(), game.getStartParams());
        if (engineType == 1) {
            enterHelper.followWithInfo(userId, gamingInfo);
        } else if (engineType == 4) {
            recordMapPath(null);
            new GameEnterHelper(gameContext, game, userId,
                    false, gamingInfo.getRegionId(),
                    null, "", null, null, null);
        } else {
            recordMapPath(null);
            new GameEntryHelper(gameContext, game, userId,
                    false, gamingInfo.getRegionId(),
                    null, "", null, null, null);
        }
    }

    /**
     * Inner, non-static helper. Its methods read and write the enclosing manager's fields
     * directly, so its steps see any gameId change made by an earlier step.
     */
    public class EnterFlowHelper {
        private void startEnterFlow(ObservableField<Boolean> disposable) {
            enterGameFlow(disposable);
        }

        private void followWithInfo(long userId, GamingInfo gamingInfo) {
            followFriendGame(userId, gamingInfo);
        }

        /**
         * The exit-chat message depends only on whether an outside realms result was given. The
         * loading dialog is closed in every case.
         */
        private void notifyEnterFinished() {
            if (realmsResult != null)
                Messenger.getDefault().sendNoMsg("token.team.start.game.exit.chat");
            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        }

        /**
         * The busy flag is set true before any request. Every path then ends by clearing it,
         * either in enterMiniGame or in the map-fetch error handlers. The redirect config must be
         * resolved before the map fetch, because it may replace gameId.
         */
        private void enterGameFlow(ObservableField<Boolean> disposable) {
            if (gameContext instanceof BaseRxAppCompatActivity) {
                ((BaseRxAppCompatActivity) gameContext).sendLifecycleEvent(ActivityEvent.RESUME);
            }

            if (disposable != null) {
                disposable.set(true);
            }
            fetchRedirectConfig(gameContext, result -> fetchMiniGameMap(disposable, result));
        }

        /**
         * Builds the launch result from a server dispatch for the token and follow paths. The
         * caller's isFollow is stored as given.
         */
        private void buildRealmsResult(Dispatch dispatch, boolean isFollow, ObservableField<Boolean> disposable) {
            EnterRealmsResult realmsResult = new EnterRealmsResult();
            realmsResult.setFollow(isFollow);
            // Each of these ternaries prefers the outside realms result when it exists, so a team
            // start keeps its own server address instead of the dispatch one.
            realmsResult.setGameAddr(GameEnterManager.this.realmsResult == null ? dispatch.gAddr : GameEnterManager.this.realmsResult.getGameAddr());
            realmsResult.setUserName(AccountCenter.newInstance().nickName.get());
            realmsResult.setUserId(AccountCenter.newInstance().userId.get());
            realmsResult.setUserToken(dispatch.signature);
            realmsResult.setDispatchUrl(dispatch.dispUrl);
            realmsResult.setGame(game);
            // The game id written onto the result's game is dispatch.gameType when it is
            // non-empty; otherwise it falls back to the current gameId.
            if(TextUtils.isEmpty(dispatch.gameType))
                realmsResult.getGame().setGameId(gameId);
            else
                realmsResult.getGame().setGameId(dispatch.gameType);
            realmsResult.setTimestamp(dispatch.timestamp);
            realmsResult.setGameMode(game.getGameMode());
            realmsResult.setChatRoomId(GameEnterManager.this.realmsResult == null ? dispatch.chatRoomId : GameEnterManager.this.realmsResult.getChatRoomId());
            realmsResult.setMapName(GameEnterManager.this.realmsResult == null ? dispatch.mapName: GameEnterManager.this.realmsResult.getMapName());
            realmsResult.setMapUrl(GameEnterManager.this.realmsResult == null ? dispatch.mapUrl: GameEnterManager.this.realmsResult.getMapUrl());
            // A missing dispatch map id becomes an empty string, but only when no outside result
            // exists; an outside result's map id is copied as is.
            realmsResult.setMapId(GameEnterManager.this.realmsResult == null ?
                    (dispatch.mapId == null ? "" : dispatch.mapId) :
                    GameEnterManager.this.realmsResult.getMapId());
            if(inviter != 0){
                realmsResult.setInviter(inviter);
            }

            String requestId = "";
            // The request id is looked up by the current user's id. For example, requestIds
            // {42:"r1"} with user 42 gives "r1". A null or empty map, or no entry for the user,
            // leaves it empty.
            if (dispatch.requestIds != null && dispatch.requestIds.size() != 0 && dispatch.requestIds.get(AccountCenter.newInstance().userId.get()) != null) {
                requestId = dispatch.requestIds.get(AccountCenter.newInstance().userId.get());
            }
            Log.e(TAG, "start game from enter game dialog 1.");
            realmsResult.setRequestId(GameEnterManager.this.realmsResult == null ? requestId : GameEnterManager.this.realmsResult.getRequestId());
            realmsResult.setCountry(dispatch.getCountry());
            realmsResult.setCdns(dispatch.getCdns());
            // Launch first, then report the join and record the map. The busy flag and the loading
            // dialog are cleared only after the launch call returns.
            AppUtils.openRealmsResult(gameContext, realmsResult);
            FollowEventReporter.reportJoinStarGame(gameContext);
            recordMapPath(realmsResult.getMapName());
            notifyEnterFinished();
            if (disposable != null) {
                disposable.set(false);
            }
            Messenger.getDefault().send(false, "token.enter.game.success.click");
            Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
        }

        /**
         * Builds the launch result from the map token. The realmsResult parameter is the redirect
         * or reconnect result from fetchRedirectConfig, not the outer field, and it may be null
         * for a plain new start.
         */
        private void enterMiniGame(MiniGameToken tokenData, EnterRealmsResult realmsResult, ObservableField<Boolean> disposable) {
            EnterRealmsResult enterRealmsResult = new EnterRealmsResult();
            // Target is the visited user when visitInfo holds a non-zero target id; otherwise it
            // is the player's own id.
            enterRealmsResult.setTargetUserId(visitInfo == null || visitInfo.getTargetId() == 0L ? AccountCenter.newInstance().userId.get() : visitInfo.getTargetId());
            enterRealmsResult.setUserName(AccountCenter.newInstance().nickName.get());
            enterRealmsResult.setUserId(AccountCenter.newInstance().userId.get());
            enterRealmsResult.setMapUrl(tokenData.getDownloadUrl());
            enterRealmsResult.setUserToken(tokenData.getSignature());
            enterRealmsResult.setDispatchUrl(tokenData.getDispUrl());
            enterRealmsResult.setDispatchToken(tokenData.getToken());
            enterRealmsResult.setTimestamp(tokenData.getTimestamp());
            enterRealmsResult.setMapName(tokenData.getMapName());
            // Map id starts as the map name. A reconnect result below replaces it with the saved
            // map id.
            enterRealmsResult.setMapId(tokenData.getMapName());
            enterRealmsResult.setRegion(tokenData.getRegion());
            enterRealmsResult.setChatRoomId("");
            enterRealmsResult.setGameAddr("");
            enterRealmsResult.setResetIp("");
            enterRealmsResult.setRequestId("");
            enterRealmsResult.setTeam(false);
            enterRealmsResult.setCountry(tokenData.getCountry());
            enterRealmsResult.setGameMode(game.getGameMode());
            enterRealmsResult.setNewStartMadel(true);
            enterRealmsResult.setGame(game);
            enterRealmsResult.getGame().setGameId(gameId);
            enterRealmsResult.setCdns(tokenData.getCdns());

            if (inviter != 0) {
                enterRealmsResult.setInviter(inviter);
            }
            // A redirect result only adds the fast-start game mode and keeps the new-start flag
            // true. Any other result is a reconnect: it copies the saved server, map and request
            // id, and marks the entry as a reconnect instead of a new start.
            if (realmsResult != null) {
                if (realmsResult.isMapRedirect()) {
                    enterRealmsResult.setFastStartGameMode(realmsResult.getFastStartGameMode());
                } else {
                    enterRealmsResult.setGameAddr(realmsResult.getGameAddr());
                    enterRealmsResult.setMapId(realmsResult.getMapId());
                    enterRealmsResult.setMapUrl(realmsResult.getMapUrl());
                    enterRealmsResult.setRequestId(realmsResult.getRequestId());
                    enterRealmsResult.setNewStartMadel(false);
                    enterRealmsResult.setReconnectIntoGame(true);
                }
            }
            enterRealmsResult.setVisitInfo(visitInfo);
            AppUtils.openRealmsResult(gameContext, enterRealmsResult);
            Messenger.getDefault().send(false, "token.enter.game.success.click");
            Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
            if (recommend) {
                ReportDataAdapter.onEvent(gameContext, "click_rec_startgame  ");
            }
            // For this one game id, the is.bedwarhall.displayed shared boolean is stored as true
            // after entry.
            if (!TextUtils.isEmpty(gameId) && gameId.equals("g1046")) {
                SharedUtils.putBoolean(gameContext, "is.bedwarhall.displayed", true);
            }
            recordMapPath(enterRealmsResult.getMapName());
            notifyEnterFinished();
            if (disposable != null) {
                disposable.set(false);
            }
        }

        /**
         * Token path used by startGame; it skips the redirect check. Only the signature, timestamp
         * and CDN list are filled into a new Dispatch, so buildRealmsResult takes every other
         * dispatch field as the new object holds it, unless an outside realms result overrides it.
         */
        private void fetchGameToken(int engineVersion) {
            new GameRequests().fetchGameAuth(gameContext, gameId, engineVersion, new OnResponseListener<MiniGameToken>() {
                @Override
                public void onSuccess(MiniGameToken result) {
                    // A region of 0 is stored as the string "1001"; any other region is stored as
                    // its decimal string, for example 7 becomes "7".
                    AppInfoCenter.newInstance().setLatelyRegion(result.getRegion() == 0 ? "1001" : String.valueOf(result.getRegion()));
                    Dispatch dispatch = new Dispatch();
                    dispatch.signature = result.getSignature();
                    dispatch.timestamp = result.getTimestamp();
                    dispatch.setCdns(result.getCdns());
                    buildRealmsResult(dispatch, false, null);
                }

                @Override
                public void onError(int code, String message) {
                    //状态码2009：客户端版本过低
                    if (code == 2009) {
                        // Other error codes show a toast instead.
                        UpdateDialogHelper.checkVersion(gameContext, null);
                    } else {
                        AppToastUtils.showShortNegativeTipToast(gameContext, HttpUtils.getHttpErrorMsg(gameContext, code));
                    }
                    // Both failure callbacks close the loading dialog and send the false click
                    // message, as the success path's notifyEnterFinished does for the dialog.
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }

                @Override
                public void onServerError(int status) {
                    AppToastUtils.showShortNegativeTipToast(gameContext, HttpUtils.getHttpErrorMsg(gameContext, status));
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }
            });
        }

        /**
         * Sends the follow request. On success the dispatch goes to buildRealmsResult with
         * isFollow true and no busy flag.
         */
        private void followFriendGame(long userId, GamingInfo gamingInfo) {
            if (gameContext instanceof BaseRxAppCompatActivity) {
                ((BaseRxAppCompatActivity) gameContext).sendLifecycleEvent(ActivityEvent.RESUME);
            }

            new GameRequests().followGame(gameId, userId, gamingInfo, new OnResponseListener<Dispatch>() {
                @Override
                public void onSuccess(Dispatch data) {
                    buildRealmsResult(data, true, null);
                }

                @Override
                public void onError(int code, String message) {
                    // Each known code shows its own message and reports the same text as a follow
                    // failure. Code 7 only clears the login state, without a toast or report.
                    // Codes 2009 and 2010 open the version check instead of a toast. Unknown codes
                    // fall back to the generic HTTP message.
                    if (code == 2) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_failed);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_failed));
                    } else if (code == 3) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.game_detail_appreciation_game_not_exist);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.game_detail_appreciation_game_not_exist));
                    } else if (code == 4) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.game_version_not_match);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.game_version_not_match));
                    } else if (code == 7) {
                        LoginRouter.clearLoginState(gameContext);
                    } else if (code == 10) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_is_finish);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_is_finish));
                    } else if (code == 11) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_is_full);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_is_full));
                    } else if (code == 12) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_not_support_watch);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_not_support_watch));
                    } else if (code == 14) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_engine_version_not_support);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_engine_version_not_support));
                    } else if (code == 15) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_not_in_game);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_not_in_game));
                    } else if (code == 16) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_is_watching);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_is_watching));
                    } else if (code == 2009) {
                        UpdateDialogHelper.checkVersion(gameContext, null);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.play_game_after_update));
                    } else if (code == 2010) {
                        UpdateDialogHelper.checkVersion(gameContext, null);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.game_version_too_low));
                    } else if (code == 2011) {
                        AppToastUtils.showShortNegativeTipToast(gameContext, R.string.follow_friend_not_match);
                        FollowEventReporter.reportGameFail(gameContext, gameContext.getString(R.string.follow_friend_not_match));
                    } else {
                        AppToastUtils.showShortNegativeTipToast(gameContext, HttpUtils.getHttpErrorMsg(gameContext, code));
                        FollowEventReporter.reportGameFail(gameContext, HttpUtils.getHttpErrorMsg(gameContext, code));
                    }
                    // Sent after every error branch, including code 7.
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }

                @Override
                public void onServerError(int status) {
                    // Status 2 gets no dialog and no failure report; only the click message below
                    // is sent.
                    if (status != 2) {
                        new OneButtonDialog(gameContext)
                                .setDetails(HttpUtils.getHttpErrorMsg(gameContext, status)).show();
                        FollowEventReporter.reportGameFail(gameContext, HttpUtils.getHttpErrorMsg(gameContext, status));
                    }
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }
            });
        }

        //解析重连房间数据
        private EnterRealmsResult parseRealmsResult(BedwarValue info) {
            EnterRealmsResult realmsResult = null;
            try {
                if (info == null || info.getValue() == null || TextUtils.isEmpty((String) info.getValue())) {
                    return realmsResult;
                }
                Map<String, String> paramsMap = new HashMap<>();
                String[] params = ((String) info.getValue()).split("&");
                if (params.length > 0) {
                    for (String param : params) {
                        // Pairs without "=" are dropped. For "a=b=c" only "b" is kept, and a
                        // repeated key keeps its last value.
                        String[] key_value = param.split("=");
                        if (key_value.length >= 2) {
                            paramsMap.put(key_value[0], key_value[1]);
                        }
                    }
                }

                //图重启前后引擎不一致时不进行重连
                if (!TextUtils.isEmpty(paramsMap.get("engineVersion"))) {
                    // The version check is skipped when the current engine version is 0. A
                    // non-numeric saved version throws, which the catch turns into a null result.
                    if (engineEnv.getEngineVersion() != 0 && engineEnv.getEngineVersion() != Long.parseLong(paramsMap.get("engineVersion"))) {
                        return null;
                    }
                }
                //已经超时一小时则不重连
                if (!TextUtils.isEmpty(paramsMap.get("time"))) {
                    // The saved time is in seconds and is converted to milliseconds. For example,
                    // a time 3600 seconds or more before now gives a difference of at least
                    // 3,600,000 ms, so no reconnect.
                    long gameOverTime = Long.parseLong(paramsMap.get("time")) * 1000L;
                    if (System.currentTimeMillis() - gameOverTime >= 60 * 60 * 1000L) {
                        return null;
                    }
                }
                //参数不为空才重连
                if (TextUtils.isEmpty(paramsMap.get("ip")) || TextUtils.isEmpty(paramsMap.get("port")) ||
                        TextUtils.isEmpty(paramsMap.get("mapId")) || TextUtils.isEmpty(paramsMap.get("mapUrl")) ||
                        TextUtils.isEmpty(paramsMap.get("requestId")) || TextUtils.isEmpty(paramsMap.get("gameType"))) {
                    return null;
                }

                realmsResult = new EnterRealmsResult();
                realmsResult.setGameAddr(paramsMap.get("ip") + ":" + paramsMap.get("port"));
                realmsResult.setMapId(paramsMap.get("mapId"));
                realmsResult.setMapUrl(paramsMap.get("mapUrl"));
                realmsResult.setRequestId(paramsMap.get("requestId"));
                realmsResult.setNewStartMadel(false);
                // Side effect: the outer gameId switches to the saved gameType, so the following
                // map fetch requests that game.
                gameId = paramsMap.get("gameType");

                return realmsResult;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return realmsResult;
        }

        //根据玩家数据决定地图重定向或重连
        private void fetchRedirectConfig(final Context context, final Action1<EnterRealmsResult> call) {
            // Games without a map resource skip the lookup and continue with a null result, so
            // they always take the plain new-start path.
            if (GameResUtilsKt.hasMapResource(gameId)) {
                List<String> keys = new ArrayList<>();
                keys.add("playDays");
                //引导是否完成
                keys.add("isCompleteGuide");
                //重启房间数据
                keys.add("reconnectGameServerData");
                GameApi.getBedwarValue(context, keys, new OnResponseListener<List<BedwarValue>>() {
                    @Override
                    public void onSuccess(List<BedwarValue> result) {
                        List<BedWarMapRedirectConfig> redirectConfigs = AppInfoCenter.newInstance().getAppConfig().getBedWarMapRedirectConfigs();
                        BedWarMapRedirectConfig redirectConfig = null;
                        try {
                            for (BedWarMapRedirectConfig config : redirectConfigs) {
                                // Buckets the player by the last two digits of the user id. For
                                // example, user 1234 gives 34, and the first config whose
                                // inclusive range contains 34 wins. With no match the first config
                                // is used. A null or empty config list throws here, the exception
                                // is caught, and redirectConfig stays null, which turns every
                                // redirect off.
                                long ratio = AccountCenter.newInstance().userId.get() % 100;
                                if (ratio >= config.getRatio()[0] && ratio <= config.getRatio()[1]) {
                                    redirectConfig = config;
                                    break;
                                }
                            }
                            if (redirectConfig == null) {
                                redirectConfig = redirectConfigs.get(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SandboxLogUtils.tag("Jordan").d("userId: " + AccountCenter.newInstance().userId.get() + " redirectConfig: " + redirectConfig);
                        // With no stored values the player counts as new. Unless autoStart is set
                        // or no config exists, gameId is swapped for the config's game, and a
                        // non-empty game mode turns the entry into a map redirect.
                        if ((result == null || result.size() == 0) && !autoStart && redirectConfig != null) {
                            gameId = redirectConfig.getGameId();
                            if (!redirectConfig.getGameMode().isEmpty()) {
                                EnterRealmsResult realmsResult = new EnterRealmsResult();
                                realmsResult.setMapRedirect(true);
                                realmsResult.setFastStartGameMode(redirectConfig.getGameMode());
                                call.call(realmsResult);
                                return;
                            }
                            call.call(null);
                            return;
                        }
                        // A player counts as unguided when the playDays key is missing or
                        // isCompleteGuide is exactly "false". A missing isCompleteGuide key stays
                        // empty and does not count.
                        boolean isExistPlayDays = false;
                        String isCompleteGuide = "";
                        EnterRealmsResult realmsResult = null;
                        for (BedwarValue info : result == null ? new ArrayList<BedwarValue>() : result) {
                            if ("playDays".equals(info.getKey())) {
                                isExistPlayDays = true;
                            } else if ("isCompleteGuide".equals(info.getKey())) {
                                isCompleteGuide = (String) info.getValue();
                            } else if ("reconnectGameServerData".equals(info.getKey())) {
                                // Reconnect data is parsed even when a redirect follows. If the
                                // redirect config has a game mode, the same result is flagged as a
                                // map redirect, and enterMiniGame then ignores its saved server
                                // fields.
                                realmsResult = parseRealmsResult(info);
                            }
                        }
                        if (!isExistPlayDays || "false".equals(isCompleteGuide)) {
                            // With an empty config game mode, only gameId changes, and any
                            // reconnect result passes through unchanged.
                            if (!autoStart && redirectConfig != null) {
                                gameId = redirectConfig.getGameId();
                                if (!redirectConfig.getGameMode().isEmpty()) {
                                    if (realmsResult == null) {
                                        realmsResult = new EnterRealmsResult();
                                    }
                                    realmsResult.setMapRedirect(true);
                                    realmsResult.setFastStartGameMode(redirectConfig.getGameMode());
                                }
                            }
                        }
                        call.call(realmsResult);
                    }

                    @Override
                    public void onError(int code, String message) {
                        call.call(null);
                    }

                    @Override
                    public void onServerError(int status) {
                        call.call(null);
                    }
                });
            } else {
                call.call(null);
            }
        }

        /**
         * Last network step of the type-1 enterGame flow. It fetches the map token for the gameId
         * as it stands after the redirect check. On success it hands the token and the redirect or
         * reconnect result to enterMiniGame, which clears the busy flag.
         */
        private void fetchMiniGameMap(final ObservableField disposable, EnterRealmsResult result) {
            SandboxLogUtils.tag("<<<<<<TEST>>>>>>").e("getMiniGameMap start");
            new GameRequests().fetchOldEngineMap(gameContext, gameId, new OnResponseListener<MiniGameToken>() {
                @Override
                public void onSuccess(MiniGameToken token) {
                    SandboxLogUtils.tag("<<<<<<TEST>>>>>>").e("getMiniGameMap end");
                    AppInfoCenter.newInstance().setLatelyRegion(token.getRegion() == 0 ? "1001" : String.valueOf(token.getRegion()));
                    enterMiniGame(token, result, disposable);
                }

                @Override
                public void onError(int code, String message) {
                    // Clear the busy flag first, so the entry button is released whichever error
                    // branch runs below.
                    if (disposable != null) {
                        disposable.set(false);
                    }
                    // Code 7 and the dialog branches report true to the callback; the toast branch
                    // reports false. For 2009 and the map-not-found dialog, the callback runs only
                    // once the update check finishes or the dialog button is clicked.
                    if (code == 7) {
                        LoginRouter.clearLoginState(gameContext);
                        if (callback != null) {
                            callback.call(true, HttpUtils.getHttpErrorMsg(gameContext, code));
                        }
                    } else if (code == 2009) {
                        UpdateDialogHelper.checkVersion(gameContext, () -> notifyUpdateRequired());
                    } else if (code == 2 || code == 4) {
                        new OneButtonDialog(gameContext)
                                .setDetailsRes(R.string.enter_mini_game_map_not_found).setClickListener(() -> notifyMapNotFound()).show();
                    } else {
                        AppToastUtils.showShortNegativeTipToast(gameContext, HttpUtils.getHttpErrorMsg(gameContext, code));
                        if (callback != null) {
                            callback.call(false, HttpUtils.getHttpErrorMsg(gameContext, code));
                        }
                    }
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }

                @Override
                public void onServerError(int status) {
                    if (disposable != null) {
                        disposable.set(false);
                    }
                    // Any status other than 2 shows a dialog whose click reports true with the
                    // HTTP message, and logs a timeout event with the status. Status 2 shows an
                    // invalid-argument toast and reports false at once.
                    if (status != 2) {
                        new OneButtonDialog(gameContext)
                                .setDetails(HttpUtils.getHttpErrorMsg(gameContext, status)).setClickListener(() -> notifyError(status)).show();
                        ReportDataAdapter.onEvent(gameContext, "enter_game_timeout", String.valueOf(status));
                    } else {
                        AppToastUtils.showShortNegativeTipToast(gameContext, gameContext.getString(R.string.base_invalid_argument));
                        if (callback != null) {
                            callback.call(false, BaseApplication.getContext().getString(R.string.base_invalid_argument));
                        }
                    }
                    Messenger.getDefault().send(false, "token.enter.game.success.click");
                }

                // Called from the dialog click after a server error; it forwards the HTTP message
                // for that status.
                void notifyError(int status) {
                    if (callback != null) {
                        callback.call(true, HttpUtils.getHttpErrorMsg(gameContext, status));
                    }
                }

                // Run by the version check when it completes, so the callback learns the game
                // needs an update.
                void notifyUpdateRequired() {
                    if (callback != null) {
                        callback.call(true, BaseApplication.getContext().getString(R.string.play_game_after_update));
                    }
                }
                void notifyMapNotFound() {
                    if (callback != null) {
                        callback.call(true, BaseApplication.getContext().getString(R.string.enter_mini_game_map_not_found));
                    }
                }
            });
        }
    }

    /**
     * Thin wrappers over the two GameApi classes. Follow and old-engine map read the engine
     * version from engineEnv as an int, while the auth request uses the version its caller passes
     * in.
     */
    private class GameRequests {
        void fetchGameAuth(Context context, String gameId, int engineVersion,
                           OnResponseListener<MiniGameToken> listener) {
            // Uses the repository GameApi, unlike followGame, which calls the imported center
            // GameApi.
            com.lanlalin.repository.game.web.GameApi.INSTANCE.getGameAuth(context, gameId, engineVersion, listener);
        }

        void followGame(String gameId, long userId, GamingInfo gamingInfo,
                        OnResponseListener<Dispatch> listener) {
            GameApi.followGame((int) engineEnv.getEngineVersion(), gameId, userId, gamingInfo, listener);
        }

        void fetchOldEngineMap(Context context, String gameId,
                               OnResponseListener<MiniGameToken> listener) {
            com.lanlalin.repository.game.web.GameApi.INSTANCE.getOldEngineGameMap(context, gameId, (int) engineEnv.getEngineVersion(), listener);
        }
    }
}
