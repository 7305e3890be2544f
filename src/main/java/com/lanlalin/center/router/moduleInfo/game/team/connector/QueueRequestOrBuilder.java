/*
 * Read-only view shared by QueueRequest and its Builder: which member is set, and start or stop,
 * each falling back to its default instance.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueueRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    QueueRequest.OperateCase getOperateCase();

    QueueStart getStart();

    QueueStop getStop();

    @Override
    boolean isInitialized();
}
