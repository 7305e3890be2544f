/*
 * Holds an error reply made of an integer code and a text message, and converts it to and from the
 * protobuf binary wire format. Instances are built through the nested Builder, which copies the
 * message before each change and forwards to the private setters, so a built instance is not
 * altered afterwards. writeTo and getSerializedSize both skip fields still at their zero or empty
 * default. The static parseFrom methods feed bytes into the MERGE_FROM_STREAM loop of
 * dynamicMethod. The static DEFAULT_INSTANCE is frozen at class load and is the template for
 * builders, parsers and cleared fields.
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
import java.util.Objects;

public final class TeamError extends GeneratedMessageLite<TeamError, TeamError.Builder> implements TeamErrorOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message (code 0, message "") frozen by the static block below; every parseFrom
     * and newBuilder starts from it.
     */
    private static final TeamError DEFAULT_INSTANCE = new TeamError();
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Stays null until the first GET_PARSER request; volatile, so the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamError> PARSER;
    private int code_;
    /**
     * Never null: it starts as "" and both setters reject null, so writeTo and getSerializedSize
     * call isEmpty without a check.
     */
    private String message_ = "";

    private TeamError() {
    }

    /**
     * Mutable front end for TeamError; every setter and clear first calls copyOnWrite, so edits
     * land on the builder's own copy and messages already built stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamError, Builder> implements TeamErrorOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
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

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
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
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        // Encodes the string anew on every call, allocating a fresh ByteString each time; "é"
        // becomes two bytes.
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        Objects.requireNonNull(value);
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before decoding,
        // so message_ never holds text decoded from malformed input.
        checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearMessage() {
        // Resets to the default instance's empty string, which drops the field from the next
        // serialization.
        this.message_ = getDefaultInstance().getMessage();
    }

    /**
     * Writes only fields that differ from their defaults, in field-number order; code 0 with an
     * empty message writes no bytes, and parsing zero bytes gives back an equal message.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.message_.isEmpty()) {
            output.writeString(2, getMessage());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call stores the sum; later calls return the
        // cached value, which holds only because a built message is not changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Worked example: code 5 costs 2 bytes, one tag byte and one varint byte; a negative
            // code is sign-extended to a 10-byte varint, costing 11.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.message_.isEmpty()) {
            // For message "hi" this adds 4 bytes (tag, length 2, two characters), so code 5 with
            // "hi" totals 6.
            size2 += CodedOutputStream.computeStringSize(2, getMessage());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static TeamError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamError parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamError parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamError parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamError prototype) {
        // Starts from an empty builder and merges the prototype in, so only the prototype's
        // non-default fields are copied.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf runtime calls for instance and builder creation,
        // merging, stream parsing and parser lookup; any other operation throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamError();
            case IS_INITIALIZED:
                // Returns non-null unconditionally, since neither field is required, so every
                // TeamError counts as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamError other = (TeamError) arg1;
                int i = this.code_;
                // Merge rule: a non-zero value in other replaces this one, otherwise this value
                // stays; with this code 3, other 0 keeps 3 and other 7 gives 7.
                this.code_ = visitor.visitInt(i != 0, i, other.code_ != 0, other.code_);
                this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type: 8 is field 1
                            // as a varint, 18 is field 2 as length-delimited (2*8+2).
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                                continue;
                            }
                            if (tag == 18) {
                                this.message_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped and dropped, so input with extra fields
                            // still parses; skipField returns false on an end-group tag, which
                            // ends the loop like tag 0 at end of input.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // When the loop ends, control falls through here, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE rather than the object it filled.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check skips the lock once PARSER is set; the second check
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (TeamError.class) {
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
        // Freezes the shared template so no caller can change what builders and parsers copy from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType asks dynamicMethod for GET_PARSER, so this returns the single lazily
     * created parser.
     */
    public static Parser<TeamError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
