/*
 * Holds one team record as a protobuf-lite message with seven scalar fields (captain id, captain
 * name, lv, max, num, picture URL, team id) and converts it to and from the protobuf wire format.
 * Callers build instances through the nested Builder, which changes its own instance only through
 * the package-level static accessors, and those forward to Team's private setters. The static
 * parseFrom and parseDelimitedFrom methods hand the shared default instance to
 * GeneratedMessageLite. GeneratedMessageLite then calls dynamicMethod to create a mutable instance
 * and fill it in the MERGE_FROM_STREAM loop. writeTo serializes the message, and getSerializedSize
 * computes and caches its byte count; both skip any field still at zero or the empty string.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.AbstractMessageLite;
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
 * Gives read access through the TeamOrBuilder getters. Every mutator is private, so a message
 * cannot be changed through its own public API and callers must go through Builder.
 */
public final class Team extends GeneratedMessageLite<com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team, Team.Builder> implements TeamOrBuilder {
    /**
     * These are the wire field numbers. Each is shifted left by three and combined with the wire
     * type to form the tags matched in MERGE_FROM_STREAM; for example, field 7 with wire type 2
     * gives 7*8+2 = 58.
     */
    public static final int CAPTAINID_FIELD_NUMBER = 1;
    public static final int CAPTAINNAME_FIELD_NUMBER = 2;
    public static final int LV_FIELD_NUMBER = 3;
    public static final int MAX_FIELD_NUMBER = 4;
    public static final int NUM_FIELD_NUMBER = 5;
    public static final int PICURL_FIELD_NUMBER = 6;
    public static final int TEAMID_FIELD_NUMBER = 7;
    /**
     * This shared empty message is the template for parsing, the base of every Builder and the
     * source of the default string values used by the clear methods.
     */
    private static final com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team DEFAULT_INSTANCE = new com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team();
    /**
     * Created lazily on the first GET_PARSER request; it is volatile so the double-checked locking
     * there publishes a fully constructed parser to other threads.
     */
    private static volatile Parser<com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team> PARSER;
    /**
     * Fields start at zero or the empty string, which are also the proto3 defaults. An unset field
     * and one set to its default therefore look the same, and neither is written out.
     */
    private long captainid_;
    private String captainname_ = "";
    private int lv_;
    private int max_;
    private int num_;
    private String picurl_ = "";
    private String teamId_ = "";

    static {
        // Frozen once at class load so the shared default cannot be altered through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Team() {
    }

    /**
     * Zero is the default, so after clearing, writeTo leaves this field out.
     */
    private void clearCaptainid() {
        this.captainid_ = 0;
    }

    private void clearCaptainname() {
        // Resets the field to the default instance's value, the empty string, rather than null, so
        // the later isEmpty checks in getSerializedSize and writeTo keep working.
        this.captainname_ = getDefaultInstance().getCaptainname();
    }

    private void clearLv() {
        this.lv_ = 0;
    }

    private void clearMax() {
        this.max_ = 0;
    }

    private void clearNum() {
        this.num_ = 0;
    }

    private void clearPicurl() {
        this.picurl_ = getDefaultInstance().getPicurl();
    }

