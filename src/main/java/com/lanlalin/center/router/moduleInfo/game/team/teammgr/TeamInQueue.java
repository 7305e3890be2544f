/*
 * Carries a single text field, cntoraddr, and converts it to and from the protobuf binary format.
 * Changes go through the nested Builder, which copies before each edit and calls the private
 * setters. writeTo and getSerializedSize omit the field when it is empty, and the static parseFrom
 * methods feed bytes into the MERGE_FROM_STREAM loop of dynamicMethod. A frozen DEFAULT_INSTANCE
 * with an empty cntoraddr is the template for new builders, parsers and cleared values, and the
 * parser is created once on demand.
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

public final class TeamInQueue extends GeneratedMessageLite<TeamInQueue, TeamInQueue.Builder> implements TeamInQueueOrBuilder {
    public static final int CNTORADDR_FIELD_NUMBER = 1;
    /**
     * Empty shared instance, made immutable in the static block; parseFrom, newBuilder and
     * clearCntoraddr all read from it.
     */
    private static final TeamInQueue DEFAULT_INSTANCE = new TeamInQueue();
    /**
     * Null until the first GET_PARSER request; volatile lets the locked creation below become
     * visible to other threads without locking.
     */
    private static volatile Parser<TeamInQueue> PARSER;
    /**
     * Never null, since it starts as "" and both setters reject null, letting the serialization
     * methods call isEmpty directly.
     */
    private String cntoraddr_ = "";

    private TeamInQueue() {
    }

    /**
     * Each mutating call runs copyOnWrite first, so edits go to the builder's own copy and never
     * to a message already built or to DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamInQueue, Builder> implements TeamInQueueOrBuilder {
        private Builder() {
            super(TeamInQueue.DEFAULT_INSTANCE);
        }

        @Override
        public String getCntoraddr() {
            return this.instance.getCntoraddr();
        }

        @Override
        public ByteString getCntoraddrBytes() {
            return this.instance.getCntoraddrBytes();
        }

        public Builder setCntoraddr(String value) {
            copyOnWrite();
            this.instance.setCntoraddr(value);
            return this;
        }

        public Builder setCntoraddrBytes(ByteString value) {
            copyOnWrite();
            this.instance.setCntoraddrBytes(value);
            return this;
        }

        public Builder clearCntoraddr() {
            copyOnWrite();
            this.instance.clearCntoraddr();
            return this;
        }
    }

    @Override
    public String getCntoraddr() {
        return this.cntoraddr_;
    }

    @Override
    public ByteString getCntoraddrBytes() {
        // Re-encodes the string as UTF-8 on every call, allocating a new ByteString each time.
        return ByteString.copyFromUtf8(this.cntoraddr_);
    }

    private void setCntoraddr(String value) {
        Objects.requireNonNull(value);
        this.cntoraddr_ = value;
    }

    private void setCntoraddrBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Malformed UTF-8 is refused with an IllegalArgumentException, so the field never holds a
        // decoding of invalid bytes.
        checkByteStringIsUtf8(value);
        this.cntoraddr_ = value.toStringUtf8();
    }

    private void clearCntoraddr() {
        // Clearing restores the default instance's empty string, which drops the field from the
        // encoded output.
        this.cntoraddr_ = getDefaultInstance().getCntoraddr();
    }

    /**
     * An empty cntoraddr writes nothing, so a default TeamInQueue encodes to zero bytes and
     * decodes back to an equal message.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.cntoraddr_.isEmpty()) {
            output.writeString(1, getCntoraddr());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the result is stored once and reused, relying on
        // built messages not changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.cntoraddr_.isEmpty()) {
            // Example: "abc" costs 5 bytes, one tag byte, one length byte holding 3 and three data
            // bytes; a 200-byte string needs a 2-byte length, giving 203.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getCntoraddr());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static TeamInQueue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamInQueue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamInQueue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamInQueue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamInQueue parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamInQueue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamInQueue parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamInQueue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamInQueue parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamInQueue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamInQueue prototype) {
        // Only non-empty fields of the prototype are merged, so an empty cntoraddr there leaves
        // the builder's value empty.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch used by the protobuf runtime for creating instances and builders, merging,
        // stream parsing and parser lookup; anything else throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamInQueue();
            case IS_INITIALIZED:
                // Always non-null because the message has no required fields, so every instance
                // counts as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamInQueue other = (TeamInQueue) arg1;
                // When merging, a non-empty cntoraddr from other replaces this one and an empty
                // one keeps the current value: "x" merged with "" stays "x", merged with "y"
                // becomes "y".
                this.cntoraddr_ = visitor.visitString(!this.cntoraddr_.isEmpty(), this.cntoraddr_, !other.cntoraddr_.isEmpty(), other.cntoraddr_);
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
                            // 10 is field 1 with wire type 2 (1*8+2), the length-delimited form
                            // used for strings; readStringRequireUtf8 throws on malformed UTF-8.
                            if (tag == 10) {
                                this.cntoraddr_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Fields with other tags are skipped and dropped; a false return on an
                            // end-group tag, or tag 0 at end of input, ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in RuntimeException because
                        // dynamicMethod declares none; the partly read message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so callers see one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // The finished loop falls through to here, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE rather than the object it filled.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first check avoids locking once the parser exists; the second, inside the
                // lock, keeps concurrent callers from each creating one.
                if (PARSER == null) {
                    synchronized (TeamInQueue.class) {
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
        // Freezes the shared template so no code path can change what builders and parsers start
        // from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamInQueue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which requests GET_PARSER from dynamicMethod, so all callers
     * share one parser.
     */
    public static Parser<TeamInQueue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
