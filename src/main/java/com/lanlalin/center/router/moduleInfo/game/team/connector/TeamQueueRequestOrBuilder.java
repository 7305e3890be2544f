/*
 * Declares the read side shared by TeamQueueRequest and its Builder, so callers can check which
 * queue operation is chosen and read either member without knowing which type they hold.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamQueueRequestOrBuilder extends MessageLiteOrBuilder {
    TeamQueueRequest.OperateCase getOperateCase();

    TeamQueueStart getStart();

    TeamQueueStop getStop();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
