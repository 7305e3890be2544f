/*
 * Loads the player's friends through FriendRepositoryManager and drops each one whose user id
 * matches a team member, then hands the rest to DataListModel. Each row gets a
 * TeamInviteItemViewModel with the team's GameMassage. countField is shared with the dialog and is
 * written on every outcome of the load, before the list listener is told.
 */
package com.lanlalin.center.view.dialog.teaminvite;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.router.manager.FriendRepositoryManager;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends that can still be invited: all friends but those already in the team. The number
 * found goes to countField, which shows the empty note when it is 0.
 */
public class TeamInviteItemList extends DataListModel<Friend> {

    private final GameMassage gameMassage;
    private final List<TeamMember> roomMembers;
    /**
     * Owned by the dialog; written here with the number of friends kept on success and with 0 on
     * either error.
     */
    private final ObservableField<Integer> countField;

    public TeamInviteItemList(Context context, GameMassage gameMassage, List<TeamMember> roomMembers, ObservableField<Integer> countField) {
        super(context);
        this.gameMassage = gameMassage;
        this.roomMembers = roomMembers;
        this.countField = countField;
    }

    @Override
    public ListItemViewModel<Friend> getItemViewModel(Friend item) {
        return new TeamInviteItemViewModel(context, item, gameMassage);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<Friend> item) {
        itemBinder.bindItem(BR.inviteDialog, R.layout.base_item_team_invite);
    }

    @Override
    public void onLoadData(OnResponseListener<List<Friend>> listener) {
        FriendRepositoryManager.loadFriends(context, new OnResponseListener<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> friends) {
                // Example: members with user ids 5 and 9 and friends 5 and 7 leave only friend 7,
                // so the count is 1. A null friend list gives an empty list and a count of 0.
                List<Friend> invitable = new ArrayList<>();
                if (friends != null) {
                    for (Friend friend : friends) {
                        if (!isMember(friend.getUserId())) {
                            invitable.add(friend);
                        }
                    }
                }
                countField.set(invitable.size());
                listener.onSuccess(invitable);
            }

            @Override
            public void onError(int code, String message) {
                // A failed load counts as no friends, so the empty note shows.
                countField.set(0);
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                countField.set(0);
                listener.onServerError(code);
            }
        });
    }

    /**
     * Scans the members linearly for each friend; with no member list, no friend is filtered out.
     */
    private boolean isMember(long userId) {
        if (roomMembers != null) {
            for (TeamMember member : roomMembers) {
                if (member.getUserId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }
}
