/*
 * Holds a party-list query as a protocol buffer lite message and converts it to and from the wire
 * format. Callers build one through the nested Builder. Each Builder setter first calls
 * copyOnWrite, then reaches the message's private setter through a static apply helper, so a
 * message already built is not changed in place. writeTo and getSerializedSize walk the thirteen
 * fields in field-number order, skip default values and share a memoized size. Parsing runs
 * through the MERGE_FROM_STREAM branch of dynamicMethod, which picks a field by each wire tag.
 * Repeated fields start as frozen shared empty lists and are copied into mutable lists on the
 * first write.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * All setters are private, so outside code changes a message only through Builder, and
 * MAKE_IMMUTABLE freezes the three list fields once a message is done.
 */
public final class PartyListRequest extends GeneratedMessageLite<PartyListRequest, PartyListRequest.Builder> implements PartyListRequestOrBuilder {
    /**
     * The one shared empty message, created and frozen in the static initializer; parsers,
     * builders and the clear methods all start from it or read their defaults from it.
     */
    private static final PartyListRequest DEFAULT_INSTANCE;
    /**
     * Created lazily under a class lock in GET_PARSER; it is volatile so the unlocked null test in
     * the double-checked pattern sees a fully built parser.
     */
    private static volatile Parser<PartyListRequest> PARSER;
    /**
     * These constants are the wire field numbers. A wire tag is the number shifted left three bits
     * plus the wire type, so TEAMID 13 with length-delimited type 2 gives 13*8+2 = 106, the tag
     * matched in MERGE_FROM_STREAM.
     */
    public static final int ENGINEVERSIONS_FIELD_NUMBER = 2;
    public static final int GAMETYPE_FIELD_NUMBER = 1;
    public static final int LANG_FIELD_NUMBER = 6;
    public static final int NOJOIN_FIELD_NUMBER = 11;
    public static final int REGIONID_FIELD_NUMBER = 4;
    public static final int REGION_FIELD_NUMBER = 12;
    public static final int REQUESTTYPE_FIELD_NUMBER = 9;
    public static final int SELECTGAMETYPE_FIELD_NUMBER = 10;
    public static final int SELECTLANG_FIELD_NUMBER = 7;
    public static final int SIZE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 13;
    public static final int TEAMTYPE_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 8;
    /**
     * Maps a stored team-type number to its enum constant. A number with no constant comes back as
     * UNRECOGNIZED instead of null, so the list views never yield null, while teamType_ still
     * keeps the raw number.
     */
    private static final Internal.ListAdapter.Converter<Integer, TeamType> teamType_converter_ = new Internal.ListAdapter.Converter<Integer, TeamType>() {
        @Override
        public TeamType convert(Integer from) {
            TeamType result = TeamType.forNumber(from.intValue());
            return result == null ? TeamType.UNRECOGNIZED : result;
        }
    };
    /**
     * Read and written only in VISIT, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Raw int32 values of field 2. The list starts as the shared frozen empty list and is replaced
     * by a mutable copy before the first write.
     */
    private Internal.IntList engineVersions_ = emptyIntList();
    private String gameType_ = "";
    private String lang_ = "";
    /**
     * Strings of field 11, under the same copy-before-write rule as the int lists.
     */
    private Internal.ProtobufList<String> noJoin_ = emptyProtobufList();
    private String region_ = "";
    /**
     * Zero counts as unset: writeTo and getSerializedSize skip it, and VISIT reports it as having
     * no value.
     */
    private int regionId_;
    /**
     * Kept as a raw enum number, as version_ is, so numbers that RequestType does not define
     * survive a parse and a re-serialize unchanged.
     */
    private int requestType_;
    private String selectGameType_ = "";
    private String selectLang_ = "";
    private int size_;
    private String teamId_ = "";
    /**
     * Team types kept as raw enum numbers; getTeamType converts each on read, while
     * getTeamTypeValue returns the number untouched.
     */
    private Internal.IntList teamType_ = emptyIntList();
    private int version_;

