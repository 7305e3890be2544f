package com.lanlalin.center.router.moduleInfo.game.team.listener;

import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamResponse;

import io.grpc.Status;

/**
 * Told what the team manager's stream brings: each response, its end, or the error that ended it.
 */
public interface ITeamManagerListener {

    void onTeamNext(TeamResponse response);

    void onTeamCompleted();

    void onTeamError(Status status);
}
