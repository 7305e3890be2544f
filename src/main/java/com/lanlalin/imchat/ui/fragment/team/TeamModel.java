/*
 * Runs one party team session over a gRPC team-manager stream and mirrors its state into a member
 * list and app-wide messages. The constructor asks for party auth, then builds a TeamManagerClient
 * from the returned host:port and sends a create or join request. Every later request goes through
 * teamRequest, which drops it while the client is null. Server pushes arrive in
 * iTeamManagerListener: GOING rebuilds teamMembers and updates gameMassage, DONE starts the game
 * or leaves the party, and errors show toasts and often end the party through onFinish. Messenger
 * tokens registered in the constructor let the UI remove members, reorder positions and shut the
 * stream down before a game starts.
 */
package com.lanlalin.imchat.ui.fragment.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.listener.ITeamManagerListener;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamDone;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamError;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamGoing;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamResponse;
import com.lanlalin.center.router.moduleInfo.game.team.util.GRPCUtils;
import com.lanlalin.center.router.moduleInfo.game.team.util.TeamManagerClient;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.GameTypeUtils;
import com.lanlalin.center.view.dialog.TopLoadingDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.PartyMemberInfo;
import com.lanlalin.greendao.helper.PartyMemberInfoDbHelper;
import com.lanlalin.greendao.helper.UserInfoDbHelper;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.center.PartyCenter;
import com.lanlalin.imchat.entity.PartyModifyPositionInfo;
import com.lanlalin.imchat.utils.PartyEventLogic;
import com.lanlalin.imchat.web.ChatGameApi;
import com.lanlalin.messager.MessageMediator;

