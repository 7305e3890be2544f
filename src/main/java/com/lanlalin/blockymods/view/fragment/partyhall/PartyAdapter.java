/*
 * Shows a party's slots in a RecyclerView: one member row per member (avatar, nickname, captain
 * mark), then placeholder rows up to the party's capacity. updateItems rebuilds the member list
 * from a PartyItem and dispatches a DiffUtil diff keyed on user id. Tapping another member's
 * avatar opens their friend screen, and tapping a placeholder hands the current party to
 * PartyJoinHandler. When a member row is attached, the avatar frame animations are reloaded from
 * the bound avatar model's frame string.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.TeamMemberProxy;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.utils.AvatarFrameLoader;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Members in the party's list order; positions below its size are member rows and the rest are
     * placeholders. updateItems refills this same list in place, so the DiffUtil callback reads
     * the new contents through it.
     */
    protected List<TeamMemberProxy> members = new ArrayList<>();
    protected PartyItem partyItem;
    private final Context context;

    public PartyAdapter(Context context, PartyItem partyItem) {
        this.context = context;
        updateItems(partyItem);
    }

    /**
     * Compares the member's id with the signed-in account's id, so tapping your own avatar does
     * nothing and only other members open the friend screen.
     */
    private void onMemberClick(TeamMemberProxy member, View view) {
        if (member.getUserId() != AccountCenter.newInstance().userId.get()) {
            FriendActions.openFriendActivity(context, null, new FriendActivityIntentInfo(member.getUserId(), 2), 9);
        }
    }

    /**
     * Pairs each TeamMember with the party's captain name, so each proxy can answer isCaptain on
     * its own.
     */
    private List<TeamMemberProxy> buildMemberProxies(PartyItem partyItem) {
        List<TeamMemberProxy> memberList = new ArrayList<>();
        for (TeamMember member : partyItem.getTeamMembersList()) {
            memberList.add(new TeamMemberProxy(member, partyItem.getCaptainName()));
        }
        return memberList;
    }

    /**
     * The old list must be copied before members is cleared, because calculateDiff reads both
     * lists through the callback; without the copy both sides would be the new list. Example: old
     * ids [5,7] and new ids [7,9,3] give a removal of 5 and insertions of 9 and 3, with 7 kept.
     */
    private void updateItems(PartyItem newPartyItem) {
        this.partyItem = newPartyItem;
        List<TeamMemberProxy> oldMembers = new ArrayList<>(members);
        members.clear();
        members.addAll(buildMemberProxies(newPartyItem));
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                TeamMemberProxy oldItem = oldMembers.get(oldItemPosition);
                TeamMemberProxy newItem = members.get(newItemPosition);
                return oldItem.isCaptain() == newItem.isCaptain();
            }

            @Override
            public int getOldListSize() {
                return oldMembers.size();
            }

            @Override
            public int getNewListSize() {
                return members.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                TeamMemberProxy oldItem = oldMembers.get(oldItemPosition);
                TeamMemberProxy newItem = members.get(newItemPosition);
                return oldItem.getUserId() == newItem.getUserId();
            }
        }).dispatchUpdatesTo(this);
    }

    private void onPlaceholderClick(View view) {
        new PartyJoinHandler().joinParty(context, partyItem);
    }

    @Override
    public int getItemCount() {
        // Returns the party's capacity rather than the member count: with max 4 and 2 members,
        // positions 0-1 are member rows and 2-3 are placeholders.
        return partyItem.getMax();
    }

    // 0: member header, -1: empty slot placeholder
    @Override
    public int getItemViewType(int position) {
        if (position < members.size()) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picks the branch by holder class, which onCreateViewHolder chose from the view type for
        // this position.
        if (holder instanceof PartyHeaderViewHolder) {
            PartyHeaderViewHolder viewHolder = (PartyHeaderViewHolder) holder;

            TeamMemberProxy member = members.get(position);
            ViewReturnTextUtils.bindNicknameViews(member.getColorfulNickName(), member.getUsername(),
                    viewHolder.nicknameLayout, viewHolder.nicknameStroke, viewHolder.nicknameGradient, viewHolder.nicknameNormal);
            viewHolder.captainView.setVisibility(member.isCaptain() ? View.VISIBLE : View.GONE);
            // Rebound on every bind because holders are recycled; the lambda captures the member
            // for this position.
            viewHolder.avatarLayout.setOnClickListener(view -> onMemberClick(member, view));

            AvatarLayout layoutAvatar = viewHolder.itemView.findViewById(R.id.layout_avatar);
            // The model is set before updateAvatar so the refresh draws this member rather than
            // whoever last used the recycled row.
            layoutAvatar.setAvatarModel(member.getAvatarModel());
            layoutAvatar.updateAvatar();
        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
            // Placeholders carry no data of their own; a tap joins whichever partyItem the adapter
            // holds at that moment.
            placeholderViewHolder.itemView.setOnClickListener(view -> onPlaceholderClick(view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for member positions; any other type, here -1, gets a
        // placeholder layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_party_hall_header, parent, false);
            return new PartyHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_party_placeholder, parent, false);
            return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int index = holder.getAdapterPosition();
        // The position check skips placeholder rows, and the null checks skip rows whose layout or
        // model is not set. The frame string is split by AvatarFrameLoader into a decoration name
        // and an avatar name, each loaded into its own SVGA view.
        if (index < members.size()) {
            AvatarLayout layoutAvatar = holder.itemView.findViewById(R.id.layout_avatar);
            if (layoutAvatar != null) {
                if (layoutAvatar.binding != null && layoutAvatar.binding.getAvatarModel() != null) {
                    String url = layoutAvatar.binding.getAvatarModel().getFrame();
                    String urlDecor = AvatarFrameLoader.getResourceName(url);
                    String urlAvatar = AvatarFrameLoader.getExtraName(url);

                    AvatarFrameLoader.updateAvatarView(layoutAvatar.binding.svgaDecor, urlDecor);
                    AvatarFrameLoader.updateAvatarView(layoutAvatar.binding.svgaAvatar, urlAvatar);
                }
            }
        }
    }

    /**
     * Holds the member row views; the four nickname views are handed together to
     * bindNicknameViews, which renders the name into them.
     */
    static class PartyHeaderViewHolder extends RecyclerView.ViewHolder {
        protected AvatarLayout avatarLayout;
        private View captainView;
        protected GlowFrameLayout nicknameLayout;
        private TextView nicknameStroke;
        private ColorTextView nicknameGradient;

        private TextView nicknameNormal;

        protected View fillView;

        public PartyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarLayout = itemView.findViewById(R.id.layout_avatar);
            captainView = itemView.findViewById(R.id.v_captain);
            nicknameLayout = itemView.findViewById(R.id.tv_nickname);
            nicknameStroke = itemView.findViewById(R.id.tv_nickname_stroke);
            nicknameGradient = itemView.findViewById(R.id.tv_nickname_gradient);
            nicknameNormal = itemView.findViewById(R.id.tv_nickname_normal);

            fillView = itemView.findViewById(R.id.v_fill_view);
        }
    }

    /**
     * Holder for an empty slot; the whole item view is the click target set in onBindViewHolder.
     */
    static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        ImageView placeholderButton;

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
            placeholderButton = itemView.findViewById(R.id.btn_placeholder);
        }
    }
}
