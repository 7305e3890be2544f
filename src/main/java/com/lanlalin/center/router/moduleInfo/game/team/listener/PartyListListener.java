package com.lanlalin.center.router.moduleInfo.game.team.listener;

import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponse;

import io.grpc.Status;

/**
 * Hears a party stream of PartyManagerClient: each answer, an error, and the stream's end.
 */
public interface PartyListListener {

    void onTeamNext(PartyListResponse value);

    void onTeamError(Status status);

    void onTeamCompleted();
}
