package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code PartyItem}
 */
public final class PartyItem extends
        GeneratedMessageLite<PartyItem, PartyItem.Builder> implements
        PartyItemOrBuilder {
    /**
     * Every string starts empty and the list starts as the shared empty list. writeTo,
     * getSerializedSize and the merge step can therefore call isEmpty and size without null
     * checks.
     */
    private PartyItem() {
        captainName_ = "";
        captainPicUrl_ = "";
        teamId_ = "";
        title_ = "";
        gameType_ = "";
        gameName_ = "";
        chatGroupId_ = "";
        psid_ = "";
        lang_ = "";
        teamMembers_ = emptyProtobufList();
        gameMode_ = "";
        modeName_ = "";
        region_ = "";
        password_ = "";
        picUrl_ = "";
    }

    private int bitField0_;

    public static final int CAPTAINID_FIELD_NUMBER = 1;
    /**
     * Declared uint64 but held in a signed long. Values of 2^63 and above read back negative;
     * print them with Long.toUnsignedString.
     */
    private long captainId_;

    /**
     * <code>uint64 captainId = 1;</code>
     *
     * @return The captainId.
     */
    @Override
    public long getCaptainId() {
        return captainId_;
    }

    /**
     * <code>uint64 captainId = 1;</code>
     *
     * @param value The captainId to set.
     */
    private void setCaptainId(long value) {

        captainId_ = value;
    }

    /**
     * <code>uint64 captainId = 1;</code>
     */
    private void clearCaptainId() {

        captainId_ = 0L;
    }

    public static final int CAPTAINNAME_FIELD_NUMBER = 2;
    private String captainName_;

    /**
     * <code>string captainName = 2;</code>
     *
     * @return The captainName.
     */
    @Override
    public String getCaptainName() {
        return captainName_;
    }

    /**
     * <code>string captainName = 2;</code>
     *
     * @return The bytes for captainName.
     */
    @Override
    public com.google.protobuf.ByteString
    getCaptainNameBytes() {
        // Encodes on every call, so each call builds a new ByteString. Keep the result when the
        // bytes are needed repeatedly.
        return com.google.protobuf.ByteString.copyFromUtf8(captainName_);
    }

    /**
     * <code>string captainName = 2;</code>
     *
     * @param value The captainName to set.
     */
    private void setCaptainName(
            String value) {
        // getClass() throws NullPointerException on null, so a null string is rejected before the
        // field changes.
        value.getClass();

        captainName_ = value;
    }

    /**
     * <code>string captainName = 2;</code>
     */
    private void clearCaptainName() {

        // Resets to the default instance's value, which the constructor sets to empty, so writeTo
        // then skips the field.
        captainName_ = getDefaultInstance().getCaptainName();
    }

    /**
     * <code>string captainName = 2;</code>
     *
     * @param value The bytes for captainName to set.
     */
    private void setCaptainNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving the field
        // unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        captainName_ = value.toStringUtf8();

    }

    public static final int CAPTAINPICURL_FIELD_NUMBER = 3;
    private String captainPicUrl_;

    /**
     * <code>string captainPicUrl = 3;</code>
     *
     * @return The captainPicUrl.
     */
    @Override
    public String getCaptainPicUrl() {
        return captainPicUrl_;
    }

    /**
     * <code>string captainPicUrl = 3;</code>
     *
     * @return The bytes for captainPicUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getCaptainPicUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(captainPicUrl_);
    }

    /**
     * <code>string captainPicUrl = 3;</code>
     *
     * @param value The captainPicUrl to set.
     */
    private void setCaptainPicUrl(
            String value) {
        value.getClass();

        captainPicUrl_ = value;
    }

    /**
     * <code>string captainPicUrl = 3;</code>
     */
    private void clearCaptainPicUrl() {

        captainPicUrl_ = getDefaultInstance().getCaptainPicUrl();
    }

    /**
     * <code>string captainPicUrl = 3;</code>
     *
     * @param value The bytes for captainPicUrl to set.
     */
    private void setCaptainPicUrlBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        captainPicUrl_ = value.toStringUtf8();

    }

    public static final int CAPTAINVIP_FIELD_NUMBER = 4;
    private int captainVip_;

    /**
     * <code>int32 captainVip = 4;</code>
     *
     * @return The captainVip.
     */
    @Override
    public int getCaptainVip() {
        return captainVip_;
    }

    /**
     * <code>int32 captainVip = 4;</code>
     *
     * @param value The captainVip to set.
     */
    private void setCaptainVip(int value) {

        captainVip_ = value;
    }

    /**
     * <code>int32 captainVip = 4;</code>
     */
    private void clearCaptainVip() {

        captainVip_ = 0;
    }

    public static final int CUR_FIELD_NUMBER = 5;
    private int cur_;

    /**
     * <code>int32 cur = 5;</code>
     *
     * @return The cur.
     */
    @Override
    public int getCur() {
        return cur_;
    }

    /**
     * <code>int32 cur = 5;</code>
     *
     * @param value The cur to set.
     */
    private void setCur(int value) {

        cur_ = value;
    }

    /**
     * <code>int32 cur = 5;</code>
     */
    private void clearCur() {

        cur_ = 0;
    }

    public static final int MAX_FIELD_NUMBER = 6;
    private int max_;

    /**
     * <code>int32 max = 6;</code>
     *
     * @return The max.
     */
    @Override
    public int getMax() {
        return max_;
    }

    /**
     * <code>int32 max = 6;</code>
     *
     * @param value The max to set.
     */
    private void setMax(int value) {

        max_ = value;
    }

    /**
     * <code>int32 max = 6;</code>
     */
    private void clearMax() {

        max_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 7;
    private String teamId_;

    /**
     * <code>string teamId = 7;</code>
     *
     * @return The teamId.
     */
    @Override
    public String getTeamId() {
        return teamId_;
    }

    /**
     * <code>string teamId = 7;</code>
     *
     * @return The bytes for teamId.
     */
    @Override
    public com.google.protobuf.ByteString
    getTeamIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(teamId_);
    }

    /**
     * <code>string teamId = 7;</code>
     *
     * @param value The teamId to set.
     */
    private void setTeamId(
            String value) {
        value.getClass();

        teamId_ = value;
    }

    /**
     * <code>string teamId = 7;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }

    /**
     * <code>string teamId = 7;</code>
     *
     * @param value The bytes for teamId to set.
     */
    private void setTeamIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        teamId_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 8;
    private String title_;

    /**
     * <code>string title = 8;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 8;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 8;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <code>string title = 8;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 8;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int GAMETYPE_FIELD_NUMBER = 9;
    private String gameType_;

    /**
     * <code>string gameType = 9;</code>
     *
     * @return The gameType.
     */
    @Override
    public String getGameType() {
        return gameType_;
    }

    /**
     * <code>string gameType = 9;</code>
     *
     * @return The bytes for gameType.
     */
    @Override
    public com.google.protobuf.ByteString
    getGameTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gameType_);
    }

    /**
     * <code>string gameType = 9;</code>
     *
     * @param value The gameType to set.
     */
    private void setGameType(
            String value) {
        value.getClass();

        gameType_ = value;
    }

    /**
     * <code>string gameType = 9;</code>
     */
    private void clearGameType() {

        gameType_ = getDefaultInstance().getGameType();
    }

    /**
     * <code>string gameType = 9;</code>
     *
     * @param value The bytes for gameType to set.
     */
    private void setGameTypeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gameType_ = value.toStringUtf8();

    }

    public static final int GAMENAME_FIELD_NUMBER = 10;
    private String gameName_;

    /**
     * <code>string gameName = 10;</code>
     *
     * @return The gameName.
     */
    @Override
    public String getGameName() {
        return gameName_;
    }

    /**
     * <code>string gameName = 10;</code>
     *
     * @return The bytes for gameName.
     */
    @Override
    public com.google.protobuf.ByteString
    getGameNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gameName_);
    }

    /**
     * <code>string gameName = 10;</code>
     *
     * @param value The gameName to set.
     */
    private void setGameName(
            String value) {
        value.getClass();

        gameName_ = value;
    }

    /**
     * <code>string gameName = 10;</code>
     */
    private void clearGameName() {

        gameName_ = getDefaultInstance().getGameName();
    }

    /**
     * <code>string gameName = 10;</code>
     *
     * @param value The bytes for gameName to set.
     */
    private void setGameNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gameName_ = value.toStringUtf8();

    }

    public static final int TEAMCOUNT_FIELD_NUMBER = 11;
    private int teamCount_;

    /**
     * <code>int32 teamCount = 11;</code>
     *
     * @return The teamCount.
     */
    @Override
    public int getTeamCount() {
        return teamCount_;
    }

    /**
     * <code>int32 teamCount = 11;</code>
     *
     * @param value The teamCount to set.
     */
    private void setTeamCount(int value) {

        teamCount_ = value;
    }

    /**
     * <code>int32 teamCount = 11;</code>
     */
    private void clearTeamCount() {

        teamCount_ = 0;
    }

    public static final int TEAMMEMBERCOUNT_FIELD_NUMBER = 12;
    /**
     * Sent as its own field 12 and never kept in step with teamMembers. getTeamMembersCount
     * returns the actual list size.
     */
    private int teamMemberCount_;

    /**
     * <code>int32 teamMemberCount = 12;</code>
     *
     * @return The teamMemberCount.
     */
    @Override
    public int getTeamMemberCount() {
        return teamMemberCount_;
    }

    /**
     * <code>int32 teamMemberCount = 12;</code>
     *
     * @param value The teamMemberCount to set.
     */
    private void setTeamMemberCount(int value) {

        teamMemberCount_ = value;
    }

    /**
     * <code>int32 teamMemberCount = 12;</code>
     */
    private void clearTeamMemberCount() {

        teamMemberCount_ = 0;
    }

    public static final int CHATGROUPID_FIELD_NUMBER = 13;
    private String chatGroupId_;

    /**
     * <code>string chatGroupId = 13;</code>
     *
     * @return The chatGroupId.
     */
    @Override
    public String getChatGroupId() {
        return chatGroupId_;
    }

    /**
     * <code>string chatGroupId = 13;</code>
     *
     * @return The bytes for chatGroupId.
     */
    @Override
    public com.google.protobuf.ByteString
    getChatGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(chatGroupId_);
    }

    /**
     * <code>string chatGroupId = 13;</code>
     *
     * @param value The chatGroupId to set.
     */
    private void setChatGroupId(
            String value) {
        value.getClass();

        chatGroupId_ = value;
    }

    /**
     * <code>string chatGroupId = 13;</code>
     */
    private void clearChatGroupId() {

        chatGroupId_ = getDefaultInstance().getChatGroupId();
    }

    /**
     * <code>string chatGroupId = 13;</code>
     *
     * @param value The bytes for chatGroupId to set.
     */
    private void setChatGroupIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        chatGroupId_ = value.toStringUtf8();

    }

    public static final int PSID_FIELD_NUMBER = 14;
    private String psid_;

    /**
     * <code>string psid = 14;</code>
     *
     * @return The psid.
     */
    @Override
    public String getPsid() {
        return psid_;
    }

    /**
     * <code>string psid = 14;</code>
     *
     * @return The bytes for psid.
     */
    @Override
    public com.google.protobuf.ByteString
    getPsidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(psid_);
    }

    /**
     * <code>string psid = 14;</code>
     *
     * @param value The psid to set.
     */
    private void setPsid(
            String value) {
        value.getClass();

        psid_ = value;
    }

    /**
     * <code>string psid = 14;</code>
     */
    private void clearPsid() {

        psid_ = getDefaultInstance().getPsid();
    }

    /**
     * <code>string psid = 14;</code>
     *
     * @param value The bytes for psid to set.
     */
    private void setPsidBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        psid_ = value.toStringUtf8();

    }

    public static final int TEAMTYPE_FIELD_NUMBER = 15;
    /**
     * Holds the raw wire number rather than the enum, so numbers unknown to TeamType survive a
     * parse and re-serialization.
     */
    private int teamType_;

    /**
     * <code>TeamType teamType = 15;</code>
     *
     * @return The enum numeric value on the wire for teamType.
     */
    @Override
    public int getTeamTypeValue() {
        return teamType_;
    }

    /**
     * <code>TeamType teamType = 15;</code>
     *
     * @return The teamType.
     */
    @Override
    public TeamType getTeamType() {
        // forNumber gives null for numbers TeamType does not list, and those are reported as
        // UNRECOGNIZED. getTeamTypeValue still returns the raw number.
        TeamType result = TeamType.forNumber(teamType_);
        return result == null ? TeamType.UNRECOGNIZED : result;
    }

    /**
     * <code>TeamType teamType = 15;</code>
     *
     * @param value The enum numeric value on the wire for teamType to set.
     */
    private void setTeamTypeValue(int value) {
        // Accepts any int, including numbers TeamType lacks; those read back through getTeamType
        // as UNRECOGNIZED.
        teamType_ = value;
    }

    /**
     * <code>TeamType teamType = 15;</code>
     *
     * @param value The teamType to set.
     */
    private void setTeamType(TeamType value) {
        value.getClass();
        teamType_ = value.getNumber();

    }

    /**
     * <code>TeamType teamType = 15;</code>
     */
    private void clearTeamType() {

        // Resets to wire number 0.
        teamType_ = 0;
    }

    public static final int ISNEWENGINE_FIELD_NUMBER = 16;
    private boolean isNewEngine_;

    /**
     * <code>bool isNewEngine = 16;</code>
     *
     * @return The isNewEngine.
     */
    @Override
    public boolean getIsNewEngine() {
        return isNewEngine_;
    }

    /**
     * <code>bool isNewEngine = 16;</code>
     *
     * @param value The isNewEngine to set.
     */
    private void setIsNewEngine(boolean value) {

        isNewEngine_ = value;
    }

    /**
     * <code>bool isNewEngine = 16;</code>
     */
    private void clearIsNewEngine() {

        isNewEngine_ = false;
    }

    public static final int LANG_FIELD_NUMBER = 17;
    private String lang_;

    /**
     * <code>string lang = 17;</code>
     *
     * @return The lang.
     */
    @Override
    public String getLang() {
        return lang_;
    }

    /**
     * <code>string lang = 17;</code>
     *
     * @return The bytes for lang.
     */
    @Override
    public com.google.protobuf.ByteString
    getLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }

    /**
     * <code>string lang = 17;</code>
     *
     * @param value The lang to set.
     */
    private void setLang(
            String value) {
        value.getClass();

        lang_ = value;
    }

    /**
     * <code>string lang = 17;</code>
     */
    private void clearLang() {

        lang_ = getDefaultInstance().getLang();
    }

    /**
     * <code>string lang = 17;</code>
     *
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        lang_ = value.toStringUtf8();

    }

    public static final int TEAMMEMBERS_FIELD_NUMBER = 18;
    private com.google.protobuf.Internal.ProtobufList<
            TeamMember> teamMembers_;

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    @Override
    public List<TeamMember> getTeamMembersList() {
        // Returns the internal list itself. On a built or parsed message it is frozen, so changes
        // made through it throw.
        return teamMembers_;
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    public List<? extends TeamMemberOrBuilder>
    getTeamMembersOrBuilderList() {
        return teamMembers_;
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    @Override
    public int getTeamMembersCount() {
        return teamMembers_.size();
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    @Override
    public TeamMember getTeamMembers(int index) {
        // Throws IndexOutOfBoundsException for an index below 0 or at or above
        // getTeamMembersCount().
        return teamMembers_.get(index);
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    public TeamMemberOrBuilder getTeamMembersOrBuilder(
            int index) {
        return teamMembers_.get(index);
    }

    /**
     * The list may be the shared immutable empty list, or the frozen list of a built or parsed
     * message. It is copied before the first change so neither is touched.
     */
    private void ensureTeamMembersIsMutable() {
        if (!teamMembers_.isModifiable()) {
            teamMembers_ =
                    mutableCopy(teamMembers_);

        }
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void setTeamMembers(
            int index, TeamMember value) {
        value.getClass();
        ensureTeamMembersIsMutable();
        // set needs an existing position, 0 to size - 1; a null member is rejected before the list
        // is touched.
        teamMembers_.set(index, value);
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void addTeamMembers(TeamMember value) {
        value.getClass();
        ensureTeamMembersIsMutable();
        teamMembers_.add(value);
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void addTeamMembers(
            int index, TeamMember value) {
        value.getClass();
        ensureTeamMembersIsMutable();
        // The index may equal the current size, which appends; members at and after it shift up by
        // one.
        teamMembers_.add(index, value);
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void setTeamMembers(
            int index, TeamMember.Builder builderForValue) {
        ensureTeamMembersIsMutable();
        // build() takes a snapshot, so later changes to builderForValue do not reach the stored
        // member.
        teamMembers_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void addTeamMembers(TeamMember.Builder builderForValue) {
        ensureTeamMembersIsMutable();
        teamMembers_.add(builderForValue.build());
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void addTeamMembers(
            int index, TeamMember.Builder builderForValue) {
        ensureTeamMembersIsMutable();
        teamMembers_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void addAllTeamMembers(
            Iterable<? extends TeamMember> values) {
        ensureTeamMembersIsMutable();
        // A null iterable or a null element raises NullPointerException.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamMembers_);
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void clearTeamMembers() {
        // Replaces the list rather than emptying it, so a list handed out earlier keeps its
        // members.
        teamMembers_ = emptyProtobufList();
    }

    /**
     * <code>repeated TeamMember teamMembers = 18;</code>
     */
    private void removeTeamMembers(int index) {
        ensureTeamMembersIsMutable();
        // Later members shift down by one; a bad index throws IndexOutOfBoundsException.
        teamMembers_.remove(index);
    }

    public static final int GAMEMODE_FIELD_NUMBER = 19;
    private String gameMode_;

    /**
     * <code>string gameMode = 19;</code>
     *
     * @return The gameMode.
     */
    @Override
    public String getGameMode() {
        return gameMode_;
    }

    /**
     * <code>string gameMode = 19;</code>
     *
     * @return The bytes for gameMode.
     */
    @Override
    public com.google.protobuf.ByteString
    getGameModeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gameMode_);
    }

    /**
     * <code>string gameMode = 19;</code>
     *
     * @param value The gameMode to set.
     */
    private void setGameMode(
            String value) {
        value.getClass();

        gameMode_ = value;
    }

    /**
     * <code>string gameMode = 19;</code>
     */
    private void clearGameMode() {

        gameMode_ = getDefaultInstance().getGameMode();
    }

    /**
     * <code>string gameMode = 19;</code>
     *
     * @param value The bytes for gameMode to set.
     */
    private void setGameModeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gameMode_ = value.toStringUtf8();

    }

    public static final int MODENAME_FIELD_NUMBER = 20;
    private String modeName_;

    /**
     * <code>string modeName = 20;</code>
     *
     * @return The modeName.
     */
    @Override
    public String getModeName() {
        return modeName_;
    }

    /**
     * <code>string modeName = 20;</code>
     *
     * @return The bytes for modeName.
     */
    @Override
    public com.google.protobuf.ByteString
    getModeNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(modeName_);
    }

    /**
     * <code>string modeName = 20;</code>
     *
     * @param value The modeName to set.
     */
    private void setModeName(
            String value) {
        value.getClass();

        modeName_ = value;
    }

    /**
     * <code>string modeName = 20;</code>
     */
    private void clearModeName() {

        modeName_ = getDefaultInstance().getModeName();
    }

    /**
     * <code>string modeName = 20;</code>
     *
     * @param value The bytes for modeName to set.
     */
    private void setModeNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        modeName_ = value.toStringUtf8();

    }

    public static final int REGION_FIELD_NUMBER = 21;
    private String region_;

    /**
     * <code>string region = 21;</code>
     *
     * @return The region.
     */
    @Override
    public String getRegion() {
        return region_;
    }

    /**
     * <code>string region = 21;</code>
     *
     * @return The bytes for region.
     */
    @Override
    public com.google.protobuf.ByteString
    getRegionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }

    /**
     * <code>string region = 21;</code>
     *
     * @param value The region to set.
     */
    private void setRegion(
            String value) {
        value.getClass();

        region_ = value;
    }

    /**
     * <code>string region = 21;</code>
     */
    private void clearRegion() {

        region_ = getDefaultInstance().getRegion();
    }

    /**
     * <code>string region = 21;</code>
     *
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();

    }

    public static final int PASSWORD_FIELD_NUMBER = 22;
    private String password_;

    /**
     * <code>string password = 22;</code>
     *
     * @return The password.
     */
    @Override
    public String getPassword() {
        return password_;
    }

    /**
     * <code>string password = 22;</code>
     *
     * @return The bytes for password.
     */
    @Override
    public com.google.protobuf.ByteString
    getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }

    /**
     * <code>string password = 22;</code>
     *
     * @param value The password to set.
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }

    /**
     * <code>string password = 22;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <code>string password = 22;</code>
     *
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();

    }

    public static final int ISUGCGAME_FIELD_NUMBER = 23;
    /**
     * An int32 rather than a bool. Any nonzero value, negative ones included, is written and
     * survives a round trip.
     */
    private int isUgcGame_;

    /**
     * <code>int32 isUgcGame = 23;</code>
     *
     * @return The isUgcGame.
     */
    @Override
    public int getIsUgcGame() {
        return isUgcGame_;
    }

    /**
     * <code>int32 isUgcGame = 23;</code>
     *
     * @param value The isUgcGame to set.
     */
    private void setIsUgcGame(int value) {

        isUgcGame_ = value;
    }

    /**
     * <code>int32 isUgcGame = 23;</code>
     */
    private void clearIsUgcGame() {

        isUgcGame_ = 0;
    }

    public static final int PICURL_FIELD_NUMBER = 24;
    private String picUrl_;

    /**
     * <code>string picUrl = 24;</code>
     *
     * @return The picUrl.
     */
    @Override
    public String getPicUrl() {
        return picUrl_;
    }

    /**
     * <code>string picUrl = 24;</code>
     *
     * @return The bytes for picUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getPicUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
    }

    /**
     * <code>string picUrl = 24;</code>
     *
     * @param value The picUrl to set.
     */
    private void setPicUrl(
            String value) {
        value.getClass();

        picUrl_ = value;
    }

    /**
     * <code>string picUrl = 24;</code>
     */
    private void clearPicUrl() {

        picUrl_ = getDefaultInstance().getPicUrl();
    }

    /**
     * <code>string picUrl = 24;</code>
     *
     * @param value The bytes for picUrl to set.
     */
    private void setPicUrlBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        picUrl_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default (0, false, empty string, empty list) are not written. A reader
        // therefore cannot tell a field set to its default from one never set.
        if (captainId_ != 0L) {
            output.writeUInt64(1, captainId_);
        }
        if (!captainName_.isEmpty()) {
            // Strings go out as UTF-8 with a length prefix. "ab" costs 4 bytes: tag 1, length 1,
            // data 2. A character such as é counts as two data bytes.
            output.writeString(2, getCaptainName());
        }
        if (!captainPicUrl_.isEmpty()) {
            output.writeString(3, getCaptainPicUrl());
        }
        if (captainVip_ != 0) {
            // Negative int32 values are sign-extended to ten varint bytes. captainVip = -1 costs
            // 11 bytes with its tag, while 1 costs 2.
            output.writeInt32(4, captainVip_);
        }
        if (cur_ != 0) {
            output.writeInt32(5, cur_);
        }
        if (max_ != 0) {
            output.writeInt32(6, max_);
        }
        if (!teamId_.isEmpty()) {
            output.writeString(7, getTeamId());
        }
        if (!title_.isEmpty()) {
            output.writeString(8, getTitle());
        }
        if (!gameType_.isEmpty()) {
            output.writeString(9, getGameType());
        }
        if (!gameName_.isEmpty()) {
            output.writeString(10, getGameName());
        }
        if (teamCount_ != 0) {
            output.writeInt32(11, teamCount_);
        }
        if (teamMemberCount_ != 0) {
            output.writeInt32(12, teamMemberCount_);
        }
        if (!chatGroupId_.isEmpty()) {
            output.writeString(13, getChatGroupId());
        }
        if (!psid_.isEmpty()) {
            output.writeString(14, getPsid());
        }
        if (teamType_ != TeamType.NONE.getNumber()) {
            output.writeEnum(15, teamType_);
        }
        // Only true is written, because false is the default.
        if (isNewEngine_) {
            output.writeBool(16, isNewEngine_);
        }
        if (!lang_.isEmpty()) {
            output.writeString(17, getLang());
        }
        // Each member becomes its own field-18 entry in list order. An empty list writes nothing.
        for (int i = 0; i < teamMembers_.size(); i++) {
            output.writeMessage(18, teamMembers_.get(i));
        }
        if (!gameMode_.isEmpty()) {
            output.writeString(19, getGameMode());
        }
        if (!modeName_.isEmpty()) {
            output.writeString(20, getModeName());
        }
        if (!region_.isEmpty()) {
            output.writeString(21, getRegion());
        }
        if (!password_.isEmpty()) {
            output.writeString(22, getPassword());
        }
        if (isUgcGame_ != 0) {
            output.writeInt32(23, isUgcGame_);
        }
        if (!picUrl_.isEmpty()) {
            output.writeString(24, getPicUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the size is cached.
        // The cache stays valid because fields change only through the Builder, whose copyOnWrite
        // copies an already built message before changing it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Every condition here must match writeTo field for field. Otherwise the cached size
        // disagrees with the bytes written, and length-prefixed output breaks.
        size = 0;
        if (captainId_ != 0L) {
            // A uint64 varint takes one byte per 7 bits. captainId = 300 costs 3 bytes with its
            // tag, and the largest values take 10 bytes plus the tag.
            size += CodedOutputStream.computeUInt64Size(1, captainId_);
        }
        if (!captainName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getCaptainName());
        }
        if (!captainPicUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getCaptainPicUrl());
        }
        if (captainVip_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, captainVip_);
        }
        if (cur_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, cur_);
        }
        if (max_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, max_);
        }
        if (!teamId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getTeamId());
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getTitle());
        }
        if (!gameType_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getGameType());
        }
        if (!gameName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getGameName());
        }
        if (teamCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, teamCount_);
        }
        if (teamMemberCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, teamMemberCount_);
        }
        if (!chatGroupId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getChatGroupId());
        }
        if (!psid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, getPsid());
        }
        if (teamType_ != TeamType.NONE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(15, teamType_);
        }
        if (isNewEngine_) {
            size += CodedOutputStream.computeBoolSize(16, isNewEngine_);
        }
        if (!lang_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, getLang());
        }
        for (int i = 0; i < teamMembers_.size(); i++) {
            // Each member's share covers its tag, its length prefix and the member's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(18, teamMembers_.get(i));
        }
        if (!gameMode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, getGameMode());
        }
        if (!modeName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, getModeName());
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, getRegion());
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, getPassword());
        }
        if (isUgcGame_ != 0) {
            size += CodedOutputStream.computeInt32Size(23, isUgcGame_);
        }
        if (!picUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, getPicUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PartyItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed data, including string fields that
        // are not valid UTF-8.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PartyItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyItem parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PartyItem parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message; I/O failures surface as IOException.
     */
    public static PartyItem parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PartyItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length before the message, so several messages can share one stream.
        // Returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PartyItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the default instance, and copyOnWrite copies it before the first
        // change, so the shared instance stays untouched.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PartyItem prototype) {
        // Merges prototype onto defaults. Its non-default values are copied and its members
        // appended, which reproduces every field of prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PartyItem}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PartyItem, Builder> implements
            PartyItemOrBuilder {
        /**
         * Begins on DEFAULT_INSTANCE; no copy is made until the first setter runs.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 captainId = 1;</code>
         *
         * @return The captainId.
         */
        @Override
        public long getCaptainId() {
            // Getters read the builder's current instance without copying it.
            return instance.getCaptainId();
        }

        /**
         * <code>uint64 captainId = 1;</code>
         *
         * @param value The captainId to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainId(long value) {
            // copyOnWrite copies the message first if it was already built, so messages returned
            // by earlier build() calls keep their values.
            copyOnWrite();
            instance.setCaptainId(value);
            return this;
        }

        /**
         * <code>uint64 captainId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCaptainId() {
            copyOnWrite();
            instance.clearCaptainId();
            return this;
        }


        /**
         * <code>string captainName = 2;</code>
         *
         * @return The captainName.
         */
        @Override
        public String getCaptainName() {
            return instance.getCaptainName();
        }

        /**
         * <code>string captainName = 2;</code>
         *
         * @return The bytes for captainName.
         */
        @Override
        public com.google.protobuf.ByteString
        getCaptainNameBytes() {
            return instance.getCaptainNameBytes();
        }

        /**
         * <code>string captainName = 2;</code>
         *
         * @param value The captainName to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainName(
                String value) {
            copyOnWrite();
            instance.setCaptainName(value);
            return this;
        }

        /**
         * <code>string captainName = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCaptainName() {
            copyOnWrite();
            instance.clearCaptainName();
            return this;
        }

        /**
         * <code>string captainName = 2;</code>
         *
         * @param value The bytes for captainName to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCaptainNameBytes(value);
            return this;
        }


        /**
         * <code>string captainPicUrl = 3;</code>
         *
         * @return The captainPicUrl.
         */
        @Override
        public String getCaptainPicUrl() {
            return instance.getCaptainPicUrl();
        }

        /**
         * <code>string captainPicUrl = 3;</code>
         *
         * @return The bytes for captainPicUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getCaptainPicUrlBytes() {
            return instance.getCaptainPicUrlBytes();
        }

        /**
         * <code>string captainPicUrl = 3;</code>
         *
         * @param value The captainPicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainPicUrl(
                String value) {
            copyOnWrite();
            instance.setCaptainPicUrl(value);
            return this;
        }

        /**
         * <code>string captainPicUrl = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCaptainPicUrl() {
            copyOnWrite();
            instance.clearCaptainPicUrl();
            return this;
        }

        /**
         * <code>string captainPicUrl = 3;</code>
         *
         * @param value The bytes for captainPicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainPicUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCaptainPicUrlBytes(value);
            return this;
        }


        /**
         * <code>int32 captainVip = 4;</code>
         *
         * @return The captainVip.
         */
        @Override
        public int getCaptainVip() {
            return instance.getCaptainVip();
        }

        /**
         * <code>int32 captainVip = 4;</code>
         *
         * @param value The captainVip to set.
         * @return This builder for chaining.
         */
        public Builder setCaptainVip(int value) {
            copyOnWrite();
            instance.setCaptainVip(value);
            return this;
        }

        /**
         * <code>int32 captainVip = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCaptainVip() {
            copyOnWrite();
            instance.clearCaptainVip();
            return this;
        }


        /**
         * <code>int32 cur = 5;</code>
         *
         * @return The cur.
         */
        @Override
        public int getCur() {
            return instance.getCur();
        }

        /**
         * <code>int32 cur = 5;</code>
         *
         * @param value The cur to set.
         * @return This builder for chaining.
         */
        public Builder setCur(int value) {
            copyOnWrite();
            instance.setCur(value);
            return this;
        }

        /**
         * <code>int32 cur = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCur() {
            copyOnWrite();
            instance.clearCur();
            return this;
        }


        /**
         * <code>int32 max = 6;</code>
         *
         * @return The max.
         */
        @Override
        public int getMax() {
            return instance.getMax();
        }

        /**
         * <code>int32 max = 6;</code>
         *
         * @param value The max to set.
         * @return This builder for chaining.
         */
        public Builder setMax(int value) {
            copyOnWrite();
            instance.setMax(value);
            return this;
        }

        /**
         * <code>int32 max = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMax() {
            copyOnWrite();
            instance.clearMax();
            return this;
        }


        /**
         * <code>string teamId = 7;</code>
         *
         * @return The teamId.
         */
        @Override
        public String getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>string teamId = 7;</code>
         *
         * @return The bytes for teamId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        /**
         * <code>string teamId = 7;</code>
         *
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>string teamId = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string teamId = 7;</code>
         *
         * @param value The bytes for teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }


        /**
         * <code>string title = 8;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 8;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 8;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 8;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }


        /**
         * <code>string gameType = 9;</code>
         *
         * @return The gameType.
         */
        @Override
        public String getGameType() {
            return instance.getGameType();
        }

        /**
         * <code>string gameType = 9;</code>
         *
         * @return The bytes for gameType.
         */
        @Override
        public com.google.protobuf.ByteString
        getGameTypeBytes() {
            return instance.getGameTypeBytes();
        }

        /**
         * <code>string gameType = 9;</code>
         *
         * @param value The gameType to set.
         * @return This builder for chaining.
         */
        public Builder setGameType(
                String value) {
            copyOnWrite();
            instance.setGameType(value);
            return this;
        }

        /**
         * <code>string gameType = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameType() {
            copyOnWrite();
            instance.clearGameType();
            return this;
        }

        /**
         * <code>string gameType = 9;</code>
         *
         * @param value The bytes for gameType to set.
         * @return This builder for chaining.
         */
        public Builder setGameTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGameTypeBytes(value);
            return this;
        }


        /**
         * <code>string gameName = 10;</code>
         *
         * @return The gameName.
         */
        @Override
        public String getGameName() {
            return instance.getGameName();
        }

        /**
         * <code>string gameName = 10;</code>
         *
         * @return The bytes for gameName.
         */
        @Override
        public com.google.protobuf.ByteString
        getGameNameBytes() {
            return instance.getGameNameBytes();
        }

        /**
         * <code>string gameName = 10;</code>
         *
         * @param value The gameName to set.
         * @return This builder for chaining.
         */
        public Builder setGameName(
                String value) {
            copyOnWrite();
            instance.setGameName(value);
            return this;
        }

        /**
         * <code>string gameName = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameName() {
            copyOnWrite();
            instance.clearGameName();
            return this;
        }

        /**
         * <code>string gameName = 10;</code>
         *
         * @param value The bytes for gameName to set.
         * @return This builder for chaining.
         */
        public Builder setGameNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGameNameBytes(value);
            return this;
        }


        /**
         * <code>int32 teamCount = 11;</code>
         *
         * @return The teamCount.
         */
        @Override
        public int getTeamCount() {
            return instance.getTeamCount();
        }

        /**
         * <code>int32 teamCount = 11;</code>
         *
         * @param value The teamCount to set.
         * @return This builder for chaining.
         */
        public Builder setTeamCount(int value) {
            copyOnWrite();
            instance.setTeamCount(value);
            return this;
        }

        /**
         * <code>int32 teamCount = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamCount() {
            copyOnWrite();
            instance.clearTeamCount();
            return this;
        }


        /**
         * <code>int32 teamMemberCount = 12;</code>
         *
         * @return The teamMemberCount.
         */
        @Override
        public int getTeamMemberCount() {
            return instance.getTeamMemberCount();
        }

        /**
         * <code>int32 teamMemberCount = 12;</code>
         *
         * @param value The teamMemberCount to set.
         * @return This builder for chaining.
         */
        public Builder setTeamMemberCount(int value) {
            copyOnWrite();
            instance.setTeamMemberCount(value);
            return this;
        }

        /**
         * <code>int32 teamMemberCount = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamMemberCount() {
            copyOnWrite();
            instance.clearTeamMemberCount();
            return this;
        }


        /**
         * <code>string chatGroupId = 13;</code>
         *
         * @return The chatGroupId.
         */
        @Override
        public String getChatGroupId() {
            return instance.getChatGroupId();
        }

        /**
         * <code>string chatGroupId = 13;</code>
         *
         * @return The bytes for chatGroupId.
         */
        @Override
        public com.google.protobuf.ByteString
        getChatGroupIdBytes() {
            return instance.getChatGroupIdBytes();
        }

        /**
         * <code>string chatGroupId = 13;</code>
         *
         * @param value The chatGroupId to set.
         * @return This builder for chaining.
         */
        public Builder setChatGroupId(
                String value) {
            copyOnWrite();
            instance.setChatGroupId(value);
            return this;
        }

        /**
         * <code>string chatGroupId = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChatGroupId() {
            copyOnWrite();
            instance.clearChatGroupId();
            return this;
        }

        /**
         * <code>string chatGroupId = 13;</code>
         *
         * @param value The bytes for chatGroupId to set.
         * @return This builder for chaining.
         */
        public Builder setChatGroupIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChatGroupIdBytes(value);
            return this;
        }


        /**
         * <code>string psid = 14;</code>
         *
         * @return The psid.
         */
        @Override
        public String getPsid() {
            return instance.getPsid();
        }

        /**
         * <code>string psid = 14;</code>
         *
         * @return The bytes for psid.
         */
        @Override
        public com.google.protobuf.ByteString
        getPsidBytes() {
            return instance.getPsidBytes();
        }

        /**
         * <code>string psid = 14;</code>
         *
         * @param value The psid to set.
         * @return This builder for chaining.
         */
        public Builder setPsid(
                String value) {
            copyOnWrite();
            instance.setPsid(value);
            return this;
        }

        /**
         * <code>string psid = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPsid() {
            copyOnWrite();
            instance.clearPsid();
            return this;
        }

        /**
         * <code>string psid = 14;</code>
         *
         * @param value The bytes for psid to set.
         * @return This builder for chaining.
         */
        public Builder setPsidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPsidBytes(value);
            return this;
        }


        /**
         * <code>TeamType teamType = 15;</code>
         *
         * @return The enum numeric value on the wire for teamType.
         */
        @Override
        public int getTeamTypeValue() {
            return instance.getTeamTypeValue();
        }

        /**
         * <code>TeamType teamType = 15;</code>
         *
         * @param value The enum numeric value on the wire for teamType to set.
         * @return This builder for chaining.
         */
        public Builder setTeamTypeValue(int value) {
            // Accepts any int without checking it against TeamType.
            copyOnWrite();
            instance.setTeamTypeValue(value);
            return this;
        }

        /**
         * <code>TeamType teamType = 15;</code>
         *
         * @return The teamType.
         */
        @Override
        public TeamType getTeamType() {
            return instance.getTeamType();
        }

        /**
         * <code>TeamType teamType = 15;</code>
         *
         * @param value The teamType to set.
         * @return This builder for chaining.
         */
        public Builder setTeamType(TeamType value) {
            copyOnWrite();
            instance.setTeamType(value);
            return this;
        }

        /**
         * <code>TeamType teamType = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamType() {
            copyOnWrite();
            instance.clearTeamType();
            return this;
        }


        /**
         * <code>bool isNewEngine = 16;</code>
         *
         * @return The isNewEngine.
         */
        @Override
        public boolean getIsNewEngine() {
            return instance.getIsNewEngine();
        }

        /**
         * <code>bool isNewEngine = 16;</code>
         *
         * @param value The isNewEngine to set.
         * @return This builder for chaining.
         */
        public Builder setIsNewEngine(boolean value) {
            copyOnWrite();
            instance.setIsNewEngine(value);
            return this;
        }

        /**
         * <code>bool isNewEngine = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsNewEngine() {
            copyOnWrite();
            instance.clearIsNewEngine();
            return this;
        }


        /**
         * <code>string lang = 17;</code>
         *
         * @return The lang.
         */
        @Override
        public String getLang() {
            return instance.getLang();
        }

        /**
         * <code>string lang = 17;</code>
         *
         * @return The bytes for lang.
         */
        @Override
        public com.google.protobuf.ByteString
        getLangBytes() {
            return instance.getLangBytes();
        }

        /**
         * <code>string lang = 17;</code>
         *
         * @param value The lang to set.
         * @return This builder for chaining.
         */
        public Builder setLang(
                String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }

        /**
         * <code>string lang = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLang() {
            copyOnWrite();
            instance.clearLang();
            return this;
        }

        /**
         * <code>string lang = 17;</code>
         *
         * @param value The bytes for lang to set.
         * @return This builder for chaining.
         */
        public Builder setLangBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangBytes(value);
            return this;
        }


        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        @Override
        public List<TeamMember> getTeamMembersList() {
            // Read-only view, so changes go through the add, set and remove methods, which run
            // copyOnWrite first.
            return Collections.unmodifiableList(
                    instance.getTeamMembersList());
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        @Override
        public int getTeamMembersCount() {
            return instance.getTeamMembersCount();
        }/**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        @Override
        public TeamMember getTeamMembers(int index) {
            return instance.getTeamMembers(index);
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder setTeamMembers(
                int index, TeamMember value) {
            copyOnWrite();
            instance.setTeamMembers(index, value);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder setTeamMembers(
                int index, TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamMembers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder addTeamMembers(TeamMember value) {
            copyOnWrite();
            instance.addTeamMembers(value);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder addTeamMembers(
                int index, TeamMember value) {
            copyOnWrite();
            instance.addTeamMembers(index, value);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder addTeamMembers(
                TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamMembers(builderForValue);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder addTeamMembers(
                int index, TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.addTeamMembers(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder addAllTeamMembers(
                Iterable<? extends TeamMember> values) {
            copyOnWrite();
            instance.addAllTeamMembers(values);
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder clearTeamMembers() {
            copyOnWrite();
            instance.clearTeamMembers();
            return this;
        }

        /**
         * <code>repeated TeamMember teamMembers = 18;</code>
         */
        public Builder removeTeamMembers(int index) {
            copyOnWrite();
            instance.removeTeamMembers(index);
            return this;
        }


        /**
         * <code>string gameMode = 19;</code>
         *
         * @return The gameMode.
         */
        @Override
        public String getGameMode() {
            return instance.getGameMode();
        }

        /**
         * <code>string gameMode = 19;</code>
         *
         * @return The bytes for gameMode.
         */
        @Override
        public com.google.protobuf.ByteString
        getGameModeBytes() {
            return instance.getGameModeBytes();
        }

        /**
         * <code>string gameMode = 19;</code>
         *
         * @param value The gameMode to set.
         * @return This builder for chaining.
         */
        public Builder setGameMode(
                String value) {
            copyOnWrite();
            instance.setGameMode(value);
            return this;
        }

        /**
         * <code>string gameMode = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameMode() {
            copyOnWrite();
            instance.clearGameMode();
            return this;
        }

        /**
         * <code>string gameMode = 19;</code>
         *
         * @param value The bytes for gameMode to set.
         * @return This builder for chaining.
         */
        public Builder setGameModeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGameModeBytes(value);
            return this;
        }


        /**
         * <code>string modeName = 20;</code>
         *
         * @return The modeName.
         */
        @Override
        public String getModeName() {
            return instance.getModeName();
        }

        /**
         * <code>string modeName = 20;</code>
         *
         * @return The bytes for modeName.
         */
        @Override
        public com.google.protobuf.ByteString
        getModeNameBytes() {
            return instance.getModeNameBytes();
        }

        /**
         * <code>string modeName = 20;</code>
         *
         * @param value The modeName to set.
         * @return This builder for chaining.
         */
        public Builder setModeName(
                String value) {
            copyOnWrite();
            instance.setModeName(value);
            return this;
        }

        /**
         * <code>string modeName = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModeName() {
            copyOnWrite();
            instance.clearModeName();
            return this;
        }

        /**
         * <code>string modeName = 20;</code>
         *
         * @param value The bytes for modeName to set.
         * @return This builder for chaining.
         */
        public Builder setModeNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setModeNameBytes(value);
            return this;
        }


        /**
         * <code>string region = 21;</code>
         *
         * @return The region.
         */
        @Override
        public String getRegion() {
            return instance.getRegion();
        }

        /**
         * <code>string region = 21;</code>
         *
         * @return The bytes for region.
         */
        @Override
        public com.google.protobuf.ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }

        /**
         * <code>string region = 21;</code>
         *
         * @param value The region to set.
         * @return This builder for chaining.
         */
        public Builder setRegion(
                String value) {
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }

        /**
         * <code>string region = 21;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }

        /**
         * <code>string region = 21;</code>
         *
         * @param value The bytes for region to set.
         * @return This builder for chaining.
         */
        public Builder setRegionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRegionBytes(value);
            return this;
        }


        /**
         * <code>string password = 22;</code>
         *
         * @return The password.
         */
        @Override
        public String getPassword() {
            return instance.getPassword();
        }

        /**
         * <code>string password = 22;</code>
         *
         * @return The bytes for password.
         */
        @Override
        public com.google.protobuf.ByteString
        getPasswordBytes() {
            return instance.getPasswordBytes();
        }

        /**
         * <code>string password = 22;</code>
         *
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <code>string password = 22;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPassword() {
            copyOnWrite();
            instance.clearPassword();
            return this;
        }

        /**
         * <code>string password = 22;</code>
         *
         * @param value The bytes for password to set.
         * @return This builder for chaining.
         */
        public Builder setPasswordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPasswordBytes(value);
            return this;
        }


        /**
         * <code>int32 isUgcGame = 23;</code>
         *
         * @return The isUgcGame.
         */
        @Override
        public int getIsUgcGame() {
            return instance.getIsUgcGame();
        }

        /**
         * <code>int32 isUgcGame = 23;</code>
         *
         * @param value The isUgcGame to set.
         * @return This builder for chaining.
         */
        public Builder setIsUgcGame(int value) {
            copyOnWrite();
            instance.setIsUgcGame(value);
            return this;
        }

        /**
         * <code>int32 isUgcGame = 23;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsUgcGame() {
            copyOnWrite();
            instance.clearIsUgcGame();
            return this;
        }


        /**
         * <code>string picUrl = 24;</code>
         *
         * @return The picUrl.
         */
        @Override
        public String getPicUrl() {
            return instance.getPicUrl();
        }

        /**
         * <code>string picUrl = 24;</code>
         *
         * @return The bytes for picUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getPicUrlBytes() {
            return instance.getPicUrlBytes();
        }

        /**
         * <code>string picUrl = 24;</code>
         *
         * @param value The picUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPicUrl(
                String value) {
            copyOnWrite();
            instance.setPicUrl(value);
            return this;
        }

        /**
         * <code>string picUrl = 24;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPicUrl() {
            copyOnWrite();
            instance.clearPicUrl();
            return this;
        }

        /**
         * <code>string picUrl = 24;</code>
         *
         * @param value The bytes for picUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPicUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPicUrlBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the protobuf-lite runtime calls to create, freeze, merge and parse
     * instances and to look up the parser. arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with all strings empty and the member list empty. The Builder and
                // the parser use it as a blank to fill.
                return new PartyItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the member list. Scalar and string fields need no step here, because
                // their setters are private and reached only through the Builder.
                teamMembers_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // In VISIT, arg0 is the visitor and arg1 is the message compared or merged with
                // this one.
                Visitor visitor = (Visitor) arg0;
                PartyItem other = (PartyItem) arg1;
                // For each scalar and string, the visitor learns whether each side holds a
                // non-default value. When merging, other's value wins only if it is non-default,
                // so a merge never resets a field to 0 or empty.
                captainId_ = visitor.visitLong(captainId_ != 0L, captainId_,
                        other.captainId_ != 0L, other.captainId_);
                captainName_ = visitor.visitString(!captainName_.isEmpty(), captainName_,
                        !other.captainName_.isEmpty(), other.captainName_);
                captainPicUrl_ = visitor.visitString(!captainPicUrl_.isEmpty(), captainPicUrl_,
                        !other.captainPicUrl_.isEmpty(), other.captainPicUrl_);
                captainVip_ = visitor.visitInt(captainVip_ != 0, captainVip_,
                        other.captainVip_ != 0, other.captainVip_);
                cur_ = visitor.visitInt(cur_ != 0, cur_,
                        other.cur_ != 0, other.cur_);
                max_ = visitor.visitInt(max_ != 0, max_,
                        other.max_ != 0, other.max_);
                teamId_ = visitor.visitString(!teamId_.isEmpty(), teamId_,
                        !other.teamId_.isEmpty(), other.teamId_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                gameType_ = visitor.visitString(!gameType_.isEmpty(), gameType_,
                        !other.gameType_.isEmpty(), other.gameType_);
                gameName_ = visitor.visitString(!gameName_.isEmpty(), gameName_,
                        !other.gameName_.isEmpty(), other.gameName_);
                teamCount_ = visitor.visitInt(teamCount_ != 0, teamCount_,
                        other.teamCount_ != 0, other.teamCount_);
                teamMemberCount_ = visitor.visitInt(teamMemberCount_ != 0, teamMemberCount_,
                        other.teamMemberCount_ != 0, other.teamMemberCount_);
                chatGroupId_ = visitor.visitString(!chatGroupId_.isEmpty(), chatGroupId_,
                        !other.chatGroupId_.isEmpty(), other.chatGroupId_);
                psid_ = visitor.visitString(!psid_.isEmpty(), psid_,
                        !other.psid_.isEmpty(), other.psid_);
                teamType_ = visitor.visitInt(teamType_ != 0, teamType_,
                        other.teamType_ != 0, other.teamType_);
                // false counts as absent, so merging never turns true into false.
                isNewEngine_ = visitor.visitBoolean(isNewEngine_, isNewEngine_,
                        other.isNewEngine_, other.isNewEngine_);
                lang_ = visitor.visitString(!lang_.isEmpty(), lang_,
                        !other.lang_.isEmpty(), other.lang_);
                // When merging, other's members are appended after this instance's members rather
                // than replacing them.
                teamMembers_ = visitor.visitList(teamMembers_, other.teamMembers_);
                gameMode_ = visitor.visitString(!gameMode_.isEmpty(), gameMode_,
                        !other.gameMode_.isEmpty(), other.gameMode_);
                modeName_ = visitor.visitString(!modeName_.isEmpty(), modeName_,
                        !other.modeName_.isEmpty(), other.modeName_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                password_ = visitor.visitString(!password_.isEmpty(), password_,
                        !other.password_.isEmpty(), other.password_);
                isUgcGame_ = visitor.visitInt(isUgcGame_ != 0, isUgcGame_,
                        other.isUgcGame_ != 0, other.isUgcGame_);
                picUrl_ = visitor.visitString(!picUrl_.isEmpty(), picUrl_,
                        !other.picUrl_.isEmpty(), other.picUrl_);
                // Only the merge visitor combines bitField0_; other visitors leave it as it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // In MERGE_FROM_STREAM, arg0 is the input stream and arg1 the extension registry.
                // The registry is passed on to each nested member parse.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag and value pairs until end of input (tag 0) or until skipField declines
                // a tag. Each tag is the field number shifted left three bits, plus the wire type.
                // So 8 is field 1 as a varint (1<<3|0), and 18 is field 2 as length-delimited
                // (2<<3|2).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A field that appears twice keeps its last value for scalars and strings,
                        // while each tag 146 appends one more member. Tags for field 16 and above
                        // are 128 or more and take two varint bytes; for example 194 is field 24
                        // (24<<3|2).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // The uint64 arrives in a signed long, so values of 2^63 and above
                                // come out negative.
                                captainId_ = input.readUInt64();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 fails the whole parse on malformed UTF-8
                                // rather than storing replacement characters.
                                captainName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                captainPicUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 32: {
                                captainVip_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                cur_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                max_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                teamId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                title_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 74: {
                                gameType_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 82: {
                                gameName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 88: {
                                teamCount_ = input.readInt32();
                                break;
                            }
                            case 96: {
                                teamMemberCount_ = input.readInt32();
                                break;
                            }
                            case 106: {
                                chatGroupId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 114: {
                                psid_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 120: {
                                // readEnum keeps any number, including ones TeamType does not
                                // define. getTeamTypeValue then returns it unchanged, while
                                // getTeamType reports UNRECOGNIZED.
                                teamType_ = input.readEnum();
                                break;
                            }
                            case 128: {
                                // Any nonzero varint reads as true.
                                isNewEngine_ = input.readBool();
                                break;
                            }
                            case 138: {
                                lang_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 146: {
                                // The list may be the shared immutable empty list or a frozen one,
                                // and adding to either would throw. It is copied before the first
                                // member goes in.
                                if (!teamMembers_.isModifiable()) {
                                    teamMembers_ = mutableCopy(teamMembers_);
                                }
                                teamMembers_.add(
                                        input.readMessage(TeamMember.parser(), extensionRegistry));
                                break;
                            }
                            case 154: {
                                gameMode_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 162: {
                                modeName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 170: {
                                region_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 178: {
                                password_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 184: {
                                isUgcGame_ = input.readInt32();
                                break;
                            }
                            case 194: {
                                picUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Unknown field numbers land here and are skipped, not stored. So are
                            // known numbers that arrive with a different wire type, so writeTo
                            // never emits them again.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse failure leaves this instance partly filled. It is attached to
                        // the exception as the unfinished message and wrapped, since dynamicMethod
                        // cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // so callers see one failure type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through from MERGE_FROM_STREAM once its
                // loop ends. The parsed data lives in this instance, which the loop filled in
                // place. The value returned here is the shared default instance, not the parsed
                // message.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking. The volatile PARSER is read once into
                // a local, and the lock is taken only while it is still null, so all callers share
                // one parser.
                com.google.protobuf.Parser<PartyItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final PartyItem DEFAULT_INSTANCE;

    static {
        // Created once when the class loads, then frozen. newBuilder, the parse methods and every
        // clear* method read from it, so it must never change.
        DEFAULT_INSTANCE = new PartyItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PartyItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published by GET_PARSER is seen fully built by other threads.
     */
    private static volatile com.google.protobuf.Parser<PartyItem> PARSER;

    public static com.google.protobuf.Parser<PartyItem> parser() {
        // getParserForType goes back through GET_PARSER, so this returns the shared, lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
