/*
 * Fills a new GameMassage from a stored invite: its party, game and captain fields, its avatar
 * frame and colourful nickname, and its party password. The dispatch address, region, country and
 * source come from the caller. Each call returns its own message.
 */
package com.lanlalin.blockymods.utils;

import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.entity.InviteMessage;

/**
 * Builds the game-launch message for joining a friend's party from an invite: the party and game
 * of the invite, plus the dispatch address, region and country the party service answered with.
 */
public class GameMessageFactory {

    public static GameMassage fromInvite(InviteMessage message, String dispUrl, int region, int source, String country) {
        GameMassage gameMassage = new GameMassage();
        gameMassage.setGameId(message.getGameId());
        gameMassage.setGameName(message.getGameName());
        gameMassage.setGameType(message.getGameType());
        gameMassage.setGamePic(message.getPicUrl());
        gameMassage.setCaptainId(message.getCaptainId());
        gameMassage.setCaptainName(message.getCaptainName());
        gameMassage.setChatRoomId(message.getChatRoomId());
        gameMassage.setTeamId(message.getTeamId());
        gameMassage.setRoomName(message.getRoomName());
        gameMassage.setMaxMember(message.getMaxMember());
        gameMassage.setMemberCount(message.getMemberCount());
        gameMassage.setTeamCount(message.getTeamCount());
        gameMassage.setTeamType(message.getTeamType());
        gameMassage.setTeamMem(message.getTeamMem());
        gameMassage.setPsid(message.getPsid());
        gameMassage.setIsNewEngine(message.getIsNewEngine());
        gameMassage.setIsUgc(message.getIsUgc());
        gameMassage.setStartParams(message.getStartParams());
        gameMassage.setAvatarFrame(message.getAvatarFrame());
        gameMassage.setColorfulNickName(message.getColorfulNickName());
        // The invite keeps the password in its party-password field; it goes into the message's
        // plain password field.
        gameMassage.setPassword(message.getPartyPassword());
        gameMassage.setLanguage(message.getLanguage());
        gameMassage.setMessageId(message.getMessageId());
        Long userId = AccountCenter.newInstance().userId.get();
        // A null user id is stored as 0, so the Long is unboxed only when it holds a value.
        gameMassage.setUserId(userId == null ? 0L : userId);
        gameMassage.setDispUrl(dispUrl);
        // The region number becomes text, so 2 becomes "2".
        gameMassage.setRegionId(String.valueOf(region));
        gameMassage.setCountry(country);
        gameMassage.setSource(source);
        // The create flag stays false, as the message joins the friend's existing party.
        gameMassage.setCreate(false);
        return gameMassage;
    }
}
