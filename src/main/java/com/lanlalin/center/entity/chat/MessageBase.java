/*
 * Carries one chat message for the game engine: sender, receiver, source type, id, region, type
 * and send time. The five-argument constructor fills the routing fields and leaves region null and
 * sentTime 0 until their setters are called. It is Serializable, and its fields are all primitives
 * or Strings.
 */
package com.lanlalin.center.entity.chat;

import java.io.Serializable;

/**
 * A chat message handed to the game engine: who sent it to whom, where it comes from (sourceType,
 * e.g. "source_game"), its type (0 text, 1 image, 2 voice, 4 group) and when it was sent.
 */
public class MessageBase implements Serializable {
    private String senderUserId;
    private String receiverUserId;
    private String sourceType;
    private String messageId;
    private String region;
    /**
     * 0 until set, so a new message reads as type 0.
     */
    private int messageType;
    /**
     * 0 until set; neither constructor fills it.
     */
    private long sentTime;

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * Leaves every field at its default for the setters to fill.
     */
    public MessageBase() {
    }

    /**
     * Leaves region null and sentTime 0. The first three parameters are all String, so swapping
     * sender and receiver compiles and reverses the message; keep this order.
     */
    public MessageBase(String senderUserId, String receiverUserId, String sourceType, int messageType, String messageId) {
        this.senderUserId = senderUserId;
        this.receiverUserId = receiverUserId;
        this.sourceType = sourceType;
        this.messageType = messageType;
        this.messageId = messageId;
    }
}
