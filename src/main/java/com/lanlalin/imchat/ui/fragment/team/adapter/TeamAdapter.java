/*
 * Backs a RecyclerView grid of team slots built from GameMassage settings. The constructor builds
 * a display list with one entry per cell and, for teams wider than one row, inserts padding
 * entries so each team fills whole rows of gridNum cells. Two converters map between display
 * indices and team positions. onRefresh places members from the shared teamMembers list into the
 * grid, and onItemMove, called by the drag helper, swaps entries and broadcasts the new positions
 * through Messenger. Binding draws avatars and captain or remove icons, and routes taps to invite,
 * friend-info or removal flows.
 */
package com.lanlalin.imchat.ui.fragment.team.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.businessevent.party.PartyFriendAddEvents;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.databinding.BaseAvatarBinding;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.utils.AvatarFrameLoader;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.GameTypeUtils;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.dialog.TipDialog;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.entity.PartyModifyPositionInfo;
import com.lanlalin.imchat.ui.fragment.team.helper.ItemTouchHelperAdapter;
import com.lanlalin.imchat.ui.fragment.team.helper.ItemTouchHelperViewHolder;
import com.lanlalin.imchat.ui.fragment.team.helper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    private final OnStartDragListener mDragStartListener;
    private Context context;
    /**
     * This is the same list object the caller passed in; onRefresh reads it and moveCaptainToFirst
     * reorders it in place, so the caller sees that order too.
     */
    private List<TeamMember> teamMembers;
    private GameMassage gameMassage;
    private int gridNum;
    /**
     * Display list that is rendered, padding included; initData fixes its size, and after that
     * entries are only replaced or swapped.
     */
    private List<TeamMember> list;
    /**
     * The runnable posts notifyDataSetChanged through this main-looper handler, so the full redraw
     * runs on the main thread after the current callback returns.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    /**
     * Cells per team, used by both index converters.
     */
    private int teamMemberCount;
    /**
     * Padding entries inserted after each team; stays 0 when no padding was added, which makes
     * both converters return their input unchanged.
     */
    private int extraCount;
    private int overCount;

    public TeamAdapter(Context context, OnStartDragListener dragListener, List<TeamMember> members, GameMassage gameMassage, int gridNum) {
        this.context = context;
        mDragStartListener = dragListener;
        teamMembers = members;
        this.gameMassage = gameMassage;
        this.gridNum = gridNum;
        initData();
    }

    /**
     * Clear list.
     */
    private void clearList() {
        // Replaces every entry whose isEmpty() is false with a fresh slot built as in initData,
        // keeping that entry's index, so onRefresh starts from a grid without members.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isEmpty()) {
                list.set(i, new TeamMember(false, true, "...", i));
            }
        }
    }

    /**
     * Init data.
     */
    private void initData() {
        list = new ArrayList<>();

        // Team type 1 treats the whole roster as a single team of memberCount; other types start
        // with maxMember slots.
        int temMaxCount = gameMassage.getTeamType() == 1 ? gameMassage
            .getMemberCount() : gameMassage.getMaxMember();

        for (int i = 0; i < temMaxCount; i++) {
            list.add(new TeamMember(false, true, "...", i));
        }

        teamMemberCount = gameMassage.getTeamType() == 1 ? gameMassage
            .getMemberCount() : gameMassage.getTeamMem();
        int teamCount = gameMassage.getTeamType() == 1 ? gameMassage
            .getMemberCount() : teamMemberCount;
        // gridNum must not be 0, since this modulo would throw ArithmeticException.
        overCount = teamCount % gridNum;
        int tempTeamCount = gameMassage.getTeamType() == 1 ? 1 : gameMassage
            .getTeamCount();
        // Example: gridNum 4, teamMem 5, teamCount 2, maxMember 10 gives overCount 1 and
        // extraCount 3. Three padding entries are inserted at index 10, then at index 5, giving 16
        // cells (5+3+5+3), exactly four rows.
        if (teamMemberCount > gridNum && overCount > 0) {
            extraCount = gridNum - overCount;
            List<TeamMember> extraObjects = new ArrayList<>();
            for (int i = 0; i < extraCount; i++) {
                extraObjects.add(new TeamMember(true, true));
            }
            // Teams are handled from last to first, so inserting at a later boundary never shifts
            // the earlier boundary indices still to be used.
            while (tempTeamCount > 0) {
                // A boundary past the current end of the list is skipped instead of letting addAll
                // throw.
                if (teamMemberCount * tempTeamCount <= list.size()
                    && teamMemberCount * tempTeamCount >= 0) {
                    list.addAll(teamMemberCount * tempTeamCount, extraObjects);
                }
                tempTeamCount--;
            }
        }

        if (gameMassage.getTeamType() == 2
            && gameMassage.getTeamMem() > 0) {
            // Pads the tail up to a whole team: maxMember 9 with teamMem 5 leaves remainder 4, so
            // 1 entry is appended; maxMember 10 appends none.
            int addCount = gameMassage.getMaxMember() % gameMassage.getTeamMem() == 0 ? 0
                : gameMassage.getTeamMem() - gameMassage.getMaxMember() % gameMassage.getTeamMem();
            for (int i = 0; i < addCount; i++) {
                list.add(new TeamMember(true, true));
            }
        }

    }

    /**
     * list转换为team显示的position
     */
    private int listPosition2TeamPosition(int position) {
        // Removes the padding of every full team block before the index. With teamMemberCount 5
        // and extraCount 3, list index 9 gives 9 / 8 = 1 block, so team position 6.
        if (extraCount > 0 && teamMemberCount + extraCount > 0) {
            position -= position / (teamMemberCount + extraCount) * extraCount;
        }
        return position;
    }

    /**
     * 将队长交换到teamMembers的第一个位置
     *
     * @return 交换后的teamMembers
     */
    private List<TeamMember> moveCaptainToFirst() {
        // Swaps the first captain found into index 0 of the shared list; a null list or one with
        // fewer than two members is returned unchanged.
        if (teamMembers != null && teamMembers.size() > 1) {
            for (int i = 0; i < teamMembers.size(); i++) {
                if (teamMembers.get(i).isCaptain()) {
                    Collections.swap(teamMembers, i, 0);
                    break;
                }
            }
        }
        return teamMembers;
    }

    /**
     * remove member
     *
     * @param userId User ID
     */
    private void removeMember(final long userId) {
        // Only broadcasts the user id; this adapter's lists are not changed here and are updated
        // later through onRefresh.
        Messenger.getDefault().send(userId, "token.team.remove.member");
    }

    private int teamPosition2ListPosition(int position) {
        if (teamMemberCount > 0 && extraCount > 0) {
            // Inverse of listPosition2TeamPosition: team position 6 with teamMemberCount 5 and
            // extraCount 3 gives 6 + 6 / 5 * 3 = 9.
            position += position / teamMemberCount * extraCount;
        }
        return position;
    }

    private boolean validPosition(int position) {
        return position >= 0 && position < list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swipes leave the list unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Called by the touch helper while a dragged row crosses another; a move is applied only
     * between two distinct, in-range, non-placeholder entries.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        //占位符可拖拽但是忽略数据更改
        if (fromPosition != toPosition && validPosition(fromPosition) && validPosition(toPosition)
            && !list.get(fromPosition).isPlaceholder() && !list.get(toPosition).isPlaceholder()) {
            Collections.swap(list, fromPosition, toPosition);

            List<TeamMember> members = new ArrayList<>();
            // After the swap, fromPosition holds the entry that was dragged over and toPosition
            // holds the dragged entry.
            TeamMember member = list.get(fromPosition);
            TeamMember member2 = list.get(toPosition);

            if (!member.isEmpty() && !member.isPlaceholder()) {
                members.add(member);
            }
            if (!member2.isEmpty() && !member2.isPlaceholder()) {
                members.add(member2);
            }

            // Positions are set after the members were collected, but the list holds the same
            // objects, so the message carries the updated team positions.
            member.setPosition(listPosition2TeamPosition(fromPosition));
            member2.setPosition(listPosition2TeamPosition(toPosition));
            Messenger.getDefault().send(new PartyModifyPositionInfo(members), "token.team.modify.member.position");
        }

        // Posted even when the move was ignored, so the grid is always redrawn from list.
        handler.post(runnable);

        // Reports the move as handled to the helper in every case, including ignored moves.
        return true;
    }

    public void onRefresh() {
        // The count sent is the size of teamMembers, not the number of grid cells.
        Messenger.getDefault().send(teamMembers.size(), "token.team.member.num.update");
        clearList();
        // Each member is placed at its team position converted to a display index. An out-of-range
        // position makes list.set throw inside the subscriber; RxJava passes it to the
        // printStackTrace handler and stops, so later members are not placed.
        Observable.from(teamMembers).subscribe(member -> list.set(teamPosition2ListPosition(member.getPosition()), member), Throwable::printStackTrace);
        handler.post(runnable);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final TeamMember teamMember = list.get(position);
        // Placeholders are hidden with INVISIBLE rather than GONE, so the grid cell keeps its
        // space.
        if (!teamMember.isPlaceholder()) {
            holder.rlGroup.setVisibility(View.VISIBLE);
            ViewReturnTextUtils.bindNicknameViews(teamMember.getColorfulNickName(),
                GameTypeUtils.formatNickName(teamMember.getNickName()),
                holder.nicknameLayout, holder.tvNicknameStroke, holder.tvNicknameGradient, holder.tvNicknameNormal);

            if (teamMember.isEmpty()) {
                // The add-member icon is drawn as the avatar in the non-light flavor and as the
                // frame in the light flavor; the other field gets 0.
                int addAvatar = BaseModuleApp.isLightFlavor() ? 0 : R.mipmap.ic_add_member;
                int addFrame = BaseModuleApp.isLightFlavor() ? R.mipmap.ic_add_member : 0;
                holder.avatarLayout.setAvatarModel(new AvatarModel("", "", addAvatar, addAvatar, addFrame, true, ImageView.ScaleType.FIT_CENTER,false));
            } else {
                holder.avatarLayout.setAvatarModel(new AvatarModel(
                    teamMember.getAvatarFrame(),
                    teamMember.getPicUrl(), R.mipmap.ic_head_default, R.mipmap.ic_head_default,
                    BaseModuleApp.isLightFlavor() ? R.mipmap.ic_default_frame_light : 0, true,
                    ImageView.ScaleType.FIT_CENTER,false
                ));
            }
            holder.avatarLayout.refresh();

            //标记是否为队长
            if (!teamMember.isEmpty()) {
                // Captain cells always show the captain badge. Other members show a delete icon
                // only when the viewer is captain.
                if (teamMember.isCaptain()) {
                    holder.ivRemove.setVisibility(View.VISIBLE);
                    holder.ivRemove.setImageResource(R.mipmap.ic_team_captain);
                } else if (gameMassage.isCurrentUserCaptain()) {
                    holder.ivRemove.setVisibility(View.VISIBLE);
                    holder.ivRemove.setImageResource(R.mipmap.ic_team_delete);
                } else {
                    holder.ivRemove.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.ivRemove.setVisibility(View.INVISIBLE);
            }

            //是否显示playing标签
            holder.tvPlaying.setVisibility(teamMember.getStatus() == 0 ? View.GONE : View.VISIBLE);
            holder.avatarLayout.setOnClickListener(v -> {
                if (teamMember.isEmpty()) {
                    final boolean isBetaTestGame = gameMassage.isBetaTestGame();
                    // This check compares captainId with the logged-in user id directly and does
                    // not use isCurrentUserCaptain.
                    final boolean iSCaptain = gameMassage.getCaptainId() == AccountCenter.newInstance().userId.get();
                    if (isBetaTestGame) {
                        if (iSCaptain) {
                            LoadingManager.getInstance().showTeamInvite(context, gameMassage, teamMembers);
                        } else {
                            AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.center.R.string.not_owner_cannot_invite);
                        }
                        ReportDataAdapter.onEvent(context, "test_click_add", gameMassage.getGameId());
                    } else {
                        LoadingManager.getInstance().showTeamInvite(context, gameMassage, teamMembers);
                    }
                } else {
                    // Tapping your own avatar does nothing.
                    if (teamMember.getUserId() != AccountCenter.newInstance().userId.get()) {
                        PartyFriendInfo friendInfo =
                            new PartyFriendInfo(1, teamMember.getUserId(), gameMassage.getChatRoomId());
                        Messenger.getDefault().send(friendInfo, "start.party.friend.info.dialog");
                        PartyFriendAddEvents.reportFriendAddAction(1, 1, teamMember.getUserId(), gameMassage.getChatRoomId());
                    }
                }
            });
            // Listeners are cleared in the else branches because holders are recycled and would
            // otherwise keep the previous row's handlers. Drag starts only on a long press by the
            // captain on a member cell.
            if (gameMassage.isCurrentUserCaptain() && !teamMember.isEmpty()) {
                holder.avatarLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mDragStartListener.onStartDrag(holder);
                        return true;
                    }
                });
            } else {
                holder.avatarLayout.setOnLongClickListener(null);
            }
            if (gameMassage.isCurrentUserCaptain() && !teamMember.isEmpty() && !teamMember.isCaptain()) {
                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Captain status is checked again when tapped, against the gameMassage
                        // state at that moment rather than at bind time; the member is removed
                        // only after the dialog is confirmed.
                        if (gameMassage.isCurrentUserCaptain() && !teamMember.isCaptain()) {
                            new TipDialog(context)
                                .setContent(context.getString(R.string.party_remove_member))
                                .setConfirmAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        removeMember(teamMember.getUserId());
                                    }
                                })
                                .show();
                        }

                    }
                });
            } else {
                holder.ivRemove.setOnClickListener(null);
            }
        } else {
            holder.rlGroup.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public TeamAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_team_member, group, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Re-runs the SVGA frame setup every time a row is attached, using the model already bound
        // to the avatar binding; rows without a layout, binding or model are left alone.
        AvatarLayout avatarLayout = holder.itemView.findViewById(com.lanlalin.center.R.id.layout_avatar);
        if (avatarLayout != null) {
            BaseAvatarBinding binding = avatarLayout.binding;
            if (binding != null && binding.getAvatarModel() != null) {
                // Refresh the avatar animation views from the bound avatar frame
                String rawAvatarData = binding.getAvatarModel().getFrame(); // 头像框
                // The single frame string yields two names: one drives the decor animation view
                // and the other the avatar animation view.
                String resourceName = AvatarFrameLoader.getResourceName(rawAvatarData);
                String copyData = AvatarFrameLoader.getExtraName(rawAvatarData);
                AvatarFrameLoader.updateAvatarView(binding.svgaDecor, resourceName);
                AvatarFrameLoader.updateAvatarView(binding.svgaAvatar,copyData);
            }
        }
    }


    /**
     * The type Item view holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public final GlowFrameLayout nicknameLayout;
        public final TextView tvNicknameStroke;
        public final ColorTextView tvNicknameGradient;
        public final TextView tvNicknameNormal;
        public final TextView tvPlaying;
        public final AvatarLayout avatarLayout;
        public final ImageView ivRemove;
        public final ConstraintLayout rlGroup;

        /**
         * Instantiates a new Item view holder.
         *
         * @param itemView the item view
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            nicknameLayout = itemView.findViewById(R.id.nickname_layout);
            tvNicknameStroke = itemView.findViewById(R.id.tv_nickname_stroke);
            tvNicknameGradient = itemView.findViewById(R.id.tv_nickname_gradient);
            tvNicknameNormal = itemView.findViewById(R.id.tv_nickname_normal);
            tvPlaying = itemView.findViewById(R.id.tv_playing);
            avatarLayout = itemView.findViewById(R.id.layout_avatar);
            ivRemove = itemView.findViewById(R.id.ivRemove);
            rlGroup = itemView.findViewById(R.id.rlGroup);
        }

        /**
         * Both drag-state callbacks are empty, so selecting or releasing a dragged row changes
         * nothing visually.
         */
        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {
        }
    }
}
