package com.lanlalin.imchat.entity;

/**
 * A chat line of a party room as the room shows it: who sent it, when, and its text.
 */
public class UserMessage {
    private String userId;
    private long sentTime;
    private String message;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
