/*
 * Read-only view shared by GameStarting and its Builder, so code can read the status from either
 * one without building first.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GameStartingOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getGamestatus();

    @Override
    boolean isInitialized();
}
