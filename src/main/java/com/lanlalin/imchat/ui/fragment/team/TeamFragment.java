/*
 * Builds the team screen's view model from a GameMassage passed in the fragment arguments, filling
 * in default team sizes when the message reports zero members and zero maximum, and otherwise
 * using a new empty message; on creation it also broadcasts a payload-free message through the
 * shared Messenger.
 */
package com.lanlalin.imchat.ui.fragment.team;

import android.os.Bundle;

import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.databinding.FragmentTeamBinding;

public class TeamFragment extends BaseFragment<TeamViewModel, FragmentTeamBinding> {
    /**
     * Used as both the default maximum and the default member count for a message that arrives
     * with neither set.
     */
    private final int INIT_TEAM_MEMBER_NUM=4;
    private final int INIT_TEAM_NUM=1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each time the fragment is created, this sends a payload-free message under this token
        // through the default Messenger.
        Messenger.getDefault().sendNoMsg("token.chat.room.show");
    }

    @Override
    protected void bindViewModel(FragmentTeamBinding binding, TeamViewModel viewModel) {
       binding.setTeamViewModel(viewModel);
    }

    @Override
    protected TeamViewModel getViewModel() {
        GameMassage massage=null;
        if (getArguments()!=null){
            // The cast expects the argument to be stored as a serializable GameMassage; if the key
            // is absent, massage stays null.
            massage= (GameMassage) getArguments().getSerializable("rong.game.message.obj");
            // Fill in default team settings when the message carries none
            if (massage!=null&& massage.getMaxMember()==0&& massage.getMemberCount()==0){
                massage.setMaxMember(INIT_TEAM_MEMBER_NUM);
                massage.setTeamCount(INIT_TEAM_NUM);
                massage.setMemberCount(INIT_TEAM_MEMBER_NUM);
                massage.setTeamType(2);
                massage.setTeamRoom(true);
                // For this game type the defaults shrink to a two-member team: maximum 2, member
                // count 2 and one team, while team room stays true from the step above.
                if ("g1054".equals(massage.getGameType())){
                    massage.setMaxMember(2);
                    massage.setTeamCount(INIT_TEAM_NUM);
                    massage.setMemberCount(2);
                    massage.setTeamType(2);
                }
            }
        }
        StatisticsReporter.reportEvent("new_party_view", "new_user_behavior", "app");
        // Without a usable argument, the view model gets a new empty GameMassage, so it is never
        // passed null.
        if (massage!=null)
            return new TeamViewModel(context,binding,massage);
        else
            return new TeamViewModel(context,binding,new GameMassage());
    }
}
