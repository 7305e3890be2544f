/*
 * Drives the team (party) screen: it copies the GameMassage details into observable fields, sets
 * up the member grid, and keeps the member-count text and loading state current from Messenger
 * broadcasts. The constructor wires the commands and assigns binding, context and gameMassage. It
 * then calls initData, which builds the TeamModel and the grid, and only when gameMassage is
 * non-null does it register the Messenger handlers, start the loading animation and start the
 * captain's timer. The teamMembers list is handed to both TeamModel and TeamAdapter and is read
 * again when counting in-game members. The lifecycle callbacks shut down teamModel.managerClient
 * and clear it to null, so whichever callback runs first releases it.
 */
package com.lanlalin.imchat.ui.fragment.team;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.router.manager.InviteRouter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.EventReporter2;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.center.PartyCenter;
import com.lanlalin.imchat.databinding.FragmentTeamBinding;
import com.lanlalin.imchat.ui.dialog.PartyGuideDialog;
import com.lanlalin.imchat.ui.fragment.team.adapter.TeamAdapter;
import com.lanlalin.imchat.ui.fragment.team.helper.OnStartDragListener;
import com.lanlalin.imchat.ui.fragment.team.helper.SimpleItemTouchHelperCallback;
import com.lanlalin.imchat.utils.PartyEventLogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action0;
import rx.functions.Action1;

public class TeamViewModel extends ViewModel {
    private ItemTouchHelper itemTouchHelper;
    private TeamAdapter adapter;
    private List<TeamMember> teamMembers = new ArrayList<>();
    private TeamModel teamModel;
    private GameMassage gameMassage;
    private Context context;
    private FragmentTeamBinding binding;
    public ObservableField<String> teamNumText = new ObservableField<>("");
    public ObservableField<Boolean> isShowLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isCaptain = new ObservableField<>(false);
    /**
     * Last member count that setTeamNumText accepted; onDestroy reads it to detect a captain who
     * is alone in the team.
     */
    private ObservableField<Integer> teamNum = new ObservableField<>(1);
    /**
     * Number of members whose status is 1, recomputed on each member-count message; startGame
     * refuses to start while it is above zero.
     */
    private ObservableField<Integer> inGameCount = new ObservableField<>(0);
    public ObservableField<String> modeName = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> roomNumber = new ObservableField<>();
    public ObservableField<Boolean> showEditorIcon = new ObservableField<>(false);

    public ReplyCommand<Boolean> onCheckCommand;
    public ReplyCommand<Boolean> onCheckCommand2;
    public ReplyCommand startGame;
    public ReplyCommand onCopyRoomNumberCommand;
    public static final int MAX_GRID = 6;

    /**
     * Approximate milliseconds since the captain's timer started, in steps of 100.
     */
    private long ticks = 0;
    /**
     * Set once party entry has been reported, so the member-count handler stops reporting it.
     */
    private boolean isFirstCreate;
    private Timer timer;

