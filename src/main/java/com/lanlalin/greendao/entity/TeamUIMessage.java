/*
 * Records that a user got a team message: a nullable row key, the user id, an integer message id
 * and a sent time. All of them are plain mutable fields.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "TEAM_U_I_MESSAGE" by TeamUIMessageDao.
 */
public class TeamUIMessage {

    /**
     * Null until stored, so a new object has no key yet.
     */
    private Long ID;
    private long userId;
    private int messageId;
    /**
     * A long with no unit stated or converted here; it defaults to 0.
     */
    private long sentTime;

    public TeamUIMessage() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
