/*
 * A text chat message that adds its content to MessageBase's routing fields. Its two constructors
 * take the message id as text or as an int, and the int one delegates to the text one.
 */
package com.lanlalin.center.entity.chat;

/**
 * A text chat message.
 */
public class MessageTxt extends MessageBase {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MessageTxt() {
    }

    public MessageTxt(String senderUserId, String receiverUserId, String sourceType, int messageType, String content, String messageId) {
        super(senderUserId, receiverUserId, sourceType, messageType, messageId);
        this.content = content;
    }

    /**
     * An int id such as 7 becomes "7" before delegating, so both constructors store the id the
     * same way.
     */
    public MessageTxt(String senderUserId, String receiverUserId, String sourceType, int messageType, String content, int messageId) {
        this(senderUserId, receiverUserId, sourceType, messageType, content, String.valueOf(messageId));
    }
}
