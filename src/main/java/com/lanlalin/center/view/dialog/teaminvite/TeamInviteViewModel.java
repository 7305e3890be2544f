package com.lanlalin.center.view.dialog.teaminvite;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.TeamInviteBinding;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TeamMember;

import java.util.List;

/**
 * The dialog that invites friends into the player's team: the friends not yet in the team, each
 * with an invite button. Touching outside the list or the close button closes it.
 */
public class TeamInviteViewModel extends BaseDialog2 {

    public final ObservableField<Integer> countField = new ObservableField<>(0);
    public final TeamInviteItemBinding itemBinding = new TeamInviteItemBinding();
    public final TeamInviteItemList itemList;
    public final ReplyCommand contentCommand = new ReplyCommand(() -> { });
    public final ReplyCommand actionCommand = new ReplyCommand(this::dismiss);

    public TeamInviteViewModel(Context context, GameMassage gameMassage, List<TeamMember> roomMembers) {
        super(context);
        itemList = new TeamInviteItemList(context, gameMassage, roomMembers, countField);
        TeamInviteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_team_invite, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}
