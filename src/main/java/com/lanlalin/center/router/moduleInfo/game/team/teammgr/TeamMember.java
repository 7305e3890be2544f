/*
 * Defines the TeamMember message, which carries one team member's profile and state in the
 * protobuf wire format, together with its Builder. The message holds sixteen scalar fields
 * numbered 1, 2 and 5 through 18. Its setters are private and reachable only through the Builder,
 * which runs copyOnWrite before each change. Serialization goes through writeTo and
 * getSerializedSize, and both skip fields left at their default value. Parsing goes through the
 * static parseFrom overloads into the tag-dispatch loop of dynamicMethod's MERGE_FROM_STREAM case.
 * One shared DEFAULT_INSTANCE seeds builders, parsing, the clear methods and the lazily created
 * parser.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code TeamMember}
 */
public  final class TeamMember extends
    com.google.protobuf.GeneratedMessageLite<TeamMember, TeamMember.Builder> implements
    TeamMemberOrBuilder {
  /**
   * Every string field starts as the empty string rather than null. The isEmpty checks in writeTo,
   * getSerializedSize and the merge visitor rely on this. A fresh instance therefore serializes to
   * zero bytes.
   */
  private TeamMember() {
    username_ = "";
    picurl_ = "";
    packageName_ = "";
    appVersion_ = "";
    country_ = "";
    lang_ = "";
    avatarFrame_ = "";
    colorfulNickName_ = "";
    region_ = "";
    vipLv_ = "";
    bubble_ = "";
  }
  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Field 1 uses wire tag 8 (1 << 3 | varint type 0). Java has no unsigned long, so a uint64 above
   * Long.MAX_VALUE reads back as a negative long; writeUInt64 still encodes all 64 bits. A value
   * of 0 counts as absent and is never written.
   */
  private long userid_;
  /**
   * <pre>
   *玩家id
   * </pre>
   *
   * <code>uint64 userid = 1;</code>
   */
  @Override
  public long getUserid() {
    return userid_;
  }
  private void setUserid(long value) {
    userid_ = value;
  }
  private void clearUserid() {
    // Resetting to 0L matches the default, so the field disappears from the encoded output.
    userid_ = 0L;
  }

  public static final int USERNAME_FIELD_NUMBER = 2;
  /**
   * Field 2 uses tag 18 (2 << 3 | length-delimited type 2). It is never null: both setters throw
   * on null, and parsing only assigns decoded strings.
   */
  private String username_;
  /**
   * <pre>
   *名字
   * </pre>
   *
   * <code>string username = 2;</code>
   */
  @Override
  public String getUsername() {
    return username_;
  }
  /**
   * <pre>
   *名字
   * </pre>
   *
   * <code>string username = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString getUsernameBytes() {
    // Builds a new UTF-8 ByteString from the stored String on every call, so each call pays the
    // encoding cost again.
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  private void setUsername(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    username_ = str;
  }
  private void clearUsername() {
    // Takes the reset value from the default instance, which the constructor set to empty, so
    // username stops being written after a clear.
    username_ = getDefaultInstance().getUsername();
  }
  private void setUsernameBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // A ByteString that is not valid UTF-8 is rejected with an exception before anything is
    // stored, so username_ keeps its previous value on failure.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
  }

  public static final int PICURL_FIELD_NUMBER = 5;
  /**
   * Field 5 uses tag 42 (5 << 3 | 2). Field numbers 3 and 4 have no member here, so their tags
   * reach the default branch of the parse loop and are skipped.
   */
  private String picurl_;
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picurl = 5;</code>
   */
  @Override
  public String getPicurl() {
    return picurl_;
  }
  private void setPicurl(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    picurl_ = str;
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string picurl = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString getPicurlBytes() {
    // Encodes afresh each time, in the same way as getUsernameBytes.
    return com.google.protobuf.ByteString.copyFromUtf8(picurl_);
  }
  private void clearPicurl() {
    picurl_ = getDefaultInstance().getPicurl();
  }
  private void setPicurlBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The same UTF-8 check as setUsernameBytes; decoding only happens once the check passes.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    picurl_ = value.toStringUtf8();
  }

  public static final int POSITION_FIELD_NUMBER = 6;
  /**
   * Field 6 uses tag 48 (6 << 3 | 0). It is written as an int32 varint, which sign-extends to 64
   * bits, so a negative position such as -1 takes ten bytes on the wire.
   */
  private int position_;
  /**
   * <code>int32 position = 6;</code>
   */
  @Override
  public int getPosition() {
    return position_;
  }
  private void setPosition(int value) {
    position_ = value;
  }
  private void clearPosition() {
    position_ = 0;
  }

  public static final int PACKAGENAME_FIELD_NUMBER = 7;
  /**
   * Field 7 uses tag 58 (7 << 3 | 2). It follows the same null and UTF-8 rules as username_.
   */
  private String packageName_;
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   */
  @Override
  public String getPackageName() {
    return packageName_;
  }
  private void setPackageName(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    packageName_ = str;
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  private void clearPackageName() {
    packageName_ = getDefaultInstance().getPackageName();
  }
  private void setPackageNameBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    // Reached only after checkByteStringIsUtf8 has accepted the bytes.
    packageName_ = value.toStringUtf8();
  }

  public static final int APPVERSION_FIELD_NUMBER = 8;
  /**
   * Field 8 uses tag 66 (8 << 3 | 2) and is omitted when empty.
   */
  private String appVersion_;
  /**
   * <pre>
   *版本
   * </pre>
   *
   * <code>string appVersion = 8;</code>
   */
  @Override
  public String getAppVersion() {
    return appVersion_;
  }
  private void setAppVersion(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    appVersion_ = str;
  }
  /**
   * <pre>
   *版本
   * </pre>
   *
   * <code>string appVersion = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString getAppVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
  }
  private void clearAppVersion() {
    appVersion_ = getDefaultInstance().getAppVersion();
  }
  private void setAppVersionBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    appVersion_ = value.toStringUtf8();
  }

  public static final int COUNTRY_FIELD_NUMBER = 9;
  /**
   * Field 9 uses tag 74 (9 << 3 | 2) and is omitted when empty.
   */
  private String country_;
  /**
   * <pre>
   *国家
   * </pre>
   *
   * <code>string country = 9;</code>
   */
  @Override
  public String getCountry() {
    return country_;
  }
  private void setCountry(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    country_ = str;
  }
  /**
   * <pre>
   *国家
   * </pre>
   *
   * <code>string country = 9;</code>
   */
  @Override
  public com.google.protobuf.ByteString getCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(country_);
  }
  private void clearCountry() {
    country_ = getDefaultInstance().getCountry();
  }
  private void setCountryBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    country_ = value.toStringUtf8();
  }

  public static final int LANG_FIELD_NUMBER = 10;
  /**
   * Field 10 uses tag 82 (10 << 3 | 2) and is omitted when empty.
   */
  private String lang_;
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 10;</code>
   */
  @Override
  public String getLang() {
    return lang_;
  }
  private void setLang(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    lang_ = str;
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 10;</code>
   */
  @Override
  public com.google.protobuf.ByteString getLangBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lang_);
  }
  private void clearLang() {
    lang_ = getDefaultInstance().getLang();
  }
  private void setLangBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    lang_ = value.toStringUtf8();
  }

  public static final int VIP_FIELD_NUMBER = 11;
  /**
   * Field 11 uses tag 88 (11 << 3 | 0). It is an int32 varint, and 0 is never written.
   */
  private int vip_;
  /**
   * <pre>
   *会员
   * </pre>
   *
   * <code>int32 vip = 11;</code>
   */
  @Override
  public int getVip() {
    return vip_;
  }
  private void setVip(int value) {
    vip_ = value;
  }
  private void clearVip() {
    vip_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 12;
  /**
   * Field 12 uses tag 96 (12 << 3 | 0). It is stored as the raw enum number rather than a
   * MemberStatusType, so a number that this build's enum lacks survives parsing and
   * re-serialization unchanged.
   */
  private int status_;
  /**
   * <pre>
   *状态
   * </pre>
   *
   * <code>.MemberStatusType status = 12;</code>
   */
  @Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <pre>
   *状态
   * </pre>
   *
   * <code>.MemberStatusType status = 12;</code>
   */
  @Override
  public MemberStatusType getStatus() {
    // When forNumber finds no constant for the stored number it yields null, and that case is
    // reported as UNRECOGNIZED. getStatusValue still returns the raw number.
    MemberStatusType result = MemberStatusType.forNumber(status_);
    return result == null ? MemberStatusType.UNRECOGNIZED : result;
  }
  private void setStatusValue(int value) {
    // Stores any int without checking it against MemberStatusType, so a later getStatus may answer
    // UNRECOGNIZED.
    status_ = value;
  }
  private void setStatus(MemberStatusType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    status_ = value.getNumber();
  }
  private void clearStatus() {
    // Resets to 0, the number the merge visitor treats as unset.
    status_ = 0;
  }

  public static final int SEX_FIELD_NUMBER = 13;
  /**
   * Field 13 uses tag 104 (13 << 3 | 0) and is omitted when 0.
   */
  private int sex_;
  /**
   * <code>int32 sex = 13;</code>
   */
  @Override
  public int getSex() {
    return sex_;
  }
  private void setSex(int value) {
    sex_ = value;
  }
  private void clearSex() {
    sex_ = 0;
  }

  public static final int AVATARFRAME_FIELD_NUMBER = 14;
  /**
   * Field 14 uses tag 114 (14 << 3 | 2) and is omitted when empty.
   */
  private String avatarFrame_;
  /**
   * <pre>
   * 头像框
   * </pre>
   *
   * <code>string avatarFrame = 14;</code>
   */
  @Override
  public String getAvatarFrame() {
    return avatarFrame_;
  }
  private void setAvatarFrame(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    avatarFrame_ = str;
  }
  /**
   * <pre>
   * 头像框
   * </pre>
   *
   * <code>string avatarFrame = 14;</code>
   */
  @Override
  public com.google.protobuf.ByteString getAvatarFrameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarFrame_);
  }
  private void clearAvatarFrame() {
    avatarFrame_ = getDefaultInstance().getAvatarFrame();
  }
  private void setAvatarFrameBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    avatarFrame_ = value.toStringUtf8();
  }

  public static final int COLORFULNICKNAME_FIELD_NUMBER = 15;
  /**
   * Field 15 uses tag 122 (15 << 3 | 2), the last string tag here that fits in one varint byte.
   */
  private String colorfulNickName_;
  /**
   * <pre>
   * 彩虹昵称
   * </pre>
   *
   * <code>string colorfulNickName = 15;</code>
   */
  @Override
  public String getColorfulNickName() {
    return colorfulNickName_;
  }
  private void setColorfulNickName(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    colorfulNickName_ = str;
  }
  /**
   * <pre>
   * 彩虹昵称
   * </pre>
   *
   * <code>string colorfulNickName = 15;</code>
   */
  @Override
  public com.google.protobuf.ByteString getColorfulNickNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(colorfulNickName_);
  }
  private void clearColorfulNickName() {
    colorfulNickName_ = getDefaultInstance().getColorfulNickName();
  }
  private void setColorfulNickNameBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    colorfulNickName_ = value.toStringUtf8();
  }

  public static final int REGION_FIELD_NUMBER = 16;
  /**
   * Field 16 uses tag 130 (16 << 3 | 2). From field 16 on, the tag exceeds seven bits, so its key
   * takes two varint bytes instead of one. computeStringSize accounts for that.
   */
  private String region_;
  /**
   * <pre>
   *地区
   * </pre>
   *
   * <code>string region = 16;</code>
   */
  @Override
  public String getRegion() {
    return region_;
  }
  private void setRegion(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    region_ = str;
  }
  /**
   * <pre>
   *地区
   * </pre>
   *
   * <code>string region = 16;</code>
   */
  @Override
  public com.google.protobuf.ByteString getRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(region_);
  }
  private void clearRegion() {
    region_ = getDefaultInstance().getRegion();
  }
  private void setRegionBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    region_ = value.toStringUtf8();
  }

  public static final int VIPLV_FIELD_NUMBER = 17;
  /**
   * Field 17 uses tag 138 (17 << 3 | 2). Although vip_ is an int, this field is a string and
   * follows the same null and UTF-8 rules as the other strings.
   */
  private String vipLv_;
  /**
   * <code>string vipLv = 17;</code>
   */
  @Override
  public String getVipLv() {
    return vipLv_;
  }
  private void setVipLv(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    vipLv_ = str;
  }
  /**
   * <code>string vipLv = 17;</code>
   */
  @Override
  public com.google.protobuf.ByteString getVipLvBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vipLv_);
  }
  private void clearVipLv() {
    vipLv_ = getDefaultInstance().getVipLv();
  }
  private void setVipLvBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    vipLv_ = value.toStringUtf8();
  }

  public static final int BUBBLE_FIELD_NUMBER = 18;
  /**
   * Field 18 uses tag 146 (18 << 3 | 2), the highest field number in the message.
   */
  private String bubble_;
  /**
   * <pre>
   * 气泡
   * </pre>
   *
   * <code>string bubble = 18;</code>
   */
  @Override
  public String getBubble() {
    return bubble_;
  }
  private void setBubble(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    bubble_ = str;
  }
  /**
   * <pre>
   * 气泡
   * </pre>
   *
   * <code>string bubble = 18;</code>
   */
  @Override
  public com.google.protobuf.ByteString getBubbleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bubble_);
  }
  private void clearBubble() {
    bubble_ = getDefaultInstance().getBubble();
  }
  private void setBubbleBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bubble_ = value.toStringUtf8();
  }

  /**
   * Emits fields in ascending field-number order and skips each one at its default, so an
   * all-default message writes nothing. Each skip test must match the one in getSerializedSize. If
   * the two disagree, a length prefix computed from the size no longer matches the bytes actually
   * written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (userid_ != 0L) {
      output.writeUInt64(1, userid_);
    }
    if (!username_.isEmpty()) {
      output.writeString(2, getUsername());
    }
    if (!picurl_.isEmpty()) {
      output.writeString(5, getPicurl());
    }
    if (position_ != 0) {
      output.writeInt32(6, position_);
    }
    if (!packageName_.isEmpty()) {
      output.writeString(7, getPackageName());
    }
    if (!appVersion_.isEmpty()) {
      output.writeString(8, getAppVersion());
    }
    if (!country_.isEmpty()) {
      output.writeString(9, getCountry());
    }
    if (!lang_.isEmpty()) {
      output.writeString(10, getLang());
    }
    if (vip_ != 0) {
      output.writeInt32(11, vip_);
    }
    // Status is left out when it equals MEMBER_STATUS_PREPARING's number. getSerializedSize
    // applies the identical test, which keeps the size and the output in step.
    if (status_ != MemberStatusType.MEMBER_STATUS_PREPARING.getNumber()) {
      output.writeEnum(12, status_);
    }
    if (sex_ != 0) {
      output.writeInt32(13, sex_);
    }
    if (!avatarFrame_.isEmpty()) {
      output.writeString(14, getAvatarFrame());
    }
    if (!colorfulNickName_.isEmpty()) {
      output.writeString(15, getColorfulNickName());
    }
    if (!region_.isEmpty()) {
      output.writeString(16, getRegion());
    }
    if (!vipLv_.isEmpty()) {
      output.writeString(17, getVipLv());
    }
    if (!bubble_.isEmpty()) {
      output.writeString(18, getBubble());
    }
  }

  /**
   * Returns the exact number of bytes writeTo will produce. It is computed once and cached in
   * memoizedSerializedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size is returned as is, and nothing in this class clears it. Correctness therefore
    // depends on an instance not changing after its size is first taken; Builder setters run
    // copyOnWrite before any change.
    if (size != -1) return size;

    size = 0;
    if (userid_ != 0L) {
      // Example: userid 300 costs 1 byte for tag 8 plus 2 varint bytes, because 300 needs 9 bits.
      // That adds 3 to size.
      size += CodedOutputStream.computeUInt64Size(1, userid_);
    }
    if (!username_.isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. A username of
      // "abc" adds 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeStringSize(2, getUsername());
    }
    if (!picurl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getPicurl());
    }
    if (position_ != 0) {
      size += CodedOutputStream.computeInt32Size(6, position_);
    }
    if (!packageName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getPackageName());
    }
    if (!appVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getAppVersion());
    }
    if (!country_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getCountry());
    }
    if (!lang_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getLang());
    }
    if (vip_ != 0) {
      size += CodedOutputStream.computeInt32Size(11, vip_);
    }
    if (status_ != MemberStatusType.MEMBER_STATUS_PREPARING.getNumber()) {
      // Enum numbers are sized like int32 varints, so a status of 2 adds 1 for tag 96 plus 1 for
      // the value.
      size += CodedOutputStream.computeEnumSize(12, status_);
    }
    if (sex_ != 0) {
      size += CodedOutputStream.computeInt32Size(13, sex_);
    }
    if (!avatarFrame_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(14, getAvatarFrame());
    }
    if (!colorfulNickName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(15, getColorfulNickName());
    }
    if (!region_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(16, getRegion());
    }
    if (!vipLv_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(17, getVipLv());
    }
    if (!bubble_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(18, getBubble());
    }
    // Cached so that later calls return at once, for example a delimited write that needs the
    // length before the body.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as a template. A fresh instance
   * is then filled through the MERGE_FROM_STREAM loop in dynamicMethod. Malformed data is reported
   * as InvalidProtocolBufferException.
   */
  public static TeamMember parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamMember parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Parses the whole array as one message. Empty input yields a message with every field at its
   * default.
   */
  public static TeamMember parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamMember parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end, so it cannot pick one message out of a stream that holds several;
   * parseDelimitedFrom handles that case.
   */
  public static TeamMember parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMember parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, such as writeDelimitedTo produces,
   * and reads exactly that many bytes. This lets several messages share one stream. It returns
   * null when the stream is already at its end.
   */
  public static TeamMember parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMember parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Starts reading at the CodedInputStream's current position and continues until tag 0 or an
   * end-group tag stops the loop.
   */
  public static TeamMember parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMember parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Obtained through toBuilder on the empty default, so every field of a new builder starts at its
   * default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies every non-default field of prototype into the new builder through the VISIT merge. A
   * prototype field left at its default leaves the builder's field at its default.
   */
  public static Builder newBuilder(TeamMember prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The shared empty message. It serves as the builder seed, the parse template, the
   * GET_DEFAULT_INSTANCE answer and the source of every clear method's reset value.
   */
  private static final TeamMember DEFAULT_INSTANCE;
  static {
    // Built in the static initializer, so it exists before any getDefaultInstance, newBuilder or
    // parse call. makeImmutable then freezes it, since this one object is shared by every caller.
    DEFAULT_INSTANCE = new TeamMember();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * The single hook the protobuf-lite base class calls for creation, merging, parsing and parser
   * lookup, selected by method. arg0 and arg1 mean different things per case. Any operation
   * without a case ends at the UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new instance with all fields at their defaults, used as the target that parsing and
        // builders fill in.
        return new TeamMember();
      }
      case IS_INITIALIZED: {
        // Any non-null result means the message is initialized. With no required fields it always
        // is.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Every field is a primitive or an immutable String, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message. For a merge, a field that is non-default
        // in other replaces the value here, and a default field leaves it alone. Example: merging
        // an other with only userid 7 set makes userid_ 7 and keeps every string here.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TeamMember other = (TeamMember) arg1;
        userid_ = visitor.visitLong(userid_ != 0L, userid_,
            other.userid_ != 0L, other.userid_);
        username_ = visitor.visitString(!username_.isEmpty(), username_,
            !other.username_.isEmpty(), other.username_);
        picurl_ = visitor.visitString(!picurl_.isEmpty(), picurl_,
            !other.picurl_.isEmpty(), other.picurl_);
        position_ = visitor.visitInt(position_ != 0, position_,
            other.position_ != 0, other.position_);
        packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
            !other.packageName_.isEmpty(), other.packageName_);
        appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
            !other.appVersion_.isEmpty(), other.appVersion_);
        country_ = visitor.visitString(!country_.isEmpty(), country_,
            !other.country_.isEmpty(), other.country_);
        lang_ = visitor.visitString(!lang_.isEmpty(), lang_,
            !other.lang_.isEmpty(), other.lang_);
        vip_ = visitor.visitInt(vip_ != 0, vip_,
            other.vip_ != 0, other.vip_);
        // Status counts as set whenever its raw number is non-zero.
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        sex_ = visitor.visitInt(sex_ != 0, sex_,
            other.sex_ != 0, other.sex_);
        avatarFrame_ = visitor.visitString(!avatarFrame_.isEmpty(), avatarFrame_,
            !other.avatarFrame_.isEmpty(), other.avatarFrame_);
        colorfulNickName_ = visitor.visitString(!colorfulNickName_.isEmpty(), colorfulNickName_,
            !other.colorfulNickName_.isEmpty(), other.colorfulNickName_);
        region_ = visitor.visitString(!region_.isEmpty(), region_,
            !other.region_.isEmpty(), other.region_);
        vipLv_ = visitor.visitString(!vipLv_.isEmpty(), vipLv_,
            !other.vipLv_.isEmpty(), other.vipLv_);
        bubble_ = visitor.visitString(!bubble_.isEmpty(), bubble_,
            !other.bubble_.isEmpty(), other.bubble_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the wire input and arg1 the extension registry passed by the caller.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop. Every other tag is field
            // number << 3 | wire type, and the cases below match on that combined value.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 = 1 << 3 | 0: userid as a varint. A repeated occurrence overwrites the earlier
              // value, so the last one wins.
              case 8: {
                userid_ = input.readUInt64();
                break;
              }
              case 18: {
                // readStringRequireUtf8 fails the parse on invalid UTF-8 instead of storing
                // replacement characters.
                String s = input.readStringRequireUtf8();

                username_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                picurl_ = s;
                break;
              }
              // 48 = 6 << 3 | 0: position as an int32 varint.
              case 48: {

                position_ = input.readInt32();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                packageName_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                appVersion_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                country_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                lang_ = s;
                break;
              }
              // 88 = 11 << 3 | 0: vip as an int32 varint.
              case 88: {

                vip_ = input.readInt32();
                break;
              }
              case 96: {
                // Keeps whatever number arrives, including numbers MemberStatusType lacks, so
                // getStatus may later answer UNRECOGNIZED.
                int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              case 104: {

                sex_ = input.readInt32();
                break;
              }
              case 114: {
                String s = input.readStringRequireUtf8();

                avatarFrame_ = s;
                break;
              }
              case 122: {
                String s = input.readStringRequireUtf8();

                colorfulNickName_ = s;
                break;
              }
              // 130 = 16 << 3 | 2, the first tag here whose key takes two bytes.
              case 130: {
                String s = input.readStringRequireUtf8();

                region_ = s;
                break;
              }
              case 138: {
                String s = input.readStringRequireUtf8();

                vipLv_ = s;
                break;
              }
              case 146: {
                String s = input.readStringRequireUtf8();

                bubble_ = s;
                break;
              }
              // Tags with no case are skipped and their bytes discarded. This covers fields 3 and
              // 4, unknown newer fields and known fields with the wrong wire type; for example,
              // field 1 sent length-delimited gives tag 10. skipField returns false on an
              // end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error travels wrapped in a
          // RuntimeException. setUnfinishedMessage attaches the partly filled instance to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O failure is converted into an InvalidProtocolBufferException, with the
          // same message and partial result, before it is wrapped.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after a clean parse control falls through
      // to this case. The parsed data lives in this instance, which was filled in place.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile PARSER is first read without a lock, and the class
        // lock makes sure only one parser is created when several threads race here.
        if (PARSER == null) {
          synchronized (TeamMember.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<TeamMember>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Volatile, so a parser published by one thread is fully visible to other threads that read it
   * without taking the lock.
   */
  private static volatile com.google.protobuf.Parser<TeamMember> PARSER;

  public static TeamMember getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Goes through GET_PARSER, so every caller receives the same lazily created parser instance.
   */
  public static com.google.protobuf.Parser<TeamMember> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * <pre>
   *队员
   * </pre>
   *
   * Protobuf type {@code TeamMember}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamMember, Builder> implements
      TeamMemberOrBuilder {
    // Construct using TeamMember.newBuilder()
    private Builder() {
      // The Builder works on a private copy held in instance. Every setter calls copyOnWrite
      // first, so a message already returned by build() is not changed by later calls. The setter
      // then delegates to the message's private setter and returns this for chaining.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *玩家id
     * </pre>
     *
     * <code>uint64 userid = 1;</code>
     */
    @Override
    public long getUserid() {
      // Getters read the working copy directly and never trigger a copy.
      return instance.getUserid();
    }
    /**
     * <pre>
     *玩家id
     * </pre>
     *
     * <code>uint64 userid = 1;</code>
     */
    public Builder setUserid(long value) {
      copyOnWrite();
      // Accepts any long. Values with the top bit set are sent as large unsigned numbers.
      instance.setUserid(value);
      return this;
    }
    /**
     * <pre>
     *玩家id
     * </pre>
     *
     * <code>uint64 userid = 1;</code>
     */
    public Builder clearUserid() {
      copyOnWrite();
      instance.clearUserid();
      return this;
    }

    /**
     * <pre>
     *名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    @Override
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     *名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     *名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    public Builder setUsername(
        String value) {
      // A null value throws NullPointerException from the message setter after copyOnWrite has
      // already run, and username keeps its old value.
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     *名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     *名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the message's check and leaves the field unchanged.
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string picurl = 5;</code>
     */
    @Override
    public String getPicurl() {
      return instance.getPicurl();
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string picurl = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPicurlBytes() {
      return instance.getPicurlBytes();
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string picurl = 5;</code>
     */
    public Builder setPicurl(
        String value) {
      copyOnWrite();
      instance.setPicurl(value);
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string picurl = 5;</code>
     */
    public Builder clearPicurl() {
      copyOnWrite();
      instance.clearPicurl();
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string picurl = 5;</code>
     */
    public Builder setPicurlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPicurlBytes(value);
      return this;
    }

    /**
     * <code>int32 position = 6;</code>
     */
    @Override
    public int getPosition() {
      return instance.getPosition();
    }
    /**
     * <code>int32 position = 6;</code>
     */
    public Builder setPosition(int value) {
      copyOnWrite();
      // Accepts any int. Negative values cost ten bytes when written.
      instance.setPosition(value);
      return this;
    }
    /**
     * <code>int32 position = 6;</code>
     */
    public Builder clearPosition() {
      copyOnWrite();
      instance.clearPosition();
      return this;
    }

    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string packageName = 7;</code>
     */
    @Override
    public String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string packageName = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string packageName = 7;</code>
     */
    public Builder setPackageName(
        String value) {
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string packageName = 7;</code>
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string packageName = 7;</code>
     */
    public Builder setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>string appVersion = 8;</code>
     */
    @Override
    public String getAppVersion() {
      return instance.getAppVersion();
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>string appVersion = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return instance.getAppVersionBytes();
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>string appVersion = 8;</code>
     */
    public Builder setAppVersion(
        String value) {
      copyOnWrite();
      instance.setAppVersion(value);
      return this;
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>string appVersion = 8;</code>
     */
    public Builder clearAppVersion() {
      copyOnWrite();
      instance.clearAppVersion();
      return this;
    }
    /**
     * <pre>
     *版本
     * </pre>
     *
     * <code>string appVersion = 8;</code>
     */
    public Builder setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>string country = 9;</code>
     */
    @Override
    public String getCountry() {
      return instance.getCountry();
    }
    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>string country = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCountryBytes() {
      return instance.getCountryBytes();
    }
    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>string country = 9;</code>
     */
    public Builder setCountry(
        String value) {
      copyOnWrite();
      instance.setCountry(value);
      return this;
    }
    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>string country = 9;</code>
     */
    public Builder clearCountry() {
      copyOnWrite();
      instance.clearCountry();
      return this;
    }
    /**
     * <pre>
     *国家
     * </pre>
     *
     * <code>string country = 9;</code>
     */
    public Builder setCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCountryBytes(value);
      return this;
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 10;</code>
     */
    @Override
    public String getLang() {
      return instance.getLang();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLangBytes() {
      return instance.getLangBytes();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 10;</code>
     */
    public Builder setLang(
        String value) {
      copyOnWrite();
      instance.setLang(value);
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 10;</code>
     */
    public Builder clearLang() {
      copyOnWrite();
      instance.clearLang();
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 10;</code>
     */
    public Builder setLangBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLangBytes(value);
      return this;
    }

    /**
     * <pre>
     *会员
     * </pre>
     *
     * <code>int32 vip = 11;</code>
     */
    @Override
    public int getVip() {
      return instance.getVip();
    }
    /**
     * <pre>
     *会员
     * </pre>
     *
     * <code>int32 vip = 11;</code>
     */
    public Builder setVip(int value) {
      copyOnWrite();
      // vip is written only when non-zero, so setVip(0) has the same encoded effect as clearVip.
      instance.setVip(value);
      return this;
    }
    /**
     * <pre>
     *会员
     * </pre>
     *
     * <code>int32 vip = 11;</code>
     */
    public Builder clearVip() {
      copyOnWrite();
      instance.clearVip();
      return this;
    }

    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>.MemberStatusType status = 12;</code>
     */
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>.MemberStatusType status = 12;</code>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      // Accepts numbers outside MemberStatusType, and getStatus then answers UNRECOGNIZED for
      // them.
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>.MemberStatusType status = 12;</code>
     */
    @Override
    public MemberStatusType getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>.MemberStatusType status = 12;</code>
     */
    public Builder setStatus(MemberStatusType value) {
      copyOnWrite();
      // Stores the constant's number. A null argument throws NullPointerException.
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *状态
     * </pre>
     *
     * <code>.MemberStatusType status = 12;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int32 sex = 13;</code>
     */
    @Override
    public int getSex() {
      return instance.getSex();
    }
    /**
     * <code>int32 sex = 13;</code>
     */
    public Builder setSex(int value) {
      copyOnWrite();
      // Any int is stored as given. Only 0 is left out of the encoded message.
      instance.setSex(value);
      return this;
    }
    /**
     * <code>int32 sex = 13;</code>
     */
    public Builder clearSex() {
      copyOnWrite();
      instance.clearSex();
      return this;
    }

    /**
     * <pre>
     * 头像框
     * </pre>
     *
     * <code>string avatarFrame = 14;</code>
     */
    @Override
    public String getAvatarFrame() {
      return instance.getAvatarFrame();
    }
    /**
     * <pre>
     * 头像框
     * </pre>
     *
     * <code>string avatarFrame = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAvatarFrameBytes() {
      return instance.getAvatarFrameBytes();
    }
    /**
     * <pre>
     * 头像框
     * </pre>
     *
     * <code>string avatarFrame = 14;</code>
     */
    public Builder setAvatarFrame(
        String value) {
      copyOnWrite();
      instance.setAvatarFrame(value);
      return this;
    }
    /**
     * <pre>
     * 头像框
     * </pre>
     *
     * <code>string avatarFrame = 14;</code>
     */
    public Builder clearAvatarFrame() {
      copyOnWrite();
      instance.clearAvatarFrame();
      return this;
    }
    /**
     * <pre>
     * 头像框
     * </pre>
     *
     * <code>string avatarFrame = 14;</code>
     */
    public Builder setAvatarFrameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarFrameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 彩虹昵称
     * </pre>
     *
     * <code>string colorfulNickName = 15;</code>
     */
    @Override
    public String getColorfulNickName() {
      return instance.getColorfulNickName();
    }
    /**
     * <pre>
     * 彩虹昵称
     * </pre>
     *
     * <code>string colorfulNickName = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getColorfulNickNameBytes() {
      return instance.getColorfulNickNameBytes();
    }
    /**
     * <pre>
     * 彩虹昵称
     * </pre>
     *
     * <code>string colorfulNickName = 15;</code>
     */
    public Builder setColorfulNickName(
        String value) {
      copyOnWrite();
      // Same null rule as setUsername: null throws, and the old value stays.
      instance.setColorfulNickName(value);
      return this;
    }
    /**
     * <pre>
     * 彩虹昵称
     * </pre>
     *
     * <code>string colorfulNickName = 15;</code>
     */
    public Builder clearColorfulNickName() {
      copyOnWrite();
      instance.clearColorfulNickName();
      return this;
    }
    /**
     * <pre>
     * 彩虹昵称
     * </pre>
     *
     * <code>string colorfulNickName = 15;</code>
     */
    public Builder setColorfulNickNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorfulNickNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *地区
     * </pre>
     *
     * <code>string region = 16;</code>
     */
    @Override
    public String getRegion() {
      return instance.getRegion();
    }
    /**
     * <pre>
     *地区
     * </pre>
     *
     * <code>string region = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return instance.getRegionBytes();
    }
    /**
     * <pre>
     *地区
     * </pre>
     *
     * <code>string region = 16;</code>
     */
    public Builder setRegion(
        String value) {
      copyOnWrite();
      // region's two-byte tag costs one extra byte per message whenever it is set.
      instance.setRegion(value);
      return this;
    }
    /**
     * <pre>
     *地区
     * </pre>
     *
     * <code>string region = 16;</code>
     */
    public Builder clearRegion() {
      copyOnWrite();
      instance.clearRegion();
      return this;
    }
    /**
     * <pre>
     *地区
     * </pre>
     *
     * <code>string region = 16;</code>
     */
    public Builder setRegionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegionBytes(value);
      return this;
    }

    /**
     * <code>string vipLv = 17;</code>
     */
    @Override
    public String getVipLv() {
      return instance.getVipLv();
    }
    /**
     * <code>string vipLv = 17;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getVipLvBytes() {
      return instance.getVipLvBytes();
    }
    /**
     * <code>string vipLv = 17;</code>
     */
    public Builder setVipLv(
        String value) {
      copyOnWrite();
      // The value is stored as text exactly as given. An empty string behaves the same as
      // clearVipLv when serialized.
      instance.setVipLv(value);
      return this;
    }
    /**
     * <code>string vipLv = 17;</code>
     */
    public Builder clearVipLv() {
      copyOnWrite();
      instance.clearVipLv();
      return this;
    }
    /**
     * <code>string vipLv = 17;</code>
     */
    public Builder setVipLvBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVipLvBytes(value);
      return this;
    }

    /**
     * <pre>
     * 气泡
     * </pre>
     *
     * <code>string bubble = 18;</code>
     */
    @Override
    public String getBubble() {
      return instance.getBubble();
    }
    /**
     * <pre>
     * 气泡
     * </pre>
     *
     * <code>string bubble = 18;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getBubbleBytes() {
      return instance.getBubbleBytes();
    }
    /**
     * <pre>
     * 气泡
     * </pre>
     *
     * <code>string bubble = 18;</code>
     */
    public Builder setBubble(
        String value) {
      copyOnWrite();
      instance.setBubble(value);
      return this;
    }
    /**
     * <pre>
     * 气泡
     * </pre>
     *
     * <code>string bubble = 18;</code>
     */
    public Builder clearBubble() {
      copyOnWrite();
      // Resets bubble to the empty string taken from the default instance, so it is no longer
      // written.
      instance.clearBubble();
      return this;
    }
    /**
     * <pre>
     * 气泡
     * </pre>
     *
     * <code>string bubble = 18;</code>
     */
    public Builder setBubbleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Goes through the same UTF-8 validation as every other Bytes setter before it changes the
      // working copy.
      instance.setBubbleBytes(value);
      return this;
    }
  }

}
