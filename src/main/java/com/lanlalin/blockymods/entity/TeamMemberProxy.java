package com.lanlalin.blockymods.entity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;

/**
 * One member of a party of the party hall as its row shows it: the member is the captain when the
 * name is the party's captain name.
 */
public class TeamMemberProxy {

    private final TeamMember member;
    private final String captainName;

    public TeamMemberProxy(TeamMember member, String captainName) {
        this.member = member;
        this.captainName = captainName;
    }

    public long getUserId() {
        return member.getUserid();
    }

    public String getUsername() {
        return member.getUsername();
    }

    public String getColorfulNickName() {
        return member.getColorfulNickName();
    }

    public String getAvatarFrame() {
        return member.getAvatarFrame();
    }

    public boolean isCaptain() {
        return TextUtils.equals(captainName, member.getUsername());
    }

    public AvatarModel getAvatarModel() {
        return new AvatarModel(member.getPicurl(), member.getAvatarFrame(), R.mipmap.ic_head_default, R.mipmap.ic_head_default,
                0, true, ImageView.ScaleType.FIT_CENTER, true);
    }
}
