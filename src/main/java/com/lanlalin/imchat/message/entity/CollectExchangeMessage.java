package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * An exchange of collected items: operation 0 offered, else taken by receiveUserId.
 */
@MessageTag("cu:collectExchange")
public class CollectExchangeMessage extends MessageContent {
    private String uuid;
    private int operation;
    private long receiveUserId;

    public CollectExchangeMessage() {
    }

    public CollectExchangeMessage(String uuid, int operation, long receiveUserId) {
        this.uuid = uuid;
        this.operation = operation;
        this.receiveUserId = receiveUserId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getOperation() {
        return operation;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }
}
