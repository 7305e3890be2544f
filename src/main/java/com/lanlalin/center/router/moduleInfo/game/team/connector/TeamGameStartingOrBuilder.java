/*
 * Read-only access to the game status, implemented by both TeamGameStarting and its Builder so
 * callers can read either one.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamGameStartingOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>int32 gamestatus = 1;</code>
     */
    int getGamestatus();

    @Override
    boolean isInitialized();
}
