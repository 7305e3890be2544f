/*
 * Read-only view of QueueStop shared by the message and its Builder, giving the reason both as a
 * raw number and as a Reason enum.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueStopOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>Reason reason = 1;</code>
     */
    int getReasonValue();
    /**
     * <code>Reason reason = 1;</code>
     */
    QueueStop.Reason getReason();

    @Override
    boolean isInitialized();
}