    /**
     * Wraps one message instance. Every mutator calls copyOnWrite first, so a message already
     * handed out is copied rather than changed, and then forwards to a static apply helper because
     * the real setters are private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PartyListRequest, Builder> implements PartyListRequestOrBuilder {
        private Builder() {
            super(PartyListRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getGameType() {
            // Reads go straight to the wrapped instance without copying, so they see every change
            // made so far.
            return ((PartyListRequest) this.instance).getGameType();
        }

        @Override
        public ByteString getGameTypeBytes() {
            return ((PartyListRequest) this.instance).getGameTypeBytes();
        }

        public Builder setGameType(String value) {
            copyOnWrite();
            // copyOnWrite must come before the apply call; without it the change could land on a
            // message already returned from build.
            PartyListRequest.applySetGameType((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setGameTypeBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetGameTypeBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearGameType() {
            copyOnWrite();
            PartyListRequest.applyClearGameType((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public List<Integer> getEngineVersionsList() {
            // Wrapped read-only so a caller cannot change the instance's list directly and get
            // around copyOnWrite.
            return Collections.unmodifiableList(((PartyListRequest) this.instance).getEngineVersionsList());
        }

        @Override
        public int getEngineVersionsCount() {
            return ((PartyListRequest) this.instance).getEngineVersionsCount();
        }

        @Override
        public int getEngineVersions(int index) {
            return ((PartyListRequest) this.instance).getEngineVersions(index);
        }

        public Builder setEngineVersions(int index, int value) {
            copyOnWrite();
            PartyListRequest.applySetEngineVersions((PartyListRequest) this.instance, index, value);
            return this;
        }

        public Builder addEngineVersions(int value) {
            copyOnWrite();
            PartyListRequest.applyAddEngineVersions((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder addAllEngineVersions(Iterable<? extends Integer> values) {
            copyOnWrite();
            PartyListRequest.applyAddAllEngineVersions((PartyListRequest) this.instance, values);
            return this;
        }

        public Builder clearEngineVersions() {
            copyOnWrite();
            PartyListRequest.applyClearEngineVersions((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public int getSize() {
            return ((PartyListRequest) this.instance).getSize();
        }

        public Builder setSize(int value) {
            copyOnWrite();
            PartyListRequest.applySetSize((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            PartyListRequest.applyClearSize((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public int getRegionId() {
            return ((PartyListRequest) this.instance).getRegionId();
        }

        public Builder setRegionId(int value) {
            copyOnWrite();
            PartyListRequest.applySetRegionId((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearRegionId() {
            copyOnWrite();
            PartyListRequest.applyClearRegionId((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public List<TeamType> getTeamTypeList() {
            // Returns the instance's ListAdapter view, which is already read-only and converts
            // unknown numbers to UNRECOGNIZED.
            return ((PartyListRequest) this.instance).getTeamTypeList();
        }

        @Override
        public int getTeamTypeCount() {
            return ((PartyListRequest) this.instance).getTeamTypeCount();
        }

        @Override
        public TeamType getTeamType(int index) {
            return ((PartyListRequest) this.instance).getTeamType(index);
        }

        /**
         * A null value throws NullPointerException inside the private setter, after copyOnWrite
         * has already run; a bad index is rejected by the underlying IntList.
         */
        public Builder setTeamType(int index, TeamType value) {
            copyOnWrite();
            PartyListRequest.applySetTeamType((PartyListRequest) this.instance, index, value);
            return this;
        }

        public Builder addTeamType(TeamType value) {
            copyOnWrite();
            PartyListRequest.applyAddTeamType((PartyListRequest) this.instance, value);
            return this;
        }

        /**
         * A null element throws partway through the loop, and the elements before it stay
         * appended.
         */
        public Builder addAllTeamType(Iterable<? extends TeamType> values) {
            copyOnWrite();
            PartyListRequest.applyAddAllTeamType((PartyListRequest) this.instance, values);
            return this;
        }

