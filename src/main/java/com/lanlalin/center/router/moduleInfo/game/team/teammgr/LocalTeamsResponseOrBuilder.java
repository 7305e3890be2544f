/*
 * Read accessors shared by the protobuf-lite LocalTeamsResponse message and its builder, exposing
 * one of three team payloads.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocalTeamsResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    RemoveLocalTeams getRmvteams();

    /**
     * Reports which of the rmvteams, teams or updateteams payloads is set, so callers know which
     * getter holds real data.
     */
    LocalTeamsResponse.StateCase getStateCase();

    LocalTeams getTeams();

    UpdateLocalTeams getUpdateteams();

    @Override
    boolean isInitialized();
}
