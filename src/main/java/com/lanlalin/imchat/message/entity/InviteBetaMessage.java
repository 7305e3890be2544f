package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Invitation to join the test room of a game in beta.
 */
@MessageTag("app:invitetest")
public class InviteBetaMessage extends MessageContent {
    private String gameId;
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
    private int isUgc;
    private String startParams;
    private String avatarFrame;
    private String colorfulNickName;
    private int teamMem;
    private String messageId;

    public InviteBetaMessage() {
    }

    public InviteBetaMessage(String gameId, String gameName, String gameType, String gamePic, String picUrl, long captainId, String captainName, String chatRoomId, String teamId, long gameVersion, String roomName, int maxMember, int memberCount, int teamCount, int teamType, String psid, int isNewEngine, int isUgc, String startParams, String avatarFrame, String colorfulNickName, int teamMem) {
        this.gameId = gameId;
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
        this.isUgc = isUgc;
        this.startParams = startParams;
        this.avatarFrame = avatarFrame;
        this.colorfulNickName = colorfulNickName;
        this.teamMem = teamMem;
    }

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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
