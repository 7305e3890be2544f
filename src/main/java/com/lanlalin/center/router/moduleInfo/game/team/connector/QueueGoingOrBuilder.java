/*
 * Read-only view shared by QueueGoing and its Builder, with rank and length returned as ints that
 * are 0 when unset.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueGoingOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getLength();

    int getRank();

    @Override
    boolean isInitialized();
}
