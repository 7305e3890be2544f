/*
 * Read-only view shared by the party list response message and its builder, whose payload is one
 * of a full, removed or updated party set.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PartyListResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * Reports which payload is set; check it before reading the getters below.
     */
    PartyListResponse.DataCase getDataCase();

    MessageLite getDefaultInstanceForType();

    PartyList getParties();

    RemovedParties getRemoves();

    UpdatedParties getUpdates();

    boolean isInitialized();
}
