/*
 * An image chat message that adds the image's uri to MessageBase's sender, receiver, source and
 * type fields.
 */
package com.lanlalin.center.entity.chat;

/**
 * An image chat message; uri is where the image is.
 */
public class MessageImage extends MessageBase {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public MessageImage() {
    }

    public MessageImage(String senderUserId, String receiverUserId, String sourceType, int messageType, String uri, int messageId) {
        // The int id goes to the base as decimal text, so 42 becomes "42".
        super(senderUserId, receiverUserId, sourceType, messageType, String.valueOf(messageId));
        this.uri = uri;
    }
}
