/*
 * Holds a three-field protobuf-lite message (a gametype string plus captainid and userid longs)
 * and converts it to and from the protobuf wire format. Values are set only through the nested
 * Builder, whose setters copy the underlying instance before changing it, so a built message is
 * not altered afterwards. writeTo and getSerializedSize emit a field only when it differs from
 * zero or the empty string. Parsing in dynamicMethod reads fields back by tag, so an absent field
 * reads as zero or empty. All static parse methods and newBuilder start from the immutable
 * DEFAULT_INSTANCE created in the static block.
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
import java.util.Objects;

public final class RemoveRequest extends GeneratedMessageLite<RemoveRequest, RemoveRequest.Builder> implements RemoveRequestOrBuilder {
    /**
     * Field numbers match the wire tags used below, where tag = field number shifted left 3 plus
     * wire type. Gametype's 1 gives 10 (length-delimited), captainid's 2 gives 16 and userid's 3
     * gives 24 (both varint).
     */
    public static final int CAPTAINID_FIELD_NUMBER = 2;
    public static final int GAMETYPE_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty message; parsers and builders copy from it, and clearGametype reads
     * its empty gametype.
     */
    private static final RemoveRequest DEFAULT_INSTANCE;
    /**
     * Null until first requested; created under a class lock in GET_PARSER, and volatile so a
     * thread that sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<RemoveRequest> PARSER = null;
    public static final int USERID_FIELD_NUMBER = 3;
    private long captainid_;
    /**
     * Starts empty rather than null; writeTo and getSerializedSize call isEmpty on it, and both
     * setters reject null.
     */
    private String gametype_ = "";
    private long userid_;

    private RemoveRequest() {
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
    public String getGametype() {
        return this.gametype_;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
    public ByteString getGametypeBytes() {
        // Encodes the string to UTF-8 anew on each call, so every call returns a fresh ByteString.
        return ByteString.copyFromUtf8(this.gametype_);
    }

    private void setGametype(String value) {
        Objects.requireNonNull(value);
        this.gametype_ = value;
    }

    private void setGametypeBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before anything is stored, so gametype_ keeps its
        // old value when this throws.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gametype_ = value.toStringUtf8();
    }

    private void clearGametype() {
        // Resets to the default instance's empty string, which writeTo then omits entirely.
        this.gametype_ = getDefaultInstance().getGametype();
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
    public long getCaptainid() {
        return this.captainid_;
    }

    private void setCaptainid(long value) {
        this.captainid_ = value;
    }

    private void clearCaptainid() {
        this.captainid_ = 0;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
    public long getUserid() {
        return this.userid_;
    }

    private void setUserid(long value) {
        this.userid_ = value;
    }

    private void clearUserid() {
        this.userid_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to zero or empty are skipped, so a default message writes zero bytes; the
        // fields that are written go out in field-number order.
        if (!this.gametype_.isEmpty()) {
            output.writeString(1, getGametype());
        }
        long captainid = this.captainid_;
        if (captainid != 0) {
            // Written as an unsigned varint: 5 takes one tag byte plus one value byte, while a
            // negative long such as -1 takes ten varint bytes, eleven in all.
            output.writeUInt64(2, captainid);
        }
        long userid = this.userid_;
        if (userid != 0) {
            output.writeUInt64(3, userid);
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class holds -1 until a size is stored; the cached total stays correct only
        // while the fields do not change after it is computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!this.gametype_.isEmpty()) {
            // Must count exactly what writeTo writes: for gametype "ab" this adds one tag byte,
            // one length byte and two data bytes, giving 4.
            total = 0 + CodedOutputStream.computeStringSize(1, getGametype());
        }
        long captainid = this.captainid_;
        if (captainid != 0) {
            total += CodedOutputStream.computeUInt64Size(2, captainid);
        }
        long userid = this.userid_;
        if (userid != 0) {
            total += CodedOutputStream.computeUInt64Size(3, userid);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static RemoveRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a mutable
        // copy through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint byte count first and parses only that many bytes, so several messages can
        // follow one another in one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RemoveRequest prototype) {
        // Starts from the empty default and merges prototype in, so only the non-zero or non-empty
        // fields of prototype are carried over.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads delegate to the wrapped instance. Every setter and clear calls copyOnWrite first, so a
     * message already returned by build() is copied rather than changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RemoveRequest, Builder> implements RemoveRequestOrBuilder {
        private Builder() {
            super(RemoveRequest.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
        public String getGametype() {
            return this.instance.getGametype();
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
        public ByteString getGametypeBytes() {
            return this.instance.getGametypeBytes();
        }

        public Builder setGametype(String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the message's own setter, after
            // copyOnWrite has already run.
            this.instance.setGametype(value);
            return this;
        }

        public Builder setGametypeBytes(ByteString value) {
            copyOnWrite();
            this.instance.setGametypeBytes(value);
            return this;
        }

        public Builder clearGametype() {
            copyOnWrite();
            this.instance.clearGametype();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
        public long getCaptainid() {
            return this.instance.getCaptainid();
        }

        public Builder setCaptainid(long value) {
            copyOnWrite();
            this.instance.setCaptainid(value);
            return this;
        }

        public Builder clearCaptainid() {
            copyOnWrite();
            this.instance.clearCaptainid();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveRequestOrBuilder
        public long getUserid() {
            return this.instance.getUserid();
        }

        public Builder setUserid(long value) {
            copyOnWrite();
            this.instance.setUserid(value);
            return this;
        }

        public Builder clearUserid() {
            copyOnWrite();
            this.instance.clearUserid();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the library calls for instance creation, merging, stream parsing and
        // parser lookup; cases that break fall through to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveRequest();
            case IS_INITIALIZED:
                // No field is required, so a non-null answer here reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing: the message holds only primitives and an immutable
                // String, with no repeated or nested fields.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RemoveRequest other = (RemoveRequest) arg1;
                // Under the merge visitor, a non-empty or non-zero field of other replaces this
                // one, while an empty or zero field leaves the current value. As a result, merging
                // never clears a field.
                this.gametype_ = visitor.visitString(!this.gametype_.isEmpty(), this.gametype_, !other.gametype_.isEmpty(), other.gametype_);
                long thisCaptainid = this.captainid_;
                boolean hasCaptainid = thisCaptainid != 0;
                long otherCaptainid = other.captainid_;
                this.captainid_ = visitor.visitLong(hasCaptainid, thisCaptainid, otherCaptainid != 0, otherCaptainid);
                long thisUserid = this.userid_;
                boolean hasUserid = thisUserid != 0;
                long otherUserid = other.userid_;
                this.userid_ = visitor.visitLong(hasUserid, thisUserid, otherUserid != 0, otherUserid);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 signals end of input; 10, 16 and 24 are the three known fields,
                        // and any other tag is skipped so unknown fields are dropped without
                        // error.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 raises InvalidProtocolBufferException here instead of
                            // storing a damaged string.
                            this.gametype_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // in the input wins.
                            this.captainid_ = input.readUInt64();
                        } else if (tag == 24) {
                            this.userid_ = input.readUInt64();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which also ends this
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first recast as InvalidProtocolBufferException,
                        // so both failure paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two racing
                // threads from each installing a parser.
                if (PARSER == null) {
                    synchronized (RemoveRequest.class) {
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

    static {
        RemoveRequest defaultInstance = new RemoveRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the shared default so builders copy it before their first write instead of
        // modifying it.
        defaultInstance.makeImmutable();
    }

    public static RemoveRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveRequest> parser() {
        // Resolves through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
