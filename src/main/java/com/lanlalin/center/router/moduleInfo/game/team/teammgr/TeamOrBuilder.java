package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by a Team and its builder. captainid is a 64-bit long, while num, max and
 * lv are 32-bit ints. teamId, picurl and captainname also come as ByteString.
 */
public interface TeamOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return The teamId.
   */
  String getTeamId();
  /**
   * @return The bytes for teamId.
   */
  com.google.protobuf.ByteString
      getTeamIdBytes();

  /**
   * @return The num.
   */
  int getNum();

  /**
   * @return The max.
   */
  int getMax();

  /**
   * @return The picurl.
   */
  String getPicurl();
  /**
   * @return The bytes for picurl.
   */
  com.google.protobuf.ByteString
      getPicurlBytes();

  /**
   * @return The lv.
   */
  int getLv();

  /**
   * @return The captainid.
   */
  long getCaptainid();

  /**
   * @return The captainname.
   */
  String getCaptainname();
  /**
   * @return The bytes for captainname.
   */
  com.google.protobuf.ByteString
      getCaptainnameBytes();

  @Override
  boolean isInitialized();
}
