package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

/**
 * Read-only view of PartyListRequest shared by the message and its builder. Each enum field also
 * has an int getter for its number as sent, which can be a number the enum does not name. Each
 * string field also has a Bytes getter with its UTF-8 encoding. teamType is a repeated enum, so it
 * gets parallel lists of enum values and raw numbers, both indexed alike. engineVersions is a
 * repeated int32 and noJoin a repeated string.
 */
public interface PartyListRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PartyListRequest)
    com.google.protobuf.MessageLiteOrBuilder {

  @java.lang.Override
  MessageLite getDefaultInstanceForType();

  /**
   * Request type
   */
  RequestType getRequestType();
  /**
   * Request type
   */
  int getRequestTypeValue();

  /**
   * <pre>
   *  Team ID
   * </pre>
   */
  java.lang.String getTeamId();
  /**
   * <pre>
   *  Team ID
   * </pre>
   */
  com.google.protobuf.ByteString
      getTeamIdBytes();

  /**
   * <pre>
   *  Game type
   * </pre>
   */
  java.lang.String getGameType();
  /**
   * <pre>
   *  Game type
   * </pre>
   */
  com.google.protobuf.ByteString
      getGameTypeBytes();

  /**
   * <pre>
   *  Region ID
   * </pre>
   */
  int getRegionId();

  /**
   * <pre>
   *  Selected language
   * </pre>
   */
  java.lang.String getSelectLang();
  /**
   * <pre>
   *  Selected language
   * </pre>
   */
  com.google.protobuf.ByteString
      getSelectLangBytes();

  /**
   * <pre>
   *  Size
   * </pre>
   */
  int getSize();

  /**
   * <pre>
   *  Engine versions
   * </pre>
   */
  java.util.List<java.lang.Integer> getEngineVersionsList();
  /**
   * <pre>
   *  Engine versions
   * </pre>
   */
  int getEngineVersionsCount();
  /**
   * <pre>
   *  Engine versions
   * </pre>
   */
  int getEngineVersions(int index);

  /**
   * <pre>
   *  Selected game type
   * </pre>
   */
  java.lang.String getSelectGameType();
  /**
   * <pre>
   *  Selected game type
   * </pre>
   */
  com.google.protobuf.ByteString
      getSelectGameTypeBytes();

  /**
   * <pre>
   *  Version type
   * </pre>
   */
  VersionType getVersion();
  /**
   * <pre>
   *  Version type
   * </pre>
   */
  int getVersionValue();

  /**
   * <pre>
   *  Team types
   * </pre>
   */
  java.util.List<TeamType> getTeamTypeList();
  /**
   * <pre>
   *  Team types
   * </pre>
   */
  int getTeamTypeCount();
  /**
   * <pre>
   *  Team types
   * </pre>
   */
  TeamType getTeamType(int index);
  /**
   * <pre>
   *  Team types
   * </pre>
   */
  java.util.List<java.lang.Integer>
  getTeamTypeValueList();
  /**
   * <pre>
   *  Team types
   * </pre>
   */
  int getTeamTypeValue(int index);

  /**
   * <pre>
   *  Language
   * </pre>
   */
  java.lang.String getLang();
  /**
   * <pre>
   *  Language
   * </pre>
   */
  com.google.protobuf.ByteString
      getLangBytes();

  /**
   * <pre>
   *  No-join entries
   * </pre>
   */
  java.util.List<java.lang.String>
      getNoJoinList();
  /**
   * <pre>
   *  No-join entries
   * </pre>
   */
  int getNoJoinCount();
  /**
   * <pre>
   *  No-join entries
   * </pre>
   */
  java.lang.String getNoJoin(int index);
  /**
   * <pre>
   *  No-join entries
   * </pre>
   */
  com.google.protobuf.ByteString
      getNoJoinBytes(int index);

  /**
   * <pre>
   *  Region
   * </pre>
   */
  java.lang.String getRegion();
  /**
   * <pre>
   *  Region
   * </pre>
   */
  com.google.protobuf.ByteString
      getRegionBytes();

  @java.lang.Override
  boolean isInitialized();
}
