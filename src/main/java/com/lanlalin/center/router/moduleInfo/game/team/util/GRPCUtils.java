/*
 * Turns party data from a GameMassage and the signed-in account into protobuf requests. Each
 * public method fills one inner message's builder and wraps it in a TeamRequest, except
 * createPartyList, which returns a PartyListRequest directly. No state is kept and no call order
 * is needed. Null strings are sent as empty strings through nonNull, because generated protobuf
 * string setters throw on null. The user's own identity comes from AccountCenter, with the message
 * as fallback.
 */
package com.lanlalin.center.router.moduleInfo.game.team.util;

import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RequestType;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.SyncMembers;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamInQueue;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamRequest;

import java.util.List;

/**
 * Builds the team manager's requests: create or join a team from the party's GameMassage (the
 * signed-in user as captain or member), remove a member, queue the team, and sync the members'
 * order; ask the party service for a list of parties (by language and game) or one party by its
 * number.
 */
public class GRPCUtils {

    /**
     * The signed-in user becomes the captain through self. A bad or empty region id becomes 0. The
     * isNewEngine flag is true only for the value 1, so 0 or 2 both send false. The team type goes
     * in as its raw enum number.
     */
    public static TeamRequest createTeam(GameMassage message) {
        TeamCreate create = TeamCreate.newBuilder()
                .setGametype(nonNull(message.getGameType()))
                .setCaptain(self(message))
                .setRegionId(parseInt(message.getRegionId()))
                .setTitle(nonNull(message.getRoomName()))
                .setGameName(nonNull(message.getGameName()))
                .setMaxMembers(message.getMaxMember())
                .setTeamCount(message.getTeamCount())
                .setTeamMemberCount(message.getTeamMem())
                .setChatGroupId(nonNull(message.getChatRoomId()))
                .setIsNewEngine(message.getIsNewEngine() == 1)
                .setTeamTypeValue(message.getTeamType())
                .setPassword(nonNull(message.getPassword()))
                .setPicUrl(nonNull(message.getGamePic()))
                .setGameMode(nonNull(message.getGamePattern()))
                .setModeName(nonNull(message.getGamePatternName()))
                .build();
        // Wraps the TeamCreate as the request's create field. The caller sends the result.
        return TeamRequest.newBuilder().setCreate(create).build();
    }

    /**
     * Joins as the signed-in user. A null team id or password goes out as an empty string rather
     * than failing in the builder.
     */
    public static TeamRequest joinTeam(GameMassage message) {
        TeamJoin join = TeamJoin.newBuilder()
                .setGametype(nonNull(message.getGameType()))
                .setTeamId(nonNull(message.getTeamId()))
                .setUser(self(message))
                .setRegionId(parseInt(message.getRegionId()))
                .setPassword(nonNull(message.getPassword()))
                .build();
        return TeamRequest.newBuilder().setJoin(join).build();
    }

    public static TeamRequest removeMember(long memberId) {
        // If no user is signed in, the captain id falls back to 0.
        Long captainId = AccountCenter.newInstance().userId.get();
        RemoveRequest remove = RemoveRequest.newBuilder()
                .setCaptainid(captainId == null ? 0 : captainId)
                .setUserid(memberId)
                .build();
        return TeamRequest.newBuilder().setRemove(remove).build();
    }

    /**
     * A null connector address is sent as an empty string.
     */
    public static TeamRequest teamInQueue(String connectorAddress) {
        return TeamRequest.newBuilder().setQueue(TeamInQueue.newBuilder().setCntoraddr(nonNull(connectorAddress)).build()).build();
    }

    /**
     * Members are added in the list's order, and the sync carries that order.
     */
    public static TeamRequest syncMembers(List<TeamMember> members) {
        return TeamRequest.newBuilder().setSync(SyncMembers.newBuilder().addAllTeammembers(members).build()).build();
    }

    /**
     * Unlike createTeam, the region id arrives here as an int and is not parsed. Null strings, the
     * team id included, become empty strings. The request type is passed through unchanged.
     */
    public static PartyListRequest createPartyList(int size, int regionId, String selectLang, String selectGameType,
                                                   RequestType requestType, String lang, String teamId) {
        return PartyListRequest.newBuilder()
                .setSize(size)
                .setRegionId(regionId)
                .setSelectLang(nonNull(selectLang))
                .setSelectGameType(nonNull(selectGameType))
                .setRequestType(requestType)
                .setLang(nonNull(lang))
                .setTeamId(nonNull(teamId))
                .build();
    }

    /**
     * The account's user id wins, and the message's user id is used only when the account has
     * none. Name and picture always come from the account, while the avatar frame and colorful
     * nickname come from the message.
     */
    private static TeamMember self(GameMassage message) {
        AccountCenter account = AccountCenter.newInstance();
        Long userId = account.userId.get();
        return TeamMember.newBuilder()
                .setUserid(userId == null ? message.getUserId() : userId)
                .setUsername(nonNull(account.nickName.get()))
                .setPicurl(nonNull(account.picUrl.get()))
                .setAvatarFrame(nonNull(message.getAvatarFrame()))
                .setColorfulNickName(nonNull(message.getColorfulNickName()))
                .build();
    }

    /**
     * Needed because protobuf setters reject null.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The parse is lenient: "12" gives 12, while null, "", "12a" or "3000000000" (beyond int
     * range) all give 0 instead of throwing.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
