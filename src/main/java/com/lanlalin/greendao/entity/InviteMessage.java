/*
 * A serializable value object for a game invite, carrying the game, its captain, the team and chat
 * room, and party details. Three constructors fill different subsets of fields. The 25-argument
 * one delegates to the 17-argument one and then adds the rest, while the 11-argument one sets only
 * game and captain-display fields and leaves the others at 0 or null. Eight fields get their
 * values only from a constructor. extra and messageId get theirs only from setters.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

public class InviteMessage implements Serializable {
    private String gameName;
    private String gameType;
    private String picUrl;
    private String captainPicUrl;
    private long captainId;
    private String chatRoomId;
    private String captainName;
    private String teamId;
    private long gameVersion;
    private String roomName;
    private int maxMember;
    private int memberCount;
    private int teamCount;
    private int teamType;
    private String psid;
    private int isNewEngine;
    private String UId;
    private int isUgc;
    private String startParams;
    private String avatarFrame;
    private String colorfulNickName;
    private int teamMem;
    private long inviter;
    private String partyPassword;
    private String language;
    private String extra;
    private String messageId;

    /**
     * Fills the game, captain, team and chat-room fields. isUgc, startParams, avatarFrame,
     * colorfulNickName, teamMem, inviter, partyPassword, language, extra and messageId keep their
     * defaults of 0 or null.
     */
    public InviteMessage(String gameName, String gameType, String picUrl, String captainPicUrl, long captainId, String chatRoomId, String captainName, String teamId, long gameVersion, String roomName, int maxMember, int memberCount, int teamCount, int teamType, String psid, int isNewEngine, String UId) {
        this.gameName = gameName;
        this.gameType = gameType;
        this.picUrl = picUrl;
        this.captainPicUrl = captainPicUrl;
        this.captainId = captainId;
        this.chatRoomId = chatRoomId;
        this.captainName = captainName;
        this.teamId = teamId;
        this.gameVersion = gameVersion;
        this.roomName = roomName;
        this.maxMember = maxMember;
        this.memberCount = memberCount;
        this.teamCount = teamCount;
        this.teamType = teamType;
        this.psid = psid;
        this.isNewEngine = isNewEngine;
        this.UId = UId;
    }

    /**
     * A party invite as team and beta invites bring it: the fields above plus the engine flags,
     * the captain's looks, the team size, and who invited with which party password.
     */
    public InviteMessage(String gameName, String gameType, String picUrl, String captainPicUrl, long captainId, String chatRoomId, String captainName, String teamId, long gameVersion, String roomName, int maxMember, int memberCount, int teamCount, int teamType, String psid, int isNewEngine, int isUgc, String startParams, String UId, String avatarFrame, String colorfulNickName, int teamMem, long inviter, String partyPassword, String language) {
        // Delegating first sets the shared fields, then the extra ones are added. Mind the
        // argument order: here UId comes after isUgc and startParams, not right after isNewEngine
        // as in the base constructor. Swapping startParams and UId would still compile, since both
        // are strings, but it would store each value in the other's field.
        this(gameName, gameType, picUrl, captainPicUrl, captainId, chatRoomId, captainName, teamId, gameVersion, roomName, maxMember, memberCount, teamCount, teamType, psid, isNewEngine, UId);
        this.isUgc = isUgc;
        this.startParams = startParams;
        this.avatarFrame = avatarFrame;
        this.colorfulNickName = colorfulNickName;
        this.teamMem = teamMem;
        this.inviter = inviter;
        this.partyPassword = partyPassword;
        this.language = language;
    }

    /**
     * An invite to play a game together, forwarded to the running game.
     */
    public InviteMessage(String gameName, String gameType, String picUrl, String captainPicUrl, String captainName, String avatarFrame, String colorfulNickName, long gameVersion, int isNewEngine, int isUgc, String startParams) {
        // Sets only game and captain-display fields. captainId, chatRoomId, teamId, roomName,
        // psid, UId, the member and team counts, teamMem, inviter, partyPassword and language stay
        // 0 or null, so code reading an invite built this way gets defaults for them.
        this.gameName = gameName;
        this.gameType = gameType;
        this.picUrl = picUrl;
        this.captainPicUrl = captainPicUrl;
        this.captainName = captainName;
        this.avatarFrame = avatarFrame;
        this.colorfulNickName = colorfulNickName;
        this.gameVersion = gameVersion;
        this.isNewEngine = isNewEngine;
        this.isUgc = isUgc;
        this.startParams = startParams;
    }

    /** The game type is the game's id. */
    public String getGameId() {
        // Reads the same field as getGameType, so setGameType changes both results.
        return gameType;
    }

    /**
     * The fields read by the getters from here through getLanguage have no setters, so only a
     * constructor can give them values.
     */
    public int getIsUgc() {
        return isUgc;
    }

    public String getStartParams() {
        return startParams;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public int getTeamMem() {
        return teamMem;
    }

    public long getInviter() {
        return inviter;
    }

    public String getPartyPassword() {
        return partyPassword;
    }

    public String getLanguage() {
        return language;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * extra and messageId are the only fields no constructor sets; they stay null until these
     * setters run.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getCaptainId() {
        return captainId;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getCaptainPicUrl() {
        return captainPicUrl;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public long getGameVersion() {
        return gameVersion;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPsid() {
        return psid;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTeamType() {
        return teamType;
    }

    public String getUId() {
        return UId;
    }


    /**
     * The setters from here on cover exactly the seventeen fields of the base constructor.
     */
    public void setCaptainId(long captainId) {
        this.captainId = captainId;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setCaptainPicUrl(String captainPicUrl) {
        this.captainPicUrl = captainPicUrl;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameVersion(long gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setIsNewEngine(int isNewEngine) {
        this.isNewEngine = isNewEngine;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

}
