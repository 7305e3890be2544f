/*
 * Immutable protobuf-lite message carrying an integer code as field 1 and a text message as field
 * 2, with a Builder that edits a private copy and static entry points for parsing. The Builder
 * never writes fields itself: each setter calls copyOnWrite and then one of the package-level
 * static helpers at the bottom, which reach the private setters. Stream decoding, merging and lazy
 * parser creation all arrive through dynamicMethod, which the GeneratedMessageLite runtime calls.
 * Encoding goes through getSerializedSize and writeTo, which both leave out any field still at its
 * default.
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

public final class UpdateResponse extends GeneratedMessageLite<UpdateResponse, UpdateResponse.Builder> implements UpdateResponseOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared template instance, frozen in the static block: every Builder starts from it,
     * getDefaultInstance returns it, and the parser creates new messages from it.
     */
    private static final UpdateResponse DEFAULT_INSTANCE = new UpdateResponse();
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so a thread that reads a
     * non-null value sees a fully constructed parser.
     */
    private static volatile Parser<UpdateResponse> PARSER;
    private int code_;
    /**
     * Never null: the private setters reject null, and encoding tests isEmpty() to decide whether
     * field 2 is written at all.
     */
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateResponse, Builder> implements UpdateResponseOrBuilder {
        /**
         * Starts on the shared default instance; the copyOnWrite in each setter gives the builder
         * its own instance before the first change, so the default is never modified.
         */
        private Builder() {
            super(UpdateResponse.defaultInstance());
        }

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(int value) {
            // Must come before the helper call, otherwise the write would land on an instance the
            // builder shares with others.
            copyOnWrite();
            UpdateResponse.applyCode(this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            UpdateResponse.resetCode(this.instance);
            return this;
        }

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        /**
         * A null value makes the private setter throw NullPointerException, after copyOnWrite has
         * already run.
         */
        public Builder setMessage(String value) {
            copyOnWrite();
            UpdateResponse.applyMessage(this.instance, value);
            return this;
        }

        /**
         * The bytes are checked to be valid UTF-8 and then decoded to a String; invalid bytes make
         * the check throw, leaving the message unchanged.
         */
        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            UpdateResponse.applyMessageBytes(this.instance, value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            UpdateResponse.resetMessage(this.instance);
            return this;
        }
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        // Zero is the proto3 default, so a cleared code is simply omitted when encoding.
        this.code_ = 0;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        // Encodes a new ByteString on every call; nothing is cached, so "ok" gives two fresh bytes
        // each time.
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        if (value != null) {
            this.message_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMessageBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMessage() {
        // Copies the default instance's value, which is the empty string.
        this.message_ = getDefaultInstance().getMessage();
    }

    public static UpdateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateResponse> parser() {
        // getParserForType is answered by dynamicMethod with GET_PARSER, so this returns the
        // single lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches the lite runtime's lifecycle operations (building, merging, parsing).
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateResponse();
            case IS_INITIALIZED:
                // A non-null result tells the runtime the message is initialized; with no required
                // fields there is nothing to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both fields are a primitive and a String, so there is no nested mutable state to
                // freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UpdateResponse other = (UpdateResponse) arg1;
                int code = this.code_;
                boolean hasCode = code != 0;
                int otherCode = other.code_;
                // A field counts as set when it differs from its default; when merging, the other
                // message's value wins only if set, so merging code 0 into code 5 keeps 5.
                this.code_ = visitor.visitInt(hasCode, code, otherCode != 0, otherCode);
                this.message_ = visitor.visitString(true ^ this.message_.isEmpty(), this.message_, true ^ other.message_.isEmpty(), other.message_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input, and skipField returns false on an end-group
                        // tag; either case ends the loop.
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a repeated
                            // occurrence overwrites the earlier value.
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2);
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            if (tag == 18) {
                                this.message_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unrecognised fields are skipped and discarded rather than kept on
                            // the message.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in a RuntimeException because dynamicMethod declares no checked
                        // exceptions; setUnfinishedMessage attaches the partly parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so the wrapper always holds one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each installing their own parser.
                Object obj = PARSER;
                if (obj == null) {
                    synchronized (UpdateResponse.class) {
                        obj = PARSER;
                        if (obj == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<UpdateResponse> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UpdateResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj = parser;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs MAKE_IMMUTABLE on the template once at class load, before any builder or parser can
        // use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private UpdateResponse() {
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. For example, code 5 with message "ok" gives 2 bytes
        // for field 1 (tag plus one varint byte) and 4 for field 2 (tag, length, two bytes), 6 in
        // all; a negative code takes a ten-byte varint.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int code = this.code_;
        if (code != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMessage());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        // Conditions and order must match getSerializedSize, so a message with only defaults
        // encodes to zero bytes.
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.message_.isEmpty()) {
            output.writeString(2, getMessage());
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpdateResponse prototype) {
        // Merges prototype's set fields into a fresh builder; a zero code or empty message is not
        // copied, which still matches because those are the defaults.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static UpdateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Accessors the Builder uses to reach the private members of its instance.
    static UpdateResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void applyMessage(UpdateResponse instance, String value) {
        // Null rejection happens inside setMessage, so a Builder that passes null throws here.
        instance.setMessage(value);
    }

    static void applyCode(UpdateResponse instance, int value) {
        instance.setCode(value);
    }

    static void applyMessageBytes(UpdateResponse instance, ByteString value) {
        // The UTF-8 check happens inside setMessageBytes, so invalid bytes throw here.
        instance.setMessageBytes(value);
    }

    static void resetCode(UpdateResponse instance) {
        instance.clearCode();
    }

    static void resetMessage(UpdateResponse instance) {
        instance.clearMessage();
    }
}
