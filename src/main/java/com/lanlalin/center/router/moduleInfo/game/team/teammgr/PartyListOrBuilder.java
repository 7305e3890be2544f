package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by PartyList and its Builder, so code can read either without building.
 */
public interface PartyListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PartyList)
    com.google.protobuf.MessageLiteOrBuilder {

  @java.lang.Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  java.util.List<PartyItem>
      getPartiesList();
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  PartyItem getParties(int index);
  /**
   * <pre>
   *  List of parties
   * </pre>
   *
   * <code>repeated .PartyItem parties = 1;</code>
   */
  int getPartiesCount();

  @java.lang.Override
  boolean isInitialized();
}
