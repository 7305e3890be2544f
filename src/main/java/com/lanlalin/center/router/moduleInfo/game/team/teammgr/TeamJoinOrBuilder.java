package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by TeamJoin and TeamJoin.Builder, so code that only reads can accept
 * either one. Unset strings read as empty and an unset user as the default TeamMember. Only
 * hasUser tells an unset user apart from a default one.
 */
public interface TeamJoinOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>string gametype = 1;</code>
   * @return The gametype.
   */
  String getGametype();
  /**
   * <code>string gametype = 1;</code>
   * @return The bytes for gametype.
   */
  com.google.protobuf.ByteString
      getGametypeBytes();

  /**
   * <code>string teamId = 2;</code>
   * @return The teamId.
   */
  String getTeamId();
  /**
   * <code>string teamId = 2;</code>
   * @return The bytes for teamId.
   */
  com.google.protobuf.ByteString
      getTeamIdBytes();

  /**
   * <code>TeamMember user = 3;</code>
   */
  boolean hasUser();
  /**
   * <code>TeamMember user = 3;</code>
   */
  TeamMember getUser();

  /**
   * <code>int32 regionId = 4;</code>
   * @return The regionId.
   */
  int getRegionId();

  /**
   * <code>string dispUrl = 6;</code>
   * @return The dispUrl.
   */
  String getDispUrl();
  /**
   * <code>string dispUrl = 6;</code>
   * @return The bytes for dispUrl.
   */
  com.google.protobuf.ByteString
      getDispUrlBytes();

  /**
   * <code>string password = 7;</code>
   * @return The password.
   */
  String getPassword();
  /**
   * <code>string password = 7;</code>
   * @return The bytes for password.
   */
  com.google.protobuf.ByteString
      getPasswordBytes();

  @Override
  boolean isInitialized();
}
