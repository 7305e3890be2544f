/*
 * Read-only accessors shared by the team request message and its builder; the operate case tells
 * which one of the create, join, queue, remove or sync payloads is set.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamRequestOrBuilder extends MessageLiteOrBuilder {
    TeamCreate getCreate();

    @Override
    MessageLite getDefaultInstanceForType();

    TeamJoin getJoin();

    TeamRequest.OperateCase getOperateCase();

    TeamInQueue getQueue();

    RemoveRequest getRemove();

    SyncMembers getSync();

    @Override
    boolean isInitialized();
}
