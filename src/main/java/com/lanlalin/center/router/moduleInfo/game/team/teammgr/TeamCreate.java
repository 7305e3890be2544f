/*
 * Holds a message of 21 numbered fields (ten strings, eight int32 values, two enums, one bool and
 * a nested TeamMember) and converts it to and from the protobuf wire format through the lite
 * runtime. Reads go straight to the private fields, while every change is made through the nested
 * Builder, which copies its working instance and then calls the private setters here. writeTo and
 * getSerializedSize walk the fields in number order and skip any field still at its default value.
 * The MERGE_FROM_STREAM branch of dynamicMethod reverses this by matching each wire tag to a
 * field. The static parse methods, newBuilder and parser all start from the single immutable
 * DEFAULT_INSTANCE.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Every string field is kept non-null: the constructor sets each one to "" and every setter
 * rejects null. writeTo and VISIT call isEmpty on these fields without a null check, so they
 * depend on this rule.
 */
public final class TeamCreate extends com.google.protobuf.GeneratedMessageLite<TeamCreate, TeamCreate.Builder> implements TeamCreateOrBuilder {
  /**
   * Private, so instances come only from the static DEFAULT_INSTANCE block or from dynamicMethod's
   * NEW_MUTABLE_INSTANCE. Numeric and boolean fields start at Java's 0 and false. Those values,
   * like the empty strings, are the "unset" values that writeTo leaves off the wire.
   */
  private TeamCreate() {
    gametype_ = "";
    dispUrl_ = "";
    title_ = "";
    gameName_ = "";
    chatGroupId_ = "";
    gameMode_ = "";
    region_ = "";
    modeName_ = "";
    password_ = "";
    picUrl_ = "";
  }

