package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A change of the VIP subscription; notifyType names the platform.
 */
@MessageTag("cu:SubNotify")
public class SubVipMessage extends MessageContent {
    private String notifyType;

    public SubVipMessage() {
    }

    public SubVipMessage(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getNotifyType() {
        return notifyType;
    }
}
