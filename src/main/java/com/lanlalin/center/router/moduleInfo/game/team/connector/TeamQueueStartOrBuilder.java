/*
 * Read access shared by TeamQueueStart and its Builder, so code can read all seven values from
 * either a built message or a builder still being filled. Each string field also has a Bytes
 * getter that returns its UTF-8 encoding.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamQueueStartOrBuilder extends MessageLiteOrBuilder {
    String getAttributes();

    ByteString getAttributesBytes();

    String getCampid();

    ByteString getCampidBytes();

    long getCaptainid();

    @Override
    MessageLite getDefaultInstanceForType();

    String getGametype();

    ByteString getGametypeBytes();

    String getGamexopt();

    ByteString getGamexoptBytes();

    String getMapid();

    ByteString getMapidBytes();

    long getPriority();

    @Override
    boolean isInitialized();
}
