/*
 * Read accessors shared by an update response and its builder: a numeric code plus a message as
 * text or raw bytes.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateResponseOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    MessageLite getDefaultInstanceForType();

    String getMessage();

    ByteString getMessageBytes();

    boolean isInitialized();
}
