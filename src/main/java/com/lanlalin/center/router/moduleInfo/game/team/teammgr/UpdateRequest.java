/*
 * Carries a game type string (field 1), a captain id (field 2, unsigned 64-bit varint) and an
 * optional nested TeamMember (field 3), and converts them to and from the protobuf wire format.
 * The MERGE_FROM_STREAM branch of dynamicMethod decodes fields by tag, while writeTo and
 * getSerializedSize emit them in field-number order and skip any that hold their default value, so
 * a message with every field at its default serializes to zero bytes. The Builder changes a
 * private copy of the message via copyOnWrite and reaches the private mutators through the static
 * accessors at the end of the class. getUser never returns null; hasUser is the only way to tell
 * an absent user from an empty one.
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

public final class UpdateRequest extends GeneratedMessageLite<UpdateRequest, UpdateRequest.Builder> implements UpdateRequestOrBuilder {
    public static final int CAPTAINID_FIELD_NUMBER = 2;
    private static final UpdateRequest DEFAULT_INSTANCE;
    public static final int GAMETYPE_FIELD_NUMBER = 1;
    /**
     * Built once, on the first GET_PARSER request; volatile lets the double-checked test in
     * dynamicMethod hand the fully built parser to other threads.
     */
    private static volatile Parser<UpdateRequest> PARSER = null;
    public static final int USER_FIELD_NUMBER = 3;
    /**
     * Zero means unset: it is neither written nor counted in the size, and parsing stores the
     * unsigned 64-bit value in a signed long, so values above Long.MAX_VALUE read back negative.
     */
    private long captainid_;
    /**
     * Never null; the empty string counts as unset and is skipped when writing.
     */
    private String gametype_ = "";
    /**
     * Null means no user; unlike the other two fields, presence is tracked apart from contents, so
     * a set but empty TeamMember is still written as field 3 with zero length.
     */
    private TeamMember user_;

    private UpdateRequest() {
    }

    private void clearCaptainid() {
        this.captainid_ = 0;
    }

    private void clearGametype() {
        // Resets to the default instance's value, which is the empty string given the field
        // initializer.
        this.gametype_ = getDefaultInstance().getGametype();
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static UpdateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(TeamMember value) {
        TeamMember teamMember = this.user_;
        // When there is nothing to merge into, the incoming value is stored as is; otherwise its
        // fields are merged over a copy of the current user through a TeamMember builder, and
        // buildPartial builds the result without an initialization check.
        if (teamMember == null || teamMember == TeamMember.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        this.user_ = TeamMember.newBuilder(this.user_).mergeFrom(value).buildPartial();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    private void setCaptainid(long value) {
        this.captainid_ = value;
    }

    private void setGametype(String value) {
        if (value != null) {
            this.gametype_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGametypeBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw before the field is assigned, so the
            // old value stays.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gametype_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(TeamMember value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UpdateRequest other = (UpdateRequest) arg1;
                // Presence is judged by content: a non-empty string and a non-zero id count as
                // set, so an explicit empty or zero value is treated the same as absent.
                this.gametype_ = visitor.visitString(!this.gametype_.isEmpty(), this.gametype_, !other.gametype_.isEmpty(), other.gametype_);
                this.captainid_ = visitor.visitLong(this.captainid_ != 0, this.captainid_, other.captainid_ != 0, other.captainid_);
                // For the nested user the visitor receives both references, null meaning absent,
                // and its result replaces user_.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are the field number shifted left 3 plus the wire type: 10 is
                            // field 1 length-delimited, 16 is field 2 varint, 26 is field 3
                            // length-delimited; other tags are skipped, and a false result from
                            // skipField ends the loop.
                            if (tag == 10) {
                                // readStringRequireUtf8 throws on invalid UTF-8 instead of storing
                                // the text; a later field 1 entry overwrites an earlier one.
                                this.gametype_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 16) {
                                // A repeated field 2 entry overwrites the earlier one, so the last
                                // value read wins.
                                this.captainid_ = input.readUInt64();
                                continue;
                            } else if (tag == 26) {
                                TeamMember.Builder subBuilder = null;
                                // If a user was already read, the new one is merged into it
                                // instead of replacing it, so two field 3 entries on the wire
                                // combine into one TeamMember.
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(TeamMember.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and an
                        // IOException is first turned into InvalidProtocolBufferException, so
                        // callers see one exception type wrapped in RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // After parsing, control falls through to the final return of the default
                // instance; the decoded fields live on this object, not on the returned value.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UpdateRequest.class) {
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

    public static UpdateRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UpdateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public long getCaptainid() {
        return this.captainid_;
    }

    @Override
    public String getGametype() {
        return this.gametype_;
    }

    @Override
    public ByteString getGametypeBytes() {
        // Encodes a fresh ByteString from the string on every call, so each call pays for one
        // UTF-8 encoding.
        return ByteString.copyFromUtf8(this.gametype_);
    }

    @Override
    public TeamMember getUser() {
        TeamMember teamMember = this.user_;
        // Falls back to TeamMember's default instance so callers never see null.
        return teamMember == null ? TeamMember.getDefaultInstance() : teamMember;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    public static Builder newBuilder(UpdateRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UpdateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(TeamMember.Builder builderForValue) {
        // Stores the built message, not the builder, so later edits to builderForValue do not
        // reach this request.
        this.user_ = builderForValue.build();
    }

    public static UpdateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; the cached result is never reset
        // here, so this relies on the message not changing afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.gametype_.isEmpty()) {
            // For example, gametype "abc" costs 1 tag byte + 1 length byte + 3 = 5, and captainid
            // 300 adds 1 tag byte + 2 varint bytes = 3, giving 8 with no user.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getGametype());
        }
        long captainid = this.captainid_;
        if (captainid != 0) {
            size2 += CodedOutputStream.computeUInt64Size(2, captainid);
        }
        if (this.user_ != null) {
            size2 += CodedOutputStream.computeMessageSize(3, getUser());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly the fields getSerializedSize counts, in order 1, 2, 3; the two methods
        // must keep the same skip rules or the cached size will not match the bytes written.
        if (!this.gametype_.isEmpty()) {
            output.writeString(1, getGametype());
        }
        long captainid = this.captainid_;
        if (captainid != 0) {
            output.writeUInt64(2, captainid);
        }
        if (this.user_ != null) {
            output.writeMessage(3, getUser());
        }
    }

    /**
     * Edits a private copy of the message: copyOnWrite runs before every change, so a message
     * already built from this builder keeps its contents, and each setter returns the builder for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UpdateRequest, Builder> implements UpdateRequestOrBuilder {
        private Builder() {
            super(UpdateRequest.fetchDefaultInstance());
        }

        public Builder clearCaptainid() {
            copyOnWrite();
            UpdateRequest.clearCaptainidOn(this.instance);
            return this;
        }

        public Builder clearGametype() {
            copyOnWrite();
            UpdateRequest.clearGametypeOn(this.instance);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            UpdateRequest.clearUserOn(this.instance);
            return this;
        }

        @Override
        public long getCaptainid() {
            return this.instance.getCaptainid();
        }

        @Override
        public String getGametype() {
            return this.instance.getGametype();
        }

        @Override
        public ByteString getGametypeBytes() {
            return this.instance.getGametypeBytes();
        }

        @Override
        public TeamMember getUser() {
            return this.instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        public Builder mergeUser(TeamMember value) {
            copyOnWrite();
            UpdateRequest.mergeUserOn(this.instance, value);
            return this;
        }

        public Builder setCaptainid(long value) {
            copyOnWrite();
            UpdateRequest.setCaptainidOn(this.instance, value);
            return this;
        }

        public Builder setGametype(String value) {
            copyOnWrite();
            UpdateRequest.setGametypeOn(this.instance, value);
            return this;
        }

        public Builder setGametypeBytes(ByteString value) {
            copyOnWrite();
            UpdateRequest.setGametypeBytesOn(this.instance, value);
            return this;
        }

        public Builder setUser(TeamMember value) {
            copyOnWrite();
            UpdateRequest.setUserOn(this.instance, value);
            return this;
        }

        public Builder setUser(TeamMember.Builder builderForValue) {
            copyOnWrite();
            UpdateRequest.setUserBuilderOn(this.instance, builderForValue);
            return this;
        }
    }

    static {
        UpdateRequest updateRequest = new UpdateRequest();
        DEFAULT_INSTANCE = updateRequest;
        // makeImmutable reaches the MAKE_IMMUTABLE branch, which has nothing to freeze for this
        // message.
        updateRequest.makeImmutable();
    }

    // Static accessors through which the Builder edits its instance.
    static void setGametypeOn(UpdateRequest instance, String value) {
        instance.setGametype(value);
    }

    static void mergeUserOn(UpdateRequest instance, TeamMember value) {
        instance.mergeUser(value);
    }

    static void setUserBuilderOn(UpdateRequest instance, TeamMember.Builder builderForValue) {
        instance.setUser(builderForValue);
    }

    static void clearUserOn(UpdateRequest instance) {
        instance.clearUser();
    }

    static void setUserOn(UpdateRequest instance, TeamMember value) {
        instance.setUser(value);
    }

    static void setCaptainidOn(UpdateRequest instance, long value) {
        instance.setCaptainid(value);
    }

    static UpdateRequest fetchDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void clearCaptainidOn(UpdateRequest instance) {
        instance.clearCaptainid();
    }

    static void setGametypeBytesOn(UpdateRequest instance, ByteString value) {
        instance.setGametypeBytes(value);
    }

    static void clearGametypeOn(UpdateRequest instance) {
        instance.clearGametype();
    }
}
