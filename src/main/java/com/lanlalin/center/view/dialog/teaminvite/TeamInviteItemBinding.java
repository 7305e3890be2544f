package com.lanlalin.center.view.dialog.teaminvite;

import com.lanlalin.center.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The list layout of the team invite dialog's friends.
 */
public class TeamInviteItemBinding extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.base_team_invite_data_list_view;
    }
}
