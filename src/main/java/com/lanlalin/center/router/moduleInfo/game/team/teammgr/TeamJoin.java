/*
 * Holds a request to join a team as an immutable protocol-buffer-lite message with six fields:
 * game type, team id, the joining member, a region number, dispUrl and a password. Callers build
 * one through the nested Builder, whose setters copy the working instance on write and then call
 * the private setters here, or get one from the static parseFrom methods. Those methods all hand
 * DEFAULT_INSTANCE to the library, which has dynamicMethod create a fresh instance and fill it
 * through MERGE_FROM_STREAM. writeTo and getSerializedSize walk the same fields in the same order
 * and skip any field at its default, so an empty message encodes to zero bytes.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * 用于【加入】队伍
 * <p>
 * Protobuf type {@code com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin}
 */
public final class TeamJoin extends
        GeneratedMessageLite<TeamJoin, TeamJoin.Builder> implements
        TeamJoinOrBuilder {
    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE or the Builder;
     * every string field starts empty and user_ starts null.
     */
    private TeamJoin() {
    }

    /**
     * Field numbers form the high bits of the wire tag: field 1, a length-delimited string,
     * becomes tag (1 << 3) | 2 = 10, which is the case MERGE_FROM_STREAM matches.
     */
    public static final int GAMETYPE_FIELD_NUMBER = 1;
    /**
     * Never null, because every setter rejects null; an empty value counts as absent in writeTo,
     * getSerializedSize and the VISIT merge.
     */
    private String gametype_ = "";

    /**
     * <code>string gametype = 1;</code>
     */
    @Override
    public String getGametype() {
        return gametype_;
    }

    /**
     * <code>string gametype = 1;</code>
     */
    @Override
    public ByteString
    getGametypeBytes() {
        // Encodes afresh on each call, so repeated calls allocate a new ByteString every time.
        return ByteString.copyFromUtf8(gametype_);
    }

    /**
     * <code>string gametype = 1;</code>
     */
    private void setGametype(
            String value) {
        // The null check keeps the never-null rule that writeTo and getSerializedSize rely on when
        // they call isEmpty().
        if (value == null) {
            throw new NullPointerException();
        }

        gametype_ = value;
    }

    /**
     * <code>string gametype = 1;</code>
     */
    private void clearGametype() {

        // Reads the empty value from the frozen default instance instead of assigning a literal,
        // so a cleared field and a never-set field compare the same.
        gametype_ = getDefaultInstance().getGametype();
    }

    /**
     * <code>string gametype = 1;</code>
     */
    private void setGametypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before storing, matching the
        // readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);

        gametype_ = value.toStringUtf8();
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private String teamId_ = "";

    /**
     * <code>string teamId = 2;</code>
     */
    @Override
    public String getTeamId() {
        return teamId_;
    }

    /**
     * <code>string teamId = 2;</code>
     */
    @Override
    public ByteString
    getTeamIdBytes() {
        return ByteString.copyFromUtf8(teamId_);
    }

    /**
     * <code>string teamId = 2;</code>
     */
    private void setTeamId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        teamId_ = value;
    }

    /**
     * <code>string teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }

    /**
     * <code>string teamId = 2;</code>
     */
    private void setTeamIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        teamId_ = value.toStringUtf8();
    }

    public static final int USER_FIELD_NUMBER = 3;
    /**
     * Null means unset; unlike the string fields, presence is tracked here, so a member whose
     * fields are all defaults is still written as an empty nested message costing 2 bytes.
     */
    private TeamMember user_;

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    @Override
    public TeamMember getUser() {
        // Returns the shared empty TeamMember when unset so callers never get null; use hasUser()
        // to tell an absent member from an empty one.
        return user_ == null ? TeamMember.getDefaultInstance() : user_;
    }

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    private void setUser(TeamMember value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    private void setUser(
            TeamMember.Builder builderForValue) {
        // No null check here: a null builder fails with NullPointerException from build(), and the
        // member is captured at this moment, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    private void mergeUser(TeamMember value) {
        // Merges field by field only when a real member is already present, so the existing member
        // keeps every field that value leaves at its default. When user_ is null or the default
        // instance, value replaces it outright and no builder is created.
        if (user_ != null &&
                user_ != TeamMember.getDefaultInstance()) {
            user_ =
                    TeamMember.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.teammgr.TeamMember user = 3;</code>
     */
    private void clearUser() {
        // Goes back to null rather than the default instance, so hasUser() turns false and writeTo
        // stops emitting tag 26.
        user_ = null;
    }

    public static final int REGIONID_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is never written, so after a round trip a region of 0 cannot be told
     * apart from an unset one.
     */
    private int regionId_;

    /**
     * <code>int32 regionId = 4;</code>
     */
    @Override
    public int getRegionId() {
        return regionId_;
    }

    /**
     * <code>int32 regionId = 4;</code>
     */
    private void setRegionId(int value) {

        regionId_ = value;
    }

    /**
     * <code>int32 regionId = 4;</code>
     */
    private void clearRegionId() {

        regionId_ = 0;
    }

    /**
     * Field number 5 is not used by this message; a tag for it on the wire falls into the default
     * branch of MERGE_FROM_STREAM and is skipped.
     */
    public static final int DISPURL_FIELD_NUMBER = 6;
    private String dispUrl_ = "";

    /**
     * <code>string dispUrl = 6;</code>
     */
    @Override
    public String getDispUrl() {
        return dispUrl_;
    }

    /**
     * <code>string dispUrl = 6;</code>
     */
    @Override
    public ByteString
    getDispUrlBytes() {
        return ByteString.copyFromUtf8(dispUrl_);
    }

    /**
     * <code>string dispUrl = 6;</code>
     */
    private void setDispUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dispUrl_ = value;
    }

    /**
     * <code>string dispUrl = 6;</code>
     */
    private void clearDispUrl() {

        dispUrl_ = getDefaultInstance().getDispUrl();
    }

    /**
     * <code>string dispUrl = 6;</code>
     */
    private void setDispUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dispUrl_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 7;
    /**
     * Serialized like the other strings, as UTF-8 text under tag 58 whenever it is non-empty.
     */
    private String password_ = "";

    /**
     * <code>string password = 7;</code>
     */
    @Override
    public String getPassword() {
        return password_;
    }

    /**
     * <code>string password = 7;</code>
     */
    @Override
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }

    /**
     * <code>string password = 7;</code>
     */
    private void setPassword(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        password_ = value;
    }

    /**
     * <code>string password = 7;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <code>string password = 7;</code>
     */
    private void setPasswordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        password_ = value.toStringUtf8();
    }

    /**
     * Emits fields in ascending number order, each only when it differs from its default, so it
     * must stay in step with getSerializedSize, which tests the same conditions; a message with
     * only regionId 7 set writes just the two bytes 0x20 0x07.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!gametype_.isEmpty()) {
            output.writeString(1, getGametype());
        }
        if (!teamId_.isEmpty()) {
            output.writeString(2, getTeamId());
        }
        if (user_ != null) {
            output.writeMessage(3, getUser());
        }
        if (regionId_ != 0) {
            output.writeInt32(4, regionId_);
        }
        if (!dispUrl_.isEmpty()) {
            output.writeString(6, getDispUrl());
        }
        if (!password_.isEmpty()) {
            output.writeString(7, getPassword());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call and the total is cached afterwards,
        // which stays correct only because the message does not change once built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!gametype_.isEmpty()) {
            // Each string term counts tag, length prefix and payload: gametype "abc" costs 1 + 1 +
            // 3 = 5 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getGametype());
        }
        if (!teamId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getTeamId());
        }
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested member's own size, so an empty
            // member still adds 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(3, getUser());
        }
        if (regionId_ != 0) {
            // int32 values use varint encoding: 300 takes 2 bytes plus a 1-byte tag, while any
            // negative value is sign-extended and takes 10 bytes.
            size += CodedOutputStream
                    .computeInt32Size(4, regionId_);
        }
        if (!dispUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getDispUrl());
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getPassword());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom variant passes DEFAULT_INSTANCE to the library, which asks dynamicMethod for
     * a new mutable instance and drives MERGE_FROM_STREAM on it; the registry variants only
     * forward the registry, which parsing hands on to the nested TeamMember.
     */
    public static TeamJoin parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamJoin
    parseFrom(ByteString data,
              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamJoin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamJoin
    parseFrom(byte[] data,
              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamJoin parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamJoin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; the library returns null when the stream is already at its end.
     */
    public static TeamJoin parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamJoin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamJoin parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamJoin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the empty default instance and copies it only when first
        // changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamJoin prototype) {
        // Merges prototype onto an empty builder, so the builder gets prototype's set fields while
        // prototype itself stays unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 用于【加入】队伍
     * <p>
     * Protobuf type {@code com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamJoin, Builder> implements
            TeamJoinOrBuilder {
        // Construct using TeamJoin.newBuilder()
        private Builder() {
            // The working instance starts out as DEFAULT_INSTANCE itself; copyOnWrite swaps in a
            // private mutable copy before the first change, so the frozen default is never
            // modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string gametype = 1;</code>
         */
        @Override
        public String getGametype() {
            // Reads go straight to the current instance without copying, so they see every change
            // made so far.
            return instance.getGametype();
        }

        /**
         * <code>string gametype = 1;</code>
         */
        @Override
        public ByteString
        getGametypeBytes() {
            return instance.getGametypeBytes();
        }

        /**
         * <code>string gametype = 1;</code>
         */
        public Builder setGametype(
                String value) {
            // copyOnWrite must run before the private setter, otherwise the change could land on
            // an instance already handed out by build() or on the shared default.
            copyOnWrite();
            instance.setGametype(value);
            return this;
        }

        /**
         * <code>string gametype = 1;</code>
         */
        public Builder clearGametype() {
            copyOnWrite();
            instance.clearGametype();
            return this;
        }

        /**
         * <code>string gametype = 1;</code>
         */
        public Builder setGametypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGametypeBytes(value);
            return this;
        }


        /**
         * <code>string teamId = 2;</code>
         */
        @Override
        public String getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>string teamId = 2;</code>
         */
        @Override
        public ByteString
        getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        /**
         * <code>string teamId = 2;</code>
         */
        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>string teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>string teamId = 2;</code>
         */
        public Builder setTeamIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }


        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        @Override
        public TeamMember getUser() {
            return instance.getUser();
        }

        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        public Builder setUser(TeamMember value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        public Builder setUser(
                TeamMember.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        public Builder mergeUser(TeamMember value) {
            // Delegates to the message's mergeUser, so a member merged onto an unset field is
            // stored as the same reference rather than copied.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.teammgr.TeamMember user = 3;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }


        /**
         * <code>int32 regionId = 4;</code>
         */
        @Override
        public int getRegionId() {
            return instance.getRegionId();
        }

        /**
         * <code>int32 regionId = 4;</code>
         */
        public Builder setRegionId(int value) {
            copyOnWrite();
            instance.setRegionId(value);
            return this;
        }

        /**
         * <code>int32 regionId = 4;</code>
         */
        public Builder clearRegionId() {
            copyOnWrite();
            instance.clearRegionId();
            return this;
        }


        /**
         * <code>string dispUrl = 6;</code>
         */
        @Override
        public String getDispUrl() {
            return instance.getDispUrl();
        }

        /**
         * <code>string dispUrl = 6;</code>
         */
        @Override
        public ByteString
        getDispUrlBytes() {
            return instance.getDispUrlBytes();
        }

        /**
         * <code>string dispUrl = 6;</code>
         */
        public Builder setDispUrl(
                String value) {
            copyOnWrite();
            instance.setDispUrl(value);
            return this;
        }

        /**
         * <code>string dispUrl = 6;</code>
         */
        public Builder clearDispUrl() {
            copyOnWrite();
            instance.clearDispUrl();
            return this;
        }

        /**
         * <code>string dispUrl = 6;</code>
         */
        public Builder setDispUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDispUrlBytes(value);
            return this;
        }


        /**
         * <code>string password = 7;</code>
         */
        @Override
        public String getPassword() {
            return instance.getPassword();
        }

        /**
         * <code>string password = 7;</code>
         */
        @Override
        public ByteString
        getPasswordBytes() {
            return instance.getPasswordBytes();
        }

        /**
         * <code>string password = 7;</code>
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <code>string password = 7;</code>
         */
        public Builder clearPassword() {
            copyOnWrite();
            instance.clearPassword();
            return this;
        }

        /**
         * <code>string password = 7;</code>
         */
        public Builder setPasswordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPasswordBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the library calls for its generic operations; each case answers one
     * request, and any request not listed ends in UnsupportedOperationException.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamJoin();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing extra to freeze: every field is a String, an int or a TeamMember message.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this instance with other field by field; for strings and regionId each side
            // reports whether it holds a non-default value and the visitor picks the result, so in
            // a merge a non-empty value from other replaces this one while an empty one leaves it.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamJoin other = (TeamJoin) arg1;
                gametype_ = visitor.visitString(!gametype_.isEmpty(), gametype_,
                        !other.gametype_.isEmpty(), other.gametype_);
                teamId_ = visitor.visitString(!teamId_.isEmpty(), teamId_,
                        !other.teamId_.isEmpty(), other.teamId_);
                // The nested member is passed to the visitor as both raw references, nulls
                // included, and the visitor decides how to combine them.
                user_ = (TeamMember) visitor.visitMessage(user_, other.user_);
                regionId_ = visitor.visitInt(regionId_ != 0, regionId_, other.regionId_ != 0, other.regionId_);
                dispUrl_ = visitor.visitString(!dispUrl_.isEmpty(), dispUrl_,
                        !other.dispUrl_.isEmpty(), other.dispUrl_);
                password_ = visitor.visitString(!password_.isEmpty(), password_,
                        !other.password_.isEmpty(), other.password_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads tags until end of input (tag 0) or until skipField reports an
                    // end-group tag; each known tag is the field number shifted left three bits
                    // plus the wire type, for example 32 = (4 << 3) | 0 for the varint regionId.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields, including number 5 or a known number arriving
                                // with an unexpected wire type, are skipped and discarded rather
                                // than kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 aborts the parse with
                                // InvalidProtocolBufferException, caught below.
                                String s = input.readStringRequireUtf8();

                                // A repeated occurrence of the same string field overwrites the
                                // earlier value, so the last one wins.
                                gametype_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                teamId_ = s;
                                break;
                            }
                            case 26: {
                                // When field 3 appears more than once, the earlier member is
                                // turned into a builder and the newly read one merged onto it, so
                                // the occurrences combine instead of the last replacing the rest.
                                TeamMember.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(TeamMember.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {

                                // readInt32 reads a full varint and keeps the low 32 bits, so a
                                // 10-byte negative value comes back as the original int.
                                regionId_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                dispUrl_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                password_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException with this partly filled message attached,
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // both failure kinds carry the same error type and the unfinished message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, so a finished
            // parse returns DEFAULT_INSTANCE; the parsed data lives in the instance the library
            // called on, not in the returned value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check inside the lock keeps two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (TeamJoin.class) {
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


    /**
     * The clear methods, newBuilder and the parsers all read this field; the static block assigns
     * it when the class loads, before any static method can run.
     */
    private static final TeamJoin DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TeamJoin();
        // Freezing it lets it be shared as the empty value across threads and builders without
        // copying.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared empty message with every string empty, regionId 0 and no user.
     */
    public static TeamJoin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamJoin> PARSER;

    public static Parser<TeamJoin> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so this path
        // shares the lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
