/*
 * Copies the fields of a party-hall row or a conversation's invite card into a new GameMassage,
 * then adds the dispatch address, region and country the caller passes in. Each call builds its
 * own message and keeps no state between calls. The two builders differ in what they add: the
 * party-hall path sets the source, the game mode and the team-room flag, while the invite path
 * sets the start parameters, the card's message id and the signed-in user's id.
 */
package com.lanlalin.blockymods.utils;

import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;

/**
 * Builds the game message that enters a party of the party hall: the party's game, team and
 * chat room, with the dispatch address, region and country of the party authorization; or the
 * party of an invite card in a conversation (messageId: the card's message).
 */
public class GameLinkUtils {

    public static GameMassage buildPartyGameParams(PartyItem item, String dispUrl, int region, int source, String country) {
        GameMassage message = new GameMassage();
        // Both the id and the type fields are filled from the party's game type.
        message.setGameId(item.getGameType());
        message.setGameType(item.getGameType());
        message.setGameName(item.getGameName());
        message.setGamePic(item.getPicUrl());
        message.setTeamId(item.getTeamId());
        message.setCaptainId(item.getCaptainId());
        message.setCaptainName(item.getCaptainName());
        message.setChatRoomId(item.getChatGroupId());
        message.setRoomName(item.getTitle());
        message.setMaxMember(item.getMax());
        message.setMemberCount(item.getCur());
        message.setTeamCount(item.getTeamCount());
        message.setTeamMem(item.getTeamMemberCount());
        message.setTeamType(item.getTeamTypeValue());
        message.setPsid(item.getPsid());
        // The row holds the new-engine flag as a boolean while the message takes a number, so true
        // becomes 1 and false 0.
        message.setIsNewEngine(item.getIsNewEngine() ? 1 : 0);
        message.setIsUgc(item.getIsUgcGame());
        message.setPassword(item.getPassword());
        message.setLanguage(item.getLang());
        message.setGamePattern(item.getGameMode());
        message.setGamePatternName(item.getModeName());
        message.setDispUrl(dispUrl);
        // The region travels as text, so region 3 is stored as "3".
        message.setRegionId(String.valueOf(region));
        message.setCountry(country);
        message.setSource(source);
        // Only this builder sets the team-room flag; the invite-card builder leaves it unset.
        message.setTeamRoom(true);
        return message;
    }

    public static GameMassage buildGameMassage(InviteTeamMessage invite, String messageId, String dispUrl, int region, String country) {
        GameMassage message = new GameMassage();
        message.setGameId(invite.getGameType());
        message.setGameType(invite.getGameType());
        message.setGameName(invite.getGameName());
        message.setGamePic(invite.getPicUrl());
        message.setTeamId(invite.getTeamId());
        message.setCaptainId(invite.getCaptainId());
        message.setCaptainName(invite.getCaptainName());
        message.setChatRoomId(invite.getChatRoomId());
        message.setRoomName(invite.getRoomName());
        message.setMaxMember(invite.getMaxMember());
        message.setMemberCount(invite.getMemberCount());
        message.setTeamCount(invite.getTeamCount());
        message.setTeamMem(invite.getTeamMem());
        message.setTeamType(invite.getTeamType());
        message.setPsid(invite.getPsid());
        message.setIsNewEngine(invite.getIsNewEngine());
        message.setIsUgc(invite.getIsUgcGame());
        message.setStartParams(invite.getStartParams());
        message.setPassword(invite.getPassword());
        message.setLanguage(invite.getLanguage());
        message.setMessageId(messageId);
        // The held user id may be null; the check puts 0 in its place, so the Long is unboxed only
        // when it holds a value.
        Long userId = AccountCenter.newInstance().userId.get();
        message.setUserId(userId == null ? 0L : userId);
        message.setDispUrl(dispUrl);
        message.setRegionId(String.valueOf(region));
        message.setCountry(country);
        return message;
    }
}
