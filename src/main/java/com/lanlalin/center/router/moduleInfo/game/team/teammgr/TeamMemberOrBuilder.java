package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by a TeamMember and its builder. Each string field also comes as a
 * ByteString. getStatusValue returns status as the raw number from the wire; use it where that
 * number may not match any MemberStatusType constant. getStatus returns the same field as the
 * enum. userid is a 64-bit long.
 */
public interface TeamMemberOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return The userid.
   */
  long getUserid();

  /**
   * @return The username.
   */
  String getUsername();
  /**
   * @return The bytes for username.
   */
  com.google.protobuf.ByteString
      getUsernameBytes();

  /**
   * @return The sex.
   */
  int getSex();

  /**
   * @return The country.
   */
  String getCountry();
  /**
   * @return The bytes for country.
   */
  com.google.protobuf.ByteString
      getCountryBytes();

  /**
   * @return The region.
   */
  String getRegion();
  /**
   * @return The bytes for region.
   */
  com.google.protobuf.ByteString
      getRegionBytes();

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
   * @return The position.
   */
  int getPosition();

  /**
   * @return The vip.
   */
  int getVip();

  /**
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * @return The status.
   */
  MemberStatusType getStatus();

  /**
   * @return The appVersion.
   */
  String getAppVersion();
  /**
   * @return The bytes for appVersion.
   */
  com.google.protobuf.ByteString
      getAppVersionBytes();

  /**
   * @return The packageName.
   */
  String getPackageName();
  /**
   * @return The bytes for packageName.
   */
  com.google.protobuf.ByteString
      getPackageNameBytes();

  /**
   * @return The avatarFrame.
   */
  String getAvatarFrame();
  /**
   * @return The bytes for avatarFrame.
   */
  com.google.protobuf.ByteString
      getAvatarFrameBytes();

  /**
   * @return The bubble.
   */
  String getBubble();
  /**
   * @return The bytes for bubble.
   */
  com.google.protobuf.ByteString
      getBubbleBytes();

  /**
   * @return The vipLv.
   */
  String getVipLv();
  /**
   * @return The bytes for vipLv.
   */
  com.google.protobuf.ByteString
      getVipLvBytes();

  /**
   * @return The lang.
   */
  String getLang();
  /**
   * @return The bytes for lang.
   */
  com.google.protobuf.ByteString
      getLangBytes();

  /**
   * @return The colorfulNickName.
   */
  String getColorfulNickName();
  /**
   * @return The bytes for colorfulNickName.
   */
  com.google.protobuf.ByteString
      getColorfulNickNameBytes();

  @Override
  boolean isInitialized();
}
