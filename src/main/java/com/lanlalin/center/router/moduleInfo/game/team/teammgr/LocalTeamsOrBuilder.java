package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view shared by LocalTeams and its Builder, so the teams can be read from either one
 * without building.
 */
public interface LocalTeamsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  List<Team> getTeamsList();
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  Team getTeams(int index);
  /**
   * <pre>
   *массив команд
   * </pre>
   *
   * <code>repeated Team teams = 1;</code>
   */
  int getTeamsCount();

  @Override
  boolean isInitialized();
}
