/*
 * Holds one conversation as listed for the game engine: its type and target, a portrait, the last
 * sender, the latest message as a JSON string with its id, an unread count, and receive and send
 * times. Every field has a plain getter and setter and nothing here derives one field from
 * another. It is Serializable, and its fields are all primitives or Strings.
 */
package com.lanlalin.center.entity.chat;

import java.io.Serializable;

/**
 * A conversation as the game engine lists it, with its latest message as JSON.
 */
public class GameConversation implements Serializable {
    /**
     * A String, not an enum, so any value the source gives is kept as is.
     */
    private String conversationType;
    private String targetId;
    private String portraitUrl;
    private String senderUserId;
    /**
     * Held as raw JSON text; nothing here parses it, so a reader must decode it.
     */
    private String latestMessage;
    /**
     * An int id, unlike MessageBase's String messageId.
     */
    private int latestMessageId;
    /**
     * 0 until set.
     */
    private int unreadMessageCount;
    /**
     * Both times are raw longs; this class does not fix their unit, and nothing keeps receivedTime
     * at or after sentTime.
     */
    private long receivedTime;
    private long sentTime;

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(String latestMessage) {
        this.latestMessage = latestMessage;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
