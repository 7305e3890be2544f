/*
 * Holds a two-field protobuf-lite reply (an int code and a string message) and converts it to and
 * from the protobuf wire format. Instances are filled either through the nested Builder, whose
 * setters copy the instance before writing, or by parsing. Parsing runs the tag loop in
 * dynamicMethod on a fresh copy of DEFAULT_INSTANCE. A code of 0 and an empty message are never
 * written, so they are also what a reader gets when a field is absent. The parser is created once
 * on first use and then shared by all parse methods.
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

public final class RemoveResponse extends GeneratedMessageLite<RemoveResponse, RemoveResponse.Builder> implements RemoveResponseOrBuilder {
    /**
     * Wire tags follow from these numbers: code (field 1, varint) is tag 8, and message (field 2,
     * length-delimited) is tag 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private static final RemoveResponse DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Null until first requested; volatile so the double-checked creation in GET_PARSER publishes
     * a fully built parser.
     */
    private static volatile Parser<RemoveResponse> PARSER;
    private int code_;
    /**
     * Empty, never null: both setters reject null, and serialization calls isEmpty on it.
     */
    private String message_ = "";

    private RemoveResponse() {
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
    public ByteString getMessageBytes() {
        // Builds a new UTF-8 ByteString on every call rather than caching one.
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        Objects.requireNonNull(value);
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Validation happens before assignment, so invalid UTF-8 throws and leaves message_
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearMessage() {
        // The default instance's message is the empty string, so after clearing, writeTo omits
        // field 2.
        this.message_ = getDefaultInstance().getMessage();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        if (code != 0) {
            // An int32 is written as a varint sign-extended to 64 bits: code 3 costs a tag byte
            // plus one byte, but code -1 costs ten bytes plus the tag.
            output.writeInt32(1, code);
        }
        if (!this.message_.isEmpty()) {
            output.writeString(2, getMessage());
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the stored size once computed; that value stays correct only while the fields do
        // not change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int code = this.code_;
        if (code != 0) {
            // Counts the same fields writeTo writes: for code 3 and message "ok" the total is 2 +
            // 4 = 6 bytes.
            total = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.message_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getMessage());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static RemoveResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint byte count before the message and reads no further than that count.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RemoveResponse prototype) {
        // Copies each non-zero or non-empty field of prototype into a builder that starts empty.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Getters read straight from the wrapped instance. Each setter or clear runs copyOnWrite
     * first, so a message already built is copied, not modified.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RemoveResponse, Builder> implements RemoveResponseOrBuilder {
        private Builder() {
            super(RemoveResponse.DEFAULT_INSTANCE);
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            this.instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            this.instance.clearCode();
            return this;
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override // com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemoveResponseOrBuilder
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            // A null value fails inside the message's setter after copyOnWrite has already made
            // the copy.
            this.instance.setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMessageBytes(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RemoveResponse> parser;
        // The library drives creation, merging, parsing and parser lookup through this switch;
        // cases that break end at the shared return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveResponse();
            case IS_INITIALIZED:
                // With no required fields, the non-null default instance stands as a yes to the
                // initialization check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only an int and an immutable String are held, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RemoveResponse other = (RemoveResponse) arg1;
                int thisCode = this.code_;
                boolean hasCode = thisCode != 0;
                int otherCode = other.code_;
                // Merge rule: other's code replaces this one only when it is non-zero, and other's
                // message only when it is non-empty. Zero or empty values in other therefore never
                // clear a field here.
                this.code_ = visitor.visitInt(hasCode, thisCode, otherCode != 0, otherCode);
                this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the input, and 8 and 18 are code and message. A later
                        // duplicate of either overwrites the earlier value, and unknown tags are
                        // skipped.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.message_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which stops parsing
                            // this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first recast as InvalidProtocolBufferException,
                        // so both paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Reads the volatile field once into a local, so the common path, where a parser
                // is already set, needs no lock.
                Parser<RemoveResponse> currentParser = PARSER;
                parser = currentParser;
                if (currentParser == null) {
                    synchronized (RemoveResponse.class) {
                        // Rereads under the lock, so two threads racing here cannot both install a
                        // parser.
                        Parser<RemoveResponse> lockedParser = PARSER;
                        parser = lockedParser;
                        if (lockedParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<RemoveResponse> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        RemoveResponse defaultInstance = new RemoveResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default makes any Builder started from it copy before its first write.
        defaultInstance.makeImmutable();
    }

    public static RemoveResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveResponse> parser() {
        // Resolves through GET_PARSER, creating the shared parser on the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
