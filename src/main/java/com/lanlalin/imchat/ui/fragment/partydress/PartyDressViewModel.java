/*
 * Drives the party room screen that shows team members as dressed figures. The constructor reads
 * the GameMassage into observable fields, creates a TeamModel that is handed this class's member
 * list, and registers Messenger and MessageMediator handlers for member counts, refreshes, clicks,
 * kicks, chat messages and invites. onResume attaches the dress view, and its finish callback sets
 * isRenderingFinish and runs initMembers. initMembers compares the current members with the
 * snapshot saved by the previous run and adds, removes or updates figures through DressManager.
 * Refresh events are ignored until rendering has finished, and onPause (when finishing) and
 * onDestroy shut down the team manager client.
 */
package com.lanlalin.imchat.ui.fragment.partydress;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.businessevent.party.PartyFriendAddEvents;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.InviteRouter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.util.TeamManagerClient;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.EventReporter2;
import com.lanlalin.center.utils.GoodsCodeUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.center.PartyCenter;
import com.lanlalin.imchat.databinding.FragmentPartyDressBinding;
import com.lanlalin.imchat.entity.UserMessage;
import com.lanlalin.imchat.ui.fragment.team.TeamModel;
import com.lanlalin.imchat.utils.CompareList;
import com.lanlalin.imchat.utils.PartyEventLogic;
import com.lanlalin.messager.MessageMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PartyDressViewModel extends ViewModel {

    /**
     * Gates member refreshes: the attachDressView finish callback sets it to true, and it is reset
     * to false when rendering restarts or the activity pauses while finishing.
     */
    private ObservableField<Boolean> isRenderingFinish = new ObservableField<>(false);
    public ObservableField<Boolean> isHideBgImage = new ObservableField<>(false);
    public ObservableField<String> modeName = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> roomNumber = new ObservableField<>();
    /**
     * Starts true while the spinner runs; it is cleared once a member count of at least 1 arrives
     * or initMembers runs.
     */
    public ObservableField<Boolean> isShowLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isCaptain = new ObservableField<>(false);
    /**
     * Starts at 1 and tracks the latest member count; onDestroy checks for 1 to detect a captain
     * leaving alone.
     */
    private ObservableField<Integer> teamNum = new ObservableField<>(1);
    /**
     * The same list instance is passed to TeamModel, and this class only reads it.
     */
    private List<TeamMember> teamMembers = new ArrayList<>();
    /**
     * Sent times of chat messages already turned into dress events, used to drop repeats.
     */
    private List<Long> sentTimeList = new ArrayList<>();
    private FragmentPartyDressBinding binding;
    private Context context;
    private GameMassage gameMassage;
    private TeamModel teamModel;
    /**
     * Keyed by user id as a string despite its name, and rebuilt on every initMembers.
     */
    private Map<String, TeamMember> nicknameMap = new HashMap<>();
    /**
     * Maps the unwrapped nickname to the user id for click and kick lookups. It is only added to,
     * so entries from earlier member lists remain.
     */
    private Map<String, Long> nicknameToUserId = new HashMap<>();
    /**
     * Snapshot of nicknameMap from the previous initMembers, used as the baseline for the next
     * comparison.
     */
    private Map<String, TeamMember> lastNicknameMap = new HashMap<>();
    /**
     * Recomputed by updateMember, and blocks the captain from starting the game while true.
     */
    private boolean isAnybodyInGame = false;
    /**
     * Ensures PartyEventLogic.enterPartySuccess fires only once per view model.
     */
    private boolean hasReportCreateEvent;

    /**
     * initData runs first because the handlers registered next use teamModel and gameMassage. The
     * spinner started last is stopped by the member-count handler or by initMembers.
     */
    public PartyDressViewModel(Context context, FragmentPartyDressBinding binding, GameMassage gameMassage) {
        this.binding = binding;
        this.context = context;
        this.gameMassage = gameMassage;
        initData();
        initMessenger();
        startAnim();
    }


    /**
     * Dresses every member in the list and is used when there is no previous snapshot. For the
     * current user's entry it also broadcasts whether that user is the captain.
     */
    private void addMember(List<TeamMember> teamMembers) {
        if (teamMembers.size() == 0) return;
        for (TeamMember teamMember : teamMembers) {
            if (teamMember.getUserId() == AccountCenter.newInstance().userId.get()) {
                Messenger.getDefault().send(teamMember.getCaptainId() == AccountCenter.newInstance().userId.get(), "is.party.captain");
            }
            DressManager.setTeamMemberDress(teamMember);
        }
    }

    /**
     * Chooses the party background picture for the given player capacity.
     */
    private void changeBackground(int playerNum) {
        DressManager.setDressKey(UIThemeManager.INSTANCE.getPartyBackgroundPic(playerNum));

    }

    private void initData() {
        // Without a GameMassage it shows a failure toast, finishes the hosting activity and leaves
        // teamModel null.
        if (gameMassage == null) {
            ToastUtils.showLongToast(context, R.string.team_create_failure);
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                ((Activity) context).finish();
            }
            return;
        }
        modeName.set(gameMassage.getGamePatternName());
        gameName.set(gameMassage.getGameName());
        roomNumber.set(gameMassage.getTeamId());
        teamModel = new TeamModel(context, gameMassage, teamMembers);
        isCaptain.set(gameMassage.isCurrentUserCaptain());
        // For a team type of 2 with no password, the arguments are 8, 2 and 2. Any other type with
        // a password gives 9, type and 1.
        EventReporter2.reportEnterParty((gameMassage.getTeamType() == 2 ? 8 : 9), gameMassage.getTeamType(), TextUtils.isEmpty(gameMassage.getPassword()) ? 2 : 1);
        // The second argument is 0 when the captain id equals the current user id and 1 otherwise.
        // The third is 1 with a password and 2 without.
        EventReporter2.reportEvent(gameMassage.getTeamType() == 2 ?
                        "enter_private_party" : "enter_public_party",

                gameMassage.getCaptainId() == AccountCenter.newInstance().userId.get() ?
                        0 : 1,

                !TextUtils.isEmpty(gameMassage.getPassword()) ? 1 : 2);
    }

    /**
     * Decides from the member count alone. A smaller count means kick then update, a larger count
     * means add, and an equal count means kick, add and update. An empty snapshot means nothing
     * has been drawn yet, so every member is dressed.
     */
    private void initMembers() {
        isShowLoading.set(false);
        stopAnim();
        teamNum.set(teamMembers.size());
        // The current map is rebuilt before the size comparison, so the kick, add and update steps
        // diff the new ids against lastNicknameMap.
        initNicknameMap(teamMembers);
        if (lastNicknameMap.size() != 0) {
            if (teamMembers.size() < lastNicknameMap.size()) {
                kickMember();
                updateMember();
            }
            // Only figures are added on this branch. updateMember is not called, so the captain
            // and in-game flags keep their values from the last update.
            if (teamMembers.size() > lastNicknameMap.size()) {
                addMember();
            }

            // With equal sizes the ids may still differ. For example, going from A,B to A,C kicks
            // B, adds C and then updates both.
            if (teamMembers.size() == lastNicknameMap.size()) {
                kickMember();
                addMember();
                updateMember();
            }
        } else {
            addMember(teamMembers);
        }
        // Saved after the diff so that the next refresh compares against this member list.
        saveLastNicknameMap(teamMembers);

        if (!hasReportCreateEvent) {
            PartyEventLogic.enterPartySuccess(gameMassage);
            hasReportCreateEvent = true;
        }
    }

    private void initMessenger() {
        // A count of 1 or more hides the loading state. It also consumes the one-shot home-invite
        // flag, resetting it before sending token.create.party so the message is sent once.
        // teamNum is updated for any count, including 0.
        Messenger.getDefault().register(context, "token.team.member.num.update", Integer.class,
                integer -> {
                    if (integer >= 1) {
                        isShowLoading.set(false);
                        stopAnim();
                        if (SharedUtils.getBoolean(context, "key.from.home.invite")) {
                            SharedUtils.putBoolean(context, "key.from.home.invite", false);
                            Messenger.getDefault().sendNoMsg("token.create.party");
                        }
                    }
                    teamNum.set(integer);
                });
        // The lambda parameter shadows the field, so only the displayed fields are refreshed. The
        // gameMassage field keeps the constructor's object for member count and captain checks.
        Messenger.getDefault().register(context, "token.update.game.massage", GameMassage.class,
                gameMassage -> {
                    isCaptain.set(gameMassage.isCurrentUserCaptain());
                    modeName.set(gameMassage.getGamePatternName());
                    gameName.set(gameMassage.getGameName());
                    roomNumber.set(gameMassage.getTeamId());
                    if (SharedUtils.getBoolean(context, "key.from.home.invite")) {
                        SharedUtils.putBoolean(context, "key.from.home.invite", false);
                        Messenger.getDefault().sendNoMsg("token.create.party");
                    }
                });
        Messenger.getDefault().register(context, "token.party.shrink.edit.text", () -> {
        });
        // Closes the screen unless the activity is already finishing.
        Messenger.getDefault().register(context, "token.party.room.close", () -> {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                ((Activity) context).finish();
            }
        });
        // Refreshes that arrive before rendering finishes are dropped. The onResume finish
        // callback runs initMembers itself once rendering completes.
        Messenger.getDefault().register(context, "token.team.refresh.member", () -> {
            if (isRenderingFinish.get()) {
                changeBackground(gameMassage.getMemberCount());
                initMembers();
            }
        });

        // Only the captain, as judged by the stored GameMassage's captain id, may start the game,
        // and only when updateMember found no member with status 1.
        Messenger.getDefault().register(context, "start.party.game", () -> {
            if (gameMassage.getCaptainId() != AccountCenter.newInstance().userId.get()) {

                AppToastUtils.showShortNegativeTipToast(context, R.string.imchat_party_start_game);
            } else if (isAnybodyInGame) {

                AppToastUtils.showLongPositiveTipToast(context, R.string.imchat_party_somebody_in_game);
            } else {

                teamModel.myTeamStartGame();
            }
        });
        MessageMediator.INSTANCE.registerMsg0(getClass(), "party.add.player", () -> {
            // Opens the invite dialog only while the member count is below the game's member
            // capacity; otherwise a "team full" toast is shown.
            if (teamMembers.size() < gameMassage.getMemberCount())
                LoadingManager.getInstance().showTeamInvite(context, gameMassage, teamMembers);
            else
                AppToastUtils.showLongPositiveTipToast(context, R.string.team_num_is_full);
        });
        // Taps on the current user's own nickname, a null name or an empty lookup map are ignored.
        // Otherwise the friend info dialog opens with type 1 and the action is reported.
        MessageMediator.INSTANCE.registerMsg1(getClass(), "party.click.player", data -> {
            String nickname = data.getData().getString("party.click.player.name");
            if (TextUtils.equals(nickname, AccountCenter.newInstance().nickName.get())) return;
            if (nickname == null) {
                return;
            }
            if (nicknameToUserId == null || nicknameToUserId.size() == 0) {
                return;
            }
            if (nicknameToUserId.get(nickname) != null) {
                PartyFriendInfo partyFriendInfo = new PartyFriendInfo(1, nicknameToUserId.get(nickname), gameMassage.getChatRoomId());
                Messenger.getDefault().send(partyFriendInfo, "start.party.friend.info.dialog");
                PartyFriendAddEvents.reportFriendAddAction(1, 1, nicknameToUserId.get(nickname), gameMassage.getChatRoomId());
            }
        });

        MessageMediator.INSTANCE.registerMsg1(getClass(), "party.kick.player", data -> {
            // Reads the same bundle key as the click handler, and asks for confirmation before
            // removing the member.
            String nickname = data.getData().getString("party.click.player.name");
            if (nickname == null) {
                return;
            }
            if (nicknameToUserId == null || nicknameToUserId.size() == 0) {
                return;
            }
            if (nicknameToUserId.get(nickname) != null) {
                showKickOutDialog(nickname);
            }
        });

        Messenger.getDefault().register(context, "send.rong.message", UserMessage.class,
                userMessage -> {

                    // Messages are only turned into dress events for senders found in nicknameMap
                    // with a non-null nickname.
                    if (nicknameMap.get(userMessage.getUserId()) == null) return;
                    if (nicknameMap.get(userMessage.getUserId()).getNickName() == null) return;
                    // skip messages whose sent time was already shown
                    boolean isNeed = true;
                    // Any earlier match on a non-zero sent time suppresses the message. A sent
                    // time of 0 never matches, so such messages are always forwarded, although 0
                    // is still added to the list.
                    for (long sentTime : sentTimeList) {
                        if (userMessage.getSentTime() == sentTime && userMessage.getSentTime() != 0) {

                            isNeed = false;
                        }
                    }
                    if (isNeed) {
                        sentTimeList.add(userMessage.getSentTime());

                        DressManager.sendDressEvent(nicknameMap.get(userMessage.getUserId()).getNickName(),
                                userMessage.getMessage());
                    }
                });

        // Reconnects only if a manager client existed. Shutdown errors are printed, and the
        // reference is cleared in finally, so the reconnect always starts from null.
        Messenger.getDefault().register(context, "token.app.check.update", () -> {
            if (teamModel != null) {
                if (teamModel.managerClient != null) {
                    try {
                        teamModel.managerClient.shutdownTeam();

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        teamModel.managerClient = null;
                    }
                    teamModel.reconnectManagerClient();
                }
            }
        });
        Messenger.getDefault().register(context, "token.auto.invite", Friend.class, friend -> {
            if (gameMassage.isBetaTestGame()) {
                // The first flag (a group invite) is true only when the friend's user id equals the tribe clan id.
                InviteRouter.inviteToBetaGame(context, TribeCenter.newInstance().tribeClanId.get() == friend.getUserId(),
                        String.valueOf(friend.getUserId()), gameMassage);
            } else {
                InviteRouter.inviteToGame(context, TribeCenter.newInstance().tribeClanId.get() == friend.getUserId(),
                        String.valueOf(friend.getUserId()), gameMassage);
            }
            // The success toast appears right after the invite call is made, whichever invite
            // route is taken.
            AppToastUtils.showShortPositiveTipToast(context, R.string.base_tribe_invite_success);
        });
    }

    /**
     * Clears nicknameMap but not nicknameToUserId. Names are stored unwrapped with GoodsCodeUtils,
     * so lookups use the plain name a click reports.
     */
    private void initNicknameMap(List<TeamMember> members) {
        nicknameMap.clear();
        if (members.size() == 0) {
            return;
        } else {
            for (TeamMember teamMember : members) {
                nicknameMap.put(String.valueOf(teamMember.getUserId()), teamMember);
                nicknameToUserId.put(GoodsCodeUtils.unwrapTagged(teamMember.getNickName()),
                        teamMember.getUserId());
            }

        }
    }

    /**
     * Removes the figures of members absent from the current list.
     */
    private void kickMember() {

        Set<String> keys = lastNicknameMap.keySet();
        List<String> keyList = new ArrayList<>(keys);

        Set<String> newKeys = nicknameMap.keySet();
        List<String> newKeyList = new ArrayList<>(newKeys);


        // Each id CompareList returns is looked up in lastNicknameMap. Ids without a previous
        // entry or nickname are skipped.
        List<String> cList = CompareList.getReduceaListThanbList(newKeyList, keyList);

        for (String userId : cList) {
            if (lastNicknameMap.get(userId) == null) continue;
            if (lastNicknameMap.get(userId).getNickName() == null) continue;
            // Keys were built with String.valueOf on the user id, so parsing them back gives the
            // numeric id.
            DressManager.removeMember(Long.parseLong(userId), lastNicknameMap.get(userId).getNickName());


        }


    }

    /**
     * Replaces the snapshot with the given members, keyed like nicknameMap; an empty list leaves
     * it empty.
     */
    private void saveLastNicknameMap(List<TeamMember> members) {
        lastNicknameMap.clear();
        if (members.size() == 0) {
            return;
        } else {
            for (TeamMember teamMember : members) {
                lastNicknameMap.put(String.valueOf(teamMember.getUserId()), teamMember);
            }
        }
    }

    /**
     * On confirmation, sends the user id for the name so the member can be removed from the team.
     */
    private void showKickOutDialog(String name) {
        new HtmlTwoButtonDialog(context)
                .setSureListener(
                        () -> Messenger.getDefault().send(nicknameToUserId.get(name), "token.team.remove.member")
                )
                .setDetailsRes(R.string.party_remove_member)
                .show();
    }

    private void startAnim() {

        // Spinning loading indicator, cleared by stopAnim once members are known.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_and_scale_reverse);
        binding.ivLoading.startAnimation(operatingAnim);
    }

    private void stopAnim() {
        binding.ivLoading.clearAnimation();
    }

    private void updateMember() {
        // Reset first so that the flag reflects only the current members: it becomes true if any
        // member has status 1.
        isAnybodyInGame = false;

        for (TeamMember teamMember : nicknameMap.values()) {
            // The captain's nickname sets the dress category, and the captain flag is rebroadcast
            // for the current user.
            if (teamMember.isCaptain()) {
                DressManager.setDressCategory(teamMember.getNickName());
                Messenger.getDefault().send(teamMember.getCaptainId() == AccountCenter.newInstance().userId.get(), "is.party.captain");
            }

            // The flag is the scene's in-game state (setOnGameState): true for status 1 only.
            DressManager.setDressEnabledFor(teamMember.getNickName(), teamMember.getStatus() == 1);

            if (teamMember.getStatus() == 1) {
                isAnybodyInGame = true;
            }

        }
    }

    /**
     * Copies the room number to the clipboard and reports the action with code 11 for team type 2
     * and 10 otherwise. The second event passes the raw team type as its middle argument.
     */
    public ReplyCommand onCopyRoomNumberCommand = new ReplyCommand<>(() -> {
        DeviceInfoUtils.postCopyToClipboard(context, roomNumber.get());
        AppToastUtils.showShortPositiveTipToast(context, R.string.app_party_room_number_copy_success);

        EventReporter2.reportEnterParty(gameMassage.getTeamType() == 2 ? 11 : 10, gameMassage.getTeamType(), TextUtils.isEmpty(gameMassage.getPassword()) ? 2 : 1);
        EventReporter2.reportEvent(gameMassage.getTeamType() == 2 ?
                        "private_party_copy_room_number" : "public_party_copy_room_number",

                gameMassage.getTeamType(),

                !TextUtils.isEmpty(gameMassage.getPassword()) ? 1 : 2);
    });

    @Override
    public void onDestroy() {
        // Shutdown errors are printed, and the client reference is always cleared in finally.
        if (teamModel != null) {
            if (teamModel.managerClient != null) {
                try {
                    teamModel.managerClient.shutdownTeam();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    teamModel.managerClient = null;
                }
            }
        }
        // When the captain leaves while the last known count is 1, the chat room id is sent so the
        // room can be closed.
        if (isCaptain.get() && teamNum.get() == 1 && gameMassage != null) {

            Messenger.getDefault().send(gameMassage.getChatRoomId(), "token.last.member.exit.chat.room");
        }
        if (teamModel != null) {
            teamModel.onDestroy();
        }
        // Removes the MessageMediator handlers registered under this class, then clears the party
        // team id.
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
        PartyCenter.newInstance().teamId.set("");
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown happens only when the activity is finishing, not on an ordinary pause.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {

            // Cleared first so that refresh events arriving during teardown skip initMembers.
            isRenderingFinish.set(false);

            if(binding != null && binding.getRoot() != null) {
                // The detach is posted to the root view, so it runs on the UI thread after the
                // current pass.
                binding.getRoot().post(new Runnable() {
                    public void run() {
                        DressManager.attachDressGroup(binding.dressViewGroup, PartyDressViewModel.this.getClass(), true);
                    }
                });
            }

            if (teamModel != null) {
                if (teamModel.managerClient != null) {
                    try {
                        teamModel.managerClient.shutdownTeam();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        teamModel.managerClient = null;
                    }
                }
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        String backgroundName;
        // Uses the background for 4 players before any member is known, and the game's member
        // capacity afterwards.
        if (teamMembers == null || teamMembers.size() == 0) {
            backgroundName = UIThemeManager.INSTANCE.getPartyBackgroundPic(4);
        } else {
            backgroundName = UIThemeManager.INSTANCE.getPartyBackgroundPic(gameMassage.getMemberCount());
        }


        // The first callback clears the rendering and background flags. The second sets both, sets
        // the dress count from the member capacity, and builds the figures if members are already
        // present.
        DressManager.attachDressView(binding.dressViewGroup, getClass(), true, backgroundName,
                () -> {
                    isRenderingFinish.set(false);
                    isHideBgImage.set(false);
                },
                () -> {
                    isRenderingFinish.set(true);
                    isHideBgImage.set(true);
                    DressManager.setDressCount(2, gameMassage.getMemberCount());

                    if (teamMembers != null && teamMembers.size() != 0) {
                        initMembers();
                    }
        });


        // When TeamModel reports it is entering a game, the manager client is recreated and the
        // game is retried.
        if (teamModel.isEnterGame()) {

            teamModel.initManagerClient();
            teamModel.setRetryGame(true);
        }


    }


    /**
     * Dresses only members whose ids appear in the current map and whose map entry is present; the
     * ids come from CompareList. Unlike the list version, it does not broadcast the captain flag.
     */
    private void addMember() {

        Set<String> keys = lastNicknameMap.keySet();
        List<String> keyList = new ArrayList<>(keys);

        Set<String> newKeys = nicknameMap.keySet();
        List<String> newKeyList = new ArrayList<>(newKeys);


        List<String> cList = CompareList.getAddaListThanbList(newKeyList, keyList);
        for (String userId : cList) {
            if (nicknameMap.get(userId) == null) continue;
            DressManager.setTeamMemberDress(nicknameMap.get(userId));


        }

    }


}
