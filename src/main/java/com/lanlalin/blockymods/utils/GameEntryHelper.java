/*
 * Drives a game launch: the constructor checks the game and at once requests an entry token, by
 * the follow-friend route when a followed user id is given and the regular route otherwise. A
 * granted token goes to loadMap, which reads the map resource version and passes both to
 * handToken; that chooses a follow dispatch request, a start from an existing EnterRealmsResult,
 * or a start from the token alone. Each start fills a new EnterRealmsResult, opens it through
 * AppUtils and sends Messenger messages. Most failures show a one-button dialog on the UI thread
 * whose button reports through resultCallback.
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

public class GameEntryHelper {
    private Action2<Boolean, String> resultCallback;//用户点启动游戏按钮后结果回调
    private Activity activity;
    private Game game;
    /**
     * Optional prior entry result; when present it supplies address, chat room, map fields and
     * request id to the start paths, and sends handToken to its dispatch branch.
     */
    private EnterRealmsResult realmsResult;
    private AbstractEngineEnv engineEnv;
    /**
     * Reads map resource versions for the engine chosen in the constructor.
     */
    private MapVersionReader gameService;
    private String shareCode;
    private long inviterId = 0;
    private String fastStartGameMode;
    private VisitInfo visitInfo;
    /**
     * Only decides whether the recommended-start event is reported; whether the result is marked
     * as a follow comes from the route taken instead.
     */
    private boolean followMode;

    public GameEntryHelper(Context context, Game game, long followUserId, boolean followMode, String shareCode, EnterRealmsResult realmsResult, String fastStartGameMode, VisitInfo visitInfo, final ObservableField<Boolean> isShowProgress, Action2<Boolean, String> resultCallback) {
        this.followMode = followMode;
        this.resultCallback = resultCallback;
        // The cast requires an Activity; the same object is later also cast to
        // ActivityLifecycleProvider, so it must implement that too.
        activity = (Activity) context;
        this.shareCode = shareCode;
        this.fastStartGameMode = fastStartGameMode;
        this.game = game;
        this.realmsResult = realmsResult;
        this.visitInfo = visitInfo;
        // With no game only the fields are stored: no request starts, engineEnv and gameService
        // stay null and resultCallback is not called.
        if (game == null) {
            return;
        }

        engineEnv = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());
        // A missing game id ends the flow with a long toast and a callback of false carrying the
        // same text; no server request is made.
        if (game.getGameId() == null) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.create_game_failed);
            if (resultCallback != null) {
                resultCallback.call(false, BaseApplication.getContext().getString(R.string.create_game_failed));
            }
            return;
        }
        gameService = new MapVersionReader(engineEnv);
        // A non-zero followUserId picks the follow route, which runs without the progress flag;
        // zero means a regular entry.
        if (followUserId != 0) {
            //跟随好友流程，请求进入游戏token
            requestFollowAuth(followUserId);
        } else {
            //常规进入游戏流程，请求进入游戏token
            requestGameAuth(isShowProgress);
        }
        // Both loading events are reported right after the request is issued, under one event name
        // per game: game id "g7" gives "new_game_loading_g7" with labels "g7_funnel" and
        // "new_user_behavior".
        StatisticsReporter.reportEvent("new_game_loading_" + game.getGameId(), game.getGameId() + "_funnel", game.getGameId());
        StatisticsReporter.reportEvent("new_game_loading_" + game.getGameId(), "new_user_behavior", "app");
    }

    /**
     * Called only from handToken's last branch, where realmsResult is null, so the token supplies
     * the map: address, chat room and map URL become empty strings and both map name and map id
     * take the token's map name. The result is marked as not a follow and keeps the resource
     * version read in loadMap.
     */
    private void startGameFromToken(MiniGameToken userToken, int version) {
        EnterRealmsResult enterRealmsResult = new EnterRealmsResult();
        enterRealmsResult.setFollow(false);
        enterRealmsResult.setGameAddr(realmsResult == null ? "" : realmsResult.getGameAddr());
        enterRealmsResult.setUserName(AccountCenter.newInstance().nickName.get());
        enterRealmsResult.setUserId(AccountCenter.newInstance().userId.get());
        enterRealmsResult.setUserToken(userToken.getSignature());
        enterRealmsResult.setDispatchUrl(userToken.getDispUrl());
        enterRealmsResult.setDispatchToken(userToken.getToken());
        enterRealmsResult.setRegion(userToken.getRegion());
        enterRealmsResult.setRequestId("");
        enterRealmsResult.setCountry(userToken.getCountry());
        enterRealmsResult.setGame(game);
        enterRealmsResult.setFastStartGameMode(fastStartGameMode);
        enterRealmsResult.setTimestamp(userToken.getTimestamp());
        enterRealmsResult.setGameMode(game.getGameMode());
        enterRealmsResult.setChatRoomId(realmsResult == null ? "" : realmsResult.getChatRoomId());
        enterRealmsResult.setMapName(realmsResult == null ? userToken.getMapName() : realmsResult.getMapName());
        enterRealmsResult.setResVersion(version);
        enterRealmsResult.setMapId(realmsResult == null ? userToken.getMapName() : realmsResult.getMapId());
        enterRealmsResult.setMapUrl(realmsResult == null ? "" : realmsResult.getMapUrl());
        enterRealmsResult.setNewStartMadel(true);
        if (realmsResult != null) {
            enterRealmsResult.setRequestId(realmsResult.getRequestId());
        }
        // A target user is set only for a visit with a non-zero target id, though the visit info
        // itself is attached either way.
        if (visitInfo != null && visitInfo.getTargetId() != 0) {
            enterRealmsResult.setTargetUserId(visitInfo.getTargetId());
        }
        enterRealmsResult.setVisitInfo(visitInfo);
        enterRealmsResult.setCountry(userToken.getCountry());
        if (inviterId != 0) {
            enterRealmsResult.setInviter(inviterId);
        }
        Log.e("Main", "start game: enter game view model.");
        AppUtils.openRealmsResult(activity, enterRealmsResult);

        Observable.just(true).delay(5, TimeUnit.SECONDS)
                .compose(((ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.PAUSE));

        if (followMode) {
            ReportDataAdapter.onEvent(activity, "click_rec_startgame  ");
        }

        // The team chat exit message goes out only when a prior entry result exists.
        if (realmsResult != null) {
            Messenger.getDefault().sendNoMsg("token.team.start.game.exit.chat");
        }

        // Sends false under the success-click token, the same message the follow and map-load
        // error paths send, then the game id under the home-download close token.
        Messenger.getDefault().send(false, "token.enter.game.success.click");
        Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
    }

    private void showErrorOnMainThread(final String msg) {
        // runOnUiThread runs the lambda at once when already on the UI thread and posts it
        // otherwise, so the dialog is built there whatever thread the network or worker callback
        // came from.
        activity.runOnUiThread(() -> showErrorDialog(msg));
    }

    /**
     * The single button hands the same message to notifyCallback, so the caller hears of the
     * failure only after the user presses it.
     */
    private void showErrorDialog(final String msg) {
        new OneButtonDialog(activity)
                .setDetails(msg)
                .setClickListener(() ->
                        notifyCallback(msg))
                .show();
    }

    /**
     * The map version is read through MultiThreadHelper and passed to handToken on success. On
     * error the finish message is sent, the progress flag is cleared and an error dialog is shown.
     */
    private void loadMap(final MiniGameToken userToken, final long followUserId,
                         final ObservableField<Boolean> isShowProgress) {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<Integer>() {
            @Override
            public Integer onExecute() {
                return gameService.getMapVersion(game.getGameId());
            }

            @Override
            public void onSuccess(Integer resourceVersion) {
                handToken(userToken, resourceVersion, followUserId, isShowProgress);
            }

            @Override
            public void onError(Throwable e) {
                // isShowProgress is null on the follow route, hence the check.
                if (isShowProgress != null) {
                    isShowProgress.set(false);
                }
                showErrorOnMainThread(activity.getResources().getString(R.string.checking_map_res_failed));
                Messenger.getDefault().send(false, "token.enter.game.success.click");
            }
        });
    }

    /**
     * Routes on followUserId first, then on realmsResult. Every branch clears the progress flag
     * after its call, but in the follow branch that flag is always null, since requestFollowAuth
     * passes none.
     */
    private void handToken(MiniGameToken type, int resourceVersion, long followUserId, ObservableField<Boolean> isShowProgress) {
        if (followUserId != 0) {
            //跟随好友流程，请求分配进入游戏地址
            followFriendDispatch(type, resourceVersion, followUserId);
            if (isShowProgress != null) {
                isShowProgress.set(false);
            }
        } else if (realmsResult != null) {
            //已有进入结果，由token构造分配信息后启动游戏
            Dispatch dispatch = new Dispatch();
            dispatch.signature = type.getSignature();
            dispatch.timestamp = type.getTimestamp();
            dispatch.resVersion = resourceVersion;
            dispatch.country = type.getCountry();
            startGameFromDispatch(dispatch, false);
            if (isShowProgress != null) {
                isShowProgress.set(false);
            }
        } else {
            //常规流程，直接启动游戏
            startGameFromToken(type, resourceVersion);
            if (isShowProgress != null) {
                isShowProgress.set(false);
            }
        }
    }

    private void followFriendDispatch(final MiniGameToken userToken, int resourceVersion, final long followUserId) {
        // The engine version is narrowed to int for the request, as in both auth calls.
        GameApi.followFriendInGameDispatch(activity, followUserId, userToken, resourceVersion, (int) engineEnv.getEngineVersion(), new OnResponseListener<Dispatch>() {

            @Override
            public void onSuccess(final Dispatch dispatch) {

                // An empty or null region is stored as "1001"; "".equals(null) is false, so the
                // null test after it still catches null. Region null gives "1001", while region
                // "2002" is stored as is.
                AppInfoCenter.newInstance().setLatelyRegion("".equals(dispatch.region) || dispatch.region == null ? "1001" : dispatch.region);

                // The result is flagged as a follow here, the only place true is passed.
                startGameFromDispatch(dispatch, true);
                FollowEventReporter.reportJoinStarGame(activity);
            }

            @Override
            public void onError(int code, String message) {
                // Each listed code shows its own message and reports that same text as the
                // failure; codes 2 and 11 share one message, and any unlisted code falls back to
                // the HTTP error text for that code.
                if (code == 2) {
                    //加入失败
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_is_full));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_full));
                } else if (code == 3) {
                    //地图不存在
                    showErrorOnMainThread(activity.getString(R.string.game_detail_appreciation_game_not_exist));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_detail_appreciation_game_not_exist));
                } else if (code == 4) {
                    //地图版本不符
                    showErrorOnMainThread(activity.getString(R.string.game_version_not_match));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_version_not_match));
                } else if (code == 10) {
                    //好友局已经结束
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_is_finish));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_finish));
                } else if (code == 11) {
                    //满员
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_is_full));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_full));
                } else if (code == 12) {
                    //不支持观战
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_not_support_watch));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_support_watch));
                } else if (code == 14) {
                    //引擎版本不支持
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_engine_version_not_support));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_engine_version_not_support));
                } else if (code == 15) {
                    //不在游戏中
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_not_in_game));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_in_game));
                }  else if (code == 16) {
                    //观战中
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_is_watching));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_is_watching));
                } else if (code == 2009) {//引擎强更错误码
                    // Codes 2009 and 2010 show no error dialog; the update check runs instead, and
                    // its callback reports true with that code's text.
                    UpdateDialogHelper.checkVersion(activity, () -> {
                        if (resultCallback != null) {
                            resultCallback.call(true, BaseApplication.getContext().getString(R.string.dialog_button_update));
                        }
                    });
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.dialog_button_update));
                } else if (code == 2010){
                    UpdateDialogHelper.checkVersion(activity, () -> {
                        if(resultCallback != null){
                            resultCallback.call(true, BaseApplication.getContext().getString(R.string.game_version_too_low));
                        }
                    });
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.game_version_too_low));
                } else if (code == 2011) {
                    showErrorOnMainThread(activity.getString(R.string.follow_friend_not_match));
                    FollowEventReporter.reportGameFail(activity, activity.getString(R.string.follow_friend_not_match));
                } else {
                    showErrorOnMainThread(HttpUtils.getHttpErrorMsg(activity, code));
                    FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, code));
                }
                // Sent after every error code, including the update cases.
                Messenger.getDefault().send(false, "token.enter.game.success.click");
            }

            @Override
            public void onServerError(int code) {
                // Server error code 2 skips the dialog and the failure report, but the
                // success-click message still goes out.
                if (code != 2) {
                    showErrorOnMainThread(HttpUtils.getHttpErrorMsg(activity, code));
                    FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, code));
                }
                Messenger.getDefault().send(false, "token.enter.game.success.click");
            }
        });
    }

    /**
     * Without a prior result every address and map field comes from the dispatch, with a null
     * mapId turned into an empty string; with one, those fields come from realmsResult and only
     * token, timestamp, resource version and country come from the dispatch.
     */
    private void startGameFromDispatch(Dispatch dispatch, boolean followMode) {
        EnterRealmsResult enterRealmsResult = new EnterRealmsResult();
        // The parameter, not the field of the same name, sets the follow flag; the field is read
        // below for the event report.
        enterRealmsResult.setFollow(followMode);
        enterRealmsResult.setGameAddr(realmsResult == null ? dispatch.gAddr : realmsResult.getGameAddr());
        enterRealmsResult.setUserName(AccountCenter.newInstance().nickName.get());
        enterRealmsResult.setUserId(AccountCenter.newInstance().userId.get());
        enterRealmsResult.setUserToken(dispatch.signature);
        enterRealmsResult.setGame(game);
        enterRealmsResult.setTimestamp(dispatch.timestamp);
        enterRealmsResult.setGameMode(game.getGameMode());
        enterRealmsResult.setChatRoomId(realmsResult == null ? dispatch.chatRoomId : realmsResult.getChatRoomId());
        enterRealmsResult.setMapName(realmsResult == null ? dispatch.mapName : realmsResult.getMapName());
        enterRealmsResult.setResVersion(dispatch.resVersion);
        enterRealmsResult.setMapId(realmsResult == null ? (dispatch.mapId == null ? "" : dispatch.mapId) : realmsResult.getMapId());
        enterRealmsResult.setMapUrl(realmsResult == null ? dispatch.mapUrl : realmsResult.getMapUrl());
        String requestId = "";
        // Looks up this user's request id among the dispatch's per-user ids: ids {42: "r1"} with
        // user id 42 give "r1", while a null map, an empty map or no entry for the user gives an
        // empty string.
        if (dispatch.requestIds != null && dispatch.requestIds.size() != 0) {
            if (dispatch.requestIds.get(AccountCenter.newInstance().userId.get()) != null) {
                requestId = dispatch.requestIds.get(AccountCenter.newInstance().userId.get());
            }
        }
        enterRealmsResult.setRequestId(realmsResult == null ? requestId : realmsResult.getRequestId());
        enterRealmsResult.setCountry(dispatch.getCountry());
        if (inviterId != 0) {
            enterRealmsResult.setInviter(inviterId);
        }
        Log.e("Main", "start game: enter game view model.");
        AppUtils.openRealmsResult(activity, enterRealmsResult);
        Observable.just(true).delay(5, TimeUnit.SECONDS)
                .compose(((ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.PAUSE));
        if (this.followMode) {
            ReportDataAdapter.onEvent(activity, "click_rec_startgame  ");
        }

        if (realmsResult != null) {
            Messenger.getDefault().sendNoMsg("token.team.start.game.exit.chat");
        }
        Messenger.getDefault().send(false, "token.enter.game.success.click");
        // Unlike the token path, this path also broadcasts the close-loading-dialog event.
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        Messenger.getDefault().send(game.getGameId(), "token.close.home.download.view.after.enter.game");
    }

    /**
     * Reached only from the error dialog button, and always reports true with the shown message.
     */
    private void notifyCallback(String msg) {
        if (resultCallback != null) {
            resultCallback.call(true, msg);
        }
    }

    //进入游戏，请求服务端是否允许
    public void requestFollowAuth(final long followUserId) {
        // Asks for a follow entry token for the current engine version and share code; a token
        // moves on to loadMap with no progress flag.
        int version = (int) engineEnv.getEngineVersion();
        GameApi.engine2FollowGameAuth(game.getGameId(), version, followUserId, shareCode, new OnResponseListener<MiniGameToken>() {

            @Override
            public void onSuccess(final MiniGameToken userToken) {
                loadMap(userToken, followUserId, null);
            }

            @Override
            public void onError(int code, String message) {
                // For 2009 the update check runs on the UI thread with no follow-up callback;
                // every other code gets the HTTP error dialog.
                if (code == 2009) {//引擎强更错误码
                    activity.runOnUiThread(() -> UpdateDialogHelper.checkVersion(activity, null));
                } else {
                    showErrorOnMainThread(HttpUtils.getHttpErrorMsg(activity, code));
                }
                // Whatever the code, the success-click message, the follow failure report and the
                // analytics event all go out; code 500 would be recorded as
                // "enter_game_auth_failed" with "500".
                Messenger.getDefault().send(false, "token.enter.game.success.click");
                FollowEventReporter.reportGameFail(activity, HttpUtils.getHttpErrorMsg(activity, code));
                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
            }

            @Override
            public void onServerError(int code) {
                // A server error always shows the map resource check failure text rather than a
                // code-based message.
                Messenger.getDefault().send(false, "token.enter.game.success.click");
                showErrorOnMainThread(activity.getResources().getString(R.string.checking_map_res_failed));
                FollowEventReporter.reportGameFail(activity, activity.getResources().getString(R.string.checking_map_res_failed));
                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
            }
        });
    }

    //进入游戏，请求服务端是否允许
    public void requestGameAuth(final ObservableField<Boolean> isShowProgress) {
        // Uses the repository GameApi rather than the imported one, and keeps the progress flag so
        // the regular route can clear it.
        com.lanlalin.repository.game.web.GameApi.INSTANCE.getGameAuth(activity, game.getGameId(), (int) engineEnv.getEngineVersion(), new OnResponseListener<MiniGameToken>() {

            @Override
            public void onSuccess(final MiniGameToken userToken) {
                loadMap(userToken, 0, isShowProgress);
            }

            @Override
            public void onError(int code, String message) {
                // The progress flag is cleared before any dialog, in both failure handlers.
                if(isShowProgress != null){
                    isShowProgress.set(false);
                }
                // Unlike the follow route, failures here send no success-click message and no
                // follow failure report; 2009 runs the update check whose callback reports true
                // with the play-after-update text.
                if (code == 2009) {//引擎强更错误码
                        activity.runOnUiThread(() -> UpdateDialogHelper.checkVersion(activity, () -> {
                        if (resultCallback != null) {
                            resultCallback.call(true, BaseApplication.getContext().getString(R.string.play_game_after_update));
                        }
                    }));
                }else{
                    showErrorOnMainThread(HttpUtils.getHttpErrorMsg(activity, code));
                }

                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
            }

            @Override
            public void onServerError(int code) {
                if(isShowProgress != null){
                    isShowProgress.set(false);
                }
                // Server errors show the map resource check failure text and record the code in
                // analytics.
                showErrorOnMainThread(activity.getResources().getString(R.string.checking_map_res_failed));
                AnalyticsReporter.reportVersionedEvent(activity, game.getGameId(), "enter_game_auth_failed", String.valueOf(code));
            }
        });
    }
}
