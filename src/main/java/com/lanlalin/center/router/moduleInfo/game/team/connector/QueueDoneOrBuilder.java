/*
 * Read-only view shared by QueueDone and its Builder. Each text field can be read as a String or
 * as its UTF-8 bytes, and an absent field reads as an empty string rather than null.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueDoneOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    String getGameaddr();

    com.google.protobuf.ByteString
    getGameaddrBytes();

    String getUsername();

    com.google.protobuf.ByteString
    getUsernameBytes();

    String getUsertoken();

    com.google.protobuf.ByteString
    getUsertokenBytes();

    @Override
    boolean isInitialized();
}
