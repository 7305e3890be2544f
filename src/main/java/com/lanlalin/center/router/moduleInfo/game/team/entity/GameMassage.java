/*
 * Holds one party room's data as plain fields with getters and setters. Nothing here checks or
 * links the values: any setter stores exactly what it gets, and callers must keep the counts and
 * ids consistent. The one method with logic, isCurrentUserCaptain, compares the stored captainId
 * with the user id AccountCenter holds at call time. The class has only the implicit no-argument
 * constructor, so a new object starts with null strings, zero numbers and false flags until the
 * sender fills it. No field is marked transient, so all of them go into the serialized form.
 */
package com.lanlalin.center.router.moduleInfo.game.team.entity;

import com.lanlalin.center.entity.AccountCenter;

import java.io.Serializable;

/**
 * A party (team) game room as the invite and team screens pass it around: the game, the room and
 * its captain, team sizes, and the engine flags the game starts with. Serializable, as it travels
 * in intents and fragment arguments.
 */
public class GameMassage implements Serializable {
    private String gameId;
    private String gameName;
    private String gameType;
    private String gamePic;
    private long captainId;
    private String captainName;
    private String chatRoomId;
    private String teamId;
    private String roomName;
    /**
     * maxMember and minMembers are independent ints. No check keeps minMembers at or below
     * maxMember, or memberCount inside that range.
     */
    private int maxMember;
    private int minMembers;
    private int memberCount;
    private int teamCount;
    private int teamType;
    private int teamMem;
    private String psid;
    /**
     * isNewEngine and isUgc are ints, not booleans, so callers compare them to numbers; this class
     * gives no meaning to any value.
     */
    private int isNewEngine;
    private int isUgc;
    private String startParams;
    private String avatarFrame;
    private String colorfulNickName;
    /**
     * userId is separate from captainId; isCurrentUserCaptain reads only captainId and never this
     * field.
     */
    private long userId;
    private String password;
    private String language;
    private String gamePattern;
    private String gamePatternName;
    private String country;
    private String regionId;
    private String token;
    private String messageId;
    private boolean create;
    private boolean teamRoom;
    private boolean betaTestGame;
    /**
     * The dispatch address of the party, and where the join came from.
     */
    private String dispUrl;
    private int source;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGamePic() {
        return gamePic;
    }

    public long getCaptainId() {
        return captainId;
    }

    /**
     * Changing captainId changes what isCurrentUserCaptain answers for the same signed-in user.
     */
    public void setCaptainId(long captainId) {
        this.captainId = captainId;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getMaxMember() {
        return maxMember;
    }

    /**
     * Stored without a bound: setMaxMember(2) after setMinMembers(4) leaves the maximum below the
     * minimum.
     */
    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public int getMinMembers() {
        return minMembers;
    }

    public void setMinMembers(int minMembers) {
        this.minMembers = minMembers;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * memberCount is not capped by maxMember; a count of 6 in a room with maxMember 4 is kept as
     * 6.
     */
    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public int getTeamMem() {
        return teamMem;
    }

    public String getPsid() {
        return psid;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    /**
     * Stores the int as given, with no range enforced.
     */
    public void setIsNewEngine(int isNewEngine) {
        this.isNewEngine = isNewEngine;
    }

    public int getIsUgc() {
        return isUgc;
    }

    public void setIsUgc(int isUgc) {
        this.isUgc = isUgc;
    }

    public String getStartParams() {
        return startParams;
    }

    /**
     * startParams is kept as an opaque string that this class neither parses nor validates.
     */
    public void setStartParams(String startParams) {
        this.startParams = startParams;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public long getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getLanguage() {
        return language;
    }

    public String getGamePattern() {
        return gamePattern;
    }

    public void setGamePattern(String gamePattern) {
        this.gamePattern = gamePattern;
    }

    public String getGamePatternName() {
        return gamePatternName;
    }

    public void setGamePatternName(String gamePatternName) {
        this.gamePatternName = gamePatternName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getToken() {
        return token;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * create is false on a new object until setCreate(true) is called; the class does not derive
     * it from other fields.
     */
    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setTeamRoom(boolean teamRoom) {
        this.teamRoom = teamRoom;
    }

    public boolean isBetaTestGame() {
        return betaTestGame;
    }

    /**
     * Whether the signed-in user is this room's captain.
     */
    public boolean isCurrentUserCaptain() {
        // Both sides are read at call time, so the answer follows the current sign-in. With
        // captainId 1001 it is true while AccountCenter holds user 1001, and false after a switch
        // to 1002. A new object has captainId 0, which matches only a held id of 0.
        return captainId == AccountCenter.newInstance().userId.get();
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTeamMem(int teamMem) {
        this.teamMem = teamMem;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getDispUrl() {
        return dispUrl;
    }

    /**
     * The address is stored as given, with no format check.
     */
    public void setDispUrl(String dispUrl) {
        this.dispUrl = dispUrl;
    }

    public int getSource() {
        return source;
    }

    /**
     * source is a bare int; this class defines no constants or range for it.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
