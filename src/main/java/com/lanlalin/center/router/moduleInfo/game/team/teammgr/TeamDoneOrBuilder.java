/*
 * Read-only accessors for a protobuf lite message reporting a finished team step, so the message
 * and its builder can be read the same way. Each text field has a decoded String getter and a raw
 * ByteString getter.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamDoneOrBuilder extends
        MessageLiteOrBuilder {

    String getMid();
    ByteString
    getMidBytes();

    int getDone();

    String getName();
    ByteString
    getNameBytes();

    String getRequestId();
    ByteString
    getRequestIdBytes();

    String getMname();
    ByteString
    getMnameBytes();

    int getResVersion();

    int getRegion();

    String getDownurl();
    ByteString
    getDownurlBytes();

    String getGameaddr();
    ByteString
    getGameaddrBytes();

    boolean getIsNewEngine();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
