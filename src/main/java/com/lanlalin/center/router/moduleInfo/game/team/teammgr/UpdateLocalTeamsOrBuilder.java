package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import java.util.List;

/**
 * Read-only view shared by UpdateLocalTeams and its Builder, like LocalTeamsOrBuilder.
 */
public interface UpdateLocalTeamsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated Team teams = 1;</code>
   */
  List<Team> getTeamsList();

  /**
   * <code>repeated Team teams = 1;</code>
   */
  Team getTeams(int index);

  /**
   * <code>repeated Team teams = 1;</code>
   */
  int getTeamsCount();
}
