/*
 * Read-only accessors for a protobuf lite error message holding a numeric code and text, which can
 * also be read as raw ByteString bytes.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamErrorOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMessage();
    ByteString
    getMessageBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
