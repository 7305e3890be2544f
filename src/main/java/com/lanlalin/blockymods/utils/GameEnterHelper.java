/*
 * Starts entry into a game by asking the server for an auth token, reading the local map version
 * on a worker thread, then opening the game screen with an EnterRealmsResult built from the token,
 * from a follow-friend dispatch, or from a result the caller passed in. The constructor picks one
 * of two paths: following a friend (authenticateFollowGame, then followFriendInGame, then
 * startGameFromDispatch) or a normal start (requestGameAuth, then enterGameWithVersion, then
 * startGameFromToken or startGameFromDispatch). The instance holds all state, so each step reads
 * the same game, engine environment and caller values. Failures show a one-button dialog on the UI
 * thread and post a "token.enter.game.success.click" message with false, and a caller-supplied
 * loading flag is cleared on the normal path.
 */
package com.lanlalin.blockymods.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.lanlalin.blockmango.MapVersionReader;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.UpdateDialogHelper;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action2;

public class GameEnterHelper {
    /**
     * Cast from the constructor's Context, so callers must pass an Activity; the start methods
     * also cast it to ActivityLifecycleProvider.
     */
    private Activity activity;
    private String entryCode;
    /**
     * Created only once the game has a non-null id; it is used solely to read the map version.
     */
    private MapVersionReader gameEngine;
    private Game game;
    /**
     * When non-null, its game address, chat room, map fields and request id take the place of the
     * ones from the token or dispatch.
     */
    private EnterRealmsResult enterRealmsResult;
    private VisitInfo visitInfo;
    /**
     * Chosen from the game's engine, UGC and start-param flags; its engine version is sent,
     * narrowed to int, with every auth and follow request.
     */
    private AbstractEngineEnv engineEnv;
    /**
     * Copied into a result only when nonzero.
     */
    private long inviterId = 0L;
    private String fastStartGameMode;
    /**
     * Gets false only when the game id is missing; it gets true with a message after the user
     * closes an error dialog or after an update check.
     */
    private Action2<Boolean, String> resultCallback;
    /**
     * Only adds an extra analytics event when the game screen is opened.
     */
    private boolean followMode;

