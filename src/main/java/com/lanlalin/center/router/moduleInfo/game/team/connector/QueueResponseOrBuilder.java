/*
 * Read-only view shared by QueueResponse and its Builder, exposing the oneof case and each of its
 * three values, which come back as defaults when not set.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    QueueDone getDone();

    QueueGoing getGoing();

    GameStarting getStarting();

    QueueResponse.StateCase getStateCase();

    @Override
    boolean isInitialized();
}
