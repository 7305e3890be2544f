package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Invitation to join a party (team) room: the game, the captain, the room and the engine version it needs.
 */
@MessageTag("app:team")
public class InviteTeamMessage extends MessageContent {
    private String gameName;
    private String gameType;
    private String gamePic;
    private String picUrl;
    private long captainId;
    private String captainName;
    private String chatRoomId;
    private String teamId;
    private long gameVersion;
    private String roomName;
    private int maxMember;
    private int memberCount;
    private int teamCount;
    private int teamType;
    private String psid;
    private int isNewEngine;
    private int isUgcGame;
    private String startParams;
    private String avatarFrame;
    private String colorfulNickName;
    private int teamMem;
    private long userId;
    private String password;
    private String language;
    private int messageType;
    private String messageId;

    public InviteTeamMessage() {
    }

    public InviteTeamMessage(String gameName, String gameType, String gamePic, String picUrl, long captainId, String captainName, String chatRoomId, String teamId, long gameVersion, String roomName, int maxMember, int memberCount, int teamCount, int teamType, String psid, int isNewEngine, int isUgcGame, String startParams, String avatarFrame, String colorfulNickName, int teamMem, long userId, String password, String language) {
        this.gameName = gameName;
        this.gameType = gameType;
        this.gamePic = gamePic;
        this.picUrl = picUrl;
        this.captainId = captainId;
        this.captainName = captainName;
        this.chatRoomId = chatRoomId;
        this.teamId = teamId;
        this.gameVersion = gameVersion;
        this.roomName = roomName;
        this.maxMember = maxMember;
        this.memberCount = memberCount;
        this.teamCount = teamCount;
        this.teamType = teamType;
        this.psid = psid;
        this.isNewEngine = isNewEngine;
        this.isUgcGame = isUgcGame;
        this.startParams = startParams;
        this.avatarFrame = avatarFrame;
        this.colorfulNickName = colorfulNickName;
        this.teamMem = teamMem;
        this.userId = userId;
        this.password = password;
        this.language = language;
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

    public String getPicUrl() {
        return picUrl;
    }

    public long getCaptainId() {
        return captainId;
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

    public long getGameVersion() {
        return gameVersion;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public int getTeamType() {
        return teamType;
    }

    public String getPsid() {
        return psid;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public int getIsUgcGame() {
        return isUgcGame;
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

    /** Who sent the invite: the user of the party's game message (userId). */
    public long getInviter() {
        return userId;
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

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getIsUgc() {
        return isUgcGame;
    }
}
