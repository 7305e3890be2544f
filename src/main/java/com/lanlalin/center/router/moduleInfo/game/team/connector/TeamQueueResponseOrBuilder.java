/*
 * Declares the read-only view shared by TeamQueueResponse and its Builder: the three field
 * getters, the active field case, and the library's initialization and default-instance queries.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamQueueResponseOrBuilder
        extends MessageLiteOrBuilder {

    TeamQueueGoing getGoing();

    TeamQueueDone getDone();

    TeamGameStarting getStarting();

    public TeamQueueResponse.StateCase getStateCase();

    @Override
    boolean isInitialized();

    @Override
    MessageLite getDefaultInstanceForType();
}
