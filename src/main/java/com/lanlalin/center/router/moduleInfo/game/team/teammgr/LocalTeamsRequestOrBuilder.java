/*
 * Read side of LocalTeamsRequest, shared by the message and its Builder, so gametype can be read
 * from either one as text or as UTF-8 bytes.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

public interface LocalTeamsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>string gametype = 2;</code>
   */
  String getGametype();
  /**
   * <code>string gametype = 2;</code>
   */
  com.google.protobuf.ByteString
      getGametypeBytes();

  @Override
  boolean isInitialized();
}