        public Builder clearTeamType() {
            copyOnWrite();
            PartyListRequest.applyClearTeamType((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public String getLang() {
            return ((PartyListRequest) this.instance).getLang();
        }

        @Override
        public ByteString getLangBytes() {
            return ((PartyListRequest) this.instance).getLangBytes();
        }

        public Builder setLang(String value) {
            copyOnWrite();
            PartyListRequest.applySetLang((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetLangBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            PartyListRequest.applyClearLang((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public String getSelectLang() {
            return ((PartyListRequest) this.instance).getSelectLang();
        }

        @Override
        public ByteString getSelectLangBytes() {
            return ((PartyListRequest) this.instance).getSelectLangBytes();
        }

        public Builder setSelectLang(String value) {
            copyOnWrite();
            PartyListRequest.applySetSelectLang((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setSelectLangBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetSelectLangBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearSelectLang() {
            copyOnWrite();
            PartyListRequest.applyClearSelectLang((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public int getVersionValue() {
            return ((PartyListRequest) this.instance).getVersionValue();
        }

        /**
         * Stores any number, including ones VersionType does not define; getVersion then returns
         * UNRECOGNIZED while getVersionValue still returns the stored number.
         */
        public Builder setVersionValue(int value) {
            copyOnWrite();
            PartyListRequest.applySetVersionValue((PartyListRequest) this.instance, value);
            return this;
        }

        @Override
        public VersionType getVersion() {
            return ((PartyListRequest) this.instance).getVersion();
        }

        public Builder setVersion(VersionType value) {
            copyOnWrite();
            PartyListRequest.applySetVersion((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            PartyListRequest.applyClearVersion((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public int getRequestTypeValue() {
            return ((PartyListRequest) this.instance).getRequestTypeValue();
        }

        /**
         * Like setVersionValue: any int is kept, and getRequestType maps an unknown number to
         * UNRECOGNIZED.
         */
        public Builder setRequestTypeValue(int value) {
            copyOnWrite();
            PartyListRequest.applySetRequestTypeValue((PartyListRequest) this.instance, value);
            return this;
        }

        @Override
        public RequestType getRequestType() {
            return ((PartyListRequest) this.instance).getRequestType();
        }

        public Builder setRequestType(RequestType value) {
            copyOnWrite();
            PartyListRequest.applySetRequestType((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearRequestType() {
            copyOnWrite();
            PartyListRequest.applyClearRequestType((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public String getSelectGameType() {
            return ((PartyListRequest) this.instance).getSelectGameType();
        }

        @Override
        public ByteString getSelectGameTypeBytes() {
            return ((PartyListRequest) this.instance).getSelectGameTypeBytes();
        }

        public Builder setSelectGameType(String value) {
            copyOnWrite();
            PartyListRequest.applySetSelectGameType((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setSelectGameTypeBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetSelectGameTypeBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearSelectGameType() {
            copyOnWrite();
            PartyListRequest.applyClearSelectGameType((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public List<Integer> getTeamTypeValueList() {
            // The raw numbers, wrapped read-only; unlike getTeamTypeList this never maps anything
            // to UNRECOGNIZED.
            return Collections.unmodifiableList(((PartyListRequest) this.instance).getTeamTypeValueList());
        }

        @Override
        public int getTeamTypeValue(int index) {
            return ((PartyListRequest) this.instance).getTeamTypeValue(index);
        }

        public Builder setTeamTypeValue(int index, int value) {
            copyOnWrite();
            PartyListRequest.applySetTeamTypeValue((PartyListRequest) this.instance, index, value);
            return this;
        }

        public Builder addTeamTypeValue(int value) {
            copyOnWrite();
            PartyListRequest.applyAddTeamTypeValue((PartyListRequest) this.instance, value);
            return this;
        }

        /**
         * Takes numbers instead of constants, so values outside TeamType are kept as given; a null
         * element throws when it is unboxed.
         */
        public Builder addAllTeamTypeValue(Iterable<Integer> values) {
            copyOnWrite();
            PartyListRequest.applyAddAllTeamTypeValue((PartyListRequest) this.instance, values);
            return this;
        }

        @Override
        public List<String> getNoJoinList() {
            return Collections.unmodifiableList(((PartyListRequest) this.instance).getNoJoinList());
        }

        @Override
        public int getNoJoinCount() {
            return ((PartyListRequest) this.instance).getNoJoinCount();
        }

        @Override
        public String getNoJoin(int index) {
            return ((PartyListRequest) this.instance).getNoJoin(index);
        }

        @Override
        public ByteString getNoJoinBytes(int index) {
            return ((PartyListRequest) this.instance).getNoJoinBytes(index);
        }

        public Builder setNoJoin(int index, String value) {
            copyOnWrite();
            PartyListRequest.applySetNoJoin((PartyListRequest) this.instance, index, value);
            return this;
        }

        public Builder addNoJoin(String value) {
            copyOnWrite();
            PartyListRequest.applyAddNoJoin((PartyListRequest) this.instance, value);
            return this;
        }

        /**
         * Appends through AbstractMessageLite.addAll, which rejects null elements.
         */
        public Builder addAllNoJoin(Iterable<String> values) {
            copyOnWrite();
            PartyListRequest.applyAddAllNoJoin((PartyListRequest) this.instance, values);
            return this;
        }

        public Builder clearNoJoin() {
            copyOnWrite();
            PartyListRequest.applyClearNoJoin((PartyListRequest) this.instance);
            return this;
        }

        /**
         * The bytes must be valid UTF-8; they are checked before they are decoded and appended.
         */
        public Builder addNoJoinBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applyAddNoJoinBytes((PartyListRequest) this.instance, value);
            return this;
        }

        @Override
        public String getRegion() {
            return ((PartyListRequest) this.instance).getRegion();
        }

        @Override
        public ByteString getRegionBytes() {
            return ((PartyListRequest) this.instance).getRegionBytes();
        }

        public Builder setRegion(String value) {
            copyOnWrite();
            PartyListRequest.applySetRegion((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setRegionBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetRegionBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearRegion() {
            copyOnWrite();
            PartyListRequest.applyClearRegion((PartyListRequest) this.instance);
            return this;
        }

        @Override
        public String getTeamId() {
            return ((PartyListRequest) this.instance).getTeamId();
        }

        @Override
        public ByteString getTeamIdBytes() {
            return ((PartyListRequest) this.instance).getTeamIdBytes();
        }

        public Builder setTeamId(String value) {
            copyOnWrite();
            PartyListRequest.applySetTeamId((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder setTeamIdBytes(ByteString value) {
            copyOnWrite();
            PartyListRequest.applySetTeamIdBytes((PartyListRequest) this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            PartyListRequest.applyClearTeamId((PartyListRequest) this.instance);
            return this;
        }
    }

    /**
     * Private: instances come only from the static initializer, NEW_MUTABLE_INSTANCE and parsing.
     */
    private PartyListRequest() {
    }

    @Override
    public String getGameType() {
        return this.gameType_;
    }

    @Override
    public ByteString getGameTypeBytes() {
        // Encodes a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.gameType_);
    }

    /**
     * Null is refused with NullPointerException, so the field always holds a string and the
     * isEmpty checks in writeTo and getSerializedSize cannot fail.
     */
    private void setGameType(String value) {
        if (value != null) {
            this.gameType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGameTypeBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected before decoding, so they never reach the
            // field.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameType_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearGameType() {
        // The empty default is read from the shared instance rather than from a literal.
        this.gameType_ = getDefaultInstance().getGameType();
    }

    @Override
    public List<Integer> getEngineVersionsList() {
        // Returns the backing list itself, frozen once the message is done; Builder adds its own
        // read-only wrapper.
        return this.engineVersions_;
    }

    @Override
    public int getEngineVersionsCount() {
        return this.engineVersions_.size();
    }

    @Override
    public int getEngineVersions(int index) {
        return this.engineVersions_.getInt(index);
    }

    private void setEngineVersions(int index, int value) {
        ensureEngineVersionsIsMutable();
        this.engineVersions_.setInt(index, value);
    }

    private void addEngineVersions(int value) {
        ensureEngineVersionsIsMutable();
        this.engineVersions_.addInt(value);
    }

    private void addAllEngineVersions(Iterable<? extends Integer> values) {
        ensureEngineVersionsIsMutable();
        // The raw cast lets the library helper take the Integer iterable; it appends each value to
        // the list that was just made mutable.
        AbstractMessageLite.addAll((Iterable) values, this.engineVersions_);
    }

    private void clearEngineVersions() {
        // Swaps in the shared empty list instead of clearing in place, so a list that another
        // message still holds is never emptied.
        this.engineVersions_ = emptyIntList();
    }

    /**
     * Copies only when the current list is frozen, as the shared empty list is; later writes reuse
     * that copy.
     */
    private void ensureEngineVersionsIsMutable() {
        if (!this.engineVersions_.isModifiable()) {
            this.engineVersions_ = GeneratedMessageLite.mutableCopy(this.engineVersions_);
        }
    }

    @Override
    public int getSize() {
        return this.size_;
    }

    private void setSize(int value) {
        this.size_ = value;
    }

    private void clearSize() {
        this.size_ = 0;
    }

    @Override
    public int getRegionId() {
        return this.regionId_;
    }

    private void setRegionId(int value) {
        this.regionId_ = value;
    }

    private void clearRegionId() {
        this.regionId_ = 0;
    }

    @Override
    public List<TeamType> getTeamTypeList() {
        // Builds a new view on every call; it reads through to teamType_ and converts each element
        // on access.
        return new Internal.ListAdapter<>(this.teamType_, teamType_converter_);
    }

    @Override
    public int getTeamTypeCount() {
        return this.teamType_.size();
    }

    @Override
    public TeamType getTeamType(int index) {
        // The converter turns unknown numbers into UNRECOGNIZED; an out-of-range index throws from
        // getInt.
        return (TeamType) teamType_converter_.convert(Integer.valueOf(this.teamType_.getInt(index)));
    }

    private void setTeamType(int index, TeamType value) {
        if (value != null) {
            ensureTeamTypeIsMutable();
            this.teamType_.setInt(index, value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addTeamType(TeamType value) {
        if (value != null) {
            ensureTeamTypeIsMutable();
            this.teamType_.addInt(value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    /**
     * There is no up-front null check here: a null element throws when getNumber is called, after
     * the earlier elements were added.
     */
    private void addAllTeamType(Iterable<? extends TeamType> values) {
        ensureTeamTypeIsMutable();
        for (TeamType value : values) {
            this.teamType_.addInt(value.getNumber());
        }
    }

    private void clearTeamType() {
        this.teamType_ = emptyIntList();
    }

    @Override
    public List<Integer> getTeamTypeValueList() {
        // The same list that backs getTeamTypeList, seen as plain numbers.
        return this.teamType_;
    }

    @Override
    public int getTeamTypeValue(int index) {
        return this.teamType_.getInt(index);
    }

    private void setTeamTypeValue(int index, int value) {
        ensureTeamTypeIsMutable();
        this.teamType_.setInt(index, value);
    }

    private void addTeamTypeValue(int value) {
        ensureTeamTypeIsMutable();
        this.teamType_.addInt(value);
    }

    private void addAllTeamTypeValue(Iterable<Integer> values) {
        ensureTeamTypeIsMutable();
        for (Integer intValue : values) {
            this.teamType_.addInt(intValue.intValue());
        }
    }

    private void ensureTeamTypeIsMutable() {
        if (!this.teamType_.isModifiable()) {
            this.teamType_ = GeneratedMessageLite.mutableCopy(this.teamType_);
        }
    }

    @Override
    public String getLang() {
        return this.lang_;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        if (value != null) {
            this.lang_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setLangBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.lang_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    @Override
    public String getSelectLang() {
        return this.selectLang_;
    }

    @Override
    public ByteString getSelectLangBytes() {
        return ByteString.copyFromUtf8(this.selectLang_);
    }

    private void setSelectLang(String value) {
        if (value != null) {
            this.selectLang_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSelectLangBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.selectLang_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSelectLang() {
        this.selectLang_ = getDefaultInstance().getSelectLang();
    }

    @Override
    public int getVersionValue() {
        return this.version_;
    }

    private void setVersionValue(int value) {
        this.version_ = value;
    }

    @Override
    public VersionType getVersion() {
        // A stored number with no VersionType constant yields UNRECOGNIZED rather than null.
        VersionType result = VersionType.forNumber(this.version_);
        return result == null ? VersionType.UNRECOGNIZED : result;
    }

    private void setVersion(VersionType value) {
        if (value != null) {
            this.version_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearVersion() {
        // VISIT treats zero as having no value.
        this.version_ = 0;
    }

    @Override
    public int getRequestTypeValue() {
        return this.requestType_;
    }

    private void setRequestTypeValue(int value) {
        this.requestType_ = value;
    }

    @Override
    public RequestType getRequestType() {
        // A stored number with no RequestType constant yields UNRECOGNIZED rather than null.
        RequestType result = RequestType.forNumber(this.requestType_);
        return result == null ? RequestType.UNRECOGNIZED : result;
    }

    private void setRequestType(RequestType value) {
        if (value != null) {
            this.requestType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearRequestType() {
        this.requestType_ = 0;
    }

    @Override
    public String getSelectGameType() {
        return this.selectGameType_;
    }

    @Override
    public ByteString getSelectGameTypeBytes() {
        return ByteString.copyFromUtf8(this.selectGameType_);
    }

    private void setSelectGameType(String value) {
        if (value != null) {
            this.selectGameType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSelectGameTypeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.selectGameType_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSelectGameType() {
        this.selectGameType_ = getDefaultInstance().getSelectGameType();
    }

    @Override
    public List<String> getNoJoinList() {
        return this.noJoin_;
    }

    @Override
    public int getNoJoinCount() {
        return this.noJoin_.size();
    }

    @Override
    public String getNoJoin(int index) {
        return (String) this.noJoin_.get(index);
    }

    @Override
    public ByteString getNoJoinBytes(int index) {
        // A bad index fails with the list's exception before any encoding is done.
        return ByteString.copyFromUtf8((String) this.noJoin_.get(index));
    }

    private void setNoJoin(int index, String value) {
        if (value != null) {
            ensureNoJoinIsMutable();
            this.noJoin_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addNoJoin(String value) {
        if (value != null) {
            ensureNoJoinIsMutable();
            this.noJoin_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllNoJoin(Iterable<String> values) {
        ensureNoJoinIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.noJoin_);
    }

    private void clearNoJoin() {
        this.noJoin_ = emptyProtobufList();
    }

    /**
     * The UTF-8 check comes before ensureNoJoinIsMutable, so invalid input leaves the list
     * untouched and still shared.
     */
    private void addNoJoinBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureNoJoinIsMutable();
            this.noJoin_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    private void ensureNoJoinIsMutable() {
        if (!this.noJoin_.isModifiable()) {
            this.noJoin_ = GeneratedMessageLite.mutableCopy(this.noJoin_);
        }
    }

    @Override
    public String getRegion() {
        return this.region_;
    }

    @Override
    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    private void setRegion(String value) {
        if (value != null) {
            this.region_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRegionBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.region_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
    public ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    private void setTeamId(String value) {
        if (value != null) {
            this.teamId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTeamIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.teamId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before writing; the returned value itself is not used here.
        getSerializedSize();
        // Fields go out in field-number order. Strings, ints and enums equal to their default are
        // left out, so a message holding only defaults writes zero bytes.
        if (!this.gameType_.isEmpty()) {
            output.writeString(1, getGameType());
        }
        // Each element is written with its own tag rather than in packed form, which matches the
        // one tag byte per element counted in getSerializedSize.
        for (int i = 0; i < this.engineVersions_.size(); i++) {
            output.writeInt32(2, this.engineVersions_.getInt(i));
        }
        if (this.size_ != 0) {
            output.writeInt32(3, this.size_);
        }
        if (this.regionId_ != 0) {
            output.writeInt32(4, this.regionId_);
        }
        for (int i2 = 0; i2 < this.teamType_.size(); i2++) {
            output.writeEnum(5, this.teamType_.getInt(i2));
        }
        if (!this.lang_.isEmpty()) {
            output.writeString(6, getLang());
        }
        if (!this.selectLang_.isEmpty()) {
            output.writeString(7, getSelectLang());
        }
        // version is left out only when it equals the number of VERSION_ZERO, and requestType only
        // when it equals the number of LIST.
        if (this.version_ != VersionType.VERSION_ZERO.getNumber()) {
            output.writeEnum(8, this.version_);
        }
        if (this.requestType_ != RequestType.LIST.getNumber()) {
            output.writeEnum(9, this.requestType_);
        }
        if (!this.selectGameType_.isEmpty()) {
            output.writeString(10, getSelectGameType());
        }
        // Each noJoin string gets its own field 11 entry, empty strings included.
        for (int i3 = 0; i3 < this.noJoin_.size(); i3++) {
            output.writeString(11, (String) this.noJoin_.get(i3));
        }
        if (!this.region_.isEmpty()) {
            output.writeString(12, getRegion());
        }
        if (!this.teamId_.isEmpty()) {
            output.writeString(13, getTeamId());
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        int dataSize;
        int dataSize2;
        int dataSize22;
        // -1 means the size has not been computed yet; later calls return the cached value, which
        // stays right only because a finished message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.gameType_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: gameType
            // "abc" costs 1 + 1 + 3 = 5.
            size = 0 + CodedOutputStream.computeStringSize(1, getGameType());
        }
        dataSize = 0;
        for (i = 0; i < this.engineVersions_.size(); i++) {
            // NoTag sizes count only the varint: 1 takes one byte, 300 takes two, and a negative
            // int32 takes ten.
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.engineVersions_.getInt(i));
        }
        // Adds one tag byte per element, since every field number here is below 16. Example:
        // engineVersions [1, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in all.
        size = (size + dataSize) + (getEngineVersionsList().size() * 1);
        if (this.size_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.size_);
        }
        if (this.regionId_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.regionId_);
        }
        dataSize = 0;
        for (i = 0; i < this.teamType_.size(); i++) {
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.teamType_.getInt(i));
        }
        // The same one tag byte per team type; enum numbers are sized like int32, so a negative
        // number costs ten bytes.
        size = (size + dataSize) + (this.teamType_.size() * 1);
        if (!this.lang_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getLang());
        }
        if (!this.selectLang_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getSelectLang());
        }
        if (this.version_ != VersionType.VERSION_ZERO.getNumber()) {
            size += CodedOutputStream.computeEnumSize(8, this.version_);
        }
        if (this.requestType_ != RequestType.LIST.getNumber()) {
            size += CodedOutputStream.computeEnumSize(9, this.requestType_);
        }
        if (!this.selectGameType_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getSelectGameType());
        }
        dataSize2 = 0;
        for (dataSize22 = 0; dataSize22 < this.noJoin_.size(); dataSize22++) {
            // The NoTag string size includes the length prefix: "ab" costs 1 + 2 = 3, and the tag
            // byte added below makes 4.
            dataSize2 += CodedOutputStream.computeStringSizeNoTag((String) this.noJoin_.get(dataSize22));
        }
        size = (size + dataSize2) + (getNoJoinList().size() * 1);
        if (!this.region_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getRegion());
        }
        if (!this.teamId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getTeamId());
        }
        // Cached so that writeTo and later calls skip the walk.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the template; the bytes
     * end up in MERGE_FROM_STREAM below, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static PartyListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PartyListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PartyListRequest parseFrom(InputStream input) throws IOException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * each other on one stream.
     */
    public static PartyListRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (PartyListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PartyListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PartyListRequest parseFrom(CodedInputStream input) throws IOException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PartyListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PartyListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field begins at its default value.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PartyListRequest prototype) {
        // Merges the prototype into a fresh builder: its non-default values are copied and its
        // list elements are appended to empty lists.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyListRequest();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field in this message
                // is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the three lists, so any later write must go through an ensure method
                // that copies first; string and int fields need no freezing.
                this.engineVersions_.makeImmutable();
                this.teamType_.makeImmutable();
                this.noJoin_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // arg0 is the visitor and arg1 the other message; each field passes whether each
                // side holds a non-default value, and the visitor returns the value to keep.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PartyListRequest other = (PartyListRequest) arg1;
                // For strings "has a value" means non-empty, so under a merge an empty string in
                // other never replaces this one.
                this.gameType_ = visitor.visitString(!this.gameType_.isEmpty(), this.gameType_, !other.gameType_.isEmpty(), other.gameType_);
                this.engineVersions_ = visitor.visitIntList(this.engineVersions_, other.engineVersions_);
                // z, i and z2 are reused for each int field: whether this side is non-zero, its
                // value, and whether the other side is non-zero.
                boolean z = this.size_ != 0;
                int i = this.size_;
                boolean z2 = other.size_ != 0;
                this.size_ = visitor.visitInt(z, i, z2, other.size_);
                z = this.regionId_ != 0;
                i = this.regionId_;
                z2 = other.regionId_ != 0;
                this.regionId_ = visitor.visitInt(z, i, z2, other.regionId_);
                this.teamType_ = visitor.visitIntList(this.teamType_, other.teamType_);
                this.lang_ = visitor.visitString(!this.lang_.isEmpty(), this.lang_, !other.lang_.isEmpty(), other.lang_);
                this.selectLang_ = visitor.visitString(!this.selectLang_.isEmpty(), this.selectLang_, !other.selectLang_.isEmpty(), other.selectLang_);
                // Enum fields count as set when their stored number is non-zero.
                z = this.version_ != 0;
                i = this.version_;
                z2 = other.version_ != 0;
                this.version_ = visitor.visitInt(z, i, z2, other.version_);
                z = this.requestType_ != 0;
                i = this.requestType_;
                z2 = other.requestType_ != 0;
                this.requestType_ = visitor.visitInt(z, i, z2, other.requestType_);
                this.selectGameType_ = visitor.visitString(!this.selectGameType_.isEmpty(), this.selectGameType_, !other.selectGameType_.isEmpty(), other.selectGameType_);
                this.noJoin_ = visitor.visitList(this.noJoin_, other.noJoin_);
                this.region_ = visitor.visitString(!this.region_.isEmpty(), this.region_, !other.region_.isEmpty(), other.region_);
                this.teamId_ = visitor.visitString(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                // The bit flags are combined only when the visitor is the merge visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until end of input, which readTag reports as 0, or until skipField
                // reports a group-end tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag = field number * 8 + wire type: 10 is field 1 with type 2,
                            // length-delimited; the string must be valid UTF-8.
                            case 10:
                                this.gameType_ = input.readStringRequireUtf8();
                                break;
                            // 16 is field 2 as a single varint; 18 below is the same field in
                            // packed form, so both encodings parse.
                            case 16:
                                if (!this.engineVersions_.isModifiable()) {
                                    this.engineVersions_ = GeneratedMessageLite.mutableCopy(this.engineVersions_);
                                }
                                this.engineVersions_.addInt(input.readInt32());
                                break;
                            case 18: {
                                // packed encoding
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Skips the copy when the block is empty, leaving the shared empty
                                // list in place.
                                if (!this.engineVersions_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.engineVersions_ = GeneratedMessageLite.mutableCopy(this.engineVersions_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.engineVersions_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 24:
                                this.size_ = input.readInt32();
                                break;
                            case 32:
                                this.regionId_ = input.readInt32();
                                break;
                            // 40 is field 5 one value at a time and 42 is its packed form;
                            // readEnum keeps unknown numbers as they are.
                            case 40:
                                if (!this.teamType_.isModifiable()) {
                                    this.teamType_ = GeneratedMessageLite.mutableCopy(this.teamType_);
                                }
                                this.teamType_.addInt(input.readEnum());
                                break;
                            case 42: {
                                // packed encoding
                                if (!this.teamType_.isModifiable()) {
                                    this.teamType_ = GeneratedMessageLite.mutableCopy(this.teamType_);
                                }
                                int limit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    this.teamType_.addInt(input.readEnum());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 50:
                                this.lang_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.selectLang_ = input.readStringRequireUtf8();
                                break;
                            // 64 and 72 are fields 8 and 9 as varints, stored as raw numbers.
                            case 64:
                                this.version_ = input.readEnum();
                                break;
                            case 72:
                                this.requestType_ = input.readEnum();
                                break;
                            case 82:
                                this.selectGameType_ = input.readStringRequireUtf8();
                                break;
                            // 90 is field 11. Each occurrence appends, so repeated tags build up a
                            // list, while the single string fields keep only the last value read.
                            case 90: {
                                String value = input.readStringRequireUtf8();
                                if (!this.noJoin_.isModifiable()) {
                                    this.noJoin_ = GeneratedMessageLite.mutableCopy(this.noJoin_);
                                }
                                this.noJoin_.add(value);
                                break;
                            }
                            case 98:
                                this.region_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.teamId_ = input.readStringRequireUtf8();
                                break;
                            // Unknown tags are skipped, not kept; skipField returns false on a
                            // group-end tag, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown inside a RuntimeException that carries the
                        // partly filled message through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException
                        // with the same message, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked test avoids the lock once the parser
                // exists, and the locked test keeps two threads from each building one.
                if (PARSER == null) {
                    synchronized (PartyListRequest.class) {
                        if (PARSER == null) {
                            // The parser creates new messages based on the default instance.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built and frozen once when the class loads; makeImmutable reaches MAKE_IMMUTABLE, which
        // freezes the empty lists.
        PartyListRequest defaultInstance = new PartyListRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static PartyListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PartyListRequest> parser() {
        // Goes through GET_PARSER, so it returns the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * These static helpers are the only route from Builder to the private setters. None checks
     * anything itself, and each assumes Builder has already called copyOnWrite on the instance.
     */
    static void applySetGameType(PartyListRequest instance, String value) {
        instance.setGameType(value);
    }

    static void applySetGameTypeBytes(PartyListRequest instance, ByteString value) {
        instance.setGameTypeBytes(value);
    }

    static void applyClearGameType(PartyListRequest instance) {
        instance.clearGameType();
    }

    static void applySetEngineVersions(PartyListRequest instance, int index, int value) {
        instance.setEngineVersions(index, value);
    }

    static void applyAddEngineVersions(PartyListRequest instance, int value) {
        instance.addEngineVersions(value);
    }

    /**
     * Takes a raw Iterable so Builder's wildcard-typed argument passes straight through.
     */
    static void applyAddAllEngineVersions(PartyListRequest instance, Iterable values) {
        instance.addAllEngineVersions(values);
    }

    static void applyClearEngineVersions(PartyListRequest instance) {
        instance.clearEngineVersions();
    }

    static void applySetSize(PartyListRequest instance, int value) {
        instance.setSize(value);
    }

    static void applyClearSize(PartyListRequest instance) {
        instance.clearSize();
    }

    static void applySetRegionId(PartyListRequest instance, int value) {
        instance.setRegionId(value);
    }

    static void applyClearRegionId(PartyListRequest instance) {
        instance.clearRegionId();
    }

    /**
     * A null TeamType is refused by setTeamType itself.
     */
    static void applySetTeamType(PartyListRequest instance, int index, TeamType value) {
        instance.setTeamType(index, value);
    }

    static void applyAddTeamType(PartyListRequest instance, TeamType value) {
        instance.addTeamType(value);
    }

    static void applyAddAllTeamType(PartyListRequest instance, Iterable values) {
        instance.addAllTeamType(values);
    }

    static void applyClearTeamType(PartyListRequest instance) {
        instance.clearTeamType();
    }

    static void applySetLang(PartyListRequest instance, String value) {
        instance.setLang(value);
    }

    static void applySetLangBytes(PartyListRequest instance, ByteString value) {
        instance.setLangBytes(value);
    }

    static void applyClearLang(PartyListRequest instance) {
        instance.clearLang();
    }

    static void applySetSelectLang(PartyListRequest instance, String value) {
        instance.setSelectLang(value);
    }

    static void applySetSelectLangBytes(PartyListRequest instance, ByteString value) {
        instance.setSelectLangBytes(value);
    }

    static void applyClearSelectLang(PartyListRequest instance) {
        instance.clearSelectLang();
    }

    /**
     * The raw-number setters bypass the enum, so any int can be stored.
     */
    static void applySetVersionValue(PartyListRequest instance, int value) {
        instance.setVersionValue(value);
    }

    static void applySetVersion(PartyListRequest instance, VersionType value) {
        instance.setVersion(value);
    }

    static void applyClearVersion(PartyListRequest instance) {
        instance.clearVersion();
    }

    static void applySetRequestTypeValue(PartyListRequest instance, int value) {
        instance.setRequestTypeValue(value);
    }

    static void applySetRequestType(PartyListRequest instance, RequestType value) {
        instance.setRequestType(value);
    }

    static void applyClearRequestType(PartyListRequest instance) {
        instance.clearRequestType();
    }

    static void applySetSelectGameType(PartyListRequest instance, String value) {
        instance.setSelectGameType(value);
    }

    static void applySetSelectGameTypeBytes(PartyListRequest instance, ByteString value) {
        instance.setSelectGameTypeBytes(value);
    }

    static void applyClearSelectGameType(PartyListRequest instance) {
        instance.clearSelectGameType();
    }

    static void applySetNoJoin(PartyListRequest instance, int index, String value) {
        instance.setNoJoin(index, value);
    }

    static void applyAddNoJoin(PartyListRequest instance, String value) {
        instance.addNoJoin(value);
    }

    static void applyAddAllNoJoin(PartyListRequest instance, Iterable values) {
        instance.addAllNoJoin(values);
    }

    static void applyClearNoJoin(PartyListRequest instance) {
        instance.clearNoJoin();
    }

    /**
     * The UTF-8 check happens inside addNoJoinBytes.
     */
    static void applyAddNoJoinBytes(PartyListRequest instance, ByteString value) {
        instance.addNoJoinBytes(value);
    }

    static void applySetRegion(PartyListRequest instance, String value) {
        instance.setRegion(value);
    }

    static void applySetRegionBytes(PartyListRequest instance, ByteString value) {
        instance.setRegionBytes(value);
    }

    static void applyClearRegion(PartyListRequest instance) {
        instance.clearRegion();
    }

    static void applySetTeamId(PartyListRequest instance, String value) {
        instance.setTeamId(value);
    }

    static void applySetTeamIdBytes(PartyListRequest instance, ByteString value) {
        instance.setTeamIdBytes(value);
    }

    static void applyClearTeamId(PartyListRequest instance) {
        instance.clearTeamId();
    }

    /**
     * Sets a raw team-type number at an existing index; an out-of-range index throws from the
     * underlying IntList.
     */
    static void applySetTeamTypeValue(PartyListRequest instance, int index, int value) {
        instance.setTeamTypeValue(index, value);
    }

    static void applyAddTeamTypeValue(PartyListRequest instance, int value) {
        instance.addTeamTypeValue(value);
    }

    /**
     * Appends raw numbers one by one; a null element throws when it is unboxed, after the earlier
     * ones were added.
     */
    static void applyAddAllTeamTypeValue(PartyListRequest instance, Iterable values) {
        instance.addAllTeamTypeValue(values);
    }
}