    /**
     * All work starts here: building the object sends the auth request, so no separate start call
     * is needed.
     */
    public GameEnterHelper(Context context, Game game, long friendId, boolean followMode, String entryCode,
                           EnterRealmsResult enterRealmsResult, String fastStartGameMode, VisitInfo visitInfo,
                           ObservableField<Boolean> loading, Action2<Boolean, String> callback) {
        this.followMode = followMode;
        this.resultCallback = callback;
        this.activity = (Activity) context;
        this.entryCode = entryCode;
        this.fastStartGameMode = fastStartGameMode;
        this.game = game;
        this.enterRealmsResult = enterRealmsResult;
        this.visitInfo = visitInfo;
        // With a null game, engineEnv stays null and no request or statistics are sent; calling
        // the public auth methods afterwards would then fail on game.getGameId().
        if (game == null) return;
        this.engineEnv = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());
        // A missing id ends the flow before any request is made and tells the caller with false.
        if (game.getGameId() == null) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.create_game_failed);
            if (callback != null) {
                callback.call(false, BaseApplication.getContext().getString(R.string.create_game_failed));
            }
            return;
        }
        gameEngine = new MapVersionReader(engineEnv);
        // A nonzero friendId selects the follow path; its auth response does not get the loading
        // flag.
        if (friendId != 0L) {
            authenticateFollowGame(friendId);
        } else {
            requestGameAuth(loading);
        }
        // These events are reported right after the request is sent, not after it finishes, so
        // they count attempts rather than successful entries.
        StatisticsReporter.reportEvent("new_game_loading_" + this.game.getGameId(), this.game.getGameId() + "_funnel", this.game.getGameId());
        StatisticsReporter.reportEvent("new_game_loading_" + this.game.getGameId(), "new_user_behavior", "app");
    }

    /**
     * Builds the launch result from a fresh token when there is no dispatch; the resource version
     * is the locally read map version.
     */
    private void startGameFromToken(MiniGameToken miniGameToken, int gameVersion) {
        EnterRealmsResult result = new EnterRealmsResult();
        result.setFollow(false);
        // Only enterGameWithVersion calls this, and only when enterRealmsResult is null, so each
        // of these ternaries takes its token or empty-string branch.
        result.setGameAddr(enterRealmsResult == null ? "" : enterRealmsResult.getGameAddr());
        result.setUserName(AccountCenter.newInstance().nickName.get());
        result.setUserId(AccountCenter.newInstance().userId.get());
        result.setUserToken(miniGameToken.getSignature());
        result.setDispatchUrl(miniGameToken.getDispUrl());
        result.setDispatchToken(miniGameToken.getToken());
        result.setRegion(miniGameToken.getRegion());
        result.setRequestId("");
        result.setCountry(miniGameToken.getCountry());
        result.setGame(game);
        result.setFastStartGameMode(fastStartGameMode);
        result.setTimestamp(miniGameToken.getTimestamp());
        result.setGameMode(game.getGameMode());
        result.setChatRoomId(enterRealmsResult == null ? "" : enterRealmsResult.getChatRoomId());
        result.setMapName(this.enterRealmsResult == null? miniGameToken.getMapName() : this.enterRealmsResult.getMapName());
        result.setResVersion(gameVersion);
        result.setMapId(this.enterRealmsResult == null ? miniGameToken.getMapName() : this.enterRealmsResult.getMapId());
        result.setMapUrl(this.enterRealmsResult == null ? "" : this.enterRealmsResult.getMapUrl());
        result.setNewStartMadel(true);
        if (enterRealmsResult != null) {
            result.setRequestId(enterRealmsResult.getRequestId());
        }

        // A zero target id leaves the result's target user unset; the visit info itself is
        // attached either way.
        if (visitInfo != null && visitInfo.getTargetId() != 0L) {
            result.setTargetUserId(visitInfo.getTargetId());
        }
        result.setVisitInfo(visitInfo);
        result.setCountry(miniGameToken.getCountry());
        if (inviterId != 0L) {
            result.setInviter(inviterId);
        }
        Log.e("Main", "start game: enter game view model.");
        // Hands the finished result to the game screen; the notifications below fire after this
        // call returns.
        AppUtils.openRealmsResult(activity, result);

        Observable.just(true).delay(5, TimeUnit.SECONDS)
                .compose(((ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.PAUSE));

        if (followMode) {
            ReportDataAdapter.onEvent(activity, "click_rec_startgame  ");
        }
        // Tells a team chat to exit only when the entry came from a caller-supplied result.
        if (enterRealmsResult != null) {
            Messenger.getDefault().sendNoMsg("token.team.start.game.exit.chat");
        }
        // The click message carries false on success as well as on every failure path, so
        // listeners can treat it as the end of the attempt.
        Messenger.getDefault().send(false, "token.enter.game.success.click");
        Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
    }

    /**
     * Auth and map-version callbacks may arrive off the main thread, so dialogs are always posted
     * through runOnUiThread.
     */
    private void showDialogOnUiThread(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showConfirmDialog(msg);
            }
        });
    }

    /**
     * The map version is read through MultiThreadHelper and never on the caller's thread. On
     * failure the click signal is sent, loading is cleared and the map-resource dialog is shown.
     */
    private void loadEngineVersionThenEnter(final MiniGameToken token, final long userId, final ObservableField<Boolean> loading) {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<Integer>() {
            @Override
            public Integer onExecute() {
                return gameEngine.getMapVersion(game.getGameId());
            }

            @Override
            public void onError(Throwable throwable) {
                Messenger.getDefault().send(false, "token.enter.game.success.click");
                if (loading != null) {
                    loading.set(false);
                }
                showDialogOnUiThread(activity.getResources().getString(R.string.checking_map_res_failed));
            }

            @Override
            public void onSuccess(Integer version) {
                enterGameWithVersion(token, version, userId, loading);
            }

        });
    }

    /**
     * Decides how to launch once the map version is known. Example: userId 42 goes to
     * followFriendInGame. userId 0 with a caller result goes to startGameFromDispatch(false).
     * userId 0 without one goes to startGameFromToken.
     */
    private void enterGameWithVersion(MiniGameToken token, int gameVersion, long userId, ObservableField<Boolean> loading) {
        if (userId != 0L) {
            followFriendInGame(token, gameVersion, userId);
            // On the follow path loading is always null, so this clear does nothing there.
            if (loading != null) {
                loading.set(false);
            }
        } else {
            if (enterRealmsResult != null) {
                // Only the signature and timestamp are copied from the token;
                // startGameFromDispatch takes the address, chat room, map and request id from
                // enterRealmsResult.
                Dispatch dispatch = new Dispatch();
                dispatch.signature = token.getSignature();
                dispatch.timestamp = token.getTimestamp();
                startGameFromDispatch(dispatch, false);
                if (loading != null) {
                    loading.set(false);
                }
            } else {
                startGameFromToken(token, gameVersion);
                if (loading != null) {
                    loading.set(false);
                }
            }
        }
    }

    /**
     * Asks the server to place the user in the friend's game, sending the token, the local map
     * version and the engine version. Success launches through startGameFromDispatch with follow
     * set.
     */
    private void followFriendInGame(MiniGameToken token, int gameVersion, long userId) {
        GameApi.followFriendInGameDispatch(activity, userId, token, gameVersion, (int) engineEnv.getEngineVersion(), new OnResponseListener<Dispatch>() {
            @Override
            public void onSuccess(Dispatch dispatch) {
                // An empty or null region falls back to a fixed default before it is stored as the
                // latest region.
                AppInfoCenter.newInstance().setLatelyRegion("".equals(dispatch.region) || dispatch.region == null ? "1001" : dispatch.region);
                startGameFromDispatch(dispatch, true);

                FollowEventReporter.reportJoinStarGame(activity);
            }

            @Override
            public void onError(int code, String message) {
                // Each known code maps to a string resource that is shown and reported; codes 2
                // and 11 both show follow_friend_is_full. Any other code uses HttpUtils' generic
                // message for that code.
                if (code == 2) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_is_full));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_full));
                } else if (code == 3) {
                    showDialogOnUiThread(activity.getString(R.string.game_detail_appreciation_game_not_exist));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_detail_appreciation_game_not_exist));
                } else if (code == 4) {
                    showDialogOnUiThread(activity.getString(R.string.game_version_not_match));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_version_not_match));
                } else if (code == 10) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_is_finish));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_finish));
                } else if (code == 11) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_is_full));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_full));
                } else if (code == 12) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_not_support_watch));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_support_watch));
                } else if (code == 14) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_engine_version_not_support));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_engine_version_not_support));
                } else if (code == 15) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_not_in_game));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_in_game));
                } else if (code == 16) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_is_watching));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_watching));
                } else if (code == 2009) {
                    // Update codes open the version check instead of a dialog; the caller's
                    // callback runs from the check's completion action, with the message for that
                    // code.
                    UpdateDialogHelper.checkVersion(activity, () -> {
                        if (resultCallback != null) {
                            resultCallback.call(true, BaseApplication.getContext().getString(R.string.dialog_button_update));
                        }
                    });
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.dialog_button_update));
                } else if (code == 2010) {
                    UpdateDialogHelper.checkVersion(activity, () -> {
                        if (resultCallback != null) {
                            resultCallback.call(true, BaseApplication.getContext().getString(R.string.game_version_too_low));
                        }
                    });
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_version_too_low));
                } else if (code == 2011) {
                    showDialogOnUiThread(activity.getString(R.string.follow_friend_not_match));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_match));
                } else {
                    showDialogOnUiThread(HttpUtils.getHttpErrorMsg(activity, code));
                    FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, code));
                }
                // Sent after every branch, including the update ones, so the click state is reset
                // whatever the code.
                Messenger.getDefault().send(false, "token.enter.game.success.click");
            }

            @Override
            public void onServerError(int err) {
                // Error 2 shows no dialog and is not reported, but still resets the click state.
                if (err != 2) {
                    showDialogOnUiThread(HttpUtils.getHttpErrorMsg(activity, err));
                    FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, err));
                }
                Messenger.getDefault().send(false, "token.enter.game.success.click");
            }
        });
    }

    /**
     * Builds and opens the launch result from a server dispatch, or from a Dispatch made out of
     * the token when a caller result exists. Unlike the token path, it also broadcasts a
     * close-loading-dialog message.
     */
    private void startGameFromDispatch(Dispatch dispatch, boolean isFollow) {
        EnterRealmsResult result = new EnterRealmsResult();
        result.setFollow(isFollow);
        // Fields of the caller's result win over the dispatch; the dispatch value is used only
        // when there is no caller result.
        result.setGameAddr(enterRealmsResult == null ? dispatch.gAddr : enterRealmsResult.getGameAddr());
        result.setUserName(AccountCenter.newInstance().nickName.get());
        result.setUserId(AccountCenter.newInstance().userId.get());
        result.setUserToken(dispatch.signature);
        result.setGame(game);
        result.setTimestamp(dispatch.timestamp);
        result.setGameMode(game.getGameMode());
        result.setChatRoomId(enterRealmsResult == null ? dispatch.chatRoomId : enterRealmsResult.getChatRoomId());
        result.setMapName(this.enterRealmsResult == null ? dispatch.mapName : this.enterRealmsResult.getMapName());
        result.setResVersion(dispatch.resVersion);
        // A null dispatch map id becomes an empty string, but other dispatch fields are passed as
        // they come.
        result.setMapId(this.enterRealmsResult == null ? dispatch.mapId == null ? "" : dispatch.mapId : this.enterRealmsResult.getMapId());
        result.setMapUrl(this.enterRealmsResult == null ? dispatch.mapUrl : this.enterRealmsResult.getMapUrl());
        String requestId = "";
        // The dispatch can hold request ids for several users, keyed by user id; only the current
        // user's entry is taken. Example: a map with entries for users 7 and 9 gives an empty id
        // to user 8.
        if (dispatch.requestIds != null && dispatch.requestIds.size() != 0 && dispatch.requestIds.get(AccountCenter.newInstance().userId.get()) != null) {
            requestId = dispatch.requestIds.get(AccountCenter.newInstance().userId.get());
        }
        // A caller result's request id always replaces the one looked up from the dispatch.
        result.setRequestId(enterRealmsResult == null ? requestId : enterRealmsResult.getRequestId());
        result.setCountry(dispatch.getCountry());
        if (inviterId != 0L) {
            result.setInviter(inviterId);
        }
        Log.e("Main", "start game: enter game view model.");
        AppUtils.openRealmsResult(activity, result);

        Observable.just(true).delay(5, TimeUnit.SECONDS)
                .compose(((ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.PAUSE));

        if (followMode) {
            ReportDataAdapter.onEvent(activity, "click_rec_startgame  ");
        }
        if (enterRealmsResult != null) {
            Messenger.getDefault().sendNoMsg("token.team.start.game.exit.chat");
        }
        Messenger.getDefault().send(false, "token.enter.game.success.click");
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
    }

    /**
     * Skipped if no callback was given; the flag is always true here.
     */
    private void notifyResultCallback(String content) {
        if (resultCallback != null) {
            resultCallback.call(true, content);
        }
    }

    /**
     * The dialog's only button sends the shown message to the caller, so the caller learns of the
     * failure only after the user closes it.
     */
    private void showConfirmDialog(final String msg) {
        final OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setDetails(msg)
                .setClickListener(new OneButtonDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        notifyResultCallback(msg);
                    }
                }).show();
    }

    /**
     * Gets a follow-mode token for the friend's game with the entry code. On success it moves to
     * the version read with this userId and no loading flag, which sends the flow into
     * followFriendInGame.
     */
    public void authenticateFollowGame(final long userId) {
        GameApi.engine2FollowGameAuth(game.getGameId(),
                (int) engineEnv.getEngineVersion(), userId,
                entryCode, new OnResponseListener<MiniGameToken>() {
                    @Override
                    public void onError(int code, String message) {
                        // For the update code the version check runs on the UI thread with no
                        // completion action, so the result callback is not called on this path.
                        if (code == 2009) {
                            activity.runOnUiThread(() -> checkVersionAgain());
                        } else {
                            showDialogOnUiThread(HttpUtils.getHttpErrorMsg(activity, code));
                        }
                        Messenger.getDefault().send(false, "token.enter.game.success.click");
                        // The generic HTTP message for the code is reported as the failure reason,
                        // even for the update code.
                        FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, code));
                        AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
                    }

                    @Override
                    public void onServerError(int err) {
                        Messenger.getDefault().send(false, "token.enter.game.success.click");
                        // Server errors show the map-resource failure text, not an HTTP error
                        // message.
                        showDialogOnUiThread(activity.getResources().getString(R.string.checking_map_res_failed));
                        FollowEventReporter.reportGameFail(activity, activity.getResources().getString(R.string.checking_map_res_failed));
                        AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(err));
                    }

                    @Override
                    public void onSuccess(MiniGameToken result) {
                        loadEngineVersionThenEnter(result, userId, null);
                    }

                    private void checkVersionAgain() {
                        UpdateDialogHelper.checkVersion(activity, null);
                    }
                });
    }

    /**
     * Gets a normal start token for the game. On success it reads the map version with userId 0,
     * so enterGameWithVersion takes a non-follow branch. The loading flag is cleared on every
     * error before anything else is done.
     */
    public void requestGameAuth(ObservableField<Boolean> loading) {
        com.lanlalin.repository.game.web.GameApi.INSTANCE.getGameAuth(activity, game.getGameId(), (int) engineEnv.getEngineVersion(), new OnResponseListener<MiniGameToken>() {
            @Override
            public void onError(int code, String message) {
                if (loading != null) {
                    loading.set(false);
                }
                // For the update code no click-reset message is sent, unlike in the follow auth's
                // error handler; the version check shows instead.
                if (code == 2009) {
                    activity.runOnUiThread(() -> updateThenPlay());
                } else {
                    showDialogOnUiThread(HttpUtils.getHttpErrorMsg(activity, code));
                }
                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
            }

            @Override
            public void onServerError(int err) {
                if (loading != null) {
                    loading.set(false);
                }
                showDialogOnUiThread(activity.getResources().getString(R.string.checking_map_res_failed));
                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(err));
            }

            @Override
            public void onSuccess(MiniGameToken result) {
                // Passing 0 as userId keeps the flow off the follow path; the loading flag is
                // passed on so it can be cleared once the game opens.
                loadEngineVersionThenEnter(result, 0L, loading);
            }

            private void updateThenPlay() {
                UpdateDialogHelper.checkVersion(activity, () -> playAfterUpdate());
            }

            // Runs after the version check completes and tells the caller to retry once the app
            // has been updated.
            private void playAfterUpdate() {
                if (resultCallback != null) {
                    resultCallback.call(true, BaseApplication.getContext().getString(R.string.play_game_after_update));
                }
            }
        });
    }
}
