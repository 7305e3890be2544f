/*
 * Read-only accessors for a protobuf-lite remove request: a game type, readable as a String or as
 * a ByteString, plus a captain id and a user id as 64-bit longs.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveRequestOrBuilder extends MessageLiteOrBuilder {
    String getGametype();

    ByteString getGametypeBytes();

    long getCaptainid();

    long getUserid();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