    public TeamViewModel(Context context, FragmentTeamBinding binding, GameMassage gameMassage) {
        super();
        // Checking or unchecking slides the member list through scrollMemberList.
        this.onCheckCommand = new ReplyCommand<Boolean>(b -> scrollMemberList(b));
        // Mirrors the value onto cbPartyMember, calling setChecked only when the state differs, so
        // the two checkboxes stay in step.
        this.onCheckCommand2 = new ReplyCommand<Boolean>(b -> {
            if (binding.cbPartyMember.isChecked() != b) {
                binding.cbPartyMember.setChecked(b);
            }
        });

        // The in-game count comes from setTeamNumText; for example, with two members at status 1
        // this shows a toast with 2 and does not ask TeamModel to start.
        this.startGame = new ReplyCommand(() -> {
            if (inGameCount.get() > 0) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.imchat_party_in_game_team_count, inGameCount.get()));
            } else {
                teamModel.myTeamStartGame();
                //点击开始游戏按钮
                PartyEventLogic.clickStartParty(context, gameMassage);
                if (gameMassage.isBetaTestGame()) {
                    //測試服_點擊開始游戏
                    ReportDataAdapter.onEvent(context, "test_click_start", gameMassage.getGameId());
                }
            }
        });

        // Copies the team id shown as the room number. Team type 2 selects the private event name
        // and enter-party code 11, and any other type selects public and 10; a non-empty password
        // sends 1 and an empty one sends 2.
        this.onCopyRoomNumberCommand = new ReplyCommand(() -> {
            DeviceInfoUtils.postCopyToClipboard(context, roomNumber.get());
            AppToastUtils.showShortPositiveTipToast(context, R.string.app_party_room_number_copy_success);
            String evenCode = gameMassage.getTeamType() == 2 ? "private_party_copy_room_number" : "public_party_copy_room_number";
            int eventParam = !TextUtils.isEmpty(gameMassage.getPassword()) ? 1 : 2;
            EventReporter2.reportEnterParty(gameMassage.getTeamType() == 2 ? 11 : 10, gameMassage.getTeamType(), TextUtils.isEmpty(gameMassage.getPassword()) ? 2 : 1);
            EventReporter2.reportEvent(evenCode, gameMassage.getTeamType(), eventParam);
        });
        // These must be assigned before initData, which reads all three.
        this.binding = binding;
        this.context = context;
        this.gameMassage = gameMassage;
        // On a null gameMassage, initData shows a toast and finishes the activity, and the return
        // below skips the messenger, animation and timer setup.
        initData();
        if (this.gameMassage == null) {
            return;
        }
        initBetaRoomInfo(gameMassage, true);
        initMessenger();
        startAnim();
        // Only the captain measures how long the room takes to form.
        if (this.gameMassage.isCurrentUserCaptain()) {
            createTeamTimer();
        }
    }

    /**
     * Timer.schedule with period 100 runs the task every 100 ms on the timer thread, and each run
     * posts an increment of 100 to the UI thread. The context must therefore be an Activity for
     * the cast to work.
     */
    private void createTeamTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ticks += 100;
                    }
                });
            }
        }, 0, 100);
    }

    /**
     * Does nothing for non-beta games. isFirst is true from the constructor and false from the
     * update-message handler, so the success events are reported only once per screen.
     */
    private void initBetaRoomInfo(GameMassage gameMassage, boolean isFirst) {
        if (gameMassage.isBetaTestGame()) {
            this.showEditorIcon.set(true);
            if (gameMassage.isCurrentUserCaptain()) {
                this.binding.tvHeadline.setText(context.getString(R.string.invite_friends_test));
                if (isFirst) {
                    ReportDataAdapter.onEvent(context, "test_build_testsuc", gameMassage.getGameId());
                }
            } else {
                this.binding.tvHeadline.setText(context.getString(R.string.wait_owner_start_game));
                if (isFirst) {
                    //测试服进入组队成功
                    ReportDataAdapter.onEvent(context, "test_entersuc", gameMassage.getGameId());
                }
            }
        }
    }

    /**
     * Fills the display fields, builds TeamModel and the grid, then reports entry. Team type 2
     * maps to code 8 and "enter_private_party", and any other type maps to 9 and the public name.
     */
    private void initData() {
        if (gameMassage == null) {
            ToastUtils.showLongToast(context, R.string.team_create_failure);
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                ((Activity) context).finish();
            }
            return;
        }
        this.modeName.set(gameMassage.getGamePatternName());
        this.gameName.set(gameMassage.getGameName());
        this.roomNumber.set(gameMassage.getTeamId());
        // TeamModel gets the teamMembers list that initRecyclerViewTouch later gives to
        // TeamAdapter and that setTeamNumText iterates.
        teamModel = new TeamModel(context, gameMassage, teamMembers);
        isCaptain.set(gameMassage.isCurrentUserCaptain());

        // Must run after modeName is set, because showPartyGuiDialog reads it.
        initView();
        int eventCode = gameMassage.getTeamType() == 2 ? 8 : 9;
        EventReporter2.reportEnterParty(eventCode, gameMassage.getTeamType(), TextUtils.isEmpty(gameMassage.getPassword()) ? 2 : 1);
        String evenCode = gameMassage.getTeamType() == 2 ? "enter_private_party" : "enter_public_party";
        // 房间性质 is 0 when the captain id equals the signed-in user's id and 1 otherwise; 是否有密码 is 1
        // for a non-empty password and 2 for an empty one.
        int 房间性质 = gameMassage.getCaptainId() == AccountCenter.newInstance().userId.get().longValue() ? 0 : 1;
        int 是否有密码 = !TextUtils.isEmpty(gameMassage.getPassword()) ? 1 : 2;
        EventReporter2.reportEvent(evenCode, 房间性质, 是否有密码);
    }

    private void initMessenger() {
        // Every handler is registered with context as its owner and keyed by the token string.
        Messenger.getDefault().register(context, "token.team.member.num.update", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // For a non-captain, the first message of any count reports party entry and sets
                // isFirstCreate, so later messages skip both blocks.
                if (!isFirstCreate) {
                    PartyEventLogic.enterPartySuccess(gameMassage);
                    if (!gameMassage.isCurrentUserCaptain()) {
                        isFirstCreate = true;
                    }
                }
                // For the captain, isFirstCreate is set in this branch. The timer stops at the first
                // non-zero member count, so the creation time is reported once.
                if (!isFirstCreate && gameMassage.isCurrentUserCaptain() && integer != 0) {
                    stopTimer();
                    isFirstCreate = true;
                    //开房间生成的时间
                    String time = gameMassage.getRegionId() + ":" + returnTimeSection(ticks);
                    ReportDataAdapter.onEvent(context, "create_group_time", time);
                }
                // A count of zero keeps the loading indicator spinning. The home-invite flag is
                // cleared before token.create.party is sent, so one set flag produces one message.
                if (integer >= 1) {
                    isShowLoading.set(false);
                    stopAnim();
                    if (SharedUtils.getBoolean(context, "key.from.home.invite")) {
                        SharedUtils.putBoolean(context, "key.from.home.invite", false);
                        Messenger.getDefault().sendNoMsg("token.create.party");
                    }
                }
                // Runs for every count, zero included.
                setTeamNumText(integer);
            }
        });

        // The parameter shadows the field: only the observable fields and the headline are
        // refreshed from it, while the gameMassage field and the constructor's lambdas keep the
        // object passed in at construction.
        Messenger.getDefault().register(context, "token.update.game.massage", GameMassage.class, new Action1<GameMassage>() {
            @Override
            public void call(GameMassage gameMassage) {
                isCaptain.set(gameMassage.isCurrentUserCaptain());
                modeName.set(gameMassage.getGamePatternName());
                gameName.set(gameMassage.getGameName());
                roomNumber.set(gameMassage.getTeamId());
                initBetaRoomInfo(gameMassage, false);
                if (SharedUtils.getBoolean(context, "key.from.home.invite")) {
                    SharedUtils.putBoolean(context, "key.from.home.invite", false);
                    Messenger.getDefault().sendNoMsg("token.create.party");
                }
            }
        });

        Messenger.getDefault().register(context, "token.team.refresh.member", new Action0() {
            @Override
            public void call() {
                // Relies on adapter having been created in initView during construction.
                adapter.onRefresh();
            }
        });

        Messenger.getDefault().register(context, "token.party.shrink.edit.text", new Action0() {
            @Override
            public void call() {
                binding.cbPartyMember.setChecked(true);
            }
        });

        Messenger.getDefault().register(context, "token.party.room.close", new Action0() {
            @Override
            public void call() {
                // The isFinishing check keeps finish from being requested twice when the activity
                // is already closing.
                if (context instanceof Activity && !((Activity) context).isFinishing())
                    ((Activity) context).finish();
            }
        });

        // The finally clears the client even when shutdownTeam throws, before the reconnect.
        // Nothing happens when no client exists.
        Messenger.getDefault().register(context, "token.app.check.update", () -> {
            if (teamModel != null && teamModel.managerClient != null) {
                try {
                    teamModel.managerClient.shutdownTeam();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    teamModel.managerClient = null;
                }
                teamModel.reconnectManagerClient();
            }
        });
        // Beta games go through the beta invite route. The boolean argument is whether the
        // friend's user id equals the current tribeClanId.
        Messenger.getDefault().register(context, "token.auto.invite", Friend.class, friend -> {
            if (gameMassage.isBetaTestGame()) {
                InviteRouter.inviteToBetaGame(context, TribeCenter.newInstance().tribeClanId.get().longValue() == friend.getUserId(), String.valueOf(friend.getUserId()), gameMassage);
            } else {
                InviteRouter.inviteToGame(context, TribeCenter.newInstance().tribeClanId.get().longValue() == friend.getUserId(), String.valueOf(friend.getUserId()), gameMassage);
            }
            AppToastUtils.showShortPositiveTipToast(context, R.string.base_tribe_invite_success);
        });
    }

    /**
     * Adds a decoration that draws a team label above the first cell of each team and a 1 dp
     * divider under each team's last row. teamCount is 1 for team type 1 and getTeamCount
     * otherwise.
     */
    private void initRecyclerViewGroupName(int groupMemberCount) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtil.sp2px(context, 11));
        paint.setColor(0xff333333);
        paint.setStrokeWidth(3);
        final Paint dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(R.color.mainBgColor));
        dividerPaint.setStrokeWidth(1);
        int teamCount = gameMassage.getTeamType() == 1?1:gameMassage.getTeamCount();
        binding.rvTeam.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                int teamMemberCount = parent.getChildCount();
                // Prevents division by zero below: it returns when there are no teams, fewer
                // visible children than teams, or a max member count smaller than the team count.
                if (teamCount == 0 || teamMemberCount / teamCount == 0 || gameMassage.getMaxMember() / teamCount == 0) {
                    return;
                }
                for (int i = 0; i < teamMemberCount; i++) {
                    // With 8 children and 2 teams, each team has 4 cells, so labels go on cells 0
                    // and 4; with teamMem 4 they read as team 1 and team 2.
                    if (i % (teamMemberCount / teamCount) == 0 && gameMassage.getTeamMem() != 0) {
                        final View child = parent.getChildAt(i);
                        final View avatarView = child.findViewById(R.id.layout_avatar);
                        final Rect bounds = new Rect();
                        final String groupName = context.getString(R.string.party_team, i / gameMassage.getTeamMem() + 1);
                        paint.getTextBounds(groupName, 0, groupName.length(), bounds);
                        canvas.drawText(groupName, avatarView.getX(), child.getTop() + bounds.height() + SizeUtil.dp2px(context, 7), paint);
                    }
                }
                if (teamMemberCount / teamCount != 0) {
                    for (int i = 0; i < teamMemberCount; i++) {
                        // Marks the last groupMemberCount cells of each team's run, which is that
                        // team's bottom grid row. With 6 children, 1 team and 3 columns, cells 3,
                        // 4 and 5 get dividers.
                        if (i + groupMemberCount >= (i / (teamMemberCount / teamCount) + 1) * (teamMemberCount / teamCount)) {
                            View child = parent.getChildAt(i);
                            canvas.drawRect(child.getLeft(), child.getBottom() - SizeUtil.dp2px(context, 1), child.getRight(), child.getBottom(), dividerPaint);
                        }
                    }
                }
            }
        });
    }

    /**
     * groupMemberCount is both the adapter's group size and the grid's column count.
     */
    private void initRecyclerViewTouch(int groupMemberCount) {
        adapter = new TeamAdapter(context, new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                // Gives a 100 ms vibration when available, then starts the drag. itemTouchHelper
                // is assigned below, before any drag can occur.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(100);
                }
                itemTouchHelper.startDrag(viewHolder);
            }
        }, teamMembers, gameMassage, groupMemberCount);
        binding.rvTeam.setHasFixedSize(true);
        binding.rvTeam.setAdapter(adapter);
        binding.rvTeam.setLayoutManager(new GridLayoutManager(context, groupMemberCount));
        // The callback receives the adapter so that drag moves can be applied to it.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvTeam);
    }

    /**
     * Columns come from getMemberCount for team type 1 and getTeamMem otherwise, capped at
     * MAX_GRID. For example, teamMem 8 gives 6 columns; 0 gives a 4-column grid, but the
     * decoration and dialog still receive 0.
     */
    private void initView() {
        int memberCount = 0;
        if (gameMassage.getTeamType() == 1) {
            memberCount = gameMassage.getMemberCount();
        } else {
            memberCount = gameMassage.getTeamMem();
        }
        if (memberCount > MAX_GRID) {
            memberCount = MAX_GRID;
        }

        initRecyclerViewGroupName(memberCount);
        initRecyclerViewTouch(memberCount > 0 ? memberCount : 4);
        showPartyGuiDialog(memberCount, !TextUtils.isEmpty(modeName.get()));
    }

    /**
     * Returns the upper bound of the first bucket that holds ticks. For example, 0 gives 100, 450
     * gives 500, and anything above 30000 gives 30001.
     */
    private int returnTimeSection(long ticks) {
        int sections = 0;
        if (ticks <= 100) {
            sections = 100;
        } else if (ticks <= 200) {
            sections = 200;
        } else if (ticks <= 500) {
            sections = 500;
        } else if (ticks <= 1000) {
            sections = 1000;
        } else if (ticks <= 2000) {
            sections = 2000;
        } else if (ticks <= 5000) {
            sections = 5000;
        } else if (ticks <= 10000) {
            sections = 10000;
        } else if (ticks <= 20000) {
            sections = 20000;
        } else if (ticks <= 30000) {
            sections = 30000;
        } else {
            sections = 30001;
        }

        return sections;
    }

    private void scrollMemberList(Boolean isCheck) {
        // On uncheck, the group is made visible before it slides back to 0, so the slide-down can
        // be seen.
        if (!isCheck) {
            binding.cbPartyMember2.setVisibility(View.GONE);
            binding.llGroup.setVisibility(View.VISIBLE);
        }
        // Checking slides llGroup up by the full height of rvTeam over 200 ms. The listener then
        // hides it and shows cbPartyMember2, and only at the end, so the slide stays visible.
        int height = isCheck ? -binding.rvTeam.getHeight() : 0;
        binding.llGroup.animate()
                .translationY(height)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (isCheck) {
                            binding.cbPartyMember2.setVisibility(View.VISIBLE);
                            binding.llGroup.setVisibility(View.GONE);
                        }
                    }
                });

        // Syncs the second checkbox only when it differs from the requested state.
        if (binding.cbPartyMember2.isChecked() != isCheck) {
            binding.cbPartyMember2.setChecked(isCheck);
        }
    }

    /**
     * While any member has status 1, the text shows that count and teamNum keeps its old value.
     * Otherwise teamNum takes the new count and the text shows count over max; for example, 3 of 5
     * formats as (3, 5), with the beta format for beta games.
     */
    private void setTeamNumText(Integer integer) {
        inGameCount.set(0);
        for (TeamMember teamMember : teamMembers) {
            if (teamMember.getStatus() == 1) {
                inGameCount.set(inGameCount.get() + 1);
            }
        }
        if (inGameCount.get() > 0) {
            teamNumText.set(context.getString(R.string.imchat_party_in_game_team_count, inGameCount.get()));
        } else {
            teamNum.set(integer);
            int format = gameMassage.isBetaTestGame() ? R.string.test_fragment_num : R.string.party_fragment_num;
            teamNumText.set(context.getString(format, integer, gameMassage.getMaxMember()));
        }
    }

    /**
     * Shown only for a created room of team type 2 while the stored first-show flag is true
     * (default true); the flag is cleared right after, so the dialog appears once.
     */
    private void showPartyGuiDialog(int count, boolean isGamePass) {
        if (gameMassage.isCreate() && gameMassage.getTeamType() == 2 && SharedUtils.getBoolean(context, "party.guide.is.first.show", true)) {
            new PartyGuideDialog(context, count, isGamePass).show();
            SharedUtils.putBoolean(context, "party.guide.is.first.show", false);
        }
    }

    private void startAnim() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_and_scale_reverse);
        binding.ivLoading.startAnimation(animation);
    }

    /**
     * Called once the member count reaches 1.
     */
    private void stopAnim() {
        binding.ivLoading.clearAnimation();
    }

    /**
     * Nulling the timer makes repeated calls harmless; both the first non-zero count and onDestroy
     * call this.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Skipped when onPause already shut down and cleared the client.
        if (teamModel != null && teamModel.managerClient != null) {
            try {
                teamModel.managerClient.shutdownTeam();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                teamModel.managerClient = null;
            }
        }
        // A captain whose last accepted count was 1 sends the chat-room id under the
        // last-member-exit token.
        if (isCaptain.get() && teamNum.get().intValue() == 1 && gameMassage != null) {
            Messenger.getDefault().send(gameMassage.getChatRoomId(), "token.last.member.exit.chat.room");
        }
        teamModel.onDestroy();
        stopTimer();
        // Clears the team id held in PartyCenter, emptying it when this screen goes away.
        PartyCenter.newInstance().teamId.set("");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the client as soon as the activity is known to be finishing, ahead of
        // onDestroy.
        if (((Activity) context).isFinishing()) {
            if (teamModel != null && teamModel.managerClient != null) {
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

    @Override
    public void onResume() {
        super.onResume();
        // When TeamModel reports the game was entered, the client is initialised again and a retry
        // is flagged before the event is reported.
        if (teamModel.isEnterGame()) {
            teamModel.initManagerClient();
            teamModel.setRetryGame(true);
            PartyEventLogic.reportEvent(8, 1, gameMassage);
        }
    }
}
