/*
 * Builds one ranking row from a RankInfoResponse: the avatar frame and nameplate fields the row
 * binds to, and a tap command. The tap opens a tribe page or a player page, chosen by the row's
 * rank type.
 */
package com.lanlalin.blockymods.view.fragment.rank;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.RankInfoResponse;

/**
 * One row of a ranking: its avatar frame and nameplate, and a tap that opens the tribe ("clan"
 * rows) or the player.
 */
public class RankItemViewModel extends ListItemViewModel<RankInfoResponse> {

    public ObservableField<String> avtar = new ObservableField<>("");
    public ObservableField<String> brandIcon = new ObservableField<>("");

    public ReplyCommand itemClickCommand = new ReplyCommand(this::openDetail);

    public RankItemViewModel(Context context, RankInfoResponse item) {
        super(context, item);
        avtar.set(item.getAvatarFrame());
        // The nameplate is read only when personality items are present; otherwise brandIcon keeps
        // its initial empty string.
        if (item.getPersonalityItems() != null) {
            brandIcon.set(item.getPersonalityItems().getNameplate());
        }
    }

    private void openDetail() {
        // Only a rank type of exactly "clan" opens the tribe page, and it passes the row id as the
        // clan id. Any other type, including null, treats the id as a user id.
        if ("clan".equals(item.getRankType())) {
            Bundle bundle = new Bundle();
            bundle.putLong("tribe.clan.id", item.getId());
            TemplateLauncher.startTemplateWithExtras(context, TribeDetailFragment.class, context.getString(R.string.tribe_detail), bundle);
        } else {
            // The relation is 4 when the row's id equals the signed-in user's id and 2 otherwise;
            // for example, row id 1001 with user id 1001 gives 4.
            int relation = item.getId() == AccountCenter.newInstance().userId.get() ? 4 : 2;
            FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(item.getId(), relation));
        }
    }
}