import io.grpc.Status;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class TeamModel {

    /**
     * Set when the stream is shut down for a game start, so the next successful auth sends a join
     * instead of a create and then clears it.
     */
    private boolean isEnterGame;
    /**
     * Counts successful game entries; it goes up by one in eventReport.
     */
    private int enterTimes;
    /**
     * Passed to the retry report and then incremented, so the first retry reports 0, the second 1,
     * and so on.
     */
    private int reEnterTimes;
    private boolean isRetryGame;
    /**
     * Null until auth succeeds with a usable address, and set back to null after shutdownTeam;
     * teamRequest skips sending while it is null.
     */
    public TeamManagerClient managerClient;
    private Context context;
    private GameMassage gameMassage;

    /**
     * Non-null only while the 30-second wait after an UNAVAILABLE status is running; the GOING
     * branch uses its presence to tell that the stream has recovered.
     */
    private CountDownTimer countDownTimer;
    /**
     * Held by reference from the caller, so the clear and add calls in the GOING branch change the
     * caller's list in place.
     */
    private List<com.lanlalin.greendao.entity.TeamMember> teamMembers;

    /**
     * initManagerClient only starts an asynchronous auth call, so managerClient is still null when
     * the constructor returns; requests sent before auth succeeds are silently dropped.
     */
    public TeamModel(Context context, GameMassage gameMassage, List<com.lanlalin.greendao.entity.TeamMember> teamMembers) {
        this.context = context;
        this.gameMassage = gameMassage;
        this.teamMembers = teamMembers;
        initManagerClient();
        initMessenger();
    }

    /**
     * Reports a successful game entry when the server signals DONE 1 and counts it in enterTimes.
     */
    private void eventReport() {
        PartyEventLogic.enterGameSuccess(context, gameMassage);
        enterTimes++;
    }

    /**
     * Receives stream callbacks from managerClient after initManagerClient registers it; every
     * branch works on the shared gameMassage and context.
     */
    private ITeamManagerListener iTeamManagerListener = new ITeamManagerListener() {

        @Override
        public void onTeamCompleted() {
            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        }

        @Override
        public void onTeamError(Status status) {
            // The loading dialog is closed first for every status, before any toast or exit.
            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);

            // Code reported with event 9: it stays 4 unless the status is NOT_FOUND (1),
            // PERMISSION_DENIED (2) or FAILED_PRECONDITION (3).
            int errorCode = 4;

            switch (status.getCode()) {
                case UNKNOWN:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_room_not_exist);
                    onFinish();
                    break;
                case UNAVAILABLE:
                    //服务器异常
                    startCountDownTimer();
                    AppToastUtils.showShortNegativeTipToast(context, R.string.team_disconnected_with_the_server);
                    break;
                case INTERNAL:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.inner_error);
                    onFinish();
                    break;
                case INVALID_ARGUMENT:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.team_invalid_argument);
                    onFinish();
                    break;
                case NOT_FOUND:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_room_not_exist);
                    onFinish();
                    errorCode = 1;
                    break;
                case PERMISSION_DENIED:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.team_permission_denied);
                    onFinish();
                    errorCode = 2;
                    break;
                case FAILED_PRECONDITION:
                    AppToastUtils.showShortNegativeTipToast(context, R.string.team_num_is_full);
                    onFinish();
                    errorCode = 3;
                    break;
                // Any other status shows no toast and does not leave the party; it is still
                // reported with code 4.
                default:
                    break;
            }
            PartyEventLogic.reportEvent(9, errorCode, gameMassage);
        }

        @Override
        public void onTeamNext(TeamResponse resp) {
            // With no member list there is nothing to update, so every response type, including
            // DONE and STARTGAME, is ignored.
            if (teamMembers == null)
                return;
            switch (resp.getStateCase()) {
                case ERR:
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    TeamError err = resp.getErr();
                    // Codes 1 and 2 end the party; the numbered codes from 20 to 31 only show a
                    // toast, so the team stays open.
                    switch (err.getCode()) {
                        case 1:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.team_num_is_full);
                            onFinish();
                            break;
                        case 2:
                            // Stores a flag keyed by this message id before leaving the party.
                            SharedUtils.putBoolean(context, "enter.game.chat.close." + gameMassage.getMessageId(), true);
                            AppToastUtils.showShortNegativeTipToast(context, R.string.team_not_exist);
                            onFinish();
                            break;
                        case 20:  //沒有两方玩家无法开始游戏
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_need_two_teams_lest);
                            break;
                        case 21: //获取地址失败
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_get_address_fail);
                            break;
                        case 24://需要全满才能开始游戏
                            AppToastUtils.showShortNegativeTipToast(context, R.string.imchat_party_need_full_start_game);
                            break;
                        case 25://达不到最小人数，游戏不能开始
                            if (gameMassage != null) {
                                // Fills the string's placeholder with the team's minimum member
                                // count from gameMassage.
                                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.party_num_too_less, gameMassage.getMinMembers()));
                            } else {
                                AppToastUtils.showShortNegativeTipToast(context, R.string.imchat_party_number_less_minimum_start);
                            }
                            break;
                        case 29:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_create_party_get_mode_failed);
                            break;
                        case 30:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_create_party_get_game_failed);
                            break;
                        case 31:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_create_party_get_user_failed);
                            break;
                        default:
                            // Unlisted codes fall back to the server's own message, and show
                            // nothing when that message is empty.
                            if (!TextUtils.isEmpty(err.getMessage())) {
                                AppToastUtils.showShortNegativeTipToast(context, err.getMessage());
                            }
                            break;
                    }
                    break;
                case GOING:
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);

                    // A running timer means an UNAVAILABLE error came before, so this GOING
                    // response counts as a successful reconnect and cancels the pending exit.
                    if (countDownTimer != null) {
                        AppToastUtils.showLongPositiveTipToast(context, R.string.imchat_party_reconnect);
                        stopCountDownTimer();
                    }
                    TeamGoing going = resp.getGoing();

                    if (going != null && going.getTeammembersList() != null) {
                        long captainId = going.getCaptainId();
                        String teamId = going.getTeamId();

                        // gameMassage is updated from the server state and then published, so
                        // other screens see the current team id, captain, mode and minimum size.
                        gameMassage.setTeamId(teamId);
                        gameMassage.setCaptainId(captainId);
                        gameMassage.setPsid(going.getPsid());
                        gameMassage.setGamePattern(going.getGameMode());
                        gameMassage.setGamePatternName(going.getModeName());
                        gameMassage.setMinMembers(going.getMinMembers());
                        PartyCenter.newInstance().teamId.set(teamId);
                        Messenger.getDefault().send(gameMassage, "token.update.game.massage");
                        // The list is rebuilt from scratch on each GOING response, so it always
                        // matches the server's latest member set and order.
                        teamMembers.clear();
                        for (TeamMember member : going.getTeammembersList()) {
                            com.lanlalin.greendao.entity.TeamMember teamMember = new com.lanlalin.greendao.entity.TeamMember();
                            teamMember.setNickName(GameTypeUtils.formatNickName(member.getUsername()));
                            teamMember.setUserId(member.getUserid());
                            teamMember.setCaptainId(captainId);
                            teamMember.setPicUrl(member.getPicurl());
                            teamMember.setTeamId(teamId);
                            teamMember.setPosition(member.getPosition());
                            // Status is stored as the enum's ordinal, so the stored number depends
                            // on the declaration order of the status enum.
                            teamMember.setStatus(member.getStatus().ordinal());
                            teamMember.setSex(member.getSex());
                            teamMember.setVip(member.getVip());
                            teamMember.setAvatarFrame(member.getAvatarFrame());
                            teamMember.setColorfulNickName(member.getColorfulNickName());
                            teamMember.setBubble(member.getBubble());
                            // The server's vip level is stored in the nameplate field; the
                            // position-sync path copies it back the other way.
                            teamMember.setNameplate(member.getVipLv());
                            teamMembers.add(teamMember);

                            // Save a copy so the stored nickname can be formatted without touching the listed member
                            String json = new Gson().toJson(teamMember);
                            com.lanlalin.greendao.entity.TeamMember copy = new Gson().fromJson(json, com.lanlalin.greendao.entity.TeamMember.class);
                            copy.setNickName(GameTypeUtils.formatNickName(copy.getNickName()));
                            savePartyMemberInfo(copy);
                        }
                        // Runs after the member loop, so a retry is reported only once the new
                        // member list is in place.
                        reEnterPartyReport();
                    }
                    // Sent even when going or its member list is null, so listeners refresh from
                    // whatever teamMembers now holds.
                    Messenger.getDefault().sendNoMsg("token.team.refresh.member");
                    break;
                case DONE:
                    //队伍是否开始，DONE 0 队伍关闭 DONE 1 开始游戏 DONE 2 移除
                    TeamDone done = resp.getDone();
                    switch (done.getDone()) {
                        case 0:
                            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                            AppToastUtils.showShortNegativeTipToast(context, R.string.party_team_close);
                            PartyEventLogic.reportEvent(6, 4, gameMassage);
                            break;
                        case 1:
                            //开始游戏
                            EnterRealmsResult result = new EnterRealmsResult();
                            result.setGameAddr(done.getGameaddr());
                            result.setChatRoomId("miniGame" + done.getGameaddr().replace(":", "")
                                    .replace(".", ""));
                            result.setMapName(done.getMname());
                            result.setMapUrl(done.getDownurl());
                            result.setMapId(done.getMid());
                            result.setRegion(done.getRegion());
                            result.setRequestId(done.getRequestId());
                            result.setTeam(true);

                            Game game = new Game();
                            game.setGameName(gameMassage.getGameName());
                            // One game type is swapped for another before it becomes the Game id;
                            // every other type is used as it is.
                            game.setGameId(gameMassage.getGameType().equals("g1046") ? "g1008" : gameMassage.getGameType());
                            game.setIsNewEngine(done.getIsNewEngine() ? 1 : 0);
                            game.setIsUgc(gameMassage.getIsUgc());
                            game.setGameCoverPic(gameMassage.getGamePic());
                            game.setStartParams(gameMassage.getStartParams());
                            game.setGameTitle(gameMassage.getGameName());
                            result.setGame(game);
                            Messenger.getDefault().send(result, "token.enter.game");
                            // The party flag is cleared here because the user is leaving the party
                            // for the game, not through onFinish.
                            AppInfoCenter.newInstance().setNowParty(false);
                            SharedUtils.putBoolean(context, "enter.game.start." + gameMassage.getMessageId(), true);
                            eventReport();
                            break;
                        case 2:
                            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                            //被移出队伍
                            SharedUtils.putBoolean(context, "enter.game.chat.message.id." + gameMassage.getMessageId(), true);
                            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.party_be_kick_out));

                            // The dialog close is sent first, and onFinish runs 200 ms later on
                            // the main thread, so the kick-out toast and dialog close are handled
                            // before the party exits.
                            Messenger.getDefault().sendNoMsg("exit.party.close.dialog");
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tick -> onFinish(), throwable -> {
                                        throwable.printStackTrace();
                                    });
                            // This event is reported at once; onFinish later reports its own exit
                            // event as well.
                            PartyEventLogic.reportEvent(6, 2, gameMassage);

                            break;
                        default:
                            break;
                    }
                    break;
                case STARTGAME:
                    //开始游戏
                    if (resp.getStartGame()) {
                        // The loading screen is shown only when the server sets the start flag; a
                        // false value is ignored.
                        final Intent intent = new Intent(context, TopLoadingDialog.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.base_start_loading, R.anim.base_start_loading_back);
                    }
                    break;
                // A response with no state only closes the loading dialog.
                case STATE_NOT_SET:
                    MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reports a retry only once per setRetryGame(true): the flag is cleared after the report, so
     * later GOING updates in the same session do not report again.
     */
    private void reEnterPartyReport() {
        if (isRetryGame) {
            PartyEventLogic.reportRetryPartyLogic(context, gameMassage, reEnterTimes);
            reEnterTimes++;
            isRetryGame = false;
        }
    }

    /**
     * Caches a member's name and picture for chat display only if the user is in neither local
     * table; this method does not update a row that already exists.
     */
    private void savePartyMemberInfo(com.lanlalin.greendao.entity.TeamMember member) {
        if (member != null) {
            if (UserInfoDbHelper.INSTANCE.findUser(member.getUserId()) != null) {
                return;
            }
            if (PartyMemberInfoDbHelper.INSTANCE.findPartyMember(member.getUserId()) == null) {
                // The new row gets 0 for its other numeric fields, and the chat SDK's user cache
                // is refreshed so chat screens pick up the name and picture.
                PartyMemberInfoDbHelper.INSTANCE.insertPartyMember(new PartyMemberInfo(0L, member.getUserId(), 0L, member.getNickName(), member.getPicUrl()));
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(member.getUserId()), member.getNickName(), Uri.parse(member.getPicUrl())));
            }
        }
    }

    /**
     * Stops any earlier timer first, so only one 30-second exit countdown runs at a time.
     */
    private void startCountDownTimer() {
        stopCountDownTimer();
        // Runs 30 000 ms with 1 000 ms ticks; the ticks do nothing, so only the final callback
        // matters.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                AppToastUtils.showShortNegativeTipToast(context, R.string.imchat_party_exit);
                // TeamModel.this is needed because this anonymous class's own onFinish would
                // otherwise be called again.
                TeamModel.this.onFinish();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Leaves the party: clears the app-wide party flag, broadcasts the exit so screens can close,
     * and reports event 6 with code 5.
     */
    private void onFinish() {
        AppInfoCenter.newInstance().setNowParty(false);
        Messenger.getDefault().sendNoMsg("exit.party");
        PartyEventLogic.reportEvent(6, 5, gameMassage);
    }

    /**
     * Asks the server to remove a member; the local list changes only when the next GOING response
     * arrives.
     */
    private void removeTeamMember(long memberId) {
        teamRequest(GRPCUtils.removeMember(memberId));
    }

    /**
     * Queues the team with an empty argument and at once shows the loading screen; the cast below
     * requires context to be an Activity.
     */
    public void myTeamStartGame() {
        teamRequest(GRPCUtils.teamInQueue(""));
        final Intent intent = new Intent(context, TopLoadingDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.base_start_loading, R.anim.base_start_loading_back);
    }

    /**
     * Registers three Messenger tokens against context: member removal, stream shutdown before
     * entering a game, and position changes.
     */
    private void initMessenger() {
        Messenger.getDefault().register(context, "token.team.remove.member", Long.class, new Action1<Long>() {
            @Override
            public void call(Long memberId) {
                removeTeamMember(memberId);
                PartyEventLogic.reportEvent(2, 1, gameMassage);
            }
        });
        Messenger.getDefault().register(context, "token.team.start.game.exit.chat", new Action0() {
            @Override
            public void call() {
                // Set before shutdown so that a later reconnect joins the team again instead of
                // creating a new one.
                isEnterGame = true;
                if (managerClient != null) {
                    try {
                        managerClient.shutdownTeam();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Cleared in finally so that, even if shutdown throws, later teamRequest
                        // calls are skipped and no longer go to the old stream.
                        managerClient = null;
                    }
                }
            }
        });

        Messenger.getDefault().register(context, "token.team.modify.member.position", PartyModifyPositionInfo.class, new Action1<PartyModifyPositionInfo>() {
            @Override
            public void call(PartyModifyPositionInfo modifyPositionInfo) {
                // The shared buffer is cleared before refilling, so requests never carry members
                // from an earlier change.
                modifyPositionMemberList.clear();
                // Observable.from without a scheduler emits on the calling thread, so the buffer
                // is full before syncMembers runs.
                Observable.from(modifyPositionInfo.getModifyPositionMemberList())
                        .subscribe(new Action1<com.lanlalin.greendao.entity.TeamMember>() {
                            @Override
                            public void call(com.lanlalin.greendao.entity.TeamMember teamMember) {
                                // Maps each local member back to a gRPC member; the local
                                // nameplate goes into vipLv.
                                modifyPositionMemberList.add(TeamMember.newBuilder()
                                        .setPosition(teamMember.getPosition())
                                        .setPicurl(teamMember.getPicUrl())
                                        .setUserid(teamMember.getUserId())
                                        .setUsername(teamMember.getNickName())
                                        .setAvatarFrame(teamMember.getAvatarFrame())
                                        .setColorfulNickName(teamMember.getColorfulNickName())
                                        .setBubble(teamMember.getBubble())
                                        .setVipLv(teamMember.getNameplate()).build());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                // Sends the whole reordered member list to the server; the local list is rebuilt
                // only from the following GOING response.
                syncMembers(modifyPositionMemberList);
            }
        });
    }

    private void syncMembers(List<TeamMember> modifyPositionMemberList) {
        teamRequest(GRPCUtils.syncMembers(modifyPositionMemberList));
    }

    /**
     * Sends one request on the current stream; with no client the request is dropped without
     * notice, and a throwing send shows a failure toast instead of crashing.
     */
    private void teamRequest(TeamRequest teamRequest) {
        if (managerClient == null) {
            return;
        }
        try {
            managerClient.team(teamRequest);
        } catch (Exception e) {
            e.printStackTrace();
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.team_create_failure));
        }
    }

    /**
     * Reused buffer for position-change requests, filled and sent by the position token handler.
     */
    final List<TeamMember> modifyPositionMemberList = new ArrayList<TeamMember>();

    /**
     * Fetches party auth with the game's beta flag, user, psid, engine flag and game id; only a
     * successful reply creates managerClient and sends the first team request.
     */
    public void initManagerClient() {
        ChatGameApi.getPartyAuthTest(context,
                gameMassage.isBetaTestGame(),
                gameMassage.getUserId(),
                gameMassage.getPsid(),
                gameMassage.getIsNewEngine() == 1,
                gameMassage.getGameId(),
                new OnResponseListener<PartyAuthInfo>() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(PartyAuthInfo authInfo) {
                        // The party service address is expected as "host:port"; with fewer than
                        // two parts after splitting, no client is created and no request is sent.
                        String[] address = authInfo.getPartyService().split(":");
                        if (address.length >= 2) {
                            managerClient = TeamManagerClient.newInstance(address[0],
                                    Integer.valueOf(address[1]),
                                    gameMassage.getUserId(),
                                    gameMassage.getToken(),
                                    authInfo.getToken());
                            // The listener is attached right after the client is built, so
                            // responses to the create or join request below are handled.
                            gameMassage.setCountry("" + authInfo.getCountry());
                            managerClient.setCreateTeamListener(iTeamManagerListener);
                        } else {
                            return;
                        }

                        try {
                            // A first connection creates or joins depending on
                            // gameMassage.isCreate(); after a shutdown for a game, the flag is
                            // cleared and the team is always joined.
                            if (!isEnterGame) {
                                if (gameMassage.isCreate()) {
                                    teamRequest(GRPCUtils.createTeam(gameMassage));
                                } else {
                                    teamRequest(GRPCUtils.joinTeam(gameMassage));
                                }
                            } else {
                                isEnterGame = false;
                                teamRequest(GRPCUtils.joinTeam(gameMassage));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServerError(int errorCode) {
                        // Shows the server error code through the shared error handler; no client
                        // is created in this case.
                        ServerOnError.showOnServerError(context, errorCode);
                    }
                });
    }

    public boolean isEnterGame() {
        return isEnterGame;
    }

    /**
     * Only the reconnect timer is cancelled here; the stream and Messenger registrations are not
     * touched.
     */
    public void onDestroy() {
        stopCountDownTimer();
    }

    /**
     * Forces a join on reconnect, so the team that already exists is rejoined instead of a new one
     * being created.
     */
    public void reconnectManagerClient() {
        gameMassage.setCreate(false);
        initManagerClient();
    }

    /**
     * Arms a single retry report, which is sent on the next GOING response.
     */
    public void setRetryGame(boolean isRetryGame) {
        this.isRetryGame = isRetryGame;
    }
}
