/*
 * Defines an immutable wire-format message for a team heading into a game: a team id, a captain
 * id, a list of TeamMember entries, and five further scalar fields. The outer class holds the data
 * and its private mutators. The nested Builder is the only way to change a copy, and it calls
 * copyOnWrite before delegating to those mutators. writeTo and getSerializedSize encode only
 * fields that differ from their defaults, in field-number order. dynamicMethod gives the protobuf
 * runtime its hooks for new instances, freezing, merging and stream parsing, and DEFAULT_INSTANCE
 * is frozen once and shared as the prototype for builders and parsing.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements TeamGoingOrBuilder so read code can take either a built message or a Builder; every
 * public accessor here is read-only, and changes go through Builder.
 */
public final class TeamGoing extends com.google.protobuf.GeneratedMessageLite<
    TeamGoing, TeamGoing.Builder> implements
    TeamGoingOrBuilder {
  /**
   * Every string starts as "" and the list as the shared empty list, so no field is ever null;
   * writeTo, getSerializedSize and VISIT call isEmpty and size on them with no null checks.
   */
  private TeamGoing() {
    teamId_ = "";
    teammembers_ = emptyProtobufList();
    psid_ = "";
    lang_ = "";
    gameMode_ = "";
    modeName_ = "";
  }
  /**
   * Only read in VISIT, where a merge ORs in the other message's bits; none of the shown setters
   * touch it.
   */
  private int bitField0_;
  public static final int TEAMID_FIELD_NUMBER = 1;
  /**
   * Holds the decoded Java string; the empty string stands for "not set", because writeTo skips it
   * and parsing never produces a distinct absent state.
   */
  private java.lang.String teamId_;
  /**
   * <code>string teamId = 1;</code>
   */
  public java.lang.String getTeamId() {
    return teamId_;
  }
  /**
   * <code>string teamId = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTeamIdBytes() {
    // Builds a fresh UTF-8 ByteString on every call rather than caching one, so calling it in a
    // loop re-encodes the string each time.
    return com.google.protobuf.ByteString.copyFromUtf8(teamId_);
  }
  /**
   * <code>string teamId = 1;</code>
   */
  private void setTeamId(
      java.lang.String value) {
    // Rejects null because the serializer calls isEmpty on this field; clearing goes through
    // clearTeamId instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  /**
   * <code>string teamId = 1;</code>
   */
  private void setTeamIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes before decoding, so invalid UTF-8 throws here rather than being stored and
  // later written as malformed text.
  checkByteStringIsUtf8(value);
    teamId_ = value.toStringUtf8();
  }
  /**
   * <code>string teamId = 1;</code>
   */
  private void clearTeamId() {
    
    // Resets to the default instance's value, which the private constructor set to "", so a
    // cleared field is again skipped by writeTo.
    teamId_ = getDefaultInstance().getTeamId();
  }

  public static final int CAPTAINID_FIELD_NUMBER = 2;
  /**
   * Declared uint64 but held in a signed long; values above Long.MAX_VALUE read back as negative
   * here, while writeUInt64 still encodes the same 64 bits.
   */
  private long captainId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>uint64 captainId = 2;</code>
   */
  public long getCaptainId() {
    return captainId_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>uint64 captainId = 2;</code>
   */
  private void setCaptainId(long value) {
    
    captainId_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>uint64 captainId = 2;</code>
   */
  private void clearCaptainId() {
    
    captainId_ = 0L;
  }

  public static final int TEAMMEMBERS_FIELD_NUMBER = 3;
  /**
   * May be the shared immutable empty list or a list frozen by MAKE_IMMUTABLE, so every mutator
   * must go through ensureTeammembersIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamMember> teammembers_;
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  public java.util.List<TeamMember> getTeammembersList() {
    // Returns the backing list itself rather than a copy; on a built message it has been made
    // immutable, so writes through it fail.
    return teammembers_;
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  public java.util.List<? extends TeamMemberOrBuilder> 
      getTeammembersOrBuilderList() {
    return teammembers_;
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  public int getTeammembersCount() {
    return teammembers_.size();
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  public TeamMember getTeammembers(int index) {
    // Follows the List contract, so an index outside 0 to count minus one throws
    // IndexOutOfBoundsException.
    return teammembers_.get(index);
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  public TeamMemberOrBuilder getTeammembersOrBuilder(
      int index) {
    return teammembers_.get(index);
  }
  /**
   * Copies the list only when it is not modifiable, so the first change after construction, clear
   * or freezing pays for one copy and later changes reuse it.
   */
  private void ensureTeammembersIsMutable() {
    if (!teammembers_.isModifiable()) {
      teammembers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(teammembers_);
     }
  }

  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void setTeammembers(
      int index, TeamMember value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The copy must come before set, since the current list may be the shared default list or one
    // owned by a built message.
    ensureTeammembersIsMutable();
    teammembers_.set(index, value);
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void setTeammembers(
      int index, TeamMember.Builder builderForValue) {
    ensureTeammembersIsMutable();
    // Calls build on the given builder at insertion time, so later changes to that builder do not
    // reach this list.
    teammembers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void addTeammembers(TeamMember value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTeammembersIsMutable();
    // Appends at the end, so members serialize in insertion order and keep that order when parsed
    // back.
    teammembers_.add(value);
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void addTeammembers(
      int index, TeamMember value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTeammembersIsMutable();
    // Inserts at the index and shifts later members right; index may equal the current count,
    // which behaves like an append.
    teammembers_.add(index, value);
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void addTeammembers(
      TeamMember.Builder builderForValue) {
    ensureTeammembersIsMutable();
    teammembers_.add(builderForValue.build());
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void addTeammembers(
      int index, TeamMember.Builder builderForValue) {
    ensureTeammembersIsMutable();
    teammembers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void addAllTeammembers(
      java.lang.Iterable<? extends TeamMember> values) {
    ensureTeammembersIsMutable();
    // Delegates to the library's addAll, which appends the values in iteration order to the
    // mutable list.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, teammembers_);
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void clearTeammembers() {
    // Swaps in the shared empty list instead of clearing in place; the next add copies it through
    // ensureTeammembersIsMutable.
    teammembers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *队员信息
   * </pre>
   *
   * <code>repeated TeamMember teammembers = 3;</code>
   */
  private void removeTeammembers(int index) {
    ensureTeammembersIsMutable();
    // Removes by position and shifts later members left, so indexes held by callers shift by one
    // after the removed slot.
    teammembers_.remove(index);
  }

  public static final int PSID_FIELD_NUMBER = 4;
  /**
   * Same conventions as teamId_: never null, and empty means absent on the wire.
   */
  private java.lang.String psid_;
  /**
   * <code>string psid = 4;</code>
   */
  public java.lang.String getPsid() {
    return psid_;
  }
  /**
   * <code>string psid = 4;</code>
   */
  public com.google.protobuf.ByteString
      getPsidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(psid_);
  }
  /**
   * <code>string psid = 4;</code>
   */
  private void setPsid(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    psid_ = value;
  }
  /**
   * <code>string psid = 4;</code>
   */
  private void setPsidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    // Stores the decoded text only after the UTF-8 check above has passed, so a failing check
    // leaves the old value in place.
    psid_ = value.toStringUtf8();
  }
  /**
   * <code>string psid = 4;</code>
   */
  private void clearPsid() {
    
    psid_ = getDefaultInstance().getPsid();
  }

  public static final int LANG_FIELD_NUMBER = 5;
  private java.lang.String lang_;
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 5;</code>
   */
  public java.lang.String getLang() {
    return lang_;
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 5;</code>
   */
  public com.google.protobuf.ByteString
      getLangBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lang_);
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 5;</code>
   */
  private void setLang(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    lang_ = value;
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 5;</code>
   */
  private void setLangBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    lang_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string lang = 5;</code>
   */
  private void clearLang() {
    
    lang_ = getDefaultInstance().getLang();
  }

  public static final int GAMEMODE_FIELD_NUMBER = 6;
  private java.lang.String gameMode_;
  /**
   * <pre>
   *游戏模式
   * </pre>
   *
   * <code>string gameMode = 6;</code>
   */
  public java.lang.String getGameMode() {
    return gameMode_;
  }
  /**
   * <pre>
   *游戏模式
   * </pre>
   *
   * <code>string gameMode = 6;</code>
   */
  public com.google.protobuf.ByteString
      getGameModeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gameMode_);
  }
  /**
   * <pre>
   *游戏模式
   * </pre>
   *
   * <code>string gameMode = 6;</code>
   */
  private void setGameMode(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    gameMode_ = value;
  }
  /**
   * <pre>
   *游戏模式
   * </pre>
   *
   * <code>string gameMode = 6;</code>
   */
  private void setGameModeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    gameMode_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *游戏模式
   * </pre>
   *
   * <code>string gameMode = 6;</code>
   */
  private void clearGameMode() {
    
    gameMode_ = getDefaultInstance().getGameMode();
  }

  public static final int MODENAME_FIELD_NUMBER = 7;
  private java.lang.String modeName_;
  /**
   * <code>string modeName = 7;</code>
   */
  public java.lang.String getModeName() {
    return modeName_;
  }
  /**
   * <code>string modeName = 7;</code>
   */
  public com.google.protobuf.ByteString
      getModeNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(modeName_);
  }
  /**
   * <code>string modeName = 7;</code>
   */
  private void setModeName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    modeName_ = value;
  }
  /**
   * <code>string modeName = 7;</code>
   */
  private void setModeNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    modeName_ = value.toStringUtf8();
  }
  /**
   * <code>string modeName = 7;</code>
   */
  private void clearModeName() {
    
    modeName_ = getDefaultInstance().getModeName();
  }

  public static final int MINMEMBERS_FIELD_NUMBER = 8;
  /**
   * Plain int32 with 0 as the unset value; a negative value is still legal and is written as a
   * ten-byte varint.
   */
  private int minMembers_;
  /**
   * <pre>
   *队伍最小队员数量
   * </pre>
   *
   * <code>int32 minMembers = 8;</code>
   */
  public int getMinMembers() {
    return minMembers_;
  }
  /**
   * <pre>
   *队伍最小队员数量
   * </pre>
   *
   * <code>int32 minMembers = 8;</code>
   */
  private void setMinMembers(int value) {
    
    minMembers_ = value;
  }
  /**
   * <pre>
   *队伍最小队员数量
   * </pre>
   *
   * <code>int32 minMembers = 8;</code>
   */
  private void clearMinMembers() {
    
    minMembers_ = 0;
  }

  /**
   * Writes each field at most once and in ascending field number, so the output matches what
   * getSerializedSize counted for the same state.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Default values are omitted, so a receiver parsing this output sees "" or 0 either way and
    // cannot tell "set to default" from "never set".
    if (!teamId_.isEmpty()) {
      output.writeString(1, getTeamId());
    }
    // Compares with 0L, so a captainId that is negative in Java is still written, as a full
    // unsigned 64-bit varint.
    if (captainId_ != 0L) {
      output.writeUInt64(2, captainId_);
    }
    // Each member is written as its own length-delimited record under field 3; an empty list
    // writes nothing.
    for (int i = 0; i < teammembers_.size(); i++) {
      output.writeMessage(3, teammembers_.get(i));
    }
    if (!psid_.isEmpty()) {
      output.writeString(4, getPsid());
    }
    if (!lang_.isEmpty()) {
      output.writeString(5, getLang());
    }
    if (!gameMode_.isEmpty()) {
      output.writeString(6, getGameMode());
    }
    if (!modeName_.isEmpty()) {
      output.writeString(7, getModeName());
    }
    // A minMembers of 0 is dropped; for example 3 is written as two bytes, tag 64 and value 3.
    if (minMembers_ != 0) {
      output.writeInt32(8, minMembers_);
    }
  }

  /**
   * Sums the encoded size of each present field and caches the total, so repeated calls during
   * writing cost one computation.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A memoized value of -1 marks "not yet computed", and any other value is returned without
    // recounting.
    if (size != -1) return size;

    size = 0;
    // For example teamId "abc" adds 5 bytes: one tag byte, one length byte and three data bytes.
    if (!teamId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getTeamId());
    }
    // A value of 1 adds 2 bytes (tag plus one varint byte), while a value with the top bit set
    // adds 11.
    if (captainId_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(2, captainId_);
    }
    // Each member adds its tag, its length prefix and that member's own serialized size.
    for (int i = 0; i < teammembers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, teammembers_.get(i));
    }
    if (!psid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getPsid());
    }
    if (!lang_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getLang());
    }
    if (!gameMode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getGameMode());
    }
    if (!modeName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getModeName());
    }
    if (minMembers_ != 0) {
      // Example: minMembers 8 adds 2 bytes and minMembers -1 adds 11, because negative int32
      // values are sign-extended to 64 bits.
      size += CodedOutputStream
        .computeInt32Size(8, minMembers_);
    }
    // Stores the total so writeTo's framing and later size queries reuse it.
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamGoing parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses through DEFAULT_INSTANCE as the prototype, which leads into dynamicMethod's
    // MERGE_FROM_STREAM on a fresh instance.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamGoing parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamGoing parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamGoing parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamGoing parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamGoing parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamGoing parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Expects a varint length prefix before the message bytes, the format written by
    // writeDelimitedTo, so several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamGoing parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamGoing parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamGoing parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field of a new builder begins at "", 0 or an
    // empty list.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamGoing prototype) {
    // Merges the prototype into a default-based builder, copying its non-default scalars and
    // appending its members.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds one instance and edits it in place through the outer class's private mutators; each
   * mutating method returns this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamGoing, Builder> implements
      TeamGoingOrBuilder {
    private Builder() {
      // Seeds the builder from the frozen default instance, which copyOnWrite replaces with a
      // private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *队伍ID
     * </pre>
     *
     * <code>string teamId = 1;</code>
     */
    public java.lang.String getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     *队伍ID
     * </pre>
     *
     * <code>string teamId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    /**
     * <pre>
     *队伍ID
     * </pre>
     *
     * <code>string teamId = 1;</code>
     */
    public Builder setTeamId(
        java.lang.String value) {
      // copyOnWrite runs before each change so that a message already returned by build keeps its
      // values.
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     *队伍ID
     * </pre>
     *
     * <code>string teamId = 1;</code>
     */
    public Builder setTeamIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>uint64 captainId = 2;</code>
     */
    public long getCaptainId() {
      return instance.getCaptainId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>uint64 captainId = 2;</code>
     */
    public Builder setCaptainId(long value) {
      copyOnWrite();
      instance.setCaptainId(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>uint64 captainId = 2;</code>
     */
    public Builder clearCaptainId() {
      copyOnWrite();
      instance.clearCaptainId();
      return this;
    }

    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public java.util.List<TeamMember> getTeammembersList() {
      // Wraps the list read-only so callers cannot change the builder's members without passing
      // through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTeammembersList());
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public int getTeammembersCount() {
      return instance.getTeammembersCount();
    }/**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public TeamMember getTeammembers(int index) {
      return instance.getTeammembers(index);
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder setTeammembers(
        int index, TeamMember value) {
      copyOnWrite();
      instance.setTeammembers(index, value);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder setTeammembers(
        int index, TeamMember.Builder builderForValue) {
      copyOnWrite();
      // The member builder is built here, so the stored member is a snapshot of that builder's
      // state at this call.
      instance.setTeammembers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder addTeammembers(TeamMember value) {
      copyOnWrite();
      instance.addTeammembers(value);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder addTeammembers(
        int index, TeamMember value) {
      copyOnWrite();
      instance.addTeammembers(index, value);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder addTeammembers(
        TeamMember.Builder builderForValue) {
      copyOnWrite();
      instance.addTeammembers(builderForValue);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder addTeammembers(
        int index, TeamMember.Builder builderForValue) {
      copyOnWrite();
      instance.addTeammembers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder addAllTeammembers(
        java.lang.Iterable<? extends TeamMember> values) {
      copyOnWrite();
      // The whole iterable is appended after a single copyOnWrite, in iteration order.
      instance.addAllTeammembers(values);
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder clearTeammembers() {
      copyOnWrite();
      instance.clearTeammembers();
      return this;
    }
    /**
     * <pre>
     *队员信息
     * </pre>
     *
     * <code>repeated TeamMember teammembers = 3;</code>
     */
    public Builder removeTeammembers(int index) {
      copyOnWrite();
      instance.removeTeammembers(index);
      return this;
    }

    /**
     * <code>string psid = 4;</code>
     */
    public java.lang.String getPsid() {
      return instance.getPsid();
    }
    /**
     * <code>string psid = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPsidBytes() {
      return instance.getPsidBytes();
    }
    /**
     * <code>string psid = 4;</code>
     */
    public Builder setPsid(
        java.lang.String value) {
      copyOnWrite();
      instance.setPsid(value);
      return this;
    }
    /**
     * <code>string psid = 4;</code>
     */
    public Builder setPsidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPsidBytes(value);
      return this;
    }
    /**
     * <code>string psid = 4;</code>
     */
    public Builder clearPsid() {
      copyOnWrite();
      instance.clearPsid();
      return this;
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 5;</code>
     */
    public java.lang.String getLang() {
      return instance.getLang();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 5;</code>
     */
    public com.google.protobuf.ByteString
        getLangBytes() {
      return instance.getLangBytes();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 5;</code>
     */
    public Builder setLang(
        java.lang.String value) {
      copyOnWrite();
      instance.setLang(value);
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 5;</code>
     */
    public Builder setLangBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLangBytes(value);
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string lang = 5;</code>
     */
    public Builder clearLang() {
      copyOnWrite();
      instance.clearLang();
      return this;
    }

    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>string gameMode = 6;</code>
     */
    public java.lang.String getGameMode() {
      return instance.getGameMode();
    }
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>string gameMode = 6;</code>
     */
    public com.google.protobuf.ByteString
        getGameModeBytes() {
      return instance.getGameModeBytes();
    }
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>string gameMode = 6;</code>
     */
    public Builder setGameMode(
        java.lang.String value) {
      copyOnWrite();
      instance.setGameMode(value);
      return this;
    }
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>string gameMode = 6;</code>
     */
    public Builder setGameModeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGameModeBytes(value);
      return this;
    }
    /**
     * <pre>
     *游戏模式
     * </pre>
     *
     * <code>string gameMode = 6;</code>
     */
    public Builder clearGameMode() {
      copyOnWrite();
      instance.clearGameMode();
      return this;
    }

    /**
     * <code>string modeName = 7;</code>
     */
    public java.lang.String getModeName() {
      return instance.getModeName();
    }
    /**
     * <code>string modeName = 7;</code>
     */
    public com.google.protobuf.ByteString
        getModeNameBytes() {
      return instance.getModeNameBytes();
    }
    /**
     * <code>string modeName = 7;</code>
     */
    public Builder setModeName(
        java.lang.String value) {
      copyOnWrite();
      instance.setModeName(value);
      return this;
    }
    /**
     * <code>string modeName = 7;</code>
     */
    public Builder setModeNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModeNameBytes(value);
      return this;
    }
    /**
     * <code>string modeName = 7;</code>
     */
    public Builder clearModeName() {
      copyOnWrite();
      instance.clearModeName();
      return this;
    }

    /**
     * <pre>
     *队伍最小队员数量
     * </pre>
     *
     * <code>int32 minMembers = 8;</code>
     */
    public int getMinMembers() {
      return instance.getMinMembers();
    }
    /**
     * <pre>
     *队伍最小队员数量
     * </pre>
     *
     * <code>int32 minMembers = 8;</code>
     */
    public Builder setMinMembers(int value) {
      copyOnWrite();
      // Accepts any int, zero and negatives included; zero makes the field unset for writeTo.
      instance.setMinMembers(value);
      return this;
    }
    /**
     * <pre>
     *队伍最小队员数量
     * </pre>
     *
     * <code>int32 minMembers = 8;</code>
     */
    public Builder clearMinMembers() {
      copyOnWrite();
      instance.clearMinMembers();
      return this;
    }
  }
  /**
   * Single entry point the protobuf runtime calls for lifecycle steps; each case returns a result,
   * and a method it does not handle ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a blank instance with the constructor's defaults, which builders and parsing
        // then fill.
        return new TeamGoing();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the only mutable field; the strings and numbers are immutable already, so no
        // other field needs work.
        teammembers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // Each call makes a new Builder seeded from the default instance.
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamGoing other = (TeamGoing) arg1;
        // Passes a "has value" flag for each side; under a merge, the other side's non-empty
        // string replaces this one and an empty string leaves it alone.
        teamId_ = visitor.visitString(!teamId_.isEmpty(),
            teamId_,
            !other.teamId_.isEmpty(),
            other.teamId_);
        captainId_ = visitor.visitLong(captainId_ != 0L,
            captainId_,
            other.captainId_ != 0L,
            other.captainId_);
        // Under a merge the other message's members are appended after this one's rather than
        // replacing them.
        teammembers_= visitor.visitList(teammembers_, other.teammembers_);
        psid_ = visitor.visitString(!psid_.isEmpty(),
            psid_,
            !other.psid_.isEmpty(),
            other.psid_);
        lang_ = visitor.visitString(!lang_.isEmpty(),
            lang_,
            !other.lang_.isEmpty(),
            other.lang_);
        gameMode_ = visitor.visitString(!gameMode_.isEmpty(),
            gameMode_,
            !other.gameMode_.isEmpty(),
            other.gameMode_);
        modeName_ = visitor.visitString(!modeName_.isEmpty(),
            modeName_,
            !other.modeName_.isEmpty(),
            other.modeName_);
        minMembers_ = visitor.visitInt(minMembers_ != 0,
            minMembers_,
            other.minMembers_ != 0,
            other.minMembers_);
        // The bit merge is limited to the merge visitor, so other visitors leave bitField0_ as it
        // was.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs field number and wire type as (field << 3) | type, and 0 marks the
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 is read at end of stream, so parsing stops normally with any fields not seen
              // left at their defaults.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); when a field repeats in the
              // input, the last value read wins.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                teamId_ = s;
                break;
              }
              // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint read as the raw 64 bits
              // into captainId_.
              case 16: {

                captainId_ = input.readUInt64();
                break;
              }
              case 26: {
                // Same lazy copy as ensureTeammembersIsMutable, so parsing onto a frozen list does
                // not modify it.
                if (!teammembers_.isModifiable()) {
                  teammembers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(teammembers_);
                }
                // Tag 26 is field 3, length-delimited; each occurrence is parsed by TeamMember's
                // parser and appended, so repeated records accumulate.
                teammembers_.add(
                    input.readMessage(TeamMember.parser(), extensionRegistry));
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                psid_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                lang_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                gameMode_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                modeName_ = s;
                break;
              }
              // Tag 64 is field 8 as a varint (8 << 3 | 0); readInt32 keeps the low 32 bits of the
              // value read.
              case 64: {

                minMembers_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wraps the parse error with this partly filled message attached, so the caller can see
          // the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted to InvalidProtocolBufferException with the same partial
          // message, so both failure paths produce one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class: the volatile PARSER is read once without the lock,
        // and only the first callers synchronize to create it.
        if (PARSER == null) {         synchronized (TeamGoing.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TeamGoing DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and used as the prototype for newBuilder, parseFrom and
    // clear defaults.
    DEFAULT_INSTANCE = new TeamGoing();
    // Freezing the shared default keeps its empty member list from being changed through any
    // instance that still shares it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamGoing getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser published inside the synchronized block is fully visible to threads that
   * read it outside the lock.
   */
  private static volatile com.google.protobuf.Parser<TeamGoing> PARSER;

  public static com.google.protobuf.Parser<TeamGoing> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and creates the parser
    // lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