  /**
   * Each field-number constant gives the number that writeTo and the tag switch in
   * MERGE_FROM_STREAM use. For this string field the tag is (1 << 3) | 2 = 10, which is the case
   * label that parses gametype_.
   */
  public static final int GAMETYPE_FIELD_NUMBER = 1;
  private String gametype_;
  /**
   * <code>string gametype = 1;</code> 玩法
   */
  @Override
  public String getGametype() {
    return gametype_;
  }
  /**
   * <code>string gametype = 1;</code> 玩法
   */
  @Override
  public com.google.protobuf.ByteString
      getGametypeBytes() {
    // Builds a new ByteString on every call by encoding the stored String as UTF-8, so repeated
    // calls allocate each time. An ASCII value such as "abc" gives 3 bytes. Characters outside
    // ASCII take 2 to 4 bytes each.
    return com.google.protobuf.ByteString.copyFromUtf8(gametype_);
  }
  /**
   * <code>string gametype = 1;</code> 玩法
   */
  private void setGametype(
      String value) {
    // Null is rejected with a NullPointerException, which keeps the non-null rule that writeTo's
    // isEmpty checks rely on. An empty string is accepted, but it then means "not set" and is
    // never serialized.
    Objects.requireNonNull(value);
    
    gametype_ = value;
  }
  /**
   * <code>string gametype = 1;</code> 玩法
   */
  private void clearGametype() {
    
    // The default instance's gametype is the "" set by the constructor, so clearing is the same as
    // assigning the empty string. After this the field is omitted on the wire.
    gametype_ = getDefaultInstance().getGametype();
  }
  /**
   * <code>string gametype = 1;</code> 玩法
   */
  private void setGametypeBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 makes this check throw before the assignment runs, so the old value stays in
    // place. Only bytes that decode cleanly are ever stored through this path.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    gametype_ = value.toStringUtf8();
  }

  public static final int CAPTAIN_FIELD_NUMBER = 2;
  /**
   * The only field whose presence is tracked: null means unset, and hasCaptain, writeTo,
   * getSerializedSize and MERGE_FROM_STREAM all test for null. A captain set to an empty
   * TeamMember is therefore still "present" and is written as a zero-length nested message.
   */
  private TeamMember captain_;
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  @Override
  public boolean hasCaptain() {
    return captain_ != null;
  }
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  @Override
  public TeamMember getCaptain() {
    // Never returns null. When no captain is set, callers get TeamMember's shared default
    // instance, so hasCaptain is the only way to tell "unset" from "set to an empty member".
    return captain_ == null ? TeamMember.getDefaultInstance() : captain_;
  }
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  private void setCaptain(TeamMember value) {
    Objects.requireNonNull(value);
    captain_ = value;
    
    }
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  private void setCaptain(
      TeamMember.Builder builderForValue) {
    // Takes a snapshot by calling build(), so later changes to the passed builder do not reach
    // captain_. A null builder fails here with a NullPointerException from the call itself.
    captain_ = builderForValue.build();
    
  }
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  private void mergeCaptain(TeamMember value) {
    // Merges field by field only when a real captain is already held. For example, if the stored
    // captain has one field set and value has another, the result carries both, and where both set
    // the same scalar, value's setting wins. If nothing is held, or the held object is the shared
    // default instance (checked by identity), value simply replaces it.
    if (captain_ != null &&
        captain_ != TeamMember.getDefaultInstance()) {
      captain_ = TeamMember.newBuilder(captain_).mergeFrom(value).buildPartial();
    } else {
      captain_ = value;
    }
    
  }
  /**
   * <code>.TeamMember captain = 2;</code> 队长
   */
  private void clearCaptain() {  captain_ = null;
    
  }

  public static final int REGIONID_FIELD_NUMBER = 3;
  /**
   * Zero counts as unset for this and every other int32 field here. writeTo skips it, and the
   * VISIT merge will not let a zero from the other message overwrite a non-zero value.
   */
  private int regionId_;
  /**
   * <code>int32 regionId = 3;</code>
   */
  @Override
  public int getRegionId() {
    return regionId_;
  }
  /**
   * <code>int32 regionId = 3;</code>
   */
  private void setRegionId(int value) {
    
    regionId_ = value;
  }
  /**
   * <code>int32 regionId = 3;</code>
   */
  private void clearRegionId() {
    
    regionId_ = 0;
  }

  public static final int ENGINEVERSION_FIELD_NUMBER = 4;
  private int engineVersion_;
  /**
   * <code>int32 engineVersion = 4;</code>
   */
  @Override
  public int getEngineVersion() {
    return engineVersion_;
  }
  /**
   * <code>int32 engineVersion = 4;</code>
   */
  private void setEngineVersion(int value) {
    
    engineVersion_ = value;
  }
  /**
   * <code>int32 engineVersion = 4;</code>
   */
  private void clearEngineVersion() {
    
    engineVersion_ = 0;
  }

  public static final int DISPURL_FIELD_NUMBER = 5;
  private String dispUrl_;
  /**
   * <code>string dispUrl = 5;</code>
   */
  @Override
  public String getDispUrl() {
    return dispUrl_;
  }
  /**
   * <code>string dispUrl = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDispUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dispUrl_);
  }
  /**
   * <code>string dispUrl = 5;</code>
   */
  private void setDispUrl(
      String value) {
    Objects.requireNonNull(value);
    
    dispUrl_ = value;
  }
  /**
   * <code>string dispUrl = 5;</code>
   */
  private void clearDispUrl() {
    
    dispUrl_ = getDefaultInstance().getDispUrl();
  }
  /**
   * <code>string dispUrl = 5;</code>
   */
  private void setDispUrlBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    dispUrl_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 6;
  private String title_;
  /**
   * <pre>
   * 队伍名称
   * </pre>
   *
   * <code>string title = 6;</code>
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * 队伍名称
   * </pre>
   *
   * <code>string title = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * 队伍名称
   * </pre>
   *
   * <code>string title = 6;</code>
   */
  private void setTitle(
      String value) {
    Objects.requireNonNull(value);
    
    title_ = value;
  }
  /**
   * <pre>
   * 队伍名称
   * </pre>
   *
   * <code>string title = 6;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * 队伍名称
   * </pre>
   *
   * <code>string title = 6;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    title_ = value.toStringUtf8();
  }

  public static final int GAMENAME_FIELD_NUMBER = 7;
  private String gameName_;
  /**
   * <code>string gameName = 7;</code>
   */
  @Override
  public String getGameName() {
    return gameName_;
  }
  /**
   * <code>string gameName = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getGameNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gameName_);
  }
  /**
   * <code>string gameName = 7;</code>
   */
  private void setGameName(
      String value) {
    Objects.requireNonNull(value);
    
    gameName_ = value;
  }
  /**
   * <code>string gameName = 7;</code>
   */
  private void clearGameName() {
    
    gameName_ = getDefaultInstance().getGameName();
  }
  /**
   * <code>string gameName = 7;</code>
   */
  private void setGameNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    gameName_ = value.toStringUtf8();
  }

  public static final int TEAMTYPE_FIELD_NUMBER = 8;
  /**
   * Stores the raw enum number, not a TeamType constant. Numbers that TeamType does not define
   * survive parsing and are written back out unchanged.
   */
  private int teamType_;
  /**
   * <code>.TeamType teamType = 8;</code>
   */
  @Override
  public int getTeamTypeValue() {
    return teamType_;
  }
  /**
   * <code>.TeamType teamType = 8;</code>
   */
  private void setTeamTypeValue(int value) {
    // Accepts any int without checking it against TeamType. For example, storing 99 makes
    // getTeamType report UNRECOGNIZED, while getTeamTypeValue and the serialized bytes still carry
    // 99.
    teamType_ = value;
  }
  /**
   * <code>.TeamType teamType = 8;</code>
   */
  @Override
  public TeamType getTeamType() {
    TeamType result = TeamType.forNumber(teamType_);
    // TeamType.forNumber gives null for a number it does not know. Mapping that null to
    // UNRECOGNIZED means callers never receive null, and the original number stays readable
    // through getTeamTypeValue.
    return result == null ? TeamType.UNRECOGNIZED : result;
  }
  /**
   * <code>.TeamType teamType = 8;</code>
   */
  private void setTeamType(TeamType value) {
    Objects.requireNonNull(value);
    // Only the enum's number is kept. getTeamType rebuilds the constant from that number on each
    // read through forNumber.
    teamType_ = value.getNumber();
    
  }
  /**
   * <code>.TeamType teamType = 8;</code>
   */
  private void clearTeamType() {
    
    teamType_ = 0;
  }

  public static final int MAXMEMBERS_FIELD_NUMBER = 9;
  private int maxMembers_;
  /**
   * <pre>
   * 最大成员数量
   * </pre>
   *
   * <code>int32 maxMembers = 9;</code>
   */
  @Override
  public int getMaxMembers() {
    return maxMembers_;
  }
  /**
   * <pre>
   * 最大成员数量
   * </pre>
   *
   * <code>int32 maxMembers = 9;</code>
   */
  private void setMaxMembers(int value) {
    
    maxMembers_ = value;
  }
  /**
   * <pre>
   * 最大成员数量
   * </pre>
   *
   * <code>int32 maxMembers = 9;</code>
   */
  private void clearMaxMembers() {
    
    maxMembers_ = 0;
  }

  public static final int TEAMCOUNT_FIELD_NUMBER = 10;
  private int teamCount_;
  /**
   * <pre>
   * 队伍数量
   * </pre>
   *
   * <code>int32 teamCount = 10;</code>
   */
  @Override
  public int getTeamCount() {
    return teamCount_;
  }
  /**
   * <pre>
   * 队伍数量
   * </pre>
   *
   * <code>int32 teamCount = 10;</code>
   */
  private void setTeamCount(int value) {
    
    teamCount_ = value;
  }
  /**
   * <pre>
   * 队伍数量
   * </pre>
   *
   * <code>int32 teamCount = 10;</code>
   */
  private void clearTeamCount() {
    
    teamCount_ = 0;
  }

  public static final int TEAMMEMBERCOUNT_FIELD_NUMBER = 11;
  private int teamMemberCount_;
  /**
   * <pre>
   * 战队总人数
   * </pre>
   *
   * <code>int32 teamMemberCount = 11;</code>
   */
  @Override
  public int getTeamMemberCount() {
    return teamMemberCount_;
  }
  /**
   * <pre>
   * 战队总人数
   * </pre>
   *
   * <code>int32 teamMemberCount = 11;</code>
   */
  private void setTeamMemberCount(int value) {
    
    teamMemberCount_ = value;
  }
  /**
   * <pre>
   * 战队总人数
   * </pre>
   *
   * <code>int32 teamMemberCount = 11;</code>
   */
  private void clearTeamMemberCount() {
    
    teamMemberCount_ = 0;
  }

  public static final int CHATGROUPID_FIELD_NUMBER = 12;
  private String chatGroupId_;
  /**
   * <pre>
   * 群聊天ID
   * </pre>
   *
   * <code>string chatGroupId = 12;</code>
   */
  @Override
  public String getChatGroupId() {
    return chatGroupId_;
  }
  /**
   * <pre>
   * 群聊天ID
   * </pre>
   *
   * <code>string chatGroupId = 12;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getChatGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(chatGroupId_);
  }
  /**
   * <pre>
   * 群聊天ID
   * </pre>
   *
   * <code>string chatGroupId = 12;</code>
   */
  private void setChatGroupId(
      String value) {
    Objects.requireNonNull(value);
    
    chatGroupId_ = value;
  }
  /**
   * <pre>
   * 群聊天ID
   * </pre>
   *
   * <code>string chatGroupId = 12;</code>
   */
  private void clearChatGroupId() {
    
    chatGroupId_ = getDefaultInstance().getChatGroupId();
  }
  /**
   * <pre>
   * 群聊天ID
   * </pre>
   *
   * <code>string chatGroupId = 12;</code>
   */
  private void setChatGroupIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    chatGroupId_ = value.toStringUtf8();
  }

  public static final int ISNEWENGINE_FIELD_NUMBER = 13;
  /**
   * false is the unset state. A true value costs two bytes on the wire (tag 104, then 1), and
   * false costs nothing.
   */
  private boolean isNewEngine_;
  /**
   * <code>bool isNewEngine = 13;</code>
   */
  @Override
  public boolean getIsNewEngine() {
    return isNewEngine_;
  }
  /**
   * <code>bool isNewEngine = 13;</code>
   */
  private void setIsNewEngine(boolean value) {
    
    isNewEngine_ = value;
  }
  /**
   * <code>bool isNewEngine = 13;</code>
   */
  private void clearIsNewEngine() {
    
    isNewEngine_ = false;
  }

  public static final int VERSION_FIELD_NUMBER = 14;
  /**
   * Holds the raw VersionType number, with the same rules as teamType_: any int may be stored, and
   * getVersion maps numbers it does not know to UNRECOGNIZED.
   */
  private int version_;
  /**
   * <code>.VersionType version = 14;</code>
   */
  @Override
  public int getVersionValue() {
    return version_;
  }
  /**
   * <code>.VersionType version = 14;</code>
   */
  private void setVersionValue(int value) {
    version_ = value;
  }
  /**
   * <code>.VersionType version = 14;</code>
   */
  @Override
  public VersionType getVersion() {
    VersionType result = VersionType.forNumber(version_);
    // Like getTeamType, this never returns null. An unknown stored number comes back as
    // VersionType.UNRECOGNIZED, and the number itself is unchanged.
    return result == null ? VersionType.UNRECOGNIZED : result;
  }
  /**
   * <code>.VersionType version = 14;</code>
   */
  private void setVersion(VersionType value) {
    Objects.requireNonNull(value);
    version_ = value.getNumber();
    
  }
  /**
   * <code>.VersionType version = 14;</code>
   */
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int GAMEMODE_FIELD_NUMBER = 15;
  private String gameMode_;
  /**
   * <pre>
   * 玩法描述
   * </pre>
   *
   * <code>string gameMode = 15;</code>
   */
  @Override
  public String getGameMode() {
    return gameMode_;
  }
  /**
   * <pre>
   * 玩法描述
   * </pre>
   *
   * <code>string gameMode = 15;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getGameModeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gameMode_);
  }
  /**
   * <pre>
   * 玩法描述
   * </pre>
   *
   * <code>string gameMode = 15;</code>
   */
  private void setGameMode(
      String value) {
    Objects.requireNonNull(value);
    
    gameMode_ = value;
  }
  /**
   * <pre>
   * 玩法描述
   * </pre>
   *
   * <code>string gameMode = 15;</code>
   */
  private void clearGameMode() {
    
    gameMode_ = getDefaultInstance().getGameMode();
  }
  /**
   * <pre>
   * 玩法描述
   * </pre>
   *
   * <code>string gameMode = 15;</code>
   */
  private void setGameModeBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    gameMode_ = value.toStringUtf8();
  }

  public static final int MINMEMBERS_FIELD_NUMBER = 16;
  /**
   * Field 16 is the first field whose tag (16 << 3 = 128) needs a two-byte varint. Setting it
   * costs at least one byte more than the fields numbered 1 to 15.
   */
  private int minMembers_;
  /**
   * <pre>
   * 最小成员数量
   * </pre>
   *
   * <code>int32 minMembers = 16;</code>
   */
  @Override
  public int getMinMembers() {
    return minMembers_;
  }
  /**
   * <pre>
   * 最小成员数量
   * </pre>
   *
   * <code>int32 minMembers = 16;</code>
   */
  private void setMinMembers(int value) {
    
    minMembers_ = value;
  }
  /**
   * <pre>
   * 最小成员数量
   * </pre>
   *
   * <code>int32 minMembers = 16;</code>
   */
  private void clearMinMembers() {
    
    minMembers_ = 0;
  }

  public static final int REGION_FIELD_NUMBER = 17;
  private String region_;
  /**
   * <pre>
   * 队伍所在地区
   * </pre>
   *
   * <code>string region = 17;</code>
   */
  @Override
  public String getRegion() {
    return region_;
  }
  /**
   * <pre>
   * 队伍所在地区
   * </pre>
   *
   * <code>string region = 17;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(region_);
  }
  /**
   * <pre>
   * 队伍所在地区
   * </pre>
   *
   * <code>string region = 17;</code>
   */
  private void setRegion(
      String value) {
    Objects.requireNonNull(value);
    
    region_ = value;
  }
  /**
   * <pre>
   * 队伍所在地区
   * </pre>
   *
   * <code>string region = 17;</code>
   */
  private void clearRegion() {
    
    region_ = getDefaultInstance().getRegion();
  }
  /**
   * <pre>
   * 队伍所在地区
   * </pre>
   *
   * <code>string region = 17;</code>
   */
  private void setRegionBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    region_ = value.toStringUtf8();
  }

  public static final int MODENAME_FIELD_NUMBER = 18;
  private String modeName_;
  /**
   * <code>string modeName = 18;</code>
   */
  @Override
  public String getModeName() {
    return modeName_;
  }
  /**
   * <code>string modeName = 18;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getModeNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(modeName_);
  }
  /**
   * <code>string modeName = 18;</code>
   */
  private void setModeName(
      String value) {
    Objects.requireNonNull(value);
    
    modeName_ = value;
  }
  /**
   * <code>string modeName = 18;</code>
   */
  private void clearModeName() {
    
    modeName_ = getDefaultInstance().getModeName();
  }
  /**
   * <code>string modeName = 18;</code>
   */
  private void setModeNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    modeName_ = value.toStringUtf8();
  }

  public static final int PASSWORD_FIELD_NUMBER = 19;
  private String password_;
  /**
   * <pre>
   * 房间密码
   * </pre>
   *
   * <code>string password = 19;</code>
   */
  @Override
  public String getPassword() {
    return password_;
  }
  /**
   * <pre>
   * 房间密码
   * </pre>
   *
   * <code>string password = 19;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(password_);
  }
  /**
   * <pre>
   * 房间密码
   * </pre>
   *
   * <code>string password = 19;</code>
   */
  private void setPassword(
      String value) {
    Objects.requireNonNull(value);
    
    password_ = value;
  }
  /**
   * <pre>
   * 房间密码
   * </pre>
   *
   * <code>string password = 19;</code>
   */
  private void clearPassword() {
    
    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <pre>
   * 房间密码
   * </pre>
   *
   * <code>string password = 19;</code>
   */
  private void setPasswordBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    password_ = value.toStringUtf8();
  }

  public static final int ISUGCGAME_FIELD_NUMBER = 20;
  private int isUgcGame_;
  /**
   * <code>int32 isUgcGame = 20;</code>
   */
  @Override
  public int getIsUgcGame() {
    return isUgcGame_;
  }
  /**
   * <code>int32 isUgcGame = 20;</code>
   */
  private void setIsUgcGame(int value) {
    
    isUgcGame_ = value;
  }
  /**
   * <code>int32 isUgcGame = 20;</code>
   */
  private void clearIsUgcGame() {
    
    isUgcGame_ = 0;
  }

  public static final int PICURL_FIELD_NUMBER = 21;
  private String picUrl_;
  /**
   * <code>string picUrl = 21;</code>
   */
  @Override
  public String getPicUrl() {
    return picUrl_;
  }
  /**
   * <code>string picUrl = 21;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getPicUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
  }
  /**
   * <code>string picUrl = 21;</code>
   */
  private void setPicUrl(
      String value) {
    Objects.requireNonNull(value);
    
    picUrl_ = value;
  }
  /**
   * <code>string picUrl = 21;</code>
   */
  private void clearPicUrl() {
    
    picUrl_ = getDefaultInstance().getPicUrl();
  }
  /**
   * <code>string picUrl = 21;</code>
   */
  private void setPicUrlBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    picUrl_ = value.toStringUtf8();
  }

  /**
   * Writes the fields in ascending number order and skips every one that still holds its default:
   * "", 0, false, a null captain, or the enum's default constant. For example, a message with only
   * title "A" and maxMembers 5 becomes five bytes: 0x32, 1, 'A', 0x48, 5. Its length must match
   * what getSerializedSize reports, which is why the two methods test the same conditions in the
   * same order.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!gametype_.isEmpty()) {
      output.writeString(1, getGametype());
    }
    if (captain_ != null) {
      // writeMessage puts out the tag, a varint length and then the captain's own encoding.
      // captain_ is known to be non-null here, so getCaptain returns it directly, never the
      // default.
      output.writeMessage(2, getCaptain());
    }
    if (regionId_ != 0) {
      // A negative int32 is sign-extended to a ten-byte varint. For example, a regionId of -1
      // costs 11 bytes with its tag, while 1 costs 2.
      output.writeInt32(3, regionId_);
    }
    if (engineVersion_ != 0) {
      output.writeInt32(4, engineVersion_);
    }
    if (!dispUrl_.isEmpty()) {
      output.writeString(5, getDispUrl());
    }
    if (!title_.isEmpty()) {
      output.writeString(6, getTitle());
    }
    if (!gameName_.isEmpty()) {
      output.writeString(7, getGameName());
    }
    // The enum is omitted when it equals NONE's number, rather than being compared with 0 as the
    // VISIT branch does. An unrecognized raw number is still written as it is.
    if (teamType_ != TeamType.NONE.getNumber()) {
      output.writeEnum(8, teamType_);
    }
    if (maxMembers_ != 0) {
      output.writeInt32(9, maxMembers_);
    }
    if (teamCount_ != 0) {
      output.writeInt32(10, teamCount_);
    }
    if (teamMemberCount_ != 0) {
      output.writeInt32(11, teamMemberCount_);
    }
    if (!chatGroupId_.isEmpty()) {
      output.writeString(12, getChatGroupId());
    }
    if (isNewEngine_ != false) {
      output.writeBool(13, isNewEngine_);
    }
    // Same rule as teamType_: the field is skipped only when version_ equals VERSION_ZERO's
    // number.
    if (version_ != VersionType.VERSION_ZERO.getNumber()) {
      output.writeEnum(14, version_);
    }
    if (!gameMode_.isEmpty()) {
      output.writeString(15, getGameMode());
    }
    if (minMembers_ != 0) {
      // Tag 128 for field 16 is encoded as two bytes, 0x80 0x01. A minMembers of 2 therefore takes
      // three bytes in total.
      output.writeInt32(16, minMembers_);
    }
    if (!region_.isEmpty()) {
      output.writeString(17, getRegion());
    }
    if (!modeName_.isEmpty()) {
      output.writeString(18, getModeName());
    }
    if (!password_.isEmpty()) {
      output.writeString(19, getPassword());
    }
    if (isUgcGame_ != 0) {
      output.writeInt32(20, isUgcGame_);
    }
    if (!picUrl_.isEmpty()) {
      output.writeString(21, getPicUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize comes from the superclass, and -1 means not yet computed. After the
    // first call the cached total is returned, so it stays correct only while this instance's
    // fields are not changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!gametype_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getGametype());
    }
    if (captain_ != null) {
      // computeMessageSize counts the tag byte, the varint holding the captain's length, and the
      // captain's own serialized size. This asks TeamMember for its size, which is computed the
      // same way.
      size += CodedOutputStream.computeMessageSize(2, getCaptain());
    }
    if (regionId_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, regionId_);
    }
    if (engineVersion_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, engineVersion_);
    }
    if (!dispUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getDispUrl());
    }
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getTitle());
    }
    if (!gameName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getGameName());
    }
    if (teamType_ != TeamType.NONE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(8, teamType_);
    }
    if (maxMembers_ != 0) {
      size += CodedOutputStream.computeInt32Size(9, maxMembers_);
    }
    if (teamCount_ != 0) {
      size += CodedOutputStream.computeInt32Size(10, teamCount_);
    }
    if (teamMemberCount_ != 0) {
      size += CodedOutputStream.computeInt32Size(11, teamMemberCount_);
    }
    if (!chatGroupId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(12, getChatGroupId());
    }
    if (isNewEngine_ != false) {
      // A true bool always adds exactly two bytes: one for tag 104 and one for the value.
      size += CodedOutputStream.computeBoolSize(13, isNewEngine_);
    }
    if (version_ != VersionType.VERSION_ZERO.getNumber()) {
      size += CodedOutputStream.computeEnumSize(14, version_);
    }
    if (!gameMode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(15, getGameMode());
    }
    if (minMembers_ != 0) {
      // Because the tag for field 16 is two bytes, this adds at least 3 for any non-zero value. A
      // small positive number such as 2 adds exactly 3.
      size += CodedOutputStream.computeInt32Size(16, minMembers_);
    }
    if (!region_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(17, getRegion());
    }
    if (!modeName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(18, getModeName());
    }
    if (!password_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(19, getPassword());
    }
    if (isUgcGame_ != 0) {
      size += CodedOutputStream.computeInt32Size(20, isUgcGame_);
    }
    if (!picUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(21, getPicUrl());
    }
    // The total is stored only after every field has been counted. A later call returns it without
    // walking the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamCreate parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
    // Every parseFrom variant gives DEFAULT_INSTANCE to the library as the prototype, and the
    // library then fills a fresh mutable copy through dynamicMethod's MERGE_FROM_STREAM. Malformed
    // input, or a string field that is not valid UTF-8, comes back as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamCreate parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // The extension registry is passed down to the library and on to nested reads, such as the
    // captain's readMessage.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamCreate parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamCreate parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamCreate parseFrom(InputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamCreate parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamCreate parseDelimitedFrom(InputStream input)
          throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes. This lets
    // several messages share one stream, each framed the same way by a delimited write.
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamCreate parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamCreate parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamCreate parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts a builder from the empty default, so every field reads as unset until a setter is
    // called.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamCreate prototype) {
    // Merging into an empty builder copies each non-default field of prototype. Because defaults
    // are not carried over anyway, the built result has the same field values as prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mirrors every accessor of the message. Each setter calls copyOnWrite and then the matching
   * private setter on instance, and returns this so calls can be chained. Getters read instance
   * directly, with no copy.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  TeamCreate, Builder> implements
          TeamCreateOrBuilder {
    // Construct using TeamCreate.newBuilder()
    private Builder() {
      // The builder starts from DEFAULT_INSTANCE. The first mutating call's copyOnWrite swaps in a
      // private mutable copy, so the shared default is never changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string gametype = 1;</code> 玩法
     */
    @Override
    public String getGametype() {
      // A read does not trigger copyOnWrite, so it reflects every setter called so far on this
      // builder.
      return instance.getGametype();
    }
    /**
     * <code>string gametype = 1;</code> 玩法
     */
    @Override
    public com.google.protobuf.ByteString
        getGametypeBytes() {
      return instance.getGametypeBytes();
    }
    /**
     * <code>string gametype = 1;</code> 玩法
     */
    public Builder setGametype(
        String value) {
      // copyOnWrite must come before the mutation. Without it, a message already returned by
      // build() could share this instance and change under its holder when this builder is used
      // again.
      copyOnWrite();
      instance.setGametype(value);
      return this;
    }
    /**
     * <code>string gametype = 1;</code> 玩法
     */
    public Builder clearGametype() {
      copyOnWrite();
      // Resets the field in the builder's own copy. Any message built earlier keeps its value.
      instance.clearGametype();
      return this;
    }
    /**
     * <code>string gametype = 1;</code> 玩法
     */
    public Builder setGametypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGametypeBytes(value);
      return this;
    }

    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    @Override
    public boolean hasCaptain() {
      return instance.hasCaptain();
    }
    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    @Override
    public TeamMember getCaptain() {
      return instance.getCaptain();
    }
    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    public Builder setCaptain(TeamMember value) {
      copyOnWrite();
      // The requireNonNull inside the message's setter throws before anything is assigned. The
      // builder's copy has already been made at that point, but its fields are unchanged.
      instance.setCaptain(value);
      return this;
      }
    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    public Builder setCaptain(
        TeamMember.Builder builderForValue) {
      copyOnWrite();
      // The passed builder is built at this moment, so changes made to it after this call are not
      // seen.
      instance.setCaptain(builderForValue);
      return this;
    }
    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    public Builder mergeCaptain(TeamMember value) {
      copyOnWrite();
      // Uses the message's merge rule: fields are combined with an existing real captain, or value
      // replaces an unset or default one.
      instance.mergeCaptain(value);
      return this;
    }
    /**
     * <code>.TeamMember captain = 2;</code> 队长
     */
    public Builder clearCaptain() {  copyOnWrite();
      instance.clearCaptain();
      return this;
    }

    /**
     * <code>int32 regionId = 3;</code>
     */
    @Override
    public int getRegionId() {
      return instance.getRegionId();
    }
    /**
     * <code>int32 regionId = 3;</code>
     */
    public Builder setRegionId(int value) {
      copyOnWrite();
      instance.setRegionId(value);
      return this;
    }
    /**
     * <code>int32 regionId = 3;</code>
     */
    public Builder clearRegionId() {
      copyOnWrite();
      instance.clearRegionId();
      return this;
    }

    /**
     * <code>int32 engineVersion = 4;</code>
     */
    @Override
    public int getEngineVersion() {
      return instance.getEngineVersion();
    }
    /**
     * <code>int32 engineVersion = 4;</code>
     */
    public Builder setEngineVersion(int value) {
      copyOnWrite();
      instance.setEngineVersion(value);
      return this;
    }
    /**
     * <code>int32 engineVersion = 4;</code>
     */
    public Builder clearEngineVersion() {
      copyOnWrite();
      instance.clearEngineVersion();
      return this;
    }

    /**
     * <code>string dispUrl = 5;</code>
     */
    @Override
    public String getDispUrl() {
      return instance.getDispUrl();
    }
    /**
     * <code>string dispUrl = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDispUrlBytes() {
      return instance.getDispUrlBytes();
    }
    /**
     * <code>string dispUrl = 5;</code>
     */
    public Builder setDispUrl(
        String value) {
      copyOnWrite();
      instance.setDispUrl(value);
      return this;
    }
    /**
     * <code>string dispUrl = 5;</code>
     */
    public Builder clearDispUrl() {
      copyOnWrite();
      instance.clearDispUrl();
      return this;
    }
    /**
     * <code>string dispUrl = 5;</code>
     */
    public Builder setDispUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDispUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 队伍名称
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * 队伍名称
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * 队伍名称
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * 队伍名称
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * 队伍名称
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>string gameName = 7;</code>
     */
    @Override
    public String getGameName() {
      return instance.getGameName();
    }
    /**
     * <code>string gameName = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getGameNameBytes() {
      return instance.getGameNameBytes();
    }
    /**
     * <code>string gameName = 7;</code>
     */
    public Builder setGameName(
        String value) {
      copyOnWrite();
      instance.setGameName(value);
      return this;
    }
    /**
     * <code>string gameName = 7;</code>
     */
    public Builder clearGameName() {
      copyOnWrite();
      instance.clearGameName();
      return this;
    }
    /**
     * <code>string gameName = 7;</code>
     */
    public Builder setGameNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGameNameBytes(value);
      return this;
    }

    /**
     * <code>.TeamType teamType = 8;</code>
     */
    @Override
    public int getTeamTypeValue() {
      return instance.getTeamTypeValue();
    }
    /**
     * <code>.TeamType teamType = 8;</code>
     */
    public Builder setTeamTypeValue(int value) {
      // Lets a caller store an enum number that TeamType lacks. It is kept and serialized as
      // given.
      copyOnWrite();
      instance.setTeamTypeValue(value);
      return this;
    }
    /**
     * <code>.TeamType teamType = 8;</code>
     */
    @Override
    public TeamType getTeamType() {
      return instance.getTeamType();
    }
    /**
     * <code>.TeamType teamType = 8;</code>
     */
    public Builder setTeamType(TeamType value) {
      copyOnWrite();
      instance.setTeamType(value);
      return this;
    }
    /**
     * <code>.TeamType teamType = 8;</code>
     */
    public Builder clearTeamType() {
      copyOnWrite();
      instance.clearTeamType();
      return this;
    }

    /**
     * <pre>
     * 最大成员数量
     * </pre>
     *
     * <code>int32 maxMembers = 9;</code>
     */
    @Override
    public int getMaxMembers() {
      return instance.getMaxMembers();
    }
    /**
     * <pre>
     * 最大成员数量
     * </pre>
     *
     * <code>int32 maxMembers = 9;</code>
     */
    public Builder setMaxMembers(int value) {
      copyOnWrite();
      instance.setMaxMembers(value);
      return this;
    }
    /**
     * <pre>
     * 最大成员数量
     * </pre>
     *
     * <code>int32 maxMembers = 9;</code>
     */
    public Builder clearMaxMembers() {
      copyOnWrite();
      instance.clearMaxMembers();
      return this;
    }

    /**
     * <pre>
     * 队伍数量
     * </pre>
     *
     * <code>int32 teamCount = 10;</code>
     */
    @Override
    public int getTeamCount() {
      return instance.getTeamCount();
    }
    /**
     * <pre>
     * 队伍数量
     * </pre>
     *
     * <code>int32 teamCount = 10;</code>
     */
    public Builder setTeamCount(int value) {
      copyOnWrite();
      instance.setTeamCount(value);
      return this;
    }
    /**
     * <pre>
     * 队伍数量
     * </pre>
     *
     * <code>int32 teamCount = 10;</code>
     */
    public Builder clearTeamCount() {
      copyOnWrite();
      instance.clearTeamCount();
      return this;
    }

    /**
     * <pre>
     * 战队总人数
     * </pre>
     *
     * <code>int32 teamMemberCount = 11;</code>
     */
    @Override
    public int getTeamMemberCount() {
      return instance.getTeamMemberCount();
    }
    /**
     * <pre>
     * 战队总人数
     * </pre>
     *
     * <code>int32 teamMemberCount = 11;</code>
     */
    public Builder setTeamMemberCount(int value) {
      copyOnWrite();
      instance.setTeamMemberCount(value);
      return this;
    }
    /**
     * <pre>
     * 战队总人数
     * </pre>
     *
     * <code>int32 teamMemberCount = 11;</code>
     */
    public Builder clearTeamMemberCount() {
      copyOnWrite();
      instance.clearTeamMemberCount();
      return this;
    }

    /**
     * <pre>
     * 群聊天ID
     * </pre>
     *
     * <code>string chatGroupId = 12;</code>
     */
    @Override
    public String getChatGroupId() {
      return instance.getChatGroupId();
    }
    /**
     * <pre>
     * 群聊天ID
     * </pre>
     *
     * <code>string chatGroupId = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getChatGroupIdBytes() {
      return instance.getChatGroupIdBytes();
    }
    /**
     * <pre>
     * 群聊天ID
     * </pre>
     *
     * <code>string chatGroupId = 12;</code>
     */
    public Builder setChatGroupId(
        String value) {
      copyOnWrite();
      instance.setChatGroupId(value);
      return this;
    }
    /**
     * <pre>
     * 群聊天ID
     * </pre>
     *
     * <code>string chatGroupId = 12;</code>
     */
    public Builder clearChatGroupId() {
      copyOnWrite();
      instance.clearChatGroupId();
      return this;
    }
    /**
     * <pre>
     * 群聊天ID
     * </pre>
     *
     * <code>string chatGroupId = 12;</code>
     */
    public Builder setChatGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChatGroupIdBytes(value);
      return this;
    }

    /**
     * <code>bool isNewEngine = 13;</code>
     */
    @Override
    public boolean getIsNewEngine() {
      return instance.getIsNewEngine();
    }
    /**
     * <code>bool isNewEngine = 13;</code>
     */
    public Builder setIsNewEngine(boolean value) {
      copyOnWrite();
      instance.setIsNewEngine(value);
      return this;
    }
    /**
     * <code>bool isNewEngine = 13;</code>
     */
    public Builder clearIsNewEngine() {
      copyOnWrite();
      instance.clearIsNewEngine();
      return this;
    }

    /**
     * <code>.VersionType version = 14;</code>
     */
    @Override
    public int getVersionValue() {
      return instance.getVersionValue();
    }
    /**
     * <code>.VersionType version = 14;</code>
     */
    public Builder setVersionValue(int value) {
      copyOnWrite();
      // Like setTeamTypeValue, this stores any int. getVersion will then report UNRECOGNIZED for
      // numbers VersionType does not define.
      instance.setVersionValue(value);
      return this;
    }
    /**
     * <code>.VersionType version = 14;</code>
     */
    @Override
    public VersionType getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>.VersionType version = 14;</code>
     */
    public Builder setVersion(VersionType value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>.VersionType version = 14;</code>
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <pre>
     * 玩法描述
     * </pre>
     *
     * <code>string gameMode = 15;</code>
     */
    @Override
    public String getGameMode() {
      return instance.getGameMode();
    }
    /**
     * <pre>
     * 玩法描述
     * </pre>
     *
     * <code>string gameMode = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getGameModeBytes() {
      return instance.getGameModeBytes();
    }
    /**
     * <pre>
     * 玩法描述
     * </pre>
     *
     * <code>string gameMode = 15;</code>
     */
    public Builder setGameMode(
        String value) {
      copyOnWrite();
      instance.setGameMode(value);
      return this;
    }
    /**
     * <pre>
     * 玩法描述
     * </pre>
     *
     * <code>string gameMode = 15;</code>
     */
    public Builder clearGameMode() {
      copyOnWrite();
      instance.clearGameMode();
      return this;
    }
    /**
     * <pre>
     * 玩法描述
     * </pre>
     *
     * <code>string gameMode = 15;</code>
     */
    public Builder setGameModeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGameModeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 最小成员数量
     * </pre>
     *
     * <code>int32 minMembers = 16;</code>
     */
    @Override
    public int getMinMembers() {
      return instance.getMinMembers();
    }
    /**
     * <pre>
     * 最小成员数量
     * </pre>
     *
     * <code>int32 minMembers = 16;</code>
     */
    public Builder setMinMembers(int value) {
      copyOnWrite();
      instance.setMinMembers(value);
      return this;
    }
    /**
     * <pre>
     * 最小成员数量
     * </pre>
     *
     * <code>int32 minMembers = 16;</code>
     */
    public Builder clearMinMembers() {
      copyOnWrite();
      instance.clearMinMembers();
      return this;
    }

    /**
     * <pre>
     * 队伍所在地区
     * </pre>
     *
     * <code>string region = 17;</code>
     */
    @Override
    public String getRegion() {
      return instance.getRegion();
    }
    /**
     * <pre>
     * 队伍所在地区
     * </pre>
     *
     * <code>string region = 17;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return instance.getRegionBytes();
    }
    /**
     * <pre>
     * 队伍所在地区
     * </pre>
     *
     * <code>string region = 17;</code>
     */
    public Builder setRegion(
        String value) {
      copyOnWrite();
      instance.setRegion(value);
      return this;
    }
    /**
     * <pre>
     * 队伍所在地区
     * </pre>
     *
     * <code>string region = 17;</code>
     */
    public Builder clearRegion() {
      copyOnWrite();
      instance.clearRegion();
      return this;
    }
    /**
     * <pre>
     * 队伍所在地区
     * </pre>
     *
     * <code>string region = 17;</code>
     */
    public Builder setRegionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegionBytes(value);
      return this;
    }

    /**
     * <code>string modeName = 18;</code>
     */
    @Override
    public String getModeName() {
      return instance.getModeName();
    }
    /**
     * <code>string modeName = 18;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getModeNameBytes() {
      return instance.getModeNameBytes();
    }
    /**
     * <code>string modeName = 18;</code>
     */
    public Builder setModeName(
        String value) {
      copyOnWrite();
      instance.setModeName(value);
      return this;
    }
    /**
     * <code>string modeName = 18;</code>
     */
    public Builder clearModeName() {
      copyOnWrite();
      instance.clearModeName();
      return this;
    }
    /**
     * <code>string modeName = 18;</code>
     */
    public Builder setModeNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModeNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 房间密码
     * </pre>
     *
     * <code>string password = 19;</code>
     */
    @Override
    public String getPassword() {
      return instance.getPassword();
    }
    /**
     * <pre>
     * 房间密码
     * </pre>
     *
     * <code>string password = 19;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return instance.getPasswordBytes();
    }
    /**
     * <pre>
     * 房间密码
     * </pre>
     *
     * <code>string password = 19;</code>
     */
    public Builder setPassword(
        String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    /**
     * <pre>
     * 房间密码
     * </pre>
     *
     * <code>string password = 19;</code>
     */
    public Builder clearPassword() {
      copyOnWrite();
      instance.clearPassword();
      return this;
    }
    /**
     * <pre>
     * 房间密码
     * </pre>
     *
     * <code>string password = 19;</code>
     */
    public Builder setPasswordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPasswordBytes(value);
      return this;
    }

    /**
     * <code>int32 isUgcGame = 20;</code>
     */
    @Override
    public int getIsUgcGame() {
      return instance.getIsUgcGame();
    }
    /**
     * <code>int32 isUgcGame = 20;</code>
     */
    public Builder setIsUgcGame(int value) {
      copyOnWrite();
      instance.setIsUgcGame(value);
      return this;
    }
    /**
     * <code>int32 isUgcGame = 20;</code>
     */
    public Builder clearIsUgcGame() {
      copyOnWrite();
      instance.clearIsUgcGame();
      return this;
    }

    /**
     * <code>string picUrl = 21;</code>
     */
    @Override
    public String getPicUrl() {
      return instance.getPicUrl();
    }
    /**
     * <code>string picUrl = 21;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPicUrlBytes() {
      return instance.getPicUrlBytes();
    }
    /**
     * <code>string picUrl = 21;</code>
     */
    public Builder setPicUrl(
        String value) {
      copyOnWrite();
      instance.setPicUrl(value);
      return this;
    }
    /**
     * <code>string picUrl = 21;</code>
     */
    public Builder clearPicUrl() {
      copyOnWrite();
      instance.clearPicUrl();
      return this;
    }
    /**
     * <code>string picUrl = 21;</code>
     */
    public Builder setPicUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPicUrlBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:TeamCreate)
  }
  /**
   * Single entry point the lite runtime calls for every generic operation: creating instances and
   * builders, merging, parsing and supplying the parser. Any operation it does not list ends in
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with all fields unset. Parsing and copyOnWrite fill this object rather
        // than the shared default.
        return new TeamCreate();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. No field here is required, so the
        // answer is always yes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because the message holds no repeated or map fields. The nested
        // captain is a separate message.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides each field's result from a pair of presence flags and values, one
        // pair for this message and one for other. Under the merge visitor, other's value wins
        // only when its flag is set. For example, regionId 3 merged with other's 0 stays 3, and
        // merged with other's 7 it becomes 7.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        TeamCreate other = (TeamCreate) arg1;
        gametype_ = visitor.visitString(
            !gametype_.isEmpty(), gametype_,
            !other.gametype_.isEmpty(), other.gametype_);
        // The message field is handed to visitMessage whole, so under merging two non-null
        // captains are combined rather than one replacing the other.
        captain_ = visitor.visitMessage(captain_, other.captain_);
        regionId_ = visitor.visitInt(regionId_ != 0, regionId_,
            other.regionId_ != 0, other.regionId_);
        engineVersion_ = visitor.visitInt(engineVersion_ != 0, engineVersion_,
            other.engineVersion_ != 0, other.engineVersion_);
        dispUrl_ = visitor.visitString(
            !dispUrl_.isEmpty(), dispUrl_,
            !other.dispUrl_.isEmpty(), other.dispUrl_);
        title_ = visitor.visitString(
            !title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        gameName_ = visitor.visitString(
            !gameName_.isEmpty(), gameName_,
            !other.gameName_.isEmpty(), other.gameName_);
        // Here the enum's presence is tested against 0 directly, so an other teamType of 0 never
        // overwrites a non-zero value during a merge.
        teamType_ = visitor.visitInt(teamType_ != 0, teamType_,
            other.teamType_ != 0, other.teamType_);
        maxMembers_ = visitor.visitInt(maxMembers_ != 0, maxMembers_,
            other.maxMembers_ != 0, other.maxMembers_);
        teamCount_ = visitor.visitInt(teamCount_ != 0, teamCount_,
            other.teamCount_ != 0, other.teamCount_);
        teamMemberCount_ = visitor.visitInt(teamMemberCount_ != 0, teamMemberCount_,
            other.teamMemberCount_ != 0, other.teamMemberCount_);
        chatGroupId_ = visitor.visitString(
            !chatGroupId_.isEmpty(), chatGroupId_,
            !other.chatGroupId_.isEmpty(), other.chatGroupId_);
        // The bool doubles as its own presence flag. Under merging a true in other sets this
        // field, and a false in other never clears an existing true, so the result works like a
        // logical OR.
        isNewEngine_ = visitor.visitBoolean(isNewEngine_, isNewEngine_,
            other.isNewEngine_, other.isNewEngine_);
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        gameMode_ = visitor.visitString(
            !gameMode_.isEmpty(), gameMode_,
            !other.gameMode_.isEmpty(), other.gameMode_);
        minMembers_ = visitor.visitInt(minMembers_ != 0, minMembers_,
            other.minMembers_ != 0, other.minMembers_);
        region_ = visitor.visitString(
            !region_.isEmpty(), region_,
            !other.region_.isEmpty(), other.region_);
        modeName_ = visitor.visitString(
            !modeName_.isEmpty(), modeName_,
            !other.modeName_.isEmpty(), other.modeName_);
        password_ = visitor.visitString(
            !password_.isEmpty(), password_,
            !other.password_.isEmpty(), other.password_);
        isUgcGame_ = visitor.visitInt(isUgcGame_ != 0, isUgcGame_,
            other.isUgcGame_ != 0, other.isUgcGame_);
        picUrl_ = visitor.visitString(
            !picUrl_.isEmpty(), picUrl_,
            !other.picUrl_.isEmpty(), other.picUrl_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        // Returns the same instance that the visitor's results were written into.
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads one tag per pass until the end of input (tag 0) or a tag that skipField refuses.
        // Each known tag is (field number << 3) | wire type.
        while (!done) {
          try {
            // readTag returns 0 when the input runs out at a message boundary, and that ends the
            // loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are skipped and not kept, so parsing and re-serializing
                // drops them. skipField returns false on an end-group tag, which also ends the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2, a length-delimited field 1. readStringRequireUtf8 throws
              // InvalidProtocolBufferException on invalid UTF-8, which is then wrapped below.
              case 10: {
                String s = input.readStringRequireUtf8();

                gametype_ = s;
                break;
              }
              case 18: {
                // If captain already holds a value, for example from an earlier occurrence of tag
                // 18 in the same input, the newly read TeamMember is merged into it rather than
                // replacing it. A single occurrence simply becomes captain_.
                TeamMember.Builder subBuilder = null;
                if (captain_ != null) {
                  subBuilder = captain_.toBuilder();
                }
                captain_ = input.readMessage(TeamMember.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(captain_);
                  captain_ = subBuilder.buildPartial();
                }

                break;
              }
              case 24: {

                // For scalar fields the last occurrence wins. Two regionId entries of 4 and then 9
                // leave 9.
                regionId_ = input.readInt32();
                break;
              }
              case 32: {

                engineVersion_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                dispUrl_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                title_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                gameName_ = s;
                break;
              }
              case 64: {
                // The raw number is stored without checking it against TeamType, so unknown values
                // are kept and read back as UNRECOGNIZED through getTeamType.
                int rawValue = input.readEnum();

                teamType_ = rawValue;
                break;
              }
              case 72: {

                maxMembers_ = input.readInt32();
                break;
              }
              case 80: {

                teamCount_ = input.readInt32();
                break;
              }
              case 88: {

                teamMemberCount_ = input.readInt32();
                break;
              }
              case 98: {
                String s = input.readStringRequireUtf8();

                chatGroupId_ = s;
                break;
              }
              case 104: {

                isNewEngine_ = input.readBool();
                break;
              }
              case 112: {
                int rawValue = input.readEnum();

                version_ = rawValue;
                break;
              }
              case 122: {
                String s = input.readStringRequireUtf8();

                gameMode_ = s;
                break;
              }
              // 128 = (16 << 3) | 0, a varint field 16. This tag is itself a two-byte varint on
              // the wire.
              case 128: {

                minMembers_ = input.readInt32();
                break;
              }
              case 138: {
                String s = input.readStringRequireUtf8();

                region_ = s;
                break;
              }
              case 146: {
                String s = input.readStringRequireUtf8();

                modeName_ = s;
                break;
              }
              case 154: {
                String s = input.readStringRequireUtf8();

                password_ = s;
                break;
              }
              case 160: {

                isUgcGame_ = input.readInt32();
                break;
              }
              // 170 = (21 << 3) | 2, the length-delimited tag of the last field, picUrl.
              case 170: {
                String s = input.readStringRequireUtf8();

                picUrl_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The parse exception is wrapped in an unchecked RuntimeException so it can leave
            // dynamicMethod. setUnfinishedMessage attaches this partly filled instance, which
            // holds every field read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain I/O failure is first turned into an InvalidProtocolBufferException carrying
            // the same message and the partial instance, so both kinds of failure reach the caller
            // in one shape.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // A finished MERGE_FROM_STREAM has no return and falls through to this case, so it returns
      // DEFAULT_INSTANCE. The parsed data stays in this instance's own fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without the lock, and again
        // inside it. This ensures only one parser is created even if several threads ask at the
        // same time.
        if (PARSER == null) {
          synchronized (TeamCreate.class) {
            if (PARSER == null) {
                PARSER =new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any operation the switch does not list.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:TeamCreate)
  private static final TeamCreate DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and shared by every getDefaultInstance call, the Builder's
    // starting point, clear methods and parse entry points.
    DEFAULT_INSTANCE = new TeamCreate();
    // Frozen right after construction. Builders must copy it through copyOnWrite before changing
    // any field.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamCreate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published by one thread inside the synchronized block is seen fully
   * built by other threads that read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<TeamCreate> PARSER;

  public static com.google.protobuf.Parser<TeamCreate> parser() {
    // Goes through getParserForType, which reaches dynamicMethod's GET_PARSER and so creates the
    // shared parser lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
