package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Invitation to play a game with the sender (friendId); picUrl is the game picture of the card.
 */
@MessageTag("app:invitePlayGame")
public class InvitePlayGameMessage extends MessageContent {
    private long friendId;
    private String headPic;
    private String nickName;
    private String gameType;
    private String gameName;
    private String picUrl;
    private long gameVersion;
    private int isNewEngine;
    private int isUgc;
    private String startParams;
    private String avatarFrame;
    private String colorfulNickName;
    private String messageId;

    public InvitePlayGameMessage() {
    }

    public InvitePlayGameMessage(long friendId, String headPic, String nickName, String gameType, String gameName, String picUrl, long gameVersion, int isNewEngine, int isUgc, String startParams, String avatarFrame, String colorfulNickName) {
        this.friendId = friendId;
        this.headPic = headPic;
        this.nickName = nickName;
        this.gameType = gameType;
        this.gameName = gameName;
        this.picUrl = picUrl;
        this.gameVersion = gameVersion;
        this.isNewEngine = isNewEngine;
        this.isUgc = isUgc;
        this.startParams = startParams;
        this.avatarFrame = avatarFrame;
        this.colorfulNickName = colorfulNickName;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getGameVersion() {
        return gameVersion;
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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
