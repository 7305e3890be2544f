/*
 * A voice chat message that adds the recording's location and length to MessageBase's sender,
 * receiver, source and type fields.
 */
package com.lanlalin.center.entity.chat;

/**
 * A voice chat message; uri is where the recording is, duration its length in seconds.
 */
public class MessageVoice extends MessageBase {
    private String uri;
    private int duration;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Leaves uri null and duration 0 until the setters fill them.
     */
    public MessageVoice() {
    }

    /**
     * As in the other message types, the int messageId reaches the base as decimal text, so 12
     * becomes "12".
     */
    public MessageVoice(String senderUserId, String receiverUserId, String sourceType, int messageType, String uri, int duration, int messageId) {
        super(senderUserId, receiverUserId, sourceType, messageType, String.valueOf(messageId));
        this.uri = uri;
        this.duration = duration;
    }
}
