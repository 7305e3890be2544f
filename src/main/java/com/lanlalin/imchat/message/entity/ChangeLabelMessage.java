package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A family label change between two friends; operation is the store status it sets.
 */
@MessageTag("cu:familyModify")
public class ChangeLabelMessage extends MessageContent {
    private String uuid;
    private long friendId;
    private String oldLabel;
    private String newLabel;
    private String nickName;
    private int operation;

    public ChangeLabelMessage() {
    }

    public ChangeLabelMessage(String uuid, long friendId, String oldLabel, String newLabel, String nickName) {
        this.uuid = uuid;
        this.friendId = friendId;
        this.oldLabel = oldLabel;
        this.newLabel = newLabel;
        this.nickName = nickName;
    }

    public String getUuid() {
        return uuid;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getOldLabel() {
        return oldLabel;
    }

    public String getNewLabel() {
        return newLabel;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
