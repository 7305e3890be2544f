package com.lanlalin.center.view.dialog.teaminvite;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.router.manager.FriendManager;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Friend;

/**
 * One friend in the team invite list. Inviting hands the friend and the team to the friend
 * service once; the button then reads "invited".
 */
public class TeamInviteItemViewModel extends ListItemViewModel<Friend> {

    /**
     * The friend-service action that invites a friend into a team.
     */
    private static final int TYPE_TEAM_INVITE = 1;

    public final ObservableField<String> statusText = new ObservableField<>();
    public final ReplyCommand inviteCommand = new ReplyCommand(this::invite);

    private final GameMassage gameMassage;
    private boolean invited;

    public TeamInviteItemViewModel(Context context, Friend item, GameMassage gameMassage) {
        super(context, item);
        this.gameMassage = gameMassage;
        statusText.set(context.getString(R.string.center_invite));
    }

    private void invite() {
        if (invited) {
            return;
        }
        invited = true;
        FriendManager.handleFriend(context, item, gameMassage == null ? 0 : gameMassage.getUserId(), TYPE_TEAM_INVITE);
        statusText.set(context.getString(R.string.center_invited));
    }
}
