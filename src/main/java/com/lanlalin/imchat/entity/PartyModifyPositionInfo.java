package com.lanlalin.imchat.entity;

import com.lanlalin.greendao.entity.TeamMember;

import java.util.List;

/**
 * The party members whose seats changed after a drag in the team grid, with their new positions.
 */
public class PartyModifyPositionInfo {
    private final List<TeamMember> modifyPositionMemberList;

    public PartyModifyPositionInfo(List<TeamMember> modifyPositionMemberList) {
        this.modifyPositionMemberList = modifyPositionMemberList;
    }

    public List<TeamMember> getModifyPositionMemberList() {
        return modifyPositionMemberList;
    }
}