    private void clearTeamId() {
        this.teamId_ = getDefaultInstance().getTeamId();
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Every builder is based on this frozen shared default, so no builder can alter it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(ByteString memoryAddress) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, memoryAddress);
    }

    public static Parser<com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCaptainid(long x) {
        this.captainid_ = x;
    }

    private void setCaptainname(String value) {
        // Null is rejected with NullPointerException, so the field is never null;
        // getSerializedSize and writeTo rely on this when they call isEmpty.
        if (value != null) {
            this.captainname_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCaptainnameBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, and the old
            // value stays in place because the assignment comes after the check.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.captainname_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setLv(int x) {
        this.lv_ = x;
    }

    private void setMax(int x) {
        this.max_ = x;
    }

    private void setNum(int x) {
        this.num_ = x;
    }

    private void setPicurl(String value) {
        if (value != null) {
            this.picurl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPicurlBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.picurl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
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

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // This is the single entry point GeneratedMessageLite calls for every per-type operation;
        // the method constant selects the operation.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Returns a fresh mutable instance for a parser or builder to fill.
                return new com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze, so this step does nothing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each field, the visitor receives whether this message and other hold a
                // non-default value (non-zero or non-empty), plus both values, and it returns the
                // value to keep. With a merge visitor, a non-default value in other replaces this
                // one. For example, merging captainid 0 into 42 keeps 42, while merging 7 into 42
                // gives 7.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team other = (com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team) arg1;
                this.captainid_ = visitor.visitLong(this.captainid_ != 0, this.captainid_, other.captainid_ != 0, other.captainid_);
                this.captainname_ = visitor.visitString(!this.captainname_.isEmpty(), this.captainname_, !other.captainname_.isEmpty(), other.captainname_);
                this.lv_ = visitor.visitInt(this.lv_ != 0, this.lv_, other.lv_ != 0, other.lv_);
                this.max_ = visitor.visitInt(this.max_ != 0, this.max_, other.max_ != 0, other.max_);
                this.num_ = visitor.visitInt(this.num_ != 0, this.num_, other.num_ != 0, other.num_);
                this.picurl_ = visitor.visitString(!this.picurl_.isEmpty(), this.picurl_, !other.picurl_.isEmpty(), other.picurl_);
                this.teamId_ = visitor.visitString(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until it gets tag 0, which marks the end of the input, or an
                // end-group tag, for which skipField returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type. Tags 8, 24, 32
                            // and 40 are fields 1, 3, 4 and 5 as varints (wire type 0), and tags
                            // 18, 50 and 58 are fields 2, 6 and 7 as length-delimited strings
                            // (wire type 2).
                            if (tag == 8) {
                                // A later occurrence of the same tag overwrites the earlier value,
                                // so the last one on the wire wins.
                                this.captainid_ = input.readUInt64();
                            } else if (tag == 18) {
                                // Fails with InvalidProtocolBufferException if the bytes are not
                                // valid UTF-8.
                                this.captainname_ = input.readStringRequireUtf8();
                            } else if (tag == 24) {
                                // Reads a varint and keeps its low 32 bits, so a negative value
                                // written as a ten-byte sign-extended varint comes back as the
                                // same int.
                                this.lv_ = input.readInt32();
                            } else if (tag == 32) {
                                this.max_ = input.readInt32();
                            } else if (tag == 40) {
                                this.num_ = input.readInt32();
                            } else if (tag == 50) {
                                this.picurl_ = input.readStringRequireUtf8();
                            } else if (tag == 58) {
                                this.teamId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped in an unchecked one, and the partly filled message travels with
                        // it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first converted to the same protobuf exception
                        // type, so callers always see one kind of cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            // Falls through to the final return, which yields the shared default.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized read is the fast path. The second check under the class lock
                // stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getCaptainid() {
        return this.captainid_;
    }

    @Override
    public String getCaptainname() {
        return this.captainname_;
    }

    @Override
    public ByteString getCaptainnameBytes() {
        // Encodes the string on every call and returns a new ByteString, because the field is
        // stored only as a String.
        return ByteString.copyFromUtf8(this.captainname_);
    }

    @Override
    public int getLv() {
        return this.lv_;
    }

    @Override
    public int getMax() {
        return this.max_;
    }

    @Override
    public int getNum() {
        return this.num_;
    }

    @Override
    public String getPicurl() {
        return this.picurl_;
    }

    @Override
    public ByteString getPicurlBytes() {
        return ByteString.copyFromUtf8(this.picurl_);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cached result is reused
        // as-is, so it assumes the fields do not change once it has been computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int computedSize = 0;
        long captainid = this.captainid_;
        // Each non-default field adds one tag byte, since field numbers 1 to 7 fit in one, plus
        // its payload. For example, captainid 300 needs a two-byte varint, giving 3 bytes in
        // total.
        if (captainid != 0) {
            computedSize = 0 + CodedOutputStream.computeUInt64Size(1, captainid);
        }
        if (!this.captainname_.isEmpty()) {
            // A string costs a tag, a length varint and its UTF-8 bytes, so captain name "abc"
            // adds 1 + 1 + 3 = 5 bytes.
            computedSize += CodedOutputStream.computeStringSize(2, getCaptainname());
        }
        int lv = this.lv_;
        if (lv != 0) {
            // A negative lv is sign-extended to ten varint bytes, so -1 costs 11 bytes including
            // its tag; the same applies to max and num.
            computedSize += CodedOutputStream.computeInt32Size(3, lv);
        }
        int max = this.max_;
        if (max != 0) {
            computedSize += CodedOutputStream.computeInt32Size(4, max);
        }
        int num = this.num_;
        if (num != 0) {
            computedSize += CodedOutputStream.computeInt32Size(5, num);
        }
        if (!this.picurl_.isEmpty()) {
            computedSize += CodedOutputStream.computeStringSize(6, getPicurl());
        }
        if (!this.teamId_.isEmpty()) {
            computedSize += CodedOutputStream.computeStringSize(7, getTeamId());
        }
        // Stored so that later calls return at once.
        this.memoizedSerializedSize = computedSize;
        return computedSize;
    }

    @Override
    public String getTeamId() {
        return this.teamId_;
    }

    @Override
    public ByteString getTeamIdBytes() {
        return ByteString.copyFromUtf8(this.teamId_);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in field-number order, with the same zero and empty-string skips as
        // getSerializedSize. The two methods must stay in step, or a length prefix computed from
        // the size would not match the bytes actually written.
        long captainid = this.captainid_;
        if (captainid != 0) {
            output.writeUInt64(1, captainid);
        }
        if (!this.captainname_.isEmpty()) {
            output.writeString(2, getCaptainname());
        }
        int lv = this.lv_;
        if (lv != 0) {
            output.writeInt32(3, lv);
        }
        int max = this.max_;
        if (max != 0) {
            output.writeInt32(4, max);
        }
        int num = this.num_;
        if (num != 0) {
            output.writeInt32(5, num);
        }
        if (!this.picurl_.isEmpty()) {
            output.writeString(6, getPicurl());
        }
        if (!this.teamId_.isEmpty()) {
            output.writeString(7, getTeamId());
        }
    }

    public static Builder newBuilder(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team prototype) {
        // Starts from the default and merges prototype in, so the new builder holds prototype's
        // non-default field values; prototype itself is left unchanged.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static accessors through which the Builder reaches the private members.
    static void setMaxOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, int value) {
        team.setMax(value);
    }

    static void clearPicurlOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearPicurl();
    }

    static void clearMaxOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearMax();
    }

    static void setCaptainidOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, long value) {
        team.setCaptainid(value);
    }

    static void setPicurlBytesOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, ByteString value) {
        team.setPicurlBytes(value);
    }

    static void clearLvOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearLv();
    }

    static void setCaptainnameOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, String value) {
        team.setCaptainname(value);
    }

    static void setTeamIdOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, String value) {
        team.setTeamId(value);
    }

    static void clearNumOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearNum();
    }

    static void setCaptainnameBytesOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, ByteString value) {
        team.setCaptainnameBytes(value);
    }

    static void setTeamIdBytesOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, ByteString value) {
        team.setTeamIdBytes(value);
    }

    static void clearCaptainidOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearCaptainid();
    }

    static void clearTeamIdOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearTeamId();
    }

    static void setNumOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, int value) {
        team.setNum(value);
    }

    static void clearCaptainnameOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team) {
        team.clearCaptainname();
    }

    static void setLvOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, int value) {
        team.setLv(value);
    }

    /**
     * Gives Builder's constructor access to the private default instance.
     */
    static com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setPicurlOf(com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team team, String value) {
        team.setPicurl(value);
    }

    /**
     * Works on a Team held in the inherited instance field, and its getters read straight from
     * that instance. Every setter and clear call runs copyOnWrite first, so changes made after
     * build do not reach a message that has already been returned.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<com.lanlalin.center.router.moduleInfo.game.team.teammgr.Team, Builder> implements TeamOrBuilder {
        private Builder() {
            // Passes the shared default, from which the base builder derives its working instance.
            super(Team.getSharedInstance());
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public long getCaptainid() {
            return instance.getCaptainid();
        }

        /**
         * Returns this so calls can be chained. Like every mutator here, it goes through the
         * static accessor because Team's setters are private.
         */
        public Builder setCaptainid(long value) {
            copyOnWrite();
            Team.setCaptainidOf(instance, value);
            return this;
        }

        public Builder clearCaptainid() {
            copyOnWrite();
            Team.clearCaptainidOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public String getCaptainname() {
            return instance.getCaptainname();
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public ByteString getCaptainnameBytes() {
            return instance.getCaptainnameBytes();
        }

        /**
         * A null value makes Team.setCaptainname throw NullPointerException before it assigns
         * anything, so the builder keeps its previous captain name.
         */
        public Builder setCaptainname(String value) {
            copyOnWrite();
            Team.setCaptainnameOf(instance, value);
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and keeps the previous captain name.
         */
        public Builder setCaptainnameBytes(ByteString value) {
            copyOnWrite();
            Team.setCaptainnameBytesOf(instance, value);
            return this;
        }

        public Builder clearCaptainname() {
            copyOnWrite();
            Team.clearCaptainnameOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public int getLv() {
            return instance.getLv();
        }

        /**
         * No range check is made; a negative lv is stored and costs ten varint bytes on the wire.
         */
        public Builder setLv(int value) {
            copyOnWrite();
            Team.setLvOf(instance, value);
            return this;
        }

        public Builder clearLv() {
            copyOnWrite();
            Team.clearLvOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public int getMax() {
            return instance.getMax();
        }

        /**
         * Any int is accepted here, with no check against num.
         */
        public Builder setMax(int value) {
            copyOnWrite();
            Team.setMaxOf(instance, value);
            return this;
        }

        public Builder clearMax() {
            copyOnWrite();
            Team.clearMaxOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public int getNum() {
            return instance.getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            Team.setNumOf(instance, value);
            return this;
        }

        /**
         * Resets num to 0, which writeTo then leaves out of the output.
         */
        public Builder clearNum() {
            copyOnWrite();
            Team.clearNumOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public String getPicurl() {
            return instance.getPicurl();
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public ByteString getPicurlBytes() {
            return instance.getPicurlBytes();
        }

        public Builder setPicurl(String value) {
            copyOnWrite();
            Team.setPicurlOf(instance, value);
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and keeps the previous picture URL.
         */
        public Builder setPicurlBytes(ByteString value) {
            copyOnWrite();
            Team.setPicurlBytesOf(instance, value);
            return this;
        }

        public Builder clearPicurl() {
            copyOnWrite();
            Team.clearPicurlOf(instance);
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public String getTeamId() {
            return instance.getTeamId();
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamOrBuilder
        public ByteString getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        /**
         * Team.setTeamId rejects null, so the team id is never null.
         */
        public Builder setTeamId(String value) {
            copyOnWrite();
            Team.setTeamIdOf(instance, value);
            return this;
        }

        public Builder setTeamIdBytes(ByteString value) {
            copyOnWrite();
            Team.setTeamIdBytesOf(instance, value);
            return this;
        }

        /**
         * Resets the team id to the empty string, so it is no longer written out.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            Team.clearTeamIdOf(instance);
            return this;
        }
    }
}
