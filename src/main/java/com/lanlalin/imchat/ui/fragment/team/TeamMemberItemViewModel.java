/*
 * Backs one row of a team member list. Clicking the head always publishes the member's user id on
 * the Messenger. Delete publishes the id only when isMyRoom was true at construction and the user
 * confirms a dialog. The list itself is not changed here.
 */
package com.lanlalin.imchat.ui.fragment.team;

import android.content.Context;

import com.lanlalin.center.view.dialog.TipDialog;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.imchat.R;

import rx.functions.Action0;

/**
 * @Description 队伍成员Adapter的ViewModel
 */
@Deprecated
public class TeamMemberItemViewModel extends ListItemViewModel<TeamMember> {


    /**
     * Set once in the constructor; it decides whether onClickDelete does anything.
     */
    private boolean isMyRoom;
    public  TeamMemberItemViewModel(Context context,TeamMember teamMember,boolean isMyRoom){
        super(context, teamMember);
        this.isMyRoom=isMyRoom;
    }
    @Override
    public TeamMember getItem() {
        return super.getItem();
    }

    public ReplyCommand onClickDelete=new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // When isMyRoom is false, the click shows no dialog and sends nothing.
            if (isMyRoom) {//是队长才能踢人
                new TipDialog(context)
                        .setContent(context.getString(R.string.party_remove_member))
                        .setConfirmAction(new Runnable() {
                            @Override
                            public void run() {
                                removeMember();
                            }
                        })
                        .show();
            }
        }
    });

    /***
     * 从队伍里剔除玩家
     */
    private void removeMember() {
        // Boxes the user id as a Long and sends it under this token. The removal happens wherever
        // that token is received.
        Messenger.getDefault().send(Long.valueOf(item.getUserId()), "token.team.remove.member");
    }

    //点击队员头像
    public ReplyCommand onClickHead=new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Same message shape as removeMember but with a different token, so receivers can tell
            // the two actions apart.
            Messenger.getDefault().send(Long.valueOf(item.getUserId()), "token.team.click.head");
        }
    });
}
